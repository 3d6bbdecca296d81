/*
 * Writes the supplied AccountRepository straight into the activity's accountRepo field; the caller
 * provides the repository.
 */
package co.lanrozo.module.homepage.ui.quranstatistic;

import account.AccountRepository;

import dagger.MembersInjector;

public final class QuranStatisticActivityMembersInjector {
    public static void injectFactory(QuranStatisticActivity instance, AccountRepository accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
