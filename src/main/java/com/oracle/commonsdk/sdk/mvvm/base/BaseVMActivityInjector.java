package com.oracle.commonsdk.sdk.mvvm.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

/** The fields of an mvvm screen as its members injector writes them (see {@link BaseActivityInjector}). */
public final class BaseVMActivityInjector {
    private BaseVMActivityInjector() {
    }

    public static void injectViewModelFactory(Object instance, ViewModelProvider.Factory factory) {
        BaseActivityInjector.injectVmFactory(instance, factory);
    }

    public static void injectNotificationHelper(Object instance, Object helper) {
        BaseActivityInjector.injectNotificationHelper(instance, helper);
    }

    public static void injectAndroidInjector(Object instance, DispatchingAndroidInjector<Object> injector) {
        BaseActivityInjector.injectAndroidInjector(instance, injector);
    }
}
