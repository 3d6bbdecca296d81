package com.oracle.commonsdk.sdk.mvvm.base;

import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of an mvvm screen or fragment, as its members injector writes it. */
public final class BaseInjector {
    private BaseInjector() {
    }

    public static void injectViewModelFactory(Object instance, ViewModelProvider.Factory factory) {
        BaseActivityInjector.injectVmFactory(instance, factory);
        BaseFragmentInjector.injectVmFactory(instance, factory);
    }
}
