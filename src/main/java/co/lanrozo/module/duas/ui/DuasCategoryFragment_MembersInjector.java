package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.commonsdk.sdk.mvvm.base.BaseFragmentInjector;

import yh.a_2;

/**
 * Injects only the view model factory into the category fragment, through the base fragment's
 * injector.
 */
public final class DuasCategoryFragment_MembersInjector implements a_2<DuasCategoryFragment> {
    private final ui.a_2<ViewModelProvider.Factory> vmFactoryProvider;

    public DuasCategoryFragment_MembersInjector(ui.a_2<ViewModelProvider.Factory> provider) {
        this.vmFactoryProvider = provider;
    }

    /**
     * The factory is fetched from the provider every time a fragment instance is injected.
     */
    public void injectMembers(DuasCategoryFragment instance) {
        BaseFragmentInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
    }

    public static a_2<DuasCategoryFragment> create(ui.a_2<ViewModelProvider.Factory> provider) {
        return new DuasCategoryFragment_MembersInjector(provider);
    }
}
