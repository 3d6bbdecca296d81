package com.oracle.commonsdk.sdk.mvvm.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import di.NativeInfo2;

/**
 * Writes the fields of the mvvm {@link BaseActivity} (its members injector). Called by the
 * generated injectors for every screen, so one of another base is left as it is.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void injectVmFactory(Object activity, ViewModelProvider.Factory factory) {
        if (activity instanceof BaseActivity) ((BaseActivity) activity).vmFactory = factory;
    }

    public static void injectViewModelFactory(Object activity, ViewModelProvider.Factory factory) {
        injectVmFactory(activity, factory);
    }

    public static void injectNativeInfo(Object activity, NativeInfo2 nativeInfo) {
        if (activity instanceof BaseActivity) ((BaseActivity) activity).nativeInfoProvider = nativeInfo;
    }

    public static void injectNotificationHelper(Object activity, Object helper) {
        co.rendavo.android.base.BaseActivityInjector.injectNotificationHelper(activity,
                helper instanceof co.rendavo.android.util.NotificationHelper ? (co.rendavo.android.util.NotificationHelper) helper : null);
    }

    public static void injectAndroidInjector(Object activity, DispatchingAndroidInjector<Object> injector) {
        co.rendavo.android.base.BaseActivityInjector.injectAndroidInjector(activity, injector);
    }
}
