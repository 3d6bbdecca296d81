package co.lanrozo.module.profile.main.fragment;

import co.lanrozo.module.profile.repo.UserRepo;

import yh.a_2;

public final class ProfileLiveListFragmentMembersInjector implements a_2<ProfileLiveListFragment> {
    /**
     * userRepo is assigned as given, including null.
     */
    public static void injectUserRepo(ProfileLiveListFragment profileLiveListFragment, UserRepo userRepo) {
        profileLiveListFragment.userRepo = userRepo;
    }
}
