package co.lanrozo.module.homepage.ui.quranstatistic;

import app.account.AccountRepository;

import yh.a_2;

public final class QuranStatisticActivityMembersInjector implements a_2<QuranStatisticActivity> {
    public static void injectFactory(QuranStatisticActivity instance, AccountRepository accountRepo) {
        // Assigns the field directly, so accountRepo must not be private and must stay reachable
        // from this package.
        instance.accountRepo = accountRepo;
    }
}
