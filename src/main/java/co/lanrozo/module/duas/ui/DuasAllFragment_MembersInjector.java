package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;

import yh.a_2;

/**
 * Injects only the view model factory, through the base fragment's injector.
 */
public final class DuasAllFragment_MembersInjector implements a_2<DuasAllFragment> {
    private final ui.a_2<ViewModelProvider.Factory> vmFactoryProvider;

    public DuasAllFragment_MembersInjector(ui.a_2<ViewModelProvider.Factory> provider) {
        this.vmFactoryProvider = provider;
    }

    /**
     * Called after the fragment exists; the factory is fetched from the provider on each
     * injection.
     */
    public void injectMembers(DuasAllFragment instance) {
        BaseFragmentInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
    }

    public static a_2<DuasAllFragment> create(ui.a_2<ViewModelProvider.Factory> provider) {
        return new DuasAllFragment_MembersInjector(provider);
    }
}
