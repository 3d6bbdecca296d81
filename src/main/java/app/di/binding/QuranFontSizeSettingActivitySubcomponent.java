/*
 * Dagger contract that injects a QuranFontSizeSettingActivity, with a nested factory whose create
 * call takes that activity and returns its injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.setting.fontsize.QuranFontSizeSettingActivity;
import dagger.android.AndroidInjector;

public interface QuranFontSizeSettingActivitySubcomponent extends AndroidInjector<QuranFontSizeSettingActivity> {

    interface QuranFontSizeSettingActivitySubcomponentBuilder extends AndroidInjector.Factory<QuranFontSizeSettingActivity> {
    }
}
