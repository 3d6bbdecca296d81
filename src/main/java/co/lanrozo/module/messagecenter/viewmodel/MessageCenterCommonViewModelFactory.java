package co.lanrozo.module.messagecenter.viewmodel;

import co.lanrozo.module.messagecenter.repo.MessageCenterRepository;

import dagger.internal.Factory;

import ui.a_2;

public final class MessageCenterCommonViewModelFactory implements Factory<MessageCenterCommonViewModel> {
    private final a_2<MessageCenterRepository> repoProvider;

    public MessageCenterCommonViewModelFactory(a_2<MessageCenterRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static MessageCenterCommonViewModelFactory create(a_2<MessageCenterRepository> repoProvider) {
        return new MessageCenterCommonViewModelFactory(repoProvider);
    }

    @Override
    public MessageCenterCommonViewModel get() {
        // Every get() builds a new view model around whatever repository the provider returns at
        // that moment.
        return new MessageCenterCommonViewModel(repoProvider.get());
    }
}
