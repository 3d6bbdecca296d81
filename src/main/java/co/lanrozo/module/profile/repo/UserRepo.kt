/*
 * Keeps the signed-in user in memory by mirroring the user row exposed by the DAO's LiveData, and
 * serves profile-related network calls. Observation starts in init and is retried by hasUser; it
 * feeds both the volatile currentUser field and userLiveData, which emits each row as
 * Resource.success. Writes from saveAccountBean, updateUser and the profile refresh go to the
 * database on the IO dispatcher. They reach memory only when that observation re-emits, so
 * in-memory state briefly lags each write. The remaining getters each wrap a single request in an
 * OnlyNetworkResource.
 */
package co.lanrozo.module.profile.repo

import android.database.sqlite.SQLiteDatabaseLockedException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import co.rendavo.android.module.setting.editProfile.convertServerToUi
import co.rendavo.android.network.model.response.ProfileHomeResult
import co.rendavo.android.network.model.response.ProfileUserLiveStatus
import co.rendavo.android.network.model.response.SignAccountBean
import co.rendavo.android.network.model.response.UserTaklimResult
import co.lanrozo.db.dao.UserEntityDao
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.profile.main.data.entity.ProfileBadgesInfoResponse
import co.lanrozo.module.profile.main.data.entity.UniqueIdConvertResponse
import com.oracle.commonsdk.sdk.mvvm.data.IRepository
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import chat.log.log
import app.http.ApiFactory
import app.http.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.CrashReporter
import storage.AppSession

