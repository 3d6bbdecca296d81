/*
 * Dagger contract that injects a QuranSettingActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.setting.QuranSettingActivity;
import dagger.android.AndroidInjector;

public interface QuranSettingActivitySubcomponent extends AndroidInjector<QuranSettingActivity> {

    interface QuranSettingActivitySubcomponentBuilder extends AndroidInjector.Factory<QuranSettingActivity> {
    }
}
