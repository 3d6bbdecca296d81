package app.di.binding;

import co.lanrozo.module.exprayer.ui.dialog.ExPrayerInAdvanceSettingDialog;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ExPrayerInAdvanceSettingDialog; the component's injector map hands out its factory under the
 * ExPrayerInAdvanceSettingDialog key.
 */
public interface ExPrayerInAdvanceSettingDialogInjector extends AndroidInjector<ExPrayerInAdvanceSettingDialog> {

    interface Factory extends AndroidInjector.Factory<ExPrayerInAdvanceSettingDialog> {
    }
}
