package co.lanrozo.module.profile.main.fragment;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

public final class ProfileListFragmentMembersInjector {
    /**
     * Writes userRepo directly, with no null check.
     */
    public static void injectUserRepo(ProfileListFragment profileListFragment, UserRepo userRepo) {
        profileListFragment.userRepo = userRepo;
    }
}
