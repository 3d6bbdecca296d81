/*
 * Uploads a post's local images through an Alibaba VOD upload client, then publishes the post with
 * the resulting URLs. onUpload drives the whole flow. For each image path it fetches upload auth
 * from the repo, uploads the file through the client held in the uploader field, reads the image
 * size and keeps the auth's image URL with a size suffix. It then puts those URLs into the HTML
 * placeholders, posts the moment, stores the returned card as JSON and broadcasts it.
 * successIntent later parses that JSON to open the published post.
 */
package co.lanrozo.module.upload.uploader

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.Forum
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import co.rendavo.android.upload.repo.UploadRepo
import chat.log.log
import co.lanrozo.module.upload.logError
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.sylalor.android.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import app.extensions.getStringById

class ImageUploader(private val uploadRepo: UploadRepo) : Uploader<ImageTask>() {

    override val taskDetailType: Int = 1
    override val taskDescription: String = getStringById(R.string.image)

    /**
     * Total passed with every onProgress call, so reported progress runs from 0 to 100.
     */
    private val MAX_PROGRESS = 100L

    /**
     * Literal marker in htmlContent; each occurrence is swapped for one uploaded URL by
     * replaceImageUrl.
     */
    private val IMAGE_URL_PLACEHOLDER = "%@"

    /**
     * Shared by onUpload, which creates a fresh client per run, and uploadImage, which reuses it
     * for every image.
     */
    private var uploader: VODUploadClientImpl? = null

    val gson = Gson()

    private val path = FA.SCREEN.CreateImage.value

    /**
     * Turns the repo's Rx result into a suspend call; an error is thrown here and reaches the
     * catch in onUpload, which then reports it through onError.
     */
    private suspend fun authImage(filePath: String): ImageUploadAuthResult =
        suspendCoroutine { cont ->
            uploadRepo.getImageUploadAuth(filePath)
                .subscribe(
                    { result -> cont.resume(result) },
                    { throwable -> cont.resumeWithException(throwable) })
        }

