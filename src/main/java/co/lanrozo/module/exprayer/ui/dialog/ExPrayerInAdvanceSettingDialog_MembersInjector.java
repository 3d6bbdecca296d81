/*
 * Supplies an ExPrayerInAdvanceSettingDialog with a ViewModelProvider.Factory, the AndroidX type
 * that creates ViewModel instances. injectMembers resolves the provider and stores the factory in
 * the dialog's vmFactory field.
 */
package co.lanrozo.module.exprayer.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExPrayerInAdvanceSettingDialog_MembersInjector implements MembersInjector<ExPrayerInAdvanceSettingDialog> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ExPrayerInAdvanceSettingDialog_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  @Override
  public void injectMembers(ExPrayerInAdvanceSettingDialog instance) {
    // Must run before the dialog uses vmFactory, or the field is still null.
    injectViewModelFactory(instance, vmFactoryProvider.get());
  }

  public static MembersInjector<ExPrayerInAdvanceSettingDialog> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ExPrayerInAdvanceSettingDialog_MembersInjector(vmFactoryProvider);
  }

  public static void injectViewModelFactory(ExPrayerInAdvanceSettingDialog instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
