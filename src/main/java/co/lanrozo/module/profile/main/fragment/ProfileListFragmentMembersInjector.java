package co.lanrozo.module.profile.main.fragment;

import co.lanrozo.module.profile.repo.UserRepo;

import yh.a_2;

public final class ProfileListFragmentMembersInjector implements a_2<ProfileListFragment> {
    /**
     * Writes userRepo directly, with no null check.
     */
    public static void injectUserRepo(ProfileListFragment profileListFragment, UserRepo userRepo) {
        profileListFragment.userRepo = userRepo;
    }
}
