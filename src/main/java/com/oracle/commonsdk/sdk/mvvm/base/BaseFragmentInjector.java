package com.oracle.commonsdk.sdk.mvvm.base;

import androidx.lifecycle.ViewModelProvider;

/** Writes the injected field of the mvvm {@link BaseFragment}; a fragment of another base is left as it is. */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static void injectVmFactory(Object fragment, ViewModelProvider.Factory factory) {
        if (fragment instanceof BaseFragment) ((BaseFragment) fragment).vmFactory = factory;
    }

    public static void injectViewModelFactory(Object fragment, ViewModelProvider.Factory factory) {
        injectVmFactory(fragment, factory);
    }
}
