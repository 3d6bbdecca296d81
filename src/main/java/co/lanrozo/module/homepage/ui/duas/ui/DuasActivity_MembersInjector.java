/*
 * Fills the injectable fields of a DuasActivity for Dagger. injectMembers asks each of the three
 * providers once per call. The view-model factory and NativeInfo are set through the shared
 * BaseActivity injector, so those fields belong to the base activity class. The Crashlytics
 * tracker is written straight into the activity's own crashlytics field by injectCrashlytics.
 */
package co.lanrozo.module.homepage.ui.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sylalor.android.analytics.crashlytics.CrashlyticsTracker;
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import hybrid.com.muslim.android.result.NativeInfo;

import javax.inject.Provider;

public final class DuasActivity_MembersInjector implements MembersInjector<DuasActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NativeInfo> nativeInfoProvider;

  private final Provider<CrashlyticsTracker> crashlyticsProvider;

  public DuasActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider, Provider<CrashlyticsTracker> crashlyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.nativeInfoProvider = nativeInfoProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<DuasActivity> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider, Provider<CrashlyticsTracker> crashlyticsProvider) {
    return new DuasActivity_MembersInjector(vmFactoryProvider, nativeInfoProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(DuasActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectNativeInfo(instance, nativeInfoProvider.get());
    // The tracker is the only dependency this activity adds beyond what its base class takes.
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * This setter is static, so a caller can assign a tracker without building an injector; it
   * writes the field directly, so the field must stay visible to this package.
   */
  public static void injectCrashlytics(DuasActivity instance,
      CrashlyticsTracker crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
