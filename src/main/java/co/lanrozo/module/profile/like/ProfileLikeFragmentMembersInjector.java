package co.lanrozo.module.profile.like;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

public final class ProfileLikeFragmentMembersInjector {
    /**
     * Assigns userRepo directly, so the field must stay non-private.
     */
    public static void injectUserRepo(ProfileLikeFragment profileLikeFragment, UserRepo userRepo) {
        profileLikeFragment.userRepo = userRepo;
    }
}
