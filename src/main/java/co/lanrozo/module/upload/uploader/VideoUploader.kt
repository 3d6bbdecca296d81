/*
 * Uploads a video post as a fixed chain of steps: get cover upload auth, upload the cover with an
 * Alibaba VOD client, get video auth using the cover's image URL, upload the video, then post the
 * vlog record and broadcast the created item. Each step wraps an Rx subscription or a VOD listener
 * in suspendCoroutine, so onUpload runs the steps in order and reports progress at fixed
 * checkpoints. Both upload steps share the nullable uploader field. The posted item is stored as
 * JSON on the task, and successIntent later parses that JSON to open a detail screen.
 */
package co.lanrozo.module.upload.uploader

import android.content.Context
import android.content.Intent
import app.extensions.getStringById
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.Forum
import co.rendavo.android.module.video.VideoUploadActivity
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import co.rendavo.android.network.model.response.VideoUploadAuthResult
import co.rendavo.android.upload.repo.UploadRepo
import co.lanrozo.module.homepage.video.ui.activities.VideoDetailActivity
import co.lanrozo.module.upload.UploadLogger
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.common.VodUploadStateType
import com.google.gson.Gson
import com.sylalor.android.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import schedulers.IoScheduler
import com.alibaba.sdk.android.vod.upload.model.VodInfo

class VideoUploader(private val repo: UploadRepo) : Uploader<VideoTask>() {

    /**
     * One instance serves two steps: onUpload writes taskResultJson with it and successIntent
     * reads it back.
     */
    val gson = Gson()

    /**
     * Denominator for every onProgress call; onUpload reports 0, 10, 20 and 30 between steps, then
     * 100 after the result is stored.
     */
    internal val MAX_PROGRESS: Long = 100L

    internal val path = FA.SCREEN.CreateVideo.value

    override val taskDetailType: Int = 2

    override val taskDescription: String = getStringById(R.string.video)

    /**
     * Suspends until one of the two subscriber objects, each holding the continuation, resumes it;
     * the auth request is subscribed on the IO scheduler.
     */
    private suspend fun authCover(task: VideoTask) = suspendCoroutine<ImageUploadAuthResult> {
        repo.getImageUploadAuth(task.coverPath)
            .subscribeOn(IoScheduler.get())
            .subscribe(VideoUploaderAuthCoverDClosure2x1(it), VideoUploaderAuthCoverDClosure2x2(it))
    }

    private suspend fun authVideo(task: VideoTask, res: ImageUploadAuthResult) =
        suspendCoroutine<VideoUploadAuthResult> {
            // Needs the cover's imageURL from authCover, so it can only run after the cover auth
            // has returned.
            repo.getVideoUploadAuth(task.videoPath, res.imageURL)
                .subscribeOn(IoScheduler.get())
                .subscribe(VideoUploaderAuthVideoClosure2x1(it), VideoUploaderAuthVideoClosure2x2(it))
        }

