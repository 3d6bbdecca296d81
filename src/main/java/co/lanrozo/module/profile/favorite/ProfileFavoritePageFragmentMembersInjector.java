package co.lanrozo.module.profile.favorite;

import account.AccountRepository;

import dagger.MembersInjector;

public final class ProfileFavoritePageFragmentMembersInjector {
    /**
     * Assigns accountRepo directly, so the field must not be private.
     */
    public static void injectAccountRepo(ProfileFavoritePageFragment profileFavoritePageFragment, AccountRepository accountRepository) {
        profileFavoritePageFragment.pageCallback = accountRepository;
    }
}
