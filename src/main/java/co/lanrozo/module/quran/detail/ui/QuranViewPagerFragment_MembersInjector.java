package co.lanrozo.module.quran.detail.ui;

import account.AccountRepository;

/**
 * Writes the reader's page pager fragment's own field (what Dagger's members injector of the
 * fragment does); the component's fragment injector calls it after the base fragment's view-model factory.
 */
public final class QuranViewPagerFragment_MembersInjector {
    private QuranViewPagerFragment_MembersInjector() {
    }

    public static void injectAccountRepo(QuranViewPagerFragment instance, AccountRepository accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
