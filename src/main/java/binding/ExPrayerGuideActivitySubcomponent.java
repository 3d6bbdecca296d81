package binding;

import co.lanrozo.module.exprayer.ui.ExPrayerGuideActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExPrayerGuideActivity; the component's injector map hands out its builder under the
 * ExPrayerGuideActivity key.
 */
public interface ExPrayerGuideActivitySubcomponent extends AndroidInjector<ExPrayerGuideActivity> {

    interface Builder extends AndroidInjector.Factory<ExPrayerGuideActivity> {
    }

    interface Factory extends AndroidInjector.Factory<ExPrayerGuideActivity> {
    }
}
