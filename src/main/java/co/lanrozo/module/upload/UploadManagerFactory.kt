/*
 * Builds an UploadManager whose uploader pool sends VideoTask work to a VideoUploader and
 * ImageTask work to an ImageUploader, both sharing the given UploadRepo.
 */
package co.lanrozo.module.upload

import co.rendavo.android.upload.repo.UploadRepo
import co.lanrozo.module.profile.repo.UserRepo
import co.lanrozo.module.upload.uploader.ImageTask
import co.lanrozo.module.upload.uploader.ImageUploader
import co.lanrozo.module.upload.uploader.UploaderPool
import co.lanrozo.module.upload.uploader.VideoTask
import co.lanrozo.module.upload.uploader.VideoUploader
import storage.AppSession

/**
 * Create a new upload manager
 */

object UploadManagerFactory {

    @JvmStatic
    fun createUploadManager(
            taskRepo: UploadTaskRepo,
            userRepo: UserRepo,
            appSession: AppSession,
            uploadRepo: UploadRepo
    ): UploadManager {
        val uploaderPool = UploaderPool().apply {
            register(VideoTask::class.java, VideoUploader(uploadRepo))
            register(ImageTask::class.java, ImageUploader(uploadRepo))
        }

        return UploadManager(
                uploaderPool,
                taskRepo,
                appSession,
                userRepo
        ).apply {
            // The limit is set inside apply on the new manager, so callers receive a manager
            // already configured with 5 before they can use it.
            concurrentLimit = 5
        }
    }
}
