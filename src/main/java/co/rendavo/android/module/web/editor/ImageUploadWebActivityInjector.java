package co.rendavo.android.module.web.editor;

import app.upload.VideoUploadManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.upload.repo.UploadRepo;
import co.lanrozo.module.upload.UploadManager;

import dagger.MembersInjector;

/**
 * Setters for the injected members of ImageUploadWebActivity. Each writes its field directly, so
 * none of those fields can be private.
 */
public final class ImageUploadWebActivityInjector implements MembersInjector<ImageUploadWebActivity> {
    public static void setForumRepo(ImageUploadWebActivity instance, AnswerRepo answerRepo) {
        instance.forumRepo = answerRepo;
    }

    public static void setPrayerTimeManager(ImageUploadWebActivity instance, PrayerTimeManager prayerTimeManager) {
        instance.prayerTimeManager = prayerTimeManager;
    }

    public static void setUploadManager(ImageUploadWebActivity instance, UploadManager uploadManager) {
        instance.uploadManager = uploadManager;
    }

    /**
     * The setter name and the field differ: the VideoUploadManager goes into appRepo.
     */
    public static void setMediaHelper(ImageUploadWebActivity instance, VideoUploadManager videoUploadManager) {
        instance.appRepo = videoUploadManager;
    }

    public static void setUploadRepo(ImageUploadWebActivity instance, UploadRepo uploadRepo) {
        instance.uploadRepo = uploadRepo;
    }
}
