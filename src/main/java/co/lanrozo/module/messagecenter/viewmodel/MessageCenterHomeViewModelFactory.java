/*
 * Builds MessageCenterHomeViewModel instances from a PostRepo and an AppSession; the field
 * messageRepoProvider holds the AppSession Provider. create only forwards to the constructor, and
 * each get resolves both Providers anew, passing the post repository first and the session second.
 */
package co.lanrozo.module.messagecenter.viewmodel;

import co.rendavo.android.module.forum.repo.PostRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class MessageCenterHomeViewModelFactory implements Factory<MessageCenterHomeViewModel> {
    private final Provider<PostRepo> postRepoProvider;

    private final Provider<AppSession> messageRepoProvider;

    public MessageCenterHomeViewModelFactory(Provider<PostRepo> postRepoProvider,
                                             Provider<AppSession> messageRepoProvider) {
        this.postRepoProvider = postRepoProvider;
        this.messageRepoProvider = messageRepoProvider;
    }

    public static MessageCenterHomeViewModelFactory create(Provider<PostRepo> postRepoProvider,
                                                           Provider<AppSession> messageRepoProvider) {
        return new MessageCenterHomeViewModelFactory(postRepoProvider, messageRepoProvider);
    }

    @Override
    public MessageCenterHomeViewModel get() {
        // Nothing is cached, so each get call returns a distinct view model even if the Providers
        // hand back shared repositories.
        return new MessageCenterHomeViewModel(
                postRepoProvider.get(),
                messageRepoProvider.get()
        );
    }
}
