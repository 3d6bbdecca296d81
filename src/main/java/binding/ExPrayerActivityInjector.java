package binding;

import co.lanrozo.module.exprayer.ui.ExPrayerActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExPrayerActivity (the prayer times screen); the component's injector map hands out its builder under the
 * ExPrayerActivity key.
 */
public interface ExPrayerActivityInjector extends AndroidInjector<ExPrayerActivity> {

    interface Builder extends AndroidInjector.Factory<ExPrayerActivity> {
    }
}
