/*
 * Creates a MessageCenterCommonViewModel around the MessageCenterRepository that its Provider
 * returns at get time. Each call builds a new view model, and the Provider alone decides whether
 * those view models share one repository.
 */
package co.lanrozo.module.messagecenter.viewmodel;

import co.lanrozo.module.messagecenter.repo.MessageCenterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterCommonViewModelFactory implements Factory<MessageCenterCommonViewModel> {
    private final Provider<MessageCenterRepository> repoProvider;

    public MessageCenterCommonViewModelFactory(Provider<MessageCenterRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static MessageCenterCommonViewModelFactory create(Provider<MessageCenterRepository> repoProvider) {
        return new MessageCenterCommonViewModelFactory(repoProvider);
    }

    @Override
    public MessageCenterCommonViewModel get() {
        return new MessageCenterCommonViewModel(repoProvider.get());
    }
}
