/*
 * Gives DuasAllFragment its view model factory, taking a value from the provider on each
 * injectMembers call and handing it to BaseFragmentInjector, because the field belongs to the base
 * fragment type. The fragment has no other injected fields here, and create only wraps the
 * constructor.
 */
package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;

import dagger.MembersInjector;

public final class DuasAllFragment_MembersInjector implements MembersInjector<DuasAllFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public DuasAllFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        this.vmFactoryProvider = provider;
    }

    public void injectMembers(DuasAllFragment instance) {
        BaseFragmentInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
    }

    public static MembersInjector<DuasAllFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider) {
        return new DuasAllFragment_MembersInjector(provider);
    }
}