class UserRepo(
    private val apiFactory: ApiFactory,
    private val userDB: UserEntityDao,
    private val appSession: AppSession,
    private val crashlytics: CrashReporter
) : IRepository {

    /**
     * Set only after both observers attach, and read and written only inside the synchronized
     * observeUser, so the DAO LiveData is observed at most once per instance.
     */
    private var observing: Boolean = false
    /**
     * Written by the LiveData observers and read by getUser, getUserId and hasUser, possibly from
     * other threads, hence volatile.
     */
    @Volatile
    private var currentUser: UserEntity? = null
    @Volatile
    private var cachedUserId: Long? = null

    /**
     * Returned by getUserId when neither the cached id nor a loaded user supplies one.
     */
    private val defaultUserId: Long = -1L
    private val userLiveData = MediatorLiveData<Resource<UserEntity>>()
    private val taklimLiveData = MediatorLiveData<UserTaklimResult>()

    init {
        // LiveData only allows observeForever and addSource on the main thread, so the repo must
        // be constructed there or this attempt fails.
        observeUser()
    }

    fun getUserResource(): LiveData<Resource<UserEntity>> {
        return getUserLiveData()
    }

    fun getTaklimResult(): LiveData<UserTaklimResult> {
        return getTaklimLiveData()
    }

    fun getUserId(): Long {
        // The id is taken from currentUser only while no id is cached. Once set, it stays until
        // saveAccountBean replaces it. Example: with no account saved and no row loaded, this
        // returns -1.
        if (cachedUserId == null) {
            cachedUserId = currentUser?.user_id
        }
        return cachedUserId ?: defaultUserId
    }

    fun getUser(): UserEntity? {
        return currentUser
    }

    fun getUserWithRefresh(): LiveData<Resource<UserEntity>> {
        if (hasUser()) {
            fetchUser()
        }
        return getUserLiveData()
    }

    fun saveAccountBean(bean: SignAccountBean?) {
        log("db saveAccountBean : $bean")
        // Set before the database write starts, so getUserId returns the new account's id at once.
        // An id of "42" caches 42. A null bean or a non-numeric id leaves null, so the next
        // getUserId falls back to currentUser, which may still hold the old row until the DAO
        // emits again.
        cachedUserId = bean?.account?.userId?.toLongOrNull()
        GlobalScope.launch(Dispatchers.IO) {
            if (bean == null) {
                userDB.deleteAll()
            } else {
                userDB.upsert(bean)
            }
        }
    }

    fun fetchUser() {
        if (hasUser()) {
            // The current user id is sent as both arguments. The result is delivered on the main
            // thread, where the cached entity is changed.
            apiService()
                    .getProfileHome(getUserIdString(), getUserIdString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateUser(it.data!!)
                    }, {
                        crashlytics.logError(it)
                        // The last known user travels with the error, so observers keep showing
                        // it.
                        userLiveData.postValue(Resource.error(it.message, currentUser))
                    })
        }
    }

    fun getProfileBadgesInfo(userId: String): LiveData<Resource<ProfileBadgesInfoResponse>> {
        return object : OnlyNetworkResource<ProfileBadgesInfoResponse>() {
            override fun createCall(): LiveData<ApiResponse<ProfileBadgesInfoResponse>> =
                    apiService().getBadgeSlots(userId)
        }.asLiveData()
    }

    fun getProfileLiveStatus(userId: String): LiveData<Resource<ProfileUserLiveStatus>> {
        return object : OnlyNetworkResource<ProfileUserLiveStatus>() {
            override fun createCall(): LiveData<ApiResponse<ProfileUserLiveStatus>> =
                    apiService().getProfileLiveStatus(userId)
        }.asLiveData()
    }

    fun getUniqueIdConvert(uniqueId: String): LiveData<Resource<UniqueIdConvertResponse>> {
        return object : OnlyNetworkResource<UniqueIdConvertResponse>() {
            override fun createCall(): LiveData<ApiResponse<UniqueIdConvertResponse>> =
                apiService().convertUniqueId(uniqueId)
        }.asLiveData()
    }

    fun getRegisteredTaklim(): UserTaklimResult? {
        // Read from the session store, not the network or the DAO.
        return appSession.get("sp_registered_taklim", UserTaklimResult::class.java)
    }

    fun hasUser(): Boolean {
        // Retries observation in case an earlier attempt failed on a locked database.
        observeUser()
        return currentUser != null
    }

    fun updateUser(userEntity: UserEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            userDB.update(userEntity)
        }
    }

    fun getUserIdString(): String {
        return getUserId().toString()
    }

    private fun apiService(): ApiService {
        return apiFactory.getService(ApiService::class.java)
    }

    // Copies the fetched profile onto the cached user and persists it
    private fun updateUser(profile: ProfileHomeResult) {
        // Changes the cached entity in place on the main thread; if no user has been loaded yet, the
        // profile is dropped.
        observeUser()
        run {
            currentUser?.also {
                it.avatar = profile.iconUrl
                it.user_name = profile.userName
                it.user_identity = profile.user_identity
                it.sign = profile.sign
                it.city = profile.city
                // A null server birthday leaves the field null; otherwise it is converted to the
                // UI format.
                it.birthday = profile.birthday?.convertServerToUi()
                it.follower_count = profile.followerCount.toLong()
                it.following_count = profile.followingCount.toLong()
                it.likes_count = profile.likesCount.toLong()
                it.favourite_count = profile.favouriteCount.toLong()
                it.is_verified = profile.isVerified
                it.gender = profile.gender
                it.share_url = profile.shareUrl
                it.unique_id = profile.uniqueId
                it.unique_id_edit = profile.uniqueIdEdit

                // The notification flags are overwritten only when the profile carries a settings
                // object; otherwise the stored flags are kept.
                profile.notificationSettingsBean?.also { n ->
                    it.cmt_noti = n.commentStatus
                    it.like_noti = n.likeStatus
                    it.cmt_like_noti = n.commentLikeStatus
                    it.mention_me_noti = n.mentionStatus
                    it.qa_invite_noti = n.qaInviteNotiStatus
                    it.qa_answer_noti = n.qaAnswerNotiStatus
                    it.qa_upvote_noti = n.qaUpvoteNotiStatus
                }

                log("db update : $it")
                // The write comes back through the DAO LiveData, which then posts the updated row
                // as success to userLiveData.
                GlobalScope.launch(Dispatchers.IO) { userDB.update(it) }
            }
        }
    }

    @Synchronized
    private fun observeUser() {
        if (observing) return
        try {
            val liveData = userDB.getUser()
            // This observer keeps currentUser current even when nobody observes userLiveData,
            // because a MediatorLiveData source is only observed while the mediator itself is
            // active.
            liveData.observeForever {
                currentUser = it
            }
            userLiveData.addSource(liveData) {
                currentUser = it
                userLiveData.postValue(Resource.success(it))
            }
            observing = true
        } catch (ex: SQLiteDatabaseLockedException) {
            crashlytics.logError(ex)
        }
    }

    private fun getUserLiveData(): LiveData<Resource<UserEntity>> {
        return userLiveData
    }

    private fun getTaklimLiveData(): LiveData<UserTaklimResult> {
        return taklimLiveData
    }
}
