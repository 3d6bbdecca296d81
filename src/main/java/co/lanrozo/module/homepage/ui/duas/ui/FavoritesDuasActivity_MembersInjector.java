/*
 * Fills a FavoritesDuasActivity with its dependencies. The view-model factory and NativeInfo are
 * taken from the held providers on every injectMembers call and handed to the BaseActivity
 * injector, which owns the fields they land in.
 */
package co.lanrozo.module.homepage.ui.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import hybrid.com.muslim.android.result.NativeInfo;

import javax.inject.Provider;

public final class FavoritesDuasActivity_MembersInjector implements MembersInjector<FavoritesDuasActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<NativeInfo> nativeInfoProvider;

  public FavoritesDuasActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.nativeInfoProvider = nativeInfoProvider;
  }

  public static MembersInjector<FavoritesDuasActivity> create(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<NativeInfo> nativeInfoProvider) {
    return new FavoritesDuasActivity_MembersInjector(vmFactoryProvider, nativeInfoProvider);
  }

  @Override
  public void injectMembers(FavoritesDuasActivity instance) {
    // The view-model factory is set first, then NativeInfo; each setter writes a separate
    // base-class field.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    // No field declared in this activity itself is injected here.
    BaseActivity_MembersInjector.injectNativeInfo(instance, nativeInfoProvider.get());
  }
}
