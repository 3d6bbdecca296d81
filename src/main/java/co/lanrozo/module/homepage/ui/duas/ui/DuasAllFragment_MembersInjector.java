/*
 * Injects a DuasAllFragment for Dagger: injectMembers takes one ViewModelProvider.Factory from the
 * held provider and passes it to the shared BaseFragment injector, which sets the field declared
 * in the base fragment class.
 */
package co.lanrozo.module.homepage.ui.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuasAllFragment_MembersInjector implements MembersInjector<DuasAllFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DuasAllFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DuasAllFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DuasAllFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(DuasAllFragment instance) {
    // The view-model factory is the only value this injector sets on the fragment.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
