package com.oracle.commonsdk.sdk.mvvm.base;

import androidx.lifecycle.ViewModelProvider;

import di.NativeInfo2;

/** Dagger's members injector of the mvvm {@link BaseActivity}: its two injected fields. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static void injectVmFactory(BaseActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    public static void injectNativeInfo(BaseActivity instance, NativeInfo2 nativeInfo) {
        instance.nativeInfoProvider = nativeInfo;
    }
}
