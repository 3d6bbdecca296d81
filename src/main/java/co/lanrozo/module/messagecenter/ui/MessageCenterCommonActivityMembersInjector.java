/*
 * Sets a MessageCenterCommonActivity's accountRepo field: injectMembers pulls an AccountRepository
 * from the held Provider and passes it to the static injectViewModelFactory, which assigns that
 * repository rather than any view-model factory.
 */
package co.lanrozo.module.messagecenter.ui;

import account.AccountRepository;

import dagger.MembersInjector;

public final class MessageCenterCommonActivityMembersInjector implements MembersInjector<MessageCenterCommonActivity> {
    public static void injectViewModelFactory(MessageCenterCommonActivity instance, AccountRepository accountRepo) {
        instance.accountRepo = accountRepo;
    }

    private final javax.inject.Provider<AccountRepository> accountRepoProvider;

    public MessageCenterCommonActivityMembersInjector(javax.inject.Provider<AccountRepository> accountRepoProvider) {
        this.accountRepoProvider = accountRepoProvider;
    }

    @Override
    public void injectMembers(MessageCenterCommonActivity instance) {
        injectViewModelFactory(instance, accountRepoProvider.get());
    }
}
