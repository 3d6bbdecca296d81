package co.lanrozo.module.posts;

import account.AccountRepository;

import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;

import dagger.MembersInjector;

public final class BasePostActivityMembersInjector {
    /**
     * All three setters assign fields straight on the activity, so those fields need at least
     * package-level access.
     */
    public static void injectAccountRepo(BasePostActivity basePostActivity, AccountRepository accountRepository) {
        basePostActivity.accountRepo = accountRepository;
    }

    public static void injectFriendsRepo(BasePostActivity basePostActivity, FriendsRepo friendsRepo) {
        basePostActivity.friendsRepo = friendsRepo;
    }

    public static void injectPostRepo(BasePostActivity basePostActivity, PostRepo postRepo) {
        basePostActivity.postRepo = postRepo;
    }
}
