package co.rendavo.android.module.setting.editProfile;

import app.account.AccountManager;

import co.lanrozo.module.profile.repo.ProfileEditRepo;
import co.lanrozo.module.profile.repo.UserRepo;
import co.rendavo.android.module.friends.FriendsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EditProfileViewModel on each get(), from the friends repo, the profile edit repo,
 * the user repo and the account store, in the order of the view model's constructor.
 */
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
    private final Provider<FriendsRepo> friendsRepoProvider;
    private final Provider<ProfileEditRepo> profileEditRepoProvider;
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<AccountManager> accountRepoProvider;

    public EditProfileViewModel_Factory(Provider<FriendsRepo> friendsRepoProvider, Provider<ProfileEditRepo> profileEditRepoProvider,
            Provider<UserRepo> userRepoProvider, Provider<AccountManager> accountRepoProvider) {
        this.friendsRepoProvider = friendsRepoProvider;
        this.profileEditRepoProvider = profileEditRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.accountRepoProvider = accountRepoProvider;
    }

    @Override
    public EditProfileViewModel get() {
        return new EditProfileViewModel(friendsRepoProvider.get(), profileEditRepoProvider.get(), userRepoProvider.get(),
                accountRepoProvider.get());
    }

    public static EditProfileViewModel_Factory create(Provider<FriendsRepo> friendsRepoProvider, Provider<ProfileEditRepo> profileEditRepoProvider,
            Provider<UserRepo> userRepoProvider, Provider<AccountManager> accountRepoProvider) {
        return new EditProfileViewModel_Factory(friendsRepoProvider, profileEditRepoProvider, userRepoProvider, accountRepoProvider);
    }
}
