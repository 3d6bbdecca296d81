package co.rendavo.android.module.profile.ui.development;

import app.account.AccountManager;

import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The injection root's factory of PersonalDelegate (the profile actions behind the "me" page's view
 * model): a new delegate on every get, over the account, friends, profile-edit, post and comment
 * repositories in the constructor's order.
 */
public final class PersonalDelegate_Factory implements Factory<PersonalDelegate> {
    private final Provider<AccountManager> accountRepoProvider;
    private final Provider<FriendsRepo> friendsRepoProvider;
    private final Provider<ProfileEditRepo> profileEditRepoProvider;
    private final Provider<PostRepo> postRepoProvider;
    private final Provider<CommentRepo> commentRepoProvider;

    public PersonalDelegate_Factory(Provider<AccountManager> accountRepoProvider, Provider<FriendsRepo> friendsRepoProvider,
                                    Provider<ProfileEditRepo> profileEditRepoProvider, Provider<PostRepo> postRepoProvider,
                                    Provider<CommentRepo> commentRepoProvider) {
        this.accountRepoProvider = accountRepoProvider;
        this.friendsRepoProvider = friendsRepoProvider;
        this.profileEditRepoProvider = profileEditRepoProvider;
        this.postRepoProvider = postRepoProvider;
        this.commentRepoProvider = commentRepoProvider;
    }

    @Override
    public PersonalDelegate get() {
        return new PersonalDelegate(accountRepoProvider.get(), friendsRepoProvider.get(), profileEditRepoProvider.get(),
                postRepoProvider.get(), commentRepoProvider.get());
    }

    public static PersonalDelegate_Factory create(Provider<AccountManager> accountRepoProvider, Provider<FriendsRepo> friendsRepoProvider,
                                                  Provider<ProfileEditRepo> profileEditRepoProvider, Provider<PostRepo> postRepoProvider,
                                                  Provider<CommentRepo> commentRepoProvider) {
        return new PersonalDelegate_Factory(accountRepoProvider, friendsRepoProvider, profileEditRepoProvider, postRepoProvider,
                commentRepoProvider);
    }
}
