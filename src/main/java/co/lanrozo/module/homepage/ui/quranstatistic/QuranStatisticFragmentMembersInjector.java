package co.lanrozo.module.homepage.ui.quranstatistic;

import app.account.AccountRepository;

import dagger.MembersInjector;

public final class QuranStatisticFragmentMembersInjector implements MembersInjector<QuranStatisticFragment> {
    public static void injectFactory(QuranStatisticFragment instance, AccountRepository accountRepo) {
        // Assigns the field directly, so accountRepo must not be private and must stay reachable
        // from this package.
        instance.accountRepo = accountRepo;
    }
}
