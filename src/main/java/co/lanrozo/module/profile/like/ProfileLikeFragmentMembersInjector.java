package co.lanrozo.module.profile.like;

import co.lanrozo.module.profile.repo.UserRepo;

import yh.a_2;

public final class ProfileLikeFragmentMembersInjector implements a_2<ProfileLikeFragment> {
    /**
     * Assigns userRepo directly, so the field must stay non-private.
     */
    public static void injectUserRepo(ProfileLikeFragment profileLikeFragment, UserRepo userRepo) {
        profileLikeFragment.userRepo = userRepo;
    }
}
