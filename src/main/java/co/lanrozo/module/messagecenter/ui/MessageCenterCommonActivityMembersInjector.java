package co.lanrozo.module.messagecenter.ui;

import account.AccountRepository;

import yh.a_2;

public final class MessageCenterCommonActivityMembersInjector implements a_2<MessageCenterCommonActivity> {
    /**
     * This sets accountRepo from an AccountRepository.
     */
    public static void injectViewModelFactory(MessageCenterCommonActivity instance, AccountRepository accountRepo) {
        instance.accountRepo = accountRepo;
    }
}
