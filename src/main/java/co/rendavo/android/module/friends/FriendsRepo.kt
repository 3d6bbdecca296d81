/*
 * Keeps the signed-in user's friends, friend requests, relationships and per-card like lists in
 * step between the server API and local storage. Profile, relationship and like-list rows go to
 * the database DAOs. The friend request list and request version are cached in fields and also
 * persisted in AppSession under keys suffixed with the user id. The repository registers on
 * EventBus when built: login clears the caches, forces a version fetch and starts a full
 * friend-list sync, while kick-out and logout cancel running syncs. Full sync and incremental
 * refresh share friendListMTime and the two disposables, so a refresh asked for during or before a
 * full sync is parked and replayed once that sync succeeds.
 */
package co.rendavo.android.module.friends

import android.annotation.SuppressLint

import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.event.Account.KickOut
import co.rendavo.android.event.Account.LogOut
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.event.Friends.FriendListChanged
import co.rendavo.android.event.Friends.FriendListFullSyncStatus
import co.rendavo.android.event.Friends.FriendRequestVersionUpdated
import co.rendavo.android.event.Friends.LikeCountChanged
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.like.UserListItem
import co.rendavo.android.network.NetworkErrorThrowable
import co.rendavo.android.network.model.body.BlackListParams
import co.rendavo.android.network.model.body.FollowParams
import co.rendavo.android.network.model.body.FriendRequestParams
import co.rendavo.android.network.model.response.FriendRequestVersionBean
import co.rendavo.android.network.model.response.FullProfileBean
import co.rendavo.android.network.model.response.ImageBean
import co.rendavo.android.network.model.response.LikesIdListBean
import co.rendavo.android.network.model.response.NotificationSettingsBean
import co.rendavo.android.network.model.response.ProfileBean
import co.rendavo.android.network.model.response.ProfileHomeResult
import co.rendavo.android.network.model.response.ProfileListBean
import co.rendavo.android.network.model.response.ProfileWithTimeBean
import co.rendavo.android.network.model.response.ProfileWithTimeListResult
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.storage.db.entity.ProfileEntity
import co.rendavo.android.storage.db.entity.ProfileExtraData
import co.rendavo.android.storage.db.entity.ProfileExtraEntity
import co.rendavo.android.storage.db.entity.RelationshipEntity
import co.rendavo.android.storage.db.entity.UserLikeListEntity
import co.rendavo.android.util.CollectionUtils
import co.rendavo.android.util.EntityMapper
import co.rendavo.android.util.StringUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils

