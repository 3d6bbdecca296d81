package co.lanrozo.module.homepage.ui.quranstatistic;

import app.account.AccountRepository;

import yh.a_2;

public final class QuranStatisticFragmentMembersInjector implements a_2<QuranStatisticFragment> {
    public static void injectFactory(QuranStatisticFragment instance, AccountRepository accountRepo) {
        // Assigns the field directly, so accountRepo must not be private and must stay reachable
        // from this package.
        instance.accountRepo = accountRepo;
    }
}
