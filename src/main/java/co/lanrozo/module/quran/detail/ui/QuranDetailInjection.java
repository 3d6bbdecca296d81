package co.lanrozo.module.quran.detail.ui;

import app.account.AccountManager;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import logging.CrashReporter;
import quran.display.PageStore;

/**
 * Writes the Quran reader's own fields (what Dagger's members injector of the screen does);
 * the component's subcomponent calls it after the base screen's fields.
 */
public final class QuranDetailInjection {
    private QuranDetailInjection() {
    }

    public static void injectCrashReporter(QuranDetailActivity instance, CrashReporter crashlytics) {
        instance.crashlytics = crashlytics;
    }

    public static void injectAccountManager(QuranDetailActivity instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectQuranDetailRepo(QuranDetailActivity instance, QuranDetailRepo quranDetailRepo) {
        instance.quranDetailRepo = quranDetailRepo;
    }

    public static void injectQuranDetailDependency(QuranDetailActivity instance, PageStore quranInfo) {
        instance.quranInfo = quranInfo;
    }
}
