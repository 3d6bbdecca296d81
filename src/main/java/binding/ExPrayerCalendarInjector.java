package binding;

import co.lanrozo.module.exprayer.ui.ExPrayerCalendarActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExPrayerCalendarActivity; the component's injector map hands out its factory under the
 * ExPrayerCalendarActivity key.
 */
public interface ExPrayerCalendarInjector extends AndroidInjector<ExPrayerCalendarActivity> {

    interface Builder extends AndroidInjector.Factory<ExPrayerCalendarActivity> {
    }
}
