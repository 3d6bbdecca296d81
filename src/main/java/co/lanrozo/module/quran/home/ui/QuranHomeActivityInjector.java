/*
 * Fills eight dependency fields of a QuranHomeActivity from providers handed to the constructor.
 * injectMembers pulls one value from each provider in a fixed order and passes it to a matching
 * static setter, which writes straight into a field of the activity. The static setters can also
 * be called on their own to set a single field without building an injector. Nothing is cached
 * here, so each injectMembers call asks every provider again, and whether the same object comes
 * back is up to the provider.
 */
package co.lanrozo.module.quran.home.ui;

import app.account.AccountManager;

import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import logging.CrashReporter;

import quran.display.PageStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuranHomeActivityInjector implements MembersInjector<QuranHomeActivity> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<AdClient> adClientProvider;
    private final Provider<CrashReporter> crashReporterProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<QuranDetailRepo> quranDetailRepoProvider;
    private final Provider<QuranDetailLocalRepo> quranDetailLocalRepoProvider;
    private final Provider<PageStore> pageStoreProvider;
    private final Provider<QuranRepo> quranRepoProvider;

    /**
     * Only keeps references to the providers; no get() is called yet, so building the injector
     * creates none of the dependencies.
     */
    public QuranHomeActivityInjector(Provider<AccountManager> accountManagerProvider, Provider<AdClient> adClientProvider, Provider<CrashReporter> crashReporterProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<QuranDetailRepo> quranDetailRepoProvider, Provider<QuranDetailLocalRepo> quranDetailLocalRepoProvider, Provider<PageStore> pageStoreProvider, Provider<QuranRepo> quranRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.adClientProvider = adClientProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
        this.quranDetailLocalRepoProvider = quranDetailLocalRepoProvider;
        this.pageStoreProvider = pageStoreProvider;
        this.quranRepoProvider = quranRepoProvider;
    }

    @Override
    public void injectMembers(QuranHomeActivity instance) {
        // Each get() runs just before its setter and in this order, so if a provider throws
        // partway, the fields set by earlier lines stay set and the later ones are left as they
        // were.
        injectPrefs(instance, accountManagerProvider.get());
        injectAdClient(instance, adClientProvider.get());
        injectNavigator(instance, crashReporterProvider.get());
        injectTracker(instance, remoteConfigProvider.get());
        injectDetailRepo(instance, quranDetailRepoProvider.get());
        injectDetailLocalRepo(instance, quranDetailLocalRepoProvider.get());
        injectSession(instance, pageStoreProvider.get());
        injectQuranRepo(instance, quranRepoProvider.get());
    }

    /**
     * Writes the AccountManager into the activity's accountManager field.
     */
    public static void injectPrefs(QuranHomeActivity quranHomeActivity, AccountManager accountManager) {
        quranHomeActivity.accountManager = accountManager;
    }

    public static void injectAdClient(QuranHomeActivity quranHomeActivity, AdClient adClient) {
        quranHomeActivity.adClient = adClient;
    }

    /**
     * Takes the CrashReporter and writes it to the activity's crashReporter field; injectMembers
     * feeds it from crashReporterProvider.
     */
    public static void injectNavigator(QuranHomeActivity quranHomeActivity, CrashReporter crashReporter) {
        quranHomeActivity.crashReporter = crashReporter;
    }

    /**
     * Takes the RemoteConfig and writes it to the remoteConfig field, fed from
     * remoteConfigProvider.
     */
    public static void injectTracker(QuranHomeActivity quranHomeActivity, RemoteConfig remoteConfig) {
        quranHomeActivity.remoteConfig = remoteConfig;
    }

    public static void injectDetailRepo(QuranHomeActivity quranHomeActivity, QuranDetailRepo quranDetailRepo) {
        quranHomeActivity.quranDetailRepo = quranDetailRepo;
    }

    public static void injectDetailLocalRepo(QuranHomeActivity quranHomeActivity, QuranDetailLocalRepo quranDetailLocalRepo) {
        quranHomeActivity.quranDetailLocalRepo = quranDetailLocalRepo;
    }

    /**
     * Stores the PageStore in the activity's pageStore field.
     */
    public static void injectSession(QuranHomeActivity quranHomeActivity, PageStore pageStore) {
        quranHomeActivity.pageStore = pageStore;
    }

    public static void injectQuranRepo(QuranHomeActivity quranHomeActivity, QuranRepo quranRepo) {
        quranHomeActivity.quranRepo = quranRepo;
    }
}
