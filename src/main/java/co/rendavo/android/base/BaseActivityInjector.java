package co.rendavo.android.base;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.router.RouterManager;
import co.rendavo.android.util.NotificationHelper;
import dagger.android.DispatchingAndroidInjector;
import di.NativeInfo2;

/**
 * Writes the fields the base screens take from the component (what Dagger's members injector of a
 * base class does). The generated injectors call these for every screen whatever its base, so an
 * activity that has no such field (one not built on {@link BaseActivity2} or the mvvm
 * BaseActivity) is left as it is.
 */
public final class BaseActivityInjector {
    private BaseActivityInjector() {
    }

    public static void injectAndroidInjector(Object activity, DispatchingAndroidInjector<Object> injector) {
        if (activity instanceof BaseActivity2) ((BaseActivity2) activity).androidInjector = injector;
    }

    public static void injectRouterManager(Object activity, RouterManager routerManager) {
        if (activity instanceof BaseActivity2) ((BaseActivity2) activity).routerManager = routerManager;
    }

    public static void injectRouter(Object activity, RouterManager routerManager) {
        injectRouterManager(activity, routerManager);
    }

    public static void injectViewModelFactory(Object activity, ViewModelProvider.Factory factory) {
        if (activity instanceof BaseActivity2) ((BaseActivity2) activity).viewModelFactory = factory;
        com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector.injectVmFactory(activity, factory);
    }

    public static void injectVmFactory(Object activity, ViewModelProvider.Factory factory) {
        injectViewModelFactory(activity, factory);
    }

    public static void injectNotificationHelper(Object activity, NotificationHelper helper) {
        if (activity instanceof BaseActivity2) ((BaseActivity2) activity).notificationHelper = helper;
    }

    public static void injectNativeInfo(Object activity, NativeInfo2 nativeInfo) {
        if (activity instanceof BaseActivity2) ((BaseActivity2) activity).nativeInfo = nativeInfo;
        com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector.injectNativeInfo(activity, nativeInfo);
    }
}