    /**
     * Sends the VOD video id with the task's metadata and logs an analytics RESULT event marked
     * SUCCEED or FAILED before resuming.
     */
    private suspend fun postVideo(task: VideoTask, res: VideoUploadAuthResult) =
        suspendCoroutine<CardItemData> {
            repo.postVlog(
                    res.vodVideoId, task.duration, task.locality, task.title,
                    task.description, task.latitude, task.longitude, task.descriptionTag,
                    task.titleTag, task.courseId
            )
                .subscribeOn(IoScheduler.get())
                .subscribe({ res ->
                    EventBuilder(FA.EVENTV2.RESULT)
                            .addParam(FA.EVENT_PARAM.LOCATION, path)
                            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PostVideo.value)
                            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.SUCCEED.value)
                            .post()
                    it.resume(res)
                }, { err ->
                    EventBuilder(FA.EVENTV2.RESULT)
                            .addParam(FA.EVENT_PARAM.LOCATION, path)
                            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PostVideo.value)
                            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.FAILED.value)
                            .post()
                    // A failure is thrown at the call site in onUpload, whose catch block sends it
                    // to onError and skips the completion steps.
                    it.resumeWithException(err)
                })

        }

    private suspend fun uploadCover(filePath: String, result: ImageUploadAuthResult) =
        suspendCoroutine<Boolean> {

            // The null branch creates a client and stores it in the field, so later calls reuse
            // it; an existing client gets clearFiles() called on it before a file is added.
            var uploader = this.uploader
            if (uploader == null) {
                UploadLogger.logInfo("uploader is null ")
                uploader = VODUploadClientImpl(com.blankj.utilcode.util.Utils.getApp())
                this.uploader = uploader
                // The part size of 1024000 bytes is set only on a client created here; a client
                // created in onUpload gets it there.
                uploader.setPartSize(1024000L)
            } else {
                uploader.clearFiles()
            }

            uploader?.let { videoUpload ->
                UploadLogger.logInfo("uploader addFile  ${videoUpload.status} \n$filePath")

                // The coroutine resumes only through this listener, which receives the client, the
                // continuation and the cover auth result.
                videoUpload.init(VideoUploaderUploadCoverClosure2x1x1(videoUpload, it, result))
                videoUpload.addFile(filePath, VodInfo())

                //开始上传
                if (VodUploadStateType.STARTED != videoUpload.status && VodUploadStateType.PAUSED != videoUpload.status) {
                    // start() is called only when the status is neither STARTED nor PAUSED.
                    videoUpload.start()
                }
            }
        }


    private suspend fun uploadVideo(
        filePath: String,
        result: VideoUploadAuthResult,
        onProgress: suspend (Long, Long) -> Unit
    ) = suspendCoroutine<Boolean> {

        // Uses the same create-or-clear logic as uploadCover. Because onUpload sets a client
        // before the cover upload, this call normally takes the clearFiles() branch and drops the
        // cover file first.
        var uploader = this.uploader
        if (uploader == null) {
            UploadLogger.logInfo("uploader is null ")
            uploader = VODUploadClientImpl(com.blankj.utilcode.util.Utils.getApp())
            this.uploader = uploader
            uploader.setPartSize(1024000L)
        } else {
            uploader.clearFiles()
        }
        // The listener also gets onProgress and this uploader, so it can report upload progress
        // through the caller's callback.
        uploader?.let { videoUpload ->
            videoUpload.init(VideoUploaderUploadVideoClosure2x1x1(it, this, onProgress, videoUpload, result))
            videoUpload.addFile(filePath, VodInfo())
            //开始上传
            if (VodUploadStateType.STARTED != videoUpload.status && VodUploadStateType.PAUSED != videoUpload.status) {
                videoUpload.start()
            }
        }
    }

    private fun clearCache(videoPath: String, videoUpload: VODUploadClientImpl) {
        // Deletes only the first entry whose path equals videoPath and then returns, so no later
        // index is used after the list has shifted.
        videoUpload.listFiles().forEachIndexed { index, it ->
            if (it.filePath == videoPath) {
                videoUpload.deleteFile(index)
                //清除缓存
                return
            }
        }
    }

    /**
     * Any exception from a step reaches onError with its message. onComplete and the final 100
     * progress run only after every step succeeds.
     */
    override suspend fun onUpload(
        task: VideoTask,
        onComplete: suspend () -> Unit,
        onProgress: suspend (Long, Long) -> Unit,
        onError: suspend (String?) -> Unit,
        onResult: suspend (VideoTask) -> Unit
    ) {
        try {

            onProgress(0L, MAX_PROGRESS)
            val coverAuth = authCover(task)

            onProgress(10L, MAX_PROGRESS)

            // Replaces any earlier client with a new one, so every run starts its cover upload on
            // a fresh client.
            uploader = VODUploadClientImpl(com.blankj.utilcode.util.Utils.getApp()).apply { setPartSize(1024000L) }

            uploadCover(task.coverPath, coverAuth)

            onProgress(20L, MAX_PROGRESS)

            val videoAuth = authVideo(task, coverAuth)

            onProgress(30L, MAX_PROGRESS)

            uploadVideo(task.videoPath, videoAuth, onProgress)

            val item = postVideo(task, videoAuth)

            // The item is posted on the default EventBus before onResult runs. Listeners therefore
            // see it even if a later step throws.
            org.greenrobot.eventbus.EventBus.getDefault().post(Forum.PostCreatedEvent(item))

            // successIntent parses this JSON, so it must be a serialized CardItemData.
            task.taskResultJson = gson.toJson(item)
            // 持有最终的结果
            onResult(task)

            onProgress(MAX_PROGRESS, MAX_PROGRESS)

            onComplete()
        } catch (e: Exception) {
            onError(e.message)
            e.printStackTrace()
            UploadLogger.logError(e)
        }
    }

    override fun successIntent(context: Context, videoTask: VideoTask): Intent? {
        var intent: Intent? = null
        // A parse exception is caught and gives null, and then no intent is built.
        val data = try {
            gson.fromJson(
                    videoTask.taskResultJson,
                    CardItemData::class.java
            )
        } catch (e: Exception) {
            null
        }

        if (data != null) {
            intent = Intent(context, VideoDetailActivity::class.java)
            // The whole item is passed along with its id, card type and recommend id as separate
            // extras.
            intent.putExtra("key_post_content", data)
            intent.putExtra("key_card_id", data.contentId)
            intent.putExtra("key_card_type", data.cardType)
            intent.putExtra("key_recomment_id", data.recommendID)
            intent.putExtra("key_from", FA.SCREEN.UploadNotification.value)
        }

        return intent
    }


    override fun failIntent(context: Context, taskDetail: VideoTask, taskId: Long): Intent? {

        // Gives null when the task has no videoItem. Otherwise it reopens the upload screen with
        // the task's cover path, title, description and taskId.
        return taskDetail.videoItem?. let {
            VideoUploadActivity.createIntent(
                context, it, taskDetail
                    .coverPath, taskDetail.title, taskDetail.description, taskId
            )
        }
    }

    /**
     * Shared by uploadCover and uploadVideo. It stays null until onUpload or one of those methods
     * creates a client.
     */
    private var uploader: VODUploadClientImpl? = null
}
