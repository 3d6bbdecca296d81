/*
 * Fills the five dependency fields of DuasActivity from five providers. Two of them, the view
 * model factory and the NativeInfo2 value, belong to a base activity and are set through
 * BaseActivityInjector. The crash reporter, remote config and account fields belong to
 * DuasActivity itself and are set by the static methods here. Each injectMembers call asks every
 * provider once, in a fixed order.
 */
package co.lanrozo.module.duas.ui;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;

import com.oracle.commonsdk.sdk.mvvm.base.BaseActivityInjector;

import logging.CrashReporter;

import di.NativeInfo2;

import dagger.MembersInjector;

public final class DuasActivity_MembersInjector implements MembersInjector<DuasActivity> {
    private final javax.inject.Provider<AccountManager> accountRepoProvider;
    private final javax.inject.Provider<CrashReporter> crashlyticsProvider;
    private final javax.inject.Provider<NativeInfo2> nativeInfoProvider;
    private final javax.inject.Provider<RemoteConfig> mRemoteConfigProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> vmFactoryProvider;

    /**
     * Parameters arrive in injection order (view model factory, NativeInfo2, crash reporter,
     * remote config, account), which differs from the order the fields are declared; create must
     * pass them in this same order.
     */
    public DuasActivity_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> provider, javax.inject.Provider<NativeInfo2> provider2, javax.inject.Provider<CrashReporter> provider3, javax.inject.Provider<RemoteConfig> provider4, javax.inject.Provider<AccountManager> provider5) {
        this.vmFactoryProvider = provider;
        this.nativeInfoProvider = provider2;
        this.crashlyticsProvider = provider3;
        this.mRemoteConfigProvider = provider4;
        this.accountRepoProvider = provider5;
    }

    public void injectMembers(DuasActivity instance) {
        // Base-class fields are set before the subclass's own fields.
        BaseActivityInjector.injectVmFactory(instance, this.vmFactoryProvider.get());
        BaseActivityInjector.injectNativeInfo(instance, this.nativeInfoProvider.get());
        injectCrashlytics(instance, this.crashlyticsProvider.get());
        injectMRemoteConfig(instance, this.mRemoteConfigProvider.get());
        injectAccountRepo(instance, this.accountRepoProvider.get());
    }

    public static MembersInjector<DuasActivity> create(javax.inject.Provider<ViewModelProvider.Factory> provider, javax.inject.Provider<NativeInfo2> provider2, javax.inject.Provider<CrashReporter> provider3, javax.inject.Provider<RemoteConfig> provider4, javax.inject.Provider<AccountManager> provider5) {
        return new DuasActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectCrashlytics(DuasActivity instance, CrashReporter crashlytics) {
        instance.crashlytics = crashlytics;
    }

    /**
     * Writes the field directly, so mRemoteConfig must remain non-private in DuasActivity and
     * reachable from this package.
     */
    public static void injectMRemoteConfig(DuasActivity instance, RemoteConfig mRemoteConfig) {
        instance.mRemoteConfig = mRemoteConfig;
    }

    public static void injectAccountRepo(DuasActivity instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
