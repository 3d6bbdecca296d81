package co.lanrozo.module.messagecenter.viewmodel;

import co.rendavo.android.module.forum.repo.PostRepo;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

public final class MessageCenterHomeViewModelFactory implements Factory<MessageCenterHomeViewModel> {
    private final a_2<PostRepo> postRepoProvider;

    /**
     * Supplies the AppSession, which is passed second to the view model.
     */
    private final a_2<AppSession> messageRepoProvider;

    public MessageCenterHomeViewModelFactory(a_2<PostRepo> postRepoProvider,
                                             a_2<AppSession> messageRepoProvider) {
        this.postRepoProvider = postRepoProvider;
        this.messageRepoProvider = messageRepoProvider;
    }

    public static MessageCenterHomeViewModelFactory create(a_2<PostRepo> postRepoProvider,
                                                           a_2<AppSession> messageRepoProvider) {
        return new MessageCenterHomeViewModelFactory(postRepoProvider, messageRepoProvider);
    }

    @Override
    public MessageCenterHomeViewModel get() {
        // Every call builds a new instance. The post repository is fetched first, then the
        // session.
        return new MessageCenterHomeViewModel(
                postRepoProvider.get(),
                messageRepoProvider.get()
        );
    }
}
