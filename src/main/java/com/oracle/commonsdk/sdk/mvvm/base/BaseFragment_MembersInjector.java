package com.oracle.commonsdk.sdk.mvvm.base;

import androidx.lifecycle.ViewModelProvider;

/** Dagger's members injector of the mvvm {@link BaseFragment}: its injected field. */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static void injectVmFactory(BaseFragment instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
