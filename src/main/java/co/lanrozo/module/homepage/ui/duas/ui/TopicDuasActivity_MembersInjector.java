/*
 * Injects a TopicDuasActivity for Dagger. injectMembers resolves the view-model factory and
 * NativeInfo providers once per call and passes both to the BaseActivity injector's static
 * setters, which fill the fields declared in the base activity.
 */
package co.lanrozo.module.homepage.ui.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import hybrid.com.muslim.android.result.NativeInfo;

import javax.inject.Provider;

public final class TopicDuasActivity_MembersInjector implements MembersInjector<TopicDuasActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NativeInfo> nativeInfoProvider;

  public TopicDuasActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.nativeInfoProvider = nativeInfoProvider;
  }

  public static MembersInjector<TopicDuasActivity> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider) {
    return new TopicDuasActivity_MembersInjector(vmFactoryProvider, nativeInfoProvider);
  }

  @Override
  public void injectMembers(TopicDuasActivity instance) {
    // Both values are resolved at injection time, so a provider that returns new objects gives
    // each activity its own.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    // This injector sets nothing beyond the two base-activity fields.
    BaseActivity_MembersInjector.injectNativeInfo(instance, nativeInfoProvider.get());
  }
}
