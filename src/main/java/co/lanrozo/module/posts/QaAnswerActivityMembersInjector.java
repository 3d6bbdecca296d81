package co.lanrozo.module.posts;

import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.MembersInjector;

public final class QaAnswerActivityMembersInjector {
    /**
     * injectLikeRepo takes an AddFriendHelper and stores it in addFriendHelper.
     */
    public static void injectLikeRepo(QaAnswerActivity qaAnswerActivity, AddFriendHelper addFriendHelper) {
        qaAnswerActivity.addFriendHelper = addFriendHelper;
    }

    /**
     * injectForumRepo stores an AnswerRepo in answerRepo.
     */
    public static void injectForumRepo(QaAnswerActivity qaAnswerActivity, AnswerRepo answerRepo) {
        qaAnswerActivity.answerRepo = answerRepo;
    }

    public static void injectPrayerTimeManager(QaAnswerActivity qaAnswerActivity, PrayerTimeManager prayerTimeManager) {
        qaAnswerActivity.prayerTimeManager = prayerTimeManager;
    }
}
