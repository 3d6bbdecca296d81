/*
 * Injects a DuasDetailActivity for Dagger by setting two base-class fields, the
 * ViewModelProvider.Factory and the NativeInfo. Both come from the held providers and are set
 * through the BaseActivity injector's static setters.
 */
package co.lanrozo.module.homepage.ui.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import hybrid.com.muslim.android.result.NativeInfo;

import javax.inject.Provider;

public final class DuasDetailActivity_MembersInjector implements MembersInjector<DuasDetailActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NativeInfo> nativeInfoProvider;

  public DuasDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.nativeInfoProvider = nativeInfoProvider;
  }

  public static MembersInjector<DuasDetailActivity> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider) {
    return new DuasDetailActivity_MembersInjector(vmFactoryProvider, nativeInfoProvider);
  }

  @Override
  public void injectMembers(DuasDetailActivity instance) {
    // Unlike the DuasActivity injector, this one sets no Crashlytics tracker, so only the two
    // base-activity fields are filled.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    // Each provider is read once per injectMembers call.
    BaseActivity_MembersInjector.injectNativeInfo(instance, nativeInfoProvider.get());
  }
}
