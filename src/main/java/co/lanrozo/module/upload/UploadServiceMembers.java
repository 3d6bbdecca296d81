package co.lanrozo.module.upload;

/**
 * Sets the members of UploadService that the injection root hands it.
 */
public final class UploadServiceMembers {
    private UploadServiceMembers() {
    }

    /**
     * Writes the field directly, so the service's field must stay non-private; no setter is used.
     */
    public static void injectSetUploadManager(UploadService instance, UploadManager uploadManager) {
        instance.uploadManager = uploadManager;
    }
}
