package co.lanrozo.module.profile.main.fragment;

import account.AccountRepository;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

/**
 * Two independent setters. Neither checks for null, so a null argument is stored as is.
 */
public final class ProfileDetailFragmentMembersInjector {
    public static void injectAccountRepo(ProfileDetailFragment profileDetailFragment, AccountRepository accountRepository) {
        profileDetailFragment.accountRepo = accountRepository;
    }

    public static void injectUserRepo(ProfileDetailFragment profileDetailFragment, UserRepo userRepo) {
        profileDetailFragment.userRepo = userRepo;
    }
}
