/*
 * Creates ProfileMainViewModel for Dagger in two steps. It first passes the user, friends and post
 * repositories to the constructor, then sets a PersonalDelegate by field injection through
 * ProfileMainViewModel_MembersInjector. All four providers are read only inside get(), so each
 * request resolves its dependencies at that point.
 */
package co.lanrozo.module.profile.main.viewmodel;

import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMainViewModelFactory implements Factory<ProfileMainViewModel> {
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<FriendsRepo> friendsRepoProvider;
    private final Provider<PostRepo> postRepoProvider;
    private final Provider<PersonalDelegate> personalDelegateProvider;

    public ProfileMainViewModelFactory(Provider<UserRepo> userRepoProvider, Provider<FriendsRepo> friendsRepoProvider, Provider<PostRepo> postRepoProvider, Provider<PersonalDelegate> personalDelegateProvider) {
        this.userRepoProvider = userRepoProvider;
        this.friendsRepoProvider = friendsRepoProvider;
        this.postRepoProvider = postRepoProvider;
        this.personalDelegateProvider = personalDelegateProvider;
    }

    @Override
    public ProfileMainViewModel get() {
        // personalDelegate is assigned only after this constructor returns, so code run during
        // construction should not expect the injected delegate yet.
        ProfileMainViewModel profileMainViewModelNewInstance = new ProfileMainViewModel(userRepoProvider.get(), friendsRepoProvider.get(), postRepoProvider.get());
        // Field injection happens between construction and return, so callers of get() receive the
        // view model with its delegate already set.
        ProfileMainViewModel_MembersInjector.injectPersonalDelegate(profileMainViewModelNewInstance, personalDelegateProvider.get());
        return profileMainViewModelNewInstance;
    }

    public static ProfileMainViewModelFactory create(Provider<UserRepo> userRepoProvider, Provider<FriendsRepo> friendsRepoProvider, Provider<PostRepo> postRepoProvider, Provider<PersonalDelegate> personalDelegateProvider) {
        return new ProfileMainViewModelFactory(userRepoProvider, friendsRepoProvider, postRepoProvider, personalDelegateProvider);
    }
}