    /**
     * The success event is logged on the main thread before the coroutine resumes with the card; a
     * failure resumes with the exception and logs nothing.
     */
    private suspend fun postImage(task: ImageTask): CardItemData = suspendCoroutine { cont ->
        uploadRepo.postMoment(
            task.htmlContent,
            task.locality,
            task.latitude,
            task.longitude,
            task.mediaParam?.potTags,
            task.courseId
        )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ data ->
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_publish_image_success)
                EventBuilder(FA.EVENTV2.RESULT).addParam(FA.EVENT_PARAM.LOCATION, path)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PostImage.value)
                    .addParam(
                        FA.EVENT_PARAM.STATUS,
                        FA.PARAMS_STATUS.SUCCEED.value
                    )
                    .post()
                cont.resume(data)
            }, {
                cont.resumeWithException(
                    it
                )
            })
    }

    // Each uploaded URL fills the next placeholder in the content, in order.
    private fun replaceImageUrl(content: String, urls: List<String>): String {
        // Kotlin's String.replaceFirst treats the placeholder literally. Content "<img src=%@><img
        // src=%@>" with urls [a, b] becomes "<img src=a><img src=b>". Surplus placeholders stay as
        // they are, and surplus URLs change nothing.
        var html = content
        for (url in urls) {
            html = html.replaceFirst(IMAGE_URL_PLACEHOLDER, url)
        }
        return html
    }

    /**
     * The coroutine stays suspended until cont is resumed, and cont is handed only to the callback
     * object given to init, so that callback decides the Boolean result or any thrown error.
     */
    private suspend fun uploadImage(
        filePath: String,
        result: ImageUploadAuthResult
    ): Boolean =
        suspendCoroutine { cont ->
            val uploader = uploader
            // A missing client gets a new instance; an existing one is reused after clearFiles() rather
            // than recreated.
            if (uploader == null) {
                log("uploader is null ")
                this.uploader = VODUploadClientImpl(Utils.getApp()).apply {
                    // Upload part size in bytes.
                    setPartSize(1024000L)
                }
            } else {
                uploader.clearFiles()
            }

            this.uploader?.apply {
                init(
                    ImageUploaderUploadImageClosure2x1x1(this, cont, result)
                )
                val request = VodInfo()
                addFile(filePath, request)
                // start() is skipped while the client is STARTED or PAUSED.
                if (status != VodUploadStateType.STARTED && status != VodUploadStateType.PAUSED) {
                    start()
                }
            }
        }


    private fun clearCache(filePath: String, uploader: VODUploadClientImpl) {
        val vodTasks = uploader.listFiles()
        for (index in vodTasks.indices) {
            val task = vodTasks[index]
            if (task.filePath == filePath) {
                uploader.deleteFile(index)
                break
            }
        }
    }


    override suspend fun onUpload(
        task: ImageTask,
        onComplete: suspend () -> Unit,
        onProgress: suspend (current: Long, total: Long) -> Unit,
        onError: suspend (message: String?) -> Unit,
        onSuccess: suspend (task: ImageTask) -> Unit,
    ) {
        try {
            val images = task.images

            onProgress(0, MAX_PROGRESS)

            val urls = mutableListOf<String>()

            // A new client for each task, so files queued by an earlier task are not carried over.
            uploader = VODUploadClientImpl(Utils.getApp()).apply { setPartSize(1024000L) }

            for (index in images.indices) {
                val filePath = images[index]

                // Images are handled strictly one after another; a failed auth or upload aborts
                // the remaining images and the post.
                val result = authImage(filePath)

                uploadImage(filePath, result)

                // Read only the image dimensions, without decoding the pixels
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true

                // Because of inJustDecodeBounds, this call only fills outWidth and outHeight.
                BitmapFactory.decodeFile(filePath, options)

                val width = options.outWidth
                val height = options.outHeight

                // For an 800x600 image the URL gets "?osize_800x600" appended.
                urls.add(
                    result.imageURL + String.format(
                        "?osize_%dx%d",
                        width,
                        height
                    )
                )

                // Image uploads take up to 90% of the progress; the rest is for posting
                onProgress(
                    (index + 1) * 90 / images.size.toLong(),
                    MAX_PROGRESS
                )
            }

            // Must run after every upload, so each placeholder gets the URL of the image at the
            // same position.
            task.htmlContent = replaceImageUrl(task.htmlContent, urls)

            val card = postImage(task)

            // successIntent parses this JSON back into a CardItemData.
            task.taskResultJson = gson.toJson(card)

            // Listeners hear about the new post before onSuccess runs.
            org.greenrobot.eventbus.EventBus.getDefault().post(Forum.PostCreatedEvent(card))

            onSuccess(task)

            // Progress reaches 100 only after a successful post; onComplete follows.
            onProgress(MAX_PROGRESS, MAX_PROGRESS)

            onComplete()
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e.message)
            logError(e)
        }
    }

    /**
     * Rebuilds the image upload screen from the task's mediaParam so the user can retry under the
     * same task id.
     */
    override fun failIntent(context: Context, taskDetail: ImageTask, taskId: Long): Intent {
        return ActivityNavigator.instance.buildImageUploadIntent(
            context,
            taskDetail.mediaParam,
            taskId
        )
    }

    override fun successIntent(context: Context, imageTask: ImageTask): Intent? {
        // A null or unparsable taskResultJson gives a null intent instead of throwing.
        val card = try {
            gson.fromJson(imageTask.taskResultJson, CardItemData::class.java)
        } catch (e: Exception) {
            null
        } ?: return null

        return ActivityNavigator.instance.buildMomentDetailIntent(
            context,
            card,
            null,
            FA.SCREEN.UploadNotification.value,
            null,
            null,
            null,
            null
        )
    }
}
