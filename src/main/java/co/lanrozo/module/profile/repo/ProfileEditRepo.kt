/*
 * Wraps the profile screens' network calls (deleting answers, articles and comments, editing
 * profile fields, paging follow lists, notification settings and avatar upload) and mirrors
 * successful changes into the locally stored user through UserRepo. Each method builds a request
 * body, gets a service from ApiFactory and returns its Observable. Local updates sit in doOnNext,
 * so they run only once a caller subscribes and a response is emitted. Profiles can also be kept
 * in an in-memory LRU cache keyed by user id.
 */
package co.lanrozo.module.profile.repo

import android.net.Uri
import android.util.LruCache
import app.http.ApiFactory
import app.http.ApiService
import app.http.ForumApiService
import co.rendavo.android.module.forum.data.DeleteAnswerParams
import co.rendavo.android.module.setting.editProfile.ProfileEditState
import co.rendavo.android.network.model.body.ArticleDeletePrams
import co.rendavo.android.network.model.body.CommentDeletePrams
import co.rendavo.android.network.model.body.EditProfileParams
import co.rendavo.android.network.model.body.SettingRequestNotificationParams
import co.rendavo.android.network.model.response.ImageBean
import co.rendavo.android.network.model.response.ProfileFollowResult
import co.rendavo.android.storage.db.entity.ProfileEntity
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.lanrozo.prayer.network.data.BaseHttpResult
import com.lanrozo.prayer.network.data.EmptyDataResult
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.HashMap

class ProfileEditRepo(
    private val apiFactory: ApiFactory,
    private val userRepo: UserRepo
) {

    /**
     * LruCache's default sizeOf counts each entry as 1, so this holds at most 1000 profiles.
     */
    private val profileCache: LruCache<String, ProfileEntity> = LruCache(1000)

    private val gson = Gson()

    fun deleteAnswer(answerId: String): Observable<EmptyDataResult> {
        val params = DeleteAnswerParams(answerId)
        return apiFactory.getService(ForumApiService::class.java).deleteAnswer(params)
    }

    fun deleteArticle(userId: String, postId: String): Observable<EmptyDataResult> {
        val prams = ArticleDeletePrams(userId = userId, postId = postId)
        return getApiService().deleteCard(prams)
    }

    fun deleteComment(commentId: Long): Observable<EmptyDataResult> {
        val prams = CommentDeletePrams(commontId = commentId)
        return getApiService().deleteComment(prams)
    }

    fun editProfile(params: EditProfileParams, type: ProfileEditState): Observable<EmptyDataResult> {
        // The id of the current user always overwrites whatever user_id the caller set.
        params.user_id = userRepo.getUserId().toString()
        return getApiService().editProfile(params)
            .doOnNext {
                // The !! throws when no user is stored, and that error flows down the returned
                // stream.
                val reqUser = userRepo.getUser()!!.also {
                    // type picks the single field that is copied, for example Loading copies
                    // birthday and Cancelled copies city; any other state copies nothing but still
                    // saves the user.
                    when (type) {
                        ProfileEditState.Idle -> it.sign = params.sign
                        ProfileEditState.Loading -> it.birthday = params.birthday
                        // A null gender is stored as 0 and a null name as an empty string.
                        ProfileEditState.Failed -> it.gender = params.gender ?: 0
                        ProfileEditState.Succeeded -> it.user_name = params.name ?: ""
                        ProfileEditState.Cancelled -> it.city = params.city
                        ProfileEditState.Empty -> {
                            // Setting unique_id also resets unique_id_edit to 0.
                            it.unique_id = params.uniqueId
                            it.unique_id_edit = 0
                        }
                        else -> {
                        }
                    }
                }
                userRepo.updateUser(reqUser)
            }
    }

    fun getFollowers(
        offset: Int,
        targetId: String,
        observerId: String,
        username: String
    ): Observable<BaseHttpResult<ProfileFollowResult>> {
        // Page size is fixed at 10, so offset 20 sends offset "20" and limit "10"; the caller
        // advances offset itself.
        val map = HashMap<String, String>()
        map["offset"] = offset.toString()
        map["limit"] = 10.toString()
        return getApiService().getFollowList(map, observerId, targetId, username)
    }

    fun getFollowings(
        offset: Int,
        fromId: String,
        observerId: String,
        username: String
    ): Observable<BaseHttpResult<ProfileFollowResult>> {
        val map = HashMap<String, String>()
        map["offset"] = offset.toString()
        map["limit"] = 10.toString()
        return getApiService().getFollowersFromId(map, observerId, fromId, username)
    }

    fun setRequestNotifications(params: SettingRequestNotificationParams): Observable<BaseHttpResult<Any>> =
        getApiService().updateNotificationSetting(params).doOnNext {
            val user = userRepo.getUser()
            // With no stored user the setting is still sent to the server but nothing is mirrored
            // locally.
            if (user == null) return@doOnNext
            // Only the first setting present in the request is mirrored locally
            when {
                // For example, a request with both comment and like set updates only cmt_noti.
                params.comment != null -> user.cmt_noti = params.comment.toInt()
                params.commentLike != null -> user.cmt_like_noti = params.commentLike.toInt()
                params.qa_answer_noti != null -> user.qa_answer_noti = params.qa_answer_noti.toInt()
                params.qa_invite_noti != null -> user.qa_invite_noti = params.qa_invite_noti.toInt()
                params.qa_upvote_noti != null -> user.qa_upvote_noti = params.qa_upvote_noti.toInt()
                params.mention != null -> user.mention_me_noti = params.mention.toInt()
                params.follow != null -> user.follow_noti = params.follow.toInt()
                params.like != null -> user.like_noti = params.like.toInt()
            }
            // The user is saved even when every setting in the request is null.
            userRepo.updateUser(user)
        }

    fun uploadAvatar(uri: Uri): Observable<ImageBean> {
        val file = UriUtils.uri2File(uri)
        // The part name carries the file name so the body is sent as a file part
        val params = HashMap<String, RequestBody>().apply {
            // The media type is always image/png, whatever the picked file's format.
            put("image_content\"; filename=\"" + file.name, RequestBody.create(MediaType.parse("image/png"), file))
        }

        return getApiService().uploadAvatar(params)
            .compose(ApiFactory.unwrapResult())
            .doOnNext {
                // Only the origin variant becomes the stored avatar, while the stream emits the
                // whole avatarList.
                userRepo.getUser()?.also { user ->
                    user.avatar = it.avatarList.origin
                    userRepo.updateUser(user)
                }
            }
            .map { it.avatarList }
    }

    fun cacheProfile(profileEntity: ProfileEntity) {
        // A second profile with the same userId replaces the first, and going past 1000 entries
        // evicts the least recently used one.
        profileCache.put(profileEntity.userId, profileEntity)
    }

    private fun getApiService() = apiFactory.getService(ApiService::class.java)
}
