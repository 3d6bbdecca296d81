/*
 * Supplies DuasCategoryFragment with its view model factory on each injectMembers call by reading
 * the single provider and passing the result to BaseFragmentInjector, which owns that
 * base-fragment field. No other fields are injected here, and create simply calls the constructor.
 */
package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;

import dagger.MembersInjector;

public final class DuasCategoryFragment_MembersInjector implements MembersInjector<DuasCategoryFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public DuasCategoryFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.vmFactoryProvider = provider;
    }

    public void injectMembers(DuasCategoryFragment instance) {
        BaseFragmentInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
    }

    public static MembersInjector<DuasCategoryFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new DuasCategoryFragment_MembersInjector(provider);
    }
}
