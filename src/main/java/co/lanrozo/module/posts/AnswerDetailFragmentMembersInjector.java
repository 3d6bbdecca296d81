package co.lanrozo.module.posts;

import account.AccountRepository;
import app.account.TokenManager;
import favorite.FavoriteRepo;

import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.MembersInjector;

public final class AnswerDetailFragmentMembersInjector {
    public static void injectAccountRepo(AnswerDetailFragment answerDetailFragment, AccountRepository accountRepository) {
        answerDetailFragment.accountRepo = accountRepository;
    }

    /**
     * Stores the FavoriteRepo in favRepo, whatever the method name says.
     */
    public static void injectSessionRepo(AnswerDetailFragment answerDetailFragment, FavoriteRepo favouriteRepo) {
        answerDetailFragment.favRepo = favouriteRepo;
    }

    /**
     * The FriendsRepo goes into the field named friendRepo.
     */
    public static void injectFriendsRepo(AnswerDetailFragment answerDetailFragment, FriendsRepo friendsRepo) {
        answerDetailFragment.friendRepo = friendsRepo;
    }

    /**
     * Stores a LikeManager in the field likeRepo.
     */
    public static void injectLikeRepo(AnswerDetailFragment answerDetailFragment, LikeManager likeManager) {
        answerDetailFragment.likeRepo = likeManager;
    }

    /**
     * Stores the TokenManager in tokenManager, whatever the method name says.
     */
    public static void injectPostSettings(AnswerDetailFragment answerDetailFragment, TokenManager tokenManager) {
        answerDetailFragment.tokenManager = tokenManager;
    }

    public static void injectWebRepo(AnswerDetailFragment answerDetailFragment, WebRepo webRepo) {
        answerDetailFragment.webRepo = webRepo;
    }
}
