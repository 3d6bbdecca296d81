/*
 * Prepares a DuasCategoryFragment for use: injectMembers resolves the view-model factory from its
 * provider on every call and delegates to the BaseFragment injector, which stores it in the base
 * fragment's field.
 */
package co.lanrozo.module.homepage.ui.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuasCategoryFragment_MembersInjector implements MembersInjector<DuasCategoryFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public DuasCategoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<DuasCategoryFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new DuasCategoryFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(DuasCategoryFragment instance) {
    // The provider is resolved once per injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
