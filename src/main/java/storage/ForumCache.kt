/*
 * Persists forum, home page, profile and prayer-time responses as JSON rows in a key-value cache
 * table, and keeps a small in-memory counter map. Each public getter or setter builds a string
 * key. getCached or getCachedType then reads and deserializes the row, while putCached serializes
 * and inserts it. Several keys embed the current account id, which keeps cached feeds apart per
 * signed-in user. The counter map is not persisted.
 */
package storage

import app.account.AccountManager
import co.rendavo.android.module.forum.data.CommentListResponse
import co.rendavo.android.module.forum.ui.community.CommunityResponse
import co.rendavo.android.module.prayertime.data.model.PrayerTimeScheduleBean
import co.rendavo.android.network.model.response.CardListResult
import co.rendavo.android.network.model.response.HomePageResult
import co.rendavo.android.network.model.response.NotificationSettingsBean
import co.rendavo.android.network.model.response.ProfileClassifyResult
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.storage.db.entity.UniversalCacheEntity
import co.rendavo.android.util.JsonUtils
import com.google.gson.reflect.TypeToken

object ForumCache {
    /**
     * The DAO is obtained once, on first use of the object, and is shared by every call.
     */
    private val dao = OriginDataBase.getDatabase(JsonUtils.getApp()).universalCacheDao()

    // In-memory counts keyed by type
    private val typeCache = HashMap<String, Int>()

    // Helper generic methods for JSON storage
    private inline fun <reified T> getCached(key: String): T? {
        // Returns null when no row exists for the key or its JSON column is null.
        return dao.getByKey(key)?.cachedDataJson?.let { 
            JsonUtils.fromJson(it, T::class.java) 
        }
    }

    /**
     * A null value removes the row instead of storing it, so passing null clears that key.
     */
    private inline fun <reified T : Any> putCached(key: String, value: T?) {
        if (value == null) {
            dao.deleteByKey(key)
        } else {
            dao.insert(UniversalCacheEntity(key, JsonUtils.toJson(value)))
        }
    }

    private inline fun <reified T> getCachedType(key: String): T? {
        // The anonymous subclass captures the full generic type, such as
        // List<PrayerTimeScheduleBean>, which a plain Class cannot express. Reified T makes this
        // possible inside an inline function.
        val typeToken = object : TypeToken<T>() {}
        return dao.getByKey(key)?.cachedDataJson?.let {
            JsonUtils.fromJsonType(it, typeToken.type)
        }
    }

    /**
     * A null cardId still yields a key, ending in the text "null".
     */
    private fun commentListKey(cardId: String?) = "KEY_COMMENT_LIST_$cardId"

    fun getCommentList(card: String): CommentListResponse? {
        return getCached(commentListKey(card))
    }

    fun getCardList(channelId: Int): CardListResult? {
        return getCached(communityFeedKey(channelId))
    }

    fun getCommunityResponse(): CommunityResponse? {
        return getCached(KEY_COMMUNITY_RESPONSE_CHANNEL)
    }

    fun getHomePageResult(): HomePageResult? {
        return getCached(homePageKey())
    }

    fun getPrayerTimeSchedule(): List<PrayerTimeScheduleBean>? {
        return getCachedType(KEY_PRAYER_TIME_SCHEDULE)
    }

    fun getProfileClassify(userId: String, type: Int): ProfileClassifyResult? {
        return getCached(profileClassifyKey(userId, type))
    }

    fun getTypeCount(type: String): Int {
        return typeCache[type] ?: 0
    }

    fun saveCardList(channelId: Int, communityCardResult: CardListResult) {
        putCached(communityFeedKey(channelId), communityCardResult)
    }

    fun saveCommentList(card: String, response: CommentListResponse) {
        // Responses without a comment list are not written, so any earlier cached list for that
        // card stays.
        if (response.mCommentList != null) {
            putCached(commentListKey(card), response)
        }
    }

    fun saveCommunityResponse(communityResponse: CommunityResponse) {
        putCached(KEY_COMMUNITY_RESPONSE_CHANNEL, communityResponse)
    }

    fun saveHomePageResult(homeResult: HomePageResult) {
        putCached(homePageKey(), homeResult)
    }

    fun saveMyPosts(myPosts: CardListResult) {
        putCached(myPostsKey(), myPosts)
    }

    fun saveNotificationSettings(userId: String, notificationSettingsBean: NotificationSettingsBean) {
        putCached(profileTypeKey(userId), notificationSettingsBean)
    }

    fun savePostList(userId: String, response: CardListResult) {
        putCached(postListKey(userId), response)
    }

    fun saveProfileClassify(userId: String, type: Int, profile: ProfileClassifyResult) {
        putCached(profileClassifyKey(userId, type), profile)
    }

    fun setTypeCount(count: Int, type: String) {
        typeCache[type] = count
    }

    // Key generators
    private fun communityFeedKey(channelId: Int) = "${KEY_COMMUNITY_FEED_RESULT}_CHANNEL_${channelId}_${AccountManager.getCurrentUserId()}"
    
    /**
     * With current user id "42" this gives "KEY_HOME_PAGE_RESULT_V5_42".
     */
    private fun homePageKey() = "${KEY_HOME_PAGE_RESULT}_V5_${AccountManager.getCurrentUserId()}"
    
    private fun myPostsKey() = "${KEY_MY_POSTS_RESULT}_${AccountManager.getCurrentUserId()}"
    
    private fun profileTypeKey(userId: String) = "${KEY_PROFILE_TYPE_RESULT}_$userId"
    
    private fun postListKey(userId: String) = "${KEY_POST_LIST}_$userId"
    
    /**
     * Shares the prefix of profileTypeKey but adds the type. User "7" with type 2 maps to
     * "KEY_PROFILE_TYPE_RESULT_7_2", while profileTypeKey("7") is "KEY_PROFILE_TYPE_RESULT_7".
     */
    private fun profileClassifyKey(userId: String, type: Int) = "${KEY_PROFILE_TYPE_RESULT}_${userId}_$type"

    // Cache key prefixes
    private const val KEY_COMMUNITY_FEED_RESULT = "KEY_COMMUNITY_FEED_RESULT"
    private const val KEY_COMMUNITY_RESPONSE_CHANNEL = "KEY_COMMUNITY_RESPONSE_CHANNEL"
    private const val KEY_HOME_PAGE_RESULT = "KEY_HOME_PAGE_RESULT"
    private const val KEY_MY_POSTS_RESULT = "KEY_MY_POSTS_RESULT"
    private const val KEY_PROFILE_TYPE_RESULT = "KEY_PROFILE_TYPE_RESULT"
    private const val KEY_POST_LIST = "KEY_POST_LIST"
    private const val KEY_PRAYER_TIME_SCHEDULE = "KEY_PRAYER_TIME_SCHEDULE"
}