import storage.AppSession
import settings.util.SettingsValidator
import app.http.ApiFactory
import app.http.ApiService
import account.AccountRepository
import app.db.ProfileDao
import app.db.ProfileExtraDao
import app.db.RelationshipDao
import app.db.UserLikeListDao
import logging.Logger

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsRepo(
        private val apiFactory: ApiFactory,
        private val appSession: AppSession,
        private val cardRepo: CardRepo,
        private val userLikeListEntityDao: UserLikeListDao,
        private val relationshipEntityDao: RelationshipDao,
        private val profileExtraEntityDao: ProfileExtraDao,
        private val profileEntityDao: ProfileDao
) {
    /**
     * In-memory friend request list; null means not loaded for the current user yet, and
     * getProfileList fills it from AppSession on first read.
     */
    private var profileList: ProfileListBean? = null
    /**
     * In-memory request version, loaded lazily by getFriendRequestVersion in the same way as
     * profileList.
     */
    private var friendRequestVersion: FriendRequestVersionBean? = null
    /**
     * Set when the full sync subscribes and reset to null on its success, error or dispose();
     * refreshFriendList tests it only for null, so a non-null value means a full sync counts as in
     * flight.
     */
    private var fullSyncDisposable: Disposable? = null
    /**
     * Handle of the incremental refresh; syncFullFriendList and dispose() cancel it so an
     * incremental write cannot run alongside a full sync.
     */
    private var listChangedDisposable: Disposable? = null
    /**
     * Wall-clock millis of the last successful version fetch; 0 means none yet, so the first
     * unforced call always hits the network.
     */
    private var lastRequestVersionCheck = 0L
    private val gson = Gson()
    /**
     * Pending refresh time parked while a full sync runs or is still needed; -1 means nothing
     * pending.
     */
    private var friendListMTime: Long = -1L

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Per-user AppSession flag; it is set to false when a full sync starts and true only when one
     * succeeds, so an interrupted sync reads as not synced.
     */
    private fun setFriendListFlag(uid: String, sync: Boolean) {
        appSession.put(getFriendListFlagKey(uid), sync)
    }

    /**
     * Throttles to one request per minute unless forced: with the last check at 100000 ms, a call
     * at 150000 ms gives 50000 < 60000 and is skipped. The timestamp moves only on a successful
     * onNext, so a failed fetch can be retried on the very next call.
     */
    fun updateFriendRequstVersion(forced: Boolean) {
        if (forced || System.currentTimeMillis() - lastRequestVersionCheck >= 60 * 1000) {
            apiService().getFriendRequestVersion()
                    .compose(ApiFactory.httpResultTransformer())
                    .flatMap {
                        // Saving inside flatMap runs before the subscriber sees the value, so the
                        // cache, AppSession and the FriendRequestVersionUpdated event are all
                        // updated even if onNext does nothing else.
                        saveFriendRequestVersion(it)
                        Observable.just(it)
                    }
                    .subscribe(object : ApiSubscriber<FriendRequestVersionBean>() {
                        override fun onNext(t: FriendRequestVersionBean) {
                            super.onNext(t)
                            lastRequestVersionCheck = System.currentTimeMillis()
                        }
                    })
        }
    }

    /**
     * Writes the list to both the field and AppSession under the current user's key, so later
     * getProfileList calls return this same object.
     */
    private fun saveProfileList(profileListBean: ProfileListBean) {
        profileList = profileListBean
        appSession.put(getFriendRequestListKey(AccountRepository.getUserId()), profileListBean)
    }

    /**
     * A null version is ignored. The field is set before posting, so event listeners that call
     * getFriendRequestVersion see the new value.
     */
    private fun saveFriendRequestVersion(versionBean: FriendRequestVersionBean?) {
        if (null == versionBean) {
            return
        }
        friendRequestVersion = versionBean
        appSession.put(getFriendRequestVersionKey(AccountRepository.getUserId()), versionBean)
        EventBus.getDefault().post(FriendRequestVersionUpdated(versionBean))
    }

    /**
     * Persists one page of a card's likers. Offset 0 marks the first page: the stored like list
     * for the card is replaced by this page's rows. Later pages only upsert profiles and
     * relationships and add no like-list rows. It also tracks the newest mTime among friendly
     * relationships so the friend list can be refreshed.
     */
    private fun saveLikeUsers(offset: Int, uniqueCardId: String, myId: String, profileWithTimeListResult: ProfileWithTimeListResult) {
        val likeUserList = profileWithTimeListResult.likeUserList

        if (CollectionUtils.isNullOrEmpty(likeUserList)) {
            return
        }

        var maxTime = -1L

        val profileEntityList: ArrayList<ProfileEntity> = arrayListOf()
        val userLikeListEntityList: ArrayList<UserLikeListEntity> = arrayListOf()
        val relationShipList: ArrayList<RelationshipEntity> = arrayListOf()
        likeUserList.forEach {
            val profile = it.profile
            profileEntityList.add(EntityMapper.profileBeanToEntity(profile))

            if (0 == offset) {
                userLikeListEntityList.add(toUserLikeListEntity(uniqueCardId, it.profile))
            }

            val rsEntity = buildRelationship(myId, profile)
            // A relationship is kept only when its own uid is usable; the profile row above is
            // stored either way.
            if (SettingsValidator.isUsableValue(rsEntity.myUid)) {
                Logger.d("mId %s otherId %s", rsEntity.myUid, rsEntity.otherUid)
                relationShipList.add(rsEntity)
            }

            // Only friendly relationships count: friendly rows with mTime 5 and 9 plus a
            // non-friendly row with mTime 20 give maxTime 9.
            if (rsEntity.friendStatus == FRIEND_STATUS_FRIENDLY && rsEntity.mTime > maxTime) {
                maxTime = rsEntity.mTime
            }
        }

        // Old like rows for this card are deleted before the new first page is inserted below, so
        // the stored list holds only the latest first page.
        userLikeListEntityDao.apply {
            if (0 == offset) {
                deleteByCardId(uniqueCardId)
            }
        }

        // refreshFriendList itself compares maxTime with the newest stored friend and fetches only
        // when this one is newer.
        if (maxTime > 0) {
            refreshFriendList(maxTime)
        }

        // The profile, like-list and relationship inserts are grouped in one database transaction.
        OriginDataBase.getDatabase(Utils.getApp()).runInTransaction {
            profileEntityDao.insertAll(profileEntityList)
            if (userLikeListEntityList.isNotEmpty()) {
                userLikeListEntityDao.insertAll(userLikeListEntityList)
            }
            if (!CollectionUtils.isNullOrEmpty(relationShipList)) {
                relationshipEntityDao.insertAll(relationShipList)
            }
        }

    }

    /**
     * Merges a profile-home response into the stored extra JSON. Only the listed fields are
     * overwritten, so fields set elsewhere, such as likedCardIdList, survive. When no extra row
     * exists, a fresh ProfileExtraData is built. The extra row and the main profile row are then
     * both written.
     */
    private fun saveProfileHome(t: ProfileHomeResult) {
        var profileExtraEntity = profileExtraEntityDao.getByUserId(t.userId)
        val profileExtraData = if (null != profileExtraEntity) {
            GsonUtils.fromJson(profileExtraEntity!!.extraDataJson, ProfileExtraData::class.java)?.apply {
                sign = t.sign
                followerCount = t.followerCount
                followingCount = t.followingCount
                likesCount = t.likesCount
                favouriteCount = t.favouriteCount
                city = t.city
                gender = t.gender
                birthday = t.birthday
                articleCount = t.articleCount
                isV = t.isVerified
                notificationSettingsBean = t.notificationSettingsBean
                shareUrl = t.shareUrl
                uniqueId = t.uniqueId
                uniqueIdEdit = t.uniqueIdEdit
            }
        } else {
            ProfileExtraData(
                    sign = t.sign,
                    followerCount = t.followerCount,
                    followingCount = t.followingCount,
                    likesCount = t.likesCount,
                    favouriteCount = t.favouriteCount,
                    city = t.city,
                    gender = t.gender,
                    birthday = t.birthday,
                    articleCount = t.articleCount,
                    isV = t.isVerified,
                    notificationSettingsBean = t.notificationSettingsBean,
                    shareUrl = t.shareUrl,
                    uniqueId = t.uniqueId,
                    uniqueIdEdit = t.uniqueIdEdit
            )
        }

        // An existing entity is reused with only its JSON replaced; otherwise a new entity is
        // keyed by the response's userId.
        if (null != profileExtraEntity) {
            profileExtraEntity.extraDataJson = GsonUtils.toJson(profileExtraData)
        } else {
            profileExtraEntity = ProfileExtraEntity().also {
                it.userId = t.userId
                it.extraDataJson = GsonUtils.toJson(profileExtraData)
            }
        }

        profileExtraEntityDao.insert(profileExtraEntity)
        profileEntityDao.insert(EntityMapper.profileHomeToEntity(t))
    }

    /**
     * Stores the liked card id list inside the user's extra JSON, but only for a non-empty first
     * page (offset 0); any other call writes nothing. Other extra fields are kept by parsing the
     * stored JSON and changing only likedCardIdList.
     */
    private fun saveLikedCardIdList(list: List<LikesIdListBean>?, offset: Long, userId: String) {
        if (!CollectionUtils.isNullOrEmpty(list) && 0L == offset) {
            var profileExtraEntity = profileExtraEntityDao.getByUserId(userId)
            val profileExtraData = if (null != profileExtraEntity) {
                gson.fromJson(profileExtraEntity.extraDataJson, ProfileExtraData::class.java).also {
                    it.likedCardIdList = list
                }
            } else {
                ProfileExtraData(
                        likedCardIdList = list
                )
            }

            if (null != profileExtraEntity) {
                profileExtraEntity.extraDataJson = gson.toJson(profileExtraData)
            } else {
                profileExtraEntity = ProfileExtraEntity().also {
                    it.userId = userId
                    it.extraDataJson = gson.toJson(profileExtraData)
                }
            }

            profileExtraEntityDao.insert(profileExtraEntity)
        }
    }

    /**
     * Resets the stored relationship with otherId to RELATION_NONE on the io scheduler and posts
     * RelationChanged from that thread. When no row exists for the key, nothing is updated or
     * posted.
     */
    @SuppressLint("CheckResult")
    fun clearRelationshipAsync(otherId: String) {
        Completable.complete()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    val myUid = AccountRepository.getUserId()
                    relationshipEntityDao.getByOtherId(StringUtils.generateUniqueId(myUid, otherId))?.let {
                        it.friendStatus = RELATION_NONE
                        relationshipEntityDao.update(it)
                        EventBus.getDefault().post(RelationChanged(otherId, it))
                    }
                }
    }

    /**
     * Restarts the friend-list sync from scratch. Any incremental refresh and any earlier full
     * sync are cancelled first, then the synced flag is cleared before fetching, so a crash
     * mid-sync leaves the user marked unsynced.
     */
    fun syncFullFriendList() {
        listChangedDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                listChangedDisposable = null
            }
        }

        fullSyncDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                fullSyncDisposable = null
            }
        }

        setFriendListFlag(AccountRepository.getUserId(), false)
        // a full sync starts from the beginning of the friend list
        Observable.just(relationshipEntityDao).map { 0L to false }
                .compose(syncFriendListImpl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { fullSyncDisposable = it }
                .subscribe(object : ApiSubscriber<Boolean>() {
                    // Each emission from syncFriendListImpl is true, so the first page marks the
                    // list as synced.
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        if (t) {
                            setFriendListFlag(AccountRepository.getUserId(), true)
                            // The handle is cleared before replaying the parked time, because
                            // refreshFriendList returns early while fullSyncDisposable is
                            // non-null.
                            fullSyncDisposable = null
                            if (friendListMTime > 0) {
                                refreshFriendList(friendListMTime)
                            }
                            EventBus.getDefault().post(FriendListFullSyncStatus(true))
                        }
                    }

                    // The flag stays false after a failure, so the next refreshFriendList call
                    // starts another full sync.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fullSyncDisposable = null
                        EventBus.getDefault().post(FriendListFullSyncStatus(false))
                    }
                })
    }

    /**
     * Shared fetch step for full and incremental syncs. Each upstream pair supplies the mTime
     * cursor (0 means from the start), and its Boolean is ignored. The returned profiles and
     * relationships are inserted into the database without a transaction, and the step emits true;
     * network or mapping errors go downstream.
     */
    private fun syncFriendListImpl(): ObservableTransformer<Pair<Long, Boolean>, Boolean> {
        return ObservableTransformer { upstream ->
            upstream.flatMap { (mTime, _) ->
                apiService().getFriendList(mTime, false)
                        .compose(ApiFactory.httpResultTransformer())
                        .map { profileListBean ->
                            val myUid = AccountRepository.getUserId()
                            profileEntityDao.insertAll(profileListBean.profileList.map { EntityMapper.profileBeanToEntity(it) })
                            relationshipEntityDao.insertAll(profileListBean.profileList.map { buildRelationship(myUid, it) })
                            true
                        }
            }
        }
    }

    /**
     * Clears the in-memory state and cancels the syncs. Values persisted in AppSession remain
     * under the old user's keys, and the lazy getters reload per user id on next use.
     */
    private fun dispose() {
        friendListMTime = -1L
        friendRequestVersion = null
        profileList = null
        listChangedDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                listChangedDisposable = null
            }

        }

        fullSyncDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                fullSyncDisposable = null
            }
        }
    }

    /**
     * Unlike refreshFriendList, this also checks isDisposed, so a handle that is set but already
     * disposed reads as not running.
     */
    fun isFullSyncRunning(): Boolean {
        val disposable = fullSyncDisposable
        return null != disposable && !disposable.isDisposed
    }

    /** Whether myId follows otherId, read from the stored relationship (errors when none is stored). */
    fun getFollowStatus(myId: String, otherId: String): Observable<Boolean> =
        loadRelationshipFlow(myId, otherId).map { it.followed }

    /**
     * Reads the row synchronously on subscribe, keyed by generateUniqueId(myId, otherId); a
     * missing row ends the stream with an error, not an empty completion.
     */
    fun loadRelationshipFlow(myId: String, otherId: String): Observable<RelationshipEntity> = Observable.create<RelationshipEntity> {
        val rsData = relationshipEntityDao.getByOtherId(StringUtils.generateUniqueId(myId, otherId))
        if (null != rsData) {
            it.onNext(rsData)
            it.onComplete()
        } else {
            it.onError(Throwable("null data"))
        }
    }

    /**
     * load in local db
     */
    fun loadProfileBundleFlow(myId: String, otherId: String): Observable<Triple<ProfileEntity, ProfileExtraData, RelationshipEntity>> = Observable.create<Triple<ProfileEntity, ProfileExtraData, RelationshipEntity>> {
        // A missing extra row fails with NetworkErrorThrowable before the profile and relationship
        // are read; if either of those is missing, the error is a plain Throwable instead.
        val profileExtraEntity = profileExtraEntityDao.getByUserId(otherId)
        val profileExtraData = if (null == profileExtraEntity) {
            it.onError(NetworkErrorThrowable())
            return@create
        } else {
            gson.fromJson(profileExtraEntity.extraDataJson, ProfileExtraData::class.java)
        }

        val profile = profileEntityDao.getByUserId(otherId)
        val rs = relationshipEntityDao.getByOtherId(StringUtils.generateUniqueId(myId, otherId))
        if (null != profile && null != rs) {
            it.onNext(Triple(profile, profileExtraData, rs))
            it.onComplete()
        } else {
            it.onError(Throwable("Missing data"))
        }
    }

    /**
     * Incremental friend-list update toward mTime. With a full sync in flight, the time is parked
     * for replay. If the user was never fully synced, the time is parked and a full sync is
     * started. Otherwise the fetch runs from the first stored friendly relationship's mTime.
     */
    fun refreshFriendList(mTime: Long) {
        if (null != fullSyncDisposable) {
            friendListMTime = mTime
            return
        }
        if (!isFriendListSynced(AccountRepository.getUserId())) {
            friendListMTime = mTime
            syncFullFriendList()
            return
        }
        listChangedDisposable = Observable.create<Pair<Long, Boolean>> { emitter ->
            val friendList = relationshipEntityDao.getFirstByStatus(AccountRepository.getUserId(),
                    FRIEND_STATUS_FRIENDLY)
            // With element 0 at mTime 100, a push with mTime 150 fetches from 100. A push with
            // mTime 90 is treated as nothing new: the parked time is cleared and the stream
            // errors. With no stored friends, the fetch starts at 0.
            val lastTime = if (null != friendList && friendList.size > 0) {
                if (friendList[0].mTime < mTime) {
                    friendList[0].mTime
                } else {
                    friendListMTime = -1L
                    emitter.onError(Throwable("No new data"))
                    return@create
                }
            } else {
                0L
            }
            emitter.onNext(lastTime to true)
            emitter.onComplete()
        }.compose(syncFriendListImpl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<Boolean>() {
                    // On success the parked time is cleared and FriendListChanged is posted on the
                    // main thread.
                    override fun onNext(t: Boolean) {
                        super.onNext(t)
                        friendListMTime = -1L
                        EventBus.getDefault().post(FriendListChanged())
                    }
                })
    }

    /**
     * A missing key reads as not synced.
     */
    fun isFriendListSynced(uid: String): Boolean = appSession.get(getFriendListFlagKey(uid), Boolean::class.javaObjectType) ?: false

    private fun getFriendListFlagKey(uid: String) = String.format("friend_list_flag_%s", uid)

    /**
     * Kept for the signed-in user when a push tells of a friend request or a changed friend list.
     */
    fun setHasFriendUpdate(hasUpdate: Boolean) {
        appSession.put(String.format("friend_update_%s", AccountRepository.getUserId()), hasUpdate)
    }

    /**
     * Persists the time under a per-user key; nothing in this class reads it back.
     */
    fun setLastFriendAcceptTime(mtime: Long) {
        appSession.put(String.format("friend_accept_time_%s", AccountRepository.getUserId()), mtime)
    }

    /**
     * Lazy load with a lock-free fast path, rechecked under the lock. The order is the field, then
     * AppSession, then an empty ProfileListBean. Callers get the cached object itself, so removing
     * entries from its list changes the in-memory copy before any save.
     */
    fun getProfileList(): ProfileListBean = profileList ?: synchronized(this) {
        profileList ?: (appSession.get(getFriendRequestListKey(AccountRepository.getUserId()), ProfileListBean::class.java)
                ?: ProfileListBean()).also {
            profileList = it
        }
    }

    /** Drops the request from [userId] from the stored request list (the server no longer has it). */
    fun removeFriendRequest(userId: String) {
        val list = getProfileList()
        // AppSession is rewritten only when at least one entry matched the id.
        if (list.profileList.removeAll { it.userId == userId }) {
            saveProfileList(list)
        }
    }

    /**
     * Same lazy pattern as getProfileList; a default FriendRequestVersionBean is cached when
     * nothing is stored.
     */
    fun getFriendRequestVersion(): FriendRequestVersionBean = friendRequestVersion ?: synchronized(this) {
        friendRequestVersion ?: (appSession.get(getFriendRequestVersionKey(AccountRepository.getUserId()), FriendRequestVersionBean::class.java)
                ?: FriendRequestVersionBean()).also {
            friendRequestVersion = it
        }
    }

    /**
     * userId and friendStatus are force-unwrapped, so a bean missing either throws and fails the
     * calling stream.
     */
    private fun buildRelationship(myId: String, bean: ProfileBean): RelationshipEntity {
        val otherId = bean.userId!!
        return EntityMapper.buildRelationshipEntity(myId, otherId, bean.friendStatus!!, bean.friendStatus?.following
                ?: false)
    }

    private fun getFriendRequestListKey(uid: String) = String.format("friend_request_list_%s", uid)

    private fun getFriendRequestVersionKey(uid: String) = String.format("friend_request_version_%s", uid)

    /**
     * Applies a server-returned relationship. It returns silently if either id is unusable. The
     * row is written to the database only when broadcast is true, but RelationChanged is posted
     * and the follow analytics event logged in every case. Statuses none or friendly remove
     * otherId from the cached request list.
     */
    fun updateRelationship(myId: String?, otherId: String?, bean: ProfileBean, broadcast: Boolean) {
        if (SettingsValidator.isUsableValue(myId).not()) return
        if (SettingsValidator.isUsableValue(otherId).not()) return
        EntityMapper.buildRelationshipEntity(myId!!, otherId!!, bean.friendStatus!!, bean.friendStatus?.following
                ?: false)
                .also {
                    if (broadcast) {
                        Logger.d("onRelationshipChanged %s", it.toString())
                        relationshipEntityDao.insert(it)
                    }
                }.also {
                    // Accepting a request (friendly) or clearing one (none) drops that user from
                    // the pending requests; other statuses leave the list alone.
                    when (bean.friendStatus!!.friendStatus) {
                        FRIEND_STATUS_NONE,
                        FRIEND_STATUS_FRIENDLY -> {
                            val profileList = getProfileList().profileList
                            // This lambda's bean is each list entry, which shadows the method
                            // parameter; the match is on otherId.
                            profileList.find { bean -> bean.userId == otherId }?.let { pb ->
                                profileList.remove(pb)
                                saveProfileList(getProfileList())
                            }
                        }
                        else -> {

                        }
                    }
                    EventBus.getDefault().post(RelationChanged(otherId, it))
                    // appsFlyer logEvent
                    AppsFlyerEventHelper.logActionFollow()
                }


    }

    /**
     * Fetches likers of a card from the lastMTime cursor. It updates the card's like count, posts
     * LikeCountChanged and persists the page before mapping it. An empty page always reports
     * hasMore as false, whatever the server said.
     */
    fun likeUsersNetwork(offset: Int, lastMTime: Long, card: String, uniqueCardId: String, userId: String)
            : Observable<Pair<Boolean, List<UserListItem>>> = apiService().getLikedCardsWithTime(card, lastMTime)
            .compose(ApiFactory.httpResultTransformer())
            .flatMap {
                cardRepo.updateCardLikeCount(uniqueCardId, it.totalCount)
                EventBus.getDefault().post(LikeCountChanged(it.totalCount, uniqueCardId))
                saveLikeUsers(offset, uniqueCardId, userId, it)
                Observable.just(it)
            }
            .flatMap {
                val resultList: ArrayList<UserListItem> = arrayListOf()

                val likeUserList = it.likeUserList

                return@flatMap if (CollectionUtils.isNullOrEmpty(likeUserList)) {
                    Observable.just(false to resultList)
                } else {
                    likeUserList!!.forEach { entity ->
                        resultList.add(toUserListItem(entity))
                    }
                    Observable.just(it.hasMore to resultList)
                }

            }

    /**
     * Reads one page of stored likers, 50 rows per page with offset as a page index: offset 2
     * reads rows 100 to 149. An empty first page is an error, while an empty later page completes
     * with (false, []).
     */
    private fun loadLikeUsers(offset: Int, uniqueCardId: String, myId: String, emitter: ObservableEmitter<Pair<Boolean, List<UserListItem>>>) {
        val userListEntity = userLikeListEntityDao.getPage(uniqueCardId, offset * 50L, 50L)
        if (CollectionUtils.isNullOrEmpty(userListEntity)) {
            if (0 == offset) {
                emitter.onError(Throwable("No local data"))
            } else {
                emitter.onNext(false to arrayListOf())
                emitter.onComplete()
            }
            return
        }

        val userIdList: ArrayList<String> = arrayListOf()
        val otherIdList: ArrayList<String> = arrayListOf()
        userListEntity.forEach {
            userIdList.add(it.userId)
            otherIdList.add(StringUtils.generateUniqueId(myId, it.userId))
        }
        // Like rows whose profile is not stored are dropped from the result, because the loop
        // below only builds items found in this map.
        val userProfilesMap = HashMap<String, ProfileEntity>()
        profileEntityDao.getByUserIds(userIdList).also {
            if (!CollectionUtils.isNullOrEmpty(it)) {
                it.forEach {
                    userProfilesMap[it.userId] = it
                }
            }
        }

        // When myId is unusable, no relationships are read and every item gets RELATION_NONE.
        // Otherwise, items with no stored relationship keep the builder's default status.
        var relationshipMap: HashMap<String, RelationshipEntity>? = null
        if (SettingsValidator.isUsableValue(myId)) {
            relationshipMap = hashMapOf()
            relationshipEntityDao.getByOtherIds(otherIdList).also {
                if (!CollectionUtils.isNullOrEmpty(it)) {
                    it.forEach {
                        // Keyed by meToOtherId; the lookup below uses generateUniqueId(myId,
                        // userId), the same ids passed to getByOtherIds.
                        relationshipMap[it.meToOtherId] = it
                    }
                }
            }
        }

        val resultList = arrayListOf<UserListItem>()

        userListEntity.forEach { likeEntity ->
            userProfilesMap[likeEntity.userId]?.let { userEntity ->
                UserListItem.builder()
                        .avatar(gson.fromJson(userEntity.imageBean, ImageBean::class.java))
                        .mTime(likeEntity.mTime)
                        .userId(userEntity.userId)
                        .userName(userEntity.userName)
                        .build()
                        .also {
                            if (null != relationshipMap) {
                                val otherId = StringUtils.generateUniqueId(myId, likeEntity.userId)
                                val rsEntity = relationshipMap[otherId]
                                if (null != rsEntity) {
                                    it.friendStatus = rsEntity.friendStatus
                                    it.mutualFriendCount = rsEntity.mutualFriendCount
                                    it.mutualFriendType = rsEntity.mutualFriendType
                                }
                            } else {
                                it.friendStatus = RELATION_NONE
                            }
                        }
                        .also { userListItem ->
                            resultList.add(userListItem)
                        }
            }
        }


        // hasMore depends on the raw row count, not the result size: a full page of 50 rows gives
        // true even if some were dropped. With exactly 50 rows in total, the next page returns
        // (false, []).
        emitter.onNext((userListEntity.size >= 50) to resultList)
        emitter.onComplete()

    }

    /**
     * The service is requested from the factory on every call.
     */
    private fun apiService(): ApiService {
        return apiFactory.getService(ApiService::class.java)
    }

    /**
     * The second FollowParams argument is 0 here and 1 in follow. The server's returned profile is
     * stored with broadcast on.
     */
    fun unFollow(otherId: String): Observable<ProfileBean> {
        return apiService().followUser(FollowParams(otherId, 0))
                .compose(ApiFactory.httpResultTransformer())
                .map { it.profile }
                .flatMap {
                    updateRelationship(AccountRepository.getUserId(), otherId, it, true)
                    Observable.just(it)
                }
    }

    fun follow(otherId: String): Observable<ProfileBean> {
        return apiService().followUser(FollowParams(otherId, 1))
                .compose(ApiFactory.httpResultTransformer())
                .map { it.profile }
                .flatMap {
                    updateRelationship(AccountRepository.getUserId(), otherId, it, true)
                    Observable.just(it)
                }
    }

    /**
     * Accepting does not insert the relationship locally (broadcast false), though RelationChanged
     * is still posted. It then switches to the main thread and calls refreshFriendList with the
     * new mTime to pull the friend list.
     */
    fun acceptFriendRequest(myUid: String, friendUid: String): Observable<FullProfileBean> {
        return apiService().acceptFriendRequest(FriendRequestParams(friendUid))
                .compose(ApiFactory.httpResultTransformer())
                .flatMap {
                    updateRelationship(myUid, friendUid, it.profile, false)
                    Observable.just(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    refreshFriendList(it.profile.friendStatus!!.mTime)
                    Observable.just(it)
                }
    }

    fun rejectFriendRequest(myUid: String, friendUid: String): Observable<FullProfileBean> {
        return apiService().rejectFriendRequest(FriendRequestParams(friendUid))
                .compose(ApiFactory.httpResultTransformer())
                .flatMap {
                    updateRelationship(myUid, friendUid, it.profile, true)
                    Observable.just(it)
                }
    }

    /**
     * When the server already reports the pair as friendly, the local insert is skipped and
     * refreshFriendList is asked to fetch instead. This runs on the network result's thread, not
     * on main as in accept and delete.
     */
    fun addFriend(myUid: String, friendUid: String): Observable<FullProfileBean> {
        return apiService().addFriendRequest(FriendRequestParams(friendUid))
                .compose(ApiFactory.httpResultTransformer())
                .flatMap {
                    var needBroadcast = true
                    when (it.profile.friendStatus!!.friendStatus) {
                        FRIEND_STATUS_FRIENDLY -> {
                            needBroadcast = false
                            refreshFriendList(it.profile.friendStatus!!.mTime)
                        }
                    }
                    updateRelationship(myUid, friendUid, it.profile, needBroadcast)
                    Observable.just(it)
                }
    }

    /**
     * The relationship is stored, then the friend list is refreshed on the main thread with the
     * returned mTime so the removal reaches the stored friends.
     */
    fun deleteFriend(myUid: String, friendUid: String): Observable<FullProfileBean> {
        return apiService().deleteFriend(FriendRequestParams(friendUid))
                .compose(ApiFactory.httpResultTransformer())
                .flatMap {
                    updateRelationship(myUid, friendUid, it.profile, true)
                    Observable.just(it)
                }.observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    refreshFriendList(it.profile.friendStatus!!.mTime)
                    Observable.just(it)
                }
    }

    fun cancelFriendRequest(myUid: String, friendUid: String): Observable<FullProfileBean> {
        return apiService().cancelFriendRequest(FriendRequestParams(friendUid))
                .compose(ApiFactory.httpResultTransformer())
                .flatMap {
                    updateRelationship(myUid, friendUid, it.profile, true)
                    Observable.just(it)
                }
    }

    /**
     * Only the server is told; no local relationship or list is changed here.
     */
    fun addBlackList(userId: String): Observable<Any> {
        return apiService().addToBlacklist(BlackListParams(userId))
                .compose(ApiFactory.httpResultTransformer())
    }

    /**
     * A null bean is ignored; otherwise the settings are stored for the current user.
     */
    fun saveNotificationSettings(bean: NotificationSettingsBean?) {
        if (null != bean) {
            UserSettingsStore.saveNotificationSettings(AccountRepository.getUserId(), bean)
        }
    }

    /**
     * The profile and extra data are cached before the result is passed on, so
     * loadProfileBundleFlow can serve it later.
     */
    fun userProfileNet(myId: String, otherId: String): Observable<ProfileHomeResult> {
        return apiService().getProfileHome(myId, otherId)
                .compose(ApiFactory.httpResultTransformer())
                .flatMap {
                    saveProfileHome(it)
                    saveNotificationSettings(it.notificationSettingsBean)
                    Observable.just(it)
                }
    }

    /**
     * Fetches friend requests from the lastMTime cursor and stores their profiles and
     * relationships in one transaction. A first page (0) also replaces the cached request list and
     * sets lastReadVersion to the first entry's mTime. Later pages are not appended to the cached
     * list. An empty response stores nothing.
     */
    fun getFriendRequestListNet(lastMTime: Long): Observable<ProfileListBean> = apiService().getFriendRequests(lastMTime)
            .compose(ApiFactory.httpResultTransformer())
            .flatMap {
                val profileList: List<ProfileBean> = it.profileList
                if (profileList.size > 0) {
                    val profileEntityList: ArrayList<ProfileEntity> = arrayListOf()
                    val relationshipList: ArrayList<RelationshipEntity> = arrayListOf()
                    profileList.forEach {
                        profileEntityList.add(EntityMapper.profileBeanToEntity(it))
                        relationshipList.add(buildRelationship(AccountRepository.getUserId(), it))
                    }

                    OriginDataBase.getDatabase(Utils.getApp()).runInTransaction {
                        profileEntityDao.insertAll(profileEntityList)
                        relationshipEntityDao.insertAll(relationshipList)
                    }

                    if (0L == lastMTime) {
                        saveProfileList(it)
                        val lastUpdateVersion = relationshipList[0].mTime
                        getFriendRequestVersion().also {
                            it.lastReadVersion = lastUpdateVersion
                            saveFriendRequestVersion(it)
                        }
                    }
                }
                Observable.just(it)
            }

    @Subscribe
    fun onLogin(event: LoginSuccess) {
        // The caches are cleared first so that later reads load the new user's AppSession keys.
        friendRequestVersion = null
        profileList = null
        updateFriendRequstVersion(true)
        syncFullFriendList()
    }

    /**
     * Kick-out and logout both run dispose() on the main thread, the same thread on which the sync
     * subscribers touch the disposables.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickout(event: KickOut) {
        dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogOut) {
        dispose()
    }

    /**
     * friendStatus is force-unwrapped, so a profile without it fails likeUsersNetwork.
     */
    private fun toUserListItem(bean: ProfileWithTimeBean): UserListItem {
        return bean.profile.let {
            it.friendStatus!!.let { fs ->
                UserListItem.builder()
                        .avatar(it.avatarList)
                        .friendStatus(fs.friendStatus)
                        .mTime(bean.mtime)
                        .mutualFriendCount(fs.mutualFriendCount)
                        .mutualFriendType(fs.mutualFriendType)
                        .userId(it.userId)
                        .userName(it.userName)
                        .build()
            }
        }
    }

    /**
     * Builds lightweight beans for all friendly relationships, with only avatar, id and name
     * filled, ordered as getByUserIdsSortedByName returns them. The avatar is parsed from the
     * stored JSON string.
     */
    private fun loadFriendProfiles(myUid: String, emitter: ObservableEmitter<List<ProfileBean>>) {
        val friendList = relationshipEntityDao.getFirstByStatus(myUid, FRIEND_STATUS_FRIENDLY)
        val userIds = arrayListOf<String>()
        friendList.forEach {
            userIds.add(it.otherUid)
        }
        val profileEntities = profileEntityDao.getByUserIdsSortedByName(userIds)
        val profiles = arrayListOf<ProfileBean>()
        profileEntities.forEach {
            ProfileBean().also { profile ->
                profile.avatarList = gson.fromJson(it.imageBean, ImageBean::class.java)
                profile.userId = it.userId
                profile.userName = it.userName
                profiles.add(profile)
            }
        }
        emitter.onNext(profiles)
        emitter.onComplete()
    }

    /**
     * The database reads run only when subscribed, on the subscriber's thread.
     */
    fun loadFriendProfilesFlow(myUid: String): Observable<List<ProfileBean>> = Observable.create<List<ProfileBean>> {
        loadFriendProfiles(myUid, it)
    }

    /**
     * Deferred like loadFriendProfilesFlow; the page is read on subscribe.
     */
    fun loadLikeUsersFlow(userId: String, offset: Int, uniqueCardId: String): Observable<Pair<Boolean, List<UserListItem>>> = Observable.create<Pair<Boolean, List<UserListItem>>> {
        loadLikeUsers(offset, uniqueCardId, userId, it)
    }

    /**
     * The row's mTime is taken from the profile's friendStatus, which is force-unwrapped.
     */
    private fun toUserLikeListEntity(uniqueCardId: String, profileBean: ProfileBean): UserLikeListEntity {
        return profileBean.friendStatus!!.let {
            UserLikeListEntity(null, profileBean.userId, it.mTime, uniqueCardId)
        }
    }

    /**
     * The FRIEND_STATUS values are compared with the server's friendStatus codes; RELATION_NONE is
     * what gets written into a stored relationship.
     */
    companion object {
        private const val FRIEND_STATUS_NONE = 0
        private const val FRIEND_STATUS_FRIENDLY = 2
        private const val RELATION_NONE = 0
    }
}
