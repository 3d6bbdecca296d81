package co.lanrozo.module.exprayer.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Stores the ViewModelProvider.Factory in the dialog's vmFactory field. The field must be
 * non-private for this write.
 */
public final class ExPrayerInAdvanceSettingDialog_MembersInjector implements MembersInjector<ExPrayerInAdvanceSettingDialog> {
  public static void injectViewModelFactory(ExPrayerInAdvanceSettingDialog instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
