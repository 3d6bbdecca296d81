package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector;

import crash.CrashReporter;

import di.NativeInfo2;

import yh.a_2;

/**
 * Fills the activity's injected fields: base class members through BaseActivityInjector, and this
 * activity's own fields through the static helpers below.
 */
public final class DuasActivity_MembersInjector implements a_2<DuasActivity> {
    private final ui.a_2<AccountManager> accountRepoProvider;
    private final ui.a_2<CrashReporter> crashlyticsProvider;
    private final ui.a_2<NativeInfo2> nativeInfoProvider;
    private final ui.a_2<RemoteConfig> mRemoteConfigProvider;
    private final ui.a_2<ViewModelProvider.Factory> vmFactoryProvider;

    /**
     * The parameter order (view model factory, native info, crash reporter, remote config,
     * account) must match the order used by create and the calling code.
     */
    public DuasActivity_MembersInjector(ui.a_2<ViewModelProvider.Factory> provider, ui.a_2<NativeInfo2> provider2, ui.a_2<CrashReporter> provider3, ui.a_2<RemoteConfig> provider4, ui.a_2<AccountManager> provider5) {
        this.vmFactoryProvider = provider;
        this.nativeInfoProvider = provider2;
        this.crashlyticsProvider = provider3;
        this.mRemoteConfigProvider = provider4;
        this.accountRepoProvider = provider5;
    }

    /**
     * Base class members are set first, then this activity's own fields; every provider is queried
     * once per injection.
     */
    public void injectMembers(DuasActivity instance) {
        BaseActivityInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
        BaseActivityInjector.injectNativeInfo(instance, this.nativeInfoProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectMRemoteConfig(instance, this.mRemoteConfigProvider.get());
        injectAccountRepo(instance, this.accountRepoProvider.get());
    }

    public static a_2<DuasActivity> create(ui.a_2<ViewModelProvider.Factory> provider, ui.a_2<NativeInfo2> provider2, ui.a_2<CrashReporter> provider3, ui.a_2<RemoteConfig> provider4, ui.a_2<AccountManager> provider5) {
        return new DuasActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Direct field assignments, so crashlytics, mRemoteConfig and accountRepo cannot be private on
     * DuasActivity.
     */
    public static void injectCrashlytics(DuasActivity instance, CrashReporter crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectMRemoteConfig(DuasActivity instance, RemoteConfig mRemoteConfig) {
        instance.mRemoteConfig = mRemoteConfig;
    }

    public static void injectAccountRepo(DuasActivity instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
