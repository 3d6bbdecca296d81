package co.lanrozo.module.profile.favorite;

import account.AccountRepository;

import yh.a_2;

public final class ProfileFavoritePageFragmentMembersInjector implements a_2<ProfileFavoritePageFragment> {
    /**
     * Assigns accountRepo directly, so the field must not be private.
     */
    public static void injectAccountRepo(ProfileFavoritePageFragment profileFavoritePageFragment, AccountRepository accountRepository) {
        profileFavoritePageFragment.accountRepo = accountRepository;
    }
}
