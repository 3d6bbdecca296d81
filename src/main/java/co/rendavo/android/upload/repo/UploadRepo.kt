/*
 * Wraps ApiService calls for media upload, posting and commitment submission. Each method builds a
 * request body from its arguments, gets the ApiService from apiFactory, and returns the Observable
 * unsubscribed, so no request is sent until the caller subscribes. Auth, moment and vlog calls
 * pass through ApiFactory.httpResultTransformer(). The recording and commitment calls return the
 * service Observable directly. The class keeps no state between calls besides apiFactory.
 */
package co.rendavo.android.upload.repo

import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.network.model.body.FileParams
import co.rendavo.android.network.model.body.PostMomentParams
import co.rendavo.android.network.model.body.PostVlogParams
import co.rendavo.android.network.model.body.SubmitCommitmentParams
import co.rendavo.android.network.model.body.SubmitCommitmentParamsNew
import co.rendavo.android.network.model.body.UploadVideoParams
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.ImageUploadAuthResult
import co.rendavo.android.network.model.response.RecordQuranResult
import co.rendavo.android.network.model.response.SubmitCommitmentResult
import co.rendavo.android.network.model.response.VideoUploadAuthResult
import io.reactivex.Observable
import app.http.ApiFactory
import app.http.ApiService
import app.http.FileUploadBody
import storage.AppSession
import java.io.File
import okhttp3.MultipartBody

class UploadRepo(
    private val apiFactory: ApiFactory,
    appSession: AppSession,
    private val cardRepo: CardRepo
) {
    /**
     * Only the local path, wrapped in FileParams, is handed to createImageUpload; the result is
     * unwrapped by the shared transformer.
     */
    fun getImageUploadAuth(localPath: String): Observable<ImageUploadAuthResult> {
        return apiFactory.getService(ApiService::class.java)
            .createImageUpload(FileParams(localPath))
            .compose(ApiFactory.httpResultTransformer())
    }

    /**
     * Same flow as the image case, with the cover URL sent alongside the video path in
     * UploadVideoParams.
     */
    fun getVideoUploadAuth(localPath: String, coverUrl: String): Observable<VideoUploadAuthResult> {
        return apiFactory.getService(ApiService::class.java)
            .createVideoUpload(UploadVideoParams(localPath, coverUrl))
            .compose(ApiFactory.httpResultTransformer())
    }

    fun postMoment(
        html: String,
        location: String,
        lat: String,
        lng: String,
        tags: List<String>?,
        courseId: String?
    ): Observable<CardItemData> {
        // Fields are set one by one on an empty PostMomentParams; tags and courseId may be null
        // and are passed through unchanged.
        val params = PostMomentParams()
        params.htmlContent = html
        params.location = location
        params.postLat = lat
        params.postLng = lng
        params.postTags = tags
        params.courseId = courseId
        return apiFactory
                .getService(ApiService::class.java)
                .editMoment(params)
                .compose(ApiFactory.httpResultTransformer())
    }

    /**
     * Returns the service Observable without httpResultTransformer, unlike the moment and vlog
     * posts.
     */
    fun uploadQuranRecording(userId: String,taklimId: String, file: File, requestBody: FileUploadBody, isTaklim:Boolean) : Observable<RecordQuranResult>{
        // The audio goes as a multipart part named "audio", with the file name as its filename;
        // the same name is also passed as a separate argument.
        var body = MultipartBody.Part.createFormData("audio", file.name, requestBody)
        // isTaklim picks the endpoint; taklimId is sent only on the taklim route and ignored
        // otherwise.
        if (isTaklim)
            return apiFactory.getService(ApiService::class.java).uploadTaklimAudioForTaklim(file.name,userId,taklimId,body)
        return apiFactory.getService(ApiService::class.java).uploadTaklimAudio(file.name,userId,body)

    }

    fun postVlog(
        videoId: String,
        videoDuration: Long,
        location: String,
        title: String,
        description: String,
        lat: String,
        lng: String,
        topicTag: List<String>?,
        topicTagTitle: List<String>?,
        courseId: String?
    ): Observable<CardItemData> {
        // Built the same way as PostMomentParams; topicTag and topicTagTitle are separate nullable
        // lists and are passed as given.
        val params = PostVlogParams()
        params.vodVideoId = videoId
        params.location = location
        params.title = title
        params.postDescription = description
        params.postLat = lat
        params.postLng = lng
        params.videoDuration = videoDuration
        params.topicTagTitle = topicTagTitle
        params.topicTag = topicTag
        params.courseId = courseId
        return apiFactory
                .getService(ApiService::class.java)
                .editVlog(params)
                .compose(ApiFactory.httpResultTransformer())
    }

    fun submitCommitment(
        id: Long,
        number: Int?,
        url: String,
        index:Int,
        taklimId:String,

        isNew:Boolean
    ): Observable<SubmitCommitmentResult> {
        // Both parameter objects are built up front; isNew decides which one is sent, and only the
        // new form carries taklimId.
        val paramsNew = SubmitCommitmentParamsNew(id, number, url, index,taklimId)

        val params = SubmitCommitmentParams(id, number, url, index)
        if(isNew){
            return apiFactory
                .getService(ApiService::class.java)
                .submitCommitmentNew(paramsNew)
                .doOnError {
                    // doOnError only observes the failure, so the error still reaches the
                    // subscriber. An OracleHttpException whose meta reports !exist() also triggers
                    // permissionDeny() on that meta.
                    if (it is OracleHttpException) {
                        val meta = it.meta
                        if (!meta.exist()) {
                            meta.permissionDeny()
                        }
                    }
                }
        }else {
            // Mirrors the isNew branch, including the same error hook, but sends the older params
            // without taklimId.
            return apiFactory
                .getService(ApiService::class.java)
                .submitCommitment(params)
                .doOnError {
                    if (it is OracleHttpException) {
                        val meta = it.meta
                        if (!meta.exist()) {
                            meta.permissionDeny()
                        }
                    }
                }
        }

    }


}
