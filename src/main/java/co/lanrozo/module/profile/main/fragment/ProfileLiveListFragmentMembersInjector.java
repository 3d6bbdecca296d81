package co.lanrozo.module.profile.main.fragment;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

public final class ProfileLiveListFragmentMembersInjector {
    /**
     * userRepo is assigned as given, including null.
     */
    public static void injectUserRepo(ProfileLiveListFragment profileLiveListFragment, UserRepo userRepo) {
        profileLiveListFragment.userRepo = userRepo;
    }
}
