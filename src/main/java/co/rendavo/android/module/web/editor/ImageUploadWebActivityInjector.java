/*
 * Dagger members injector that fills five fields of ImageUploadWebActivity. The constructor keeps
 * one provider per dependency. injectMembers asks each provider for a value in turn and hands it
 * to the matching static setter, which writes one field of the activity. The setter names do not
 * all match the fields they write: setForumRepo stores an AnswerRepo in forumRepo, and
 * setMediaHelper stores a VideoUploadManager in appRepo.
 */
package co.rendavo.android.module.web.editor;

import app.upload.VideoUploadManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.upload.repo.UploadRepo;
import co.lanrozo.module.upload.UploadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadWebActivityInjector implements MembersInjector<ImageUploadWebActivity> {
    private final Provider<AnswerRepo> answerRepoProvider;
    private final Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private final Provider<UploadManager> uploadManagerProvider;
    private final Provider<VideoUploadManager> videoUploadManagerProvider;
    private final Provider<UploadRepo> uploadRepoProvider;

    public ImageUploadWebActivityInjector(Provider<AnswerRepo> answerRepoProvider, Provider<PrayerTimeManager> prayerTimeManagerProvider,
                                          Provider<UploadManager> uploadManagerProvider, Provider<VideoUploadManager> videoUploadManagerProvider,
                                          Provider<UploadRepo> uploadRepoProvider) {
        this.answerRepoProvider = answerRepoProvider;
        this.prayerTimeManagerProvider = prayerTimeManagerProvider;
        this.uploadManagerProvider = uploadManagerProvider;
        this.videoUploadManagerProvider = videoUploadManagerProvider;
        this.uploadRepoProvider = uploadRepoProvider;
    }

    /** Sets this class's own members; the web view's members are set by its base's injector. */
    @Override
    public void injectMembers(ImageUploadWebActivity instance) {
        // get() is called again on every injection, so whether two activities share an instance is
        // decided by how each provider is bound, not here.
        setForumRepo(instance, answerRepoProvider.get());
        setPrayerTimeManager(instance, prayerTimeManagerProvider.get());
        setUploadManager(instance, uploadManagerProvider.get());
        setMediaHelper(instance, videoUploadManagerProvider.get());
        setUploadRepo(instance, uploadRepoProvider.get());
    }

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
     * Writes the activity's appRepo field, so the parameter type must stay assignable to that
     * field whatever this method is named.
     */
    public static void setMediaHelper(ImageUploadWebActivity instance, VideoUploadManager videoUploadManager) {
        instance.appRepo = videoUploadManager;
    }

    public static void setUploadRepo(ImageUploadWebActivity instance, UploadRepo uploadRepo) {
        instance.uploadRepo = uploadRepo;
    }
}
