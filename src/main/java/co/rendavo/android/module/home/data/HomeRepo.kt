/*
 * Loads the home feed and keeps the per-user state that decides which home cards appear.
 * getNetHomePageResult builds query parameters, calls the home page endpoint with the device time
 * zone and applies the shared schedulers. Each result is then stamped and cached when required,
 * and its cards go to cardRepo. getHomePageResultCache emits the cached result, or, when there is
 * none, a result built from posts bundled in the assets. HomeShowLogic is stored in AppSession
 * under one key, and every mutator reads it, changes it and writes it back in that order.
 */
package co.rendavo.android.module.home.data

import android.app.Application
import android.content.Context
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.network.model.body.NegativeFeedBackParams
import co.rendavo.android.network.model.body.ReferralBody
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.HomePageResult
import co.rendavo.android.network.model.response.ReferralResult
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import com.google.gson.reflect.TypeToken
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.lanrozo.prayer.network.data.EmptyDataResult
import io.reactivex.Observable
import storage.AppSession
import storage.ForumCache
import logging.Logger
import org.joda.time.DateTimeZone
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

/**
 * Takes its session store, API factory, remote config, card repository and Application as
 * constructor parameters; the Application is used only to open the bundled default posts asset.
 */
class HomeRepo(private val appSession: AppSession, private val apiFactory: ApiFactory, private val remoteConfig: RemoteConfig, internal val cardRepo: CardRepo, private val application: Application) {

    /**
     * Paired by index with defaultPostImgUrls, so it must have at least as many entries as that
     * array has.
     */
    private val defaultPostsImgs: Array<String> = arrayOf("", "", "", "", "", "", "", "", "", "");
    private val defaultPostImgUrls: Array<String> = arrayOf(
            "https://media.example/pgcpost/thumbnail/0-549r-1524190698790_720x454.png",
            "https://media.example/pgcpost/thumbnail/0-358r-1524190165418_700x393.jpeg",
            "https://media.example/pgcpost/thumbnail/0-542r-1524190100985_720x450.jpeg",
            "https://media.example/pgcpost/thumbnail/0-388r-1524190055703_500x275.jpeg",
            "https://media.example/pgcpost/thumbnail/0-27r-1524190500573_720x450.jpeg",
            "https://media.example/pgcpost/thumbnail/0-419r-1524190120111_640x427.jpeg",
            "https://media.example/pgcpost/thumbnail/0-356r-1524190228845_667x480.jpeg",
            "https://media.example/pgcpost/thumbnail/0-402r-1524190687723_720x405.jpeg",
            "https://media.example/pgcpost/thumbnail/0-223r-1524190170447_650x375.jpeg",
            "https://media.example/pgcpost/thumbnail/0-644r-1524190151318_720x403.jpeg")

    /**
     * Paired by index with defaultPostAvatarUrls in the same way as the post image arrays above.
     */
    private val defaultPostAvatarNames: Array<String> = arrayOf("", "", "", "", "", "", "", "", "", "");
    private val defaultPostAvatarUrls: Array<String> = arrayOf(
            "https://media.example/avatar/thumbnail/0/0-1522139562028.png",
            "https://media.example/avatar/thumbnail/0/0-1522140426018.png",
            "https://media.example/avatar/thumbnail/0/0-1522140320009.png",
            "https://media.example/avatar/thumbnail/0/0-1522141296074.png",
            "https://media.example/avatar/thumbnail/0/0-1522139506080.png",
            "https://media.example/avatar/thumbnail/0/0-1522139562028.png",
            "https://media.example/avatar/thumbnail/0/0-1522141433039.png",
            "https://media.example/avatar/thumbnail/0/0-1522141099081.png",
            "https://media.example/avatar/thumbnail/0/0-1522140426018.png",
            "https://media.example/avatar/thumbnail/0/0-1522139506080.png")

    /**
     * Returns a fresh HomeShowLogic when nothing is stored, so callers always get an object to
     * mutate and then pass to saveLogic.
     */
    fun getLogic(): HomeShowLogic {
        return appSession.get("SP_HOME_SHOW_LOGIC", HomeShowLogic::class.java) ?: HomeShowLogic()
    }


    fun getNewestVersionName(): String {
        return remoteConfig.newestVersionName()
    }

    // Deep copy of the result whose recommend IDs are marked as coming from the cache
    internal fun addCachePrefix(result: HomePageResult): HomePageResult {
        // Serializing and parsing back gives an object that shares nothing with the input, so
        // prefixing IDs never alters the result the caller keeps using; a null parse throws on the
        // following line.
        val json = JsonUtils.toJson(result)
        val newResult = JsonUtils.fromJson(json, HomePageResult::class.java)!!
        // For example, recommendID "abc" becomes "cache_abc"; a card with a null ID becomes
        // "cache_null".
        newResult.cardList?.forEach { cardItemData ->
            cardItemData.recommendID = "cache_" + cardItemData.recommendID
        }
        return newResult
    }

    /**
     * Runs synchronously on whichever thread subscribes, since it reads the cache and may parse an
     * asset inside create.
     */
    fun getHomePageResultCache(): Observable<HomePageResult> {
        return Observable.create { emitter ->
            val forumCache = ForumCache.getHomePageResult()
            val result: HomePageResult
            if (forumCache == null) {
                result = HomePageResult()
                try {
                    // blockingFirst rethrows any error raised while reading or parsing the asset;
                    // it is logged, and the result is still emitted without default cards.
                    result.cardList = getDefaultPosts(application).blockingFirst()//add default posts to homepage
                } catch (e: Exception) {
                    Logger.e(e)
                }
            } else {
                result = forumCache
            }
            emitter.onNext(result)
            emitter.onComplete()
        }
    }

    /**
     * Reads the whole asset line by line without separators, which is harmless for JSON; a missing
     * asset or a null parse ends the stream with an error.
     */
    private fun getDefaultPosts(context: Context): Observable<List<CardItemData>> {
        return Observable.create { emitter ->
            val inputStream = context.assets.open("defaultposts/default_posts.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            // use closes the reader, and with it the asset stream, even when readLine throws.
            reader.use {
                var line: String? = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
            }
            val json = stringBuilder.toString()
            val type = object : TypeToken<List<CardItemData>>() {

            }.type
            val result: List<CardItemData> = JsonUtils.fromJsonWithType(replaceDefaultPostsImgs(json), type)!!
            emitter.onNext(result)
            emitter.onComplete()
        }
    }

    // Points the bundled posts' remote image and avatar URLs at the local asset folder
    private fun replaceDefaultPostsImgs(json: String): String {
        var resultJson = json
        // Each remote URL is replaced at every occurrence in the raw JSON text before it is
        // parsed.
        for (index in defaultPostImgUrls.indices) {
            resultJson = resultJson.replace(defaultPostImgUrls[index], "file:///android_asset/defaultposts/" + defaultPostsImgs[index])
        }
        for (index in defaultPostAvatarUrls.indices) {
            resultJson = resultJson.replace(defaultPostAvatarUrls[index], "file:///android_asset/defaultposts/" + defaultPostAvatarNames[index])
        }
        return resultJson
    }

    fun saveLogic(logic: HomeShowLogic) {
        appSession.put("SP_HOME_SHOW_LOGIC", logic, true)
    }

    /**
     * Read, mutate and save must stay in this order, or the ad count is lost.
     */
    fun homeAdAddCountLogic(uniqueId: String) {
        val homeShowLogic = getLogic()
        homeShowLogic.addAdCount(uniqueId)
        saveLogic(homeShowLogic)
    }

    /**
     * Runs once per home start: it records the time, bumps the show count and resets the update
     * card state whenever remote config reports a newer version.
     */
    fun homeStartShowLogic(time: Long) {
        val logic = getLogic()

        // set create time
        logic.homeCreateTime = time

        logic.increaseCount()
        // For example, a stored version of 5 with a remote newest version of 7 sets version to 7
        // and makes the update card eligible again by clearing its clicked flag and last show
        // time.
        if (logic.version < getNewestVersionCode()) {
            logic.version = getNewestVersionCode().toInt()
            logic.updatedShowClicked = false
            logic.updateLastShowTime = 0
        }

        saveLogic(logic)
    }

    /**
     * The request is built but not sent here; it is submitted when the caller subscribes.
     */
    fun negativeFeedBack(postId: String, feedBackType: String, keyword: List<String>,
                         title: String, subTitle: String): Observable<EmptyDataResult> {
        val params = NegativeFeedBackParams()
        params.postId = postId
        params.feedbackType = feedBackType
        params.keywords = keyword
        params.title = title
        params.subTitle = subTitle
        return apiService().submitNegativeFeedback(params)
    }

    /**
     * Maps a clicked card type to the flag that stops or counts that card, and returns false for
     * types with no flag.
     */
    fun processLogic(type: Int, ratingValue: String?): Boolean {
        var handled = true
        val logic = getLogic()
        if (type == CardItemData.Type.TYPE_WORD_BY_WORD.index) {
            logic.hasShownWordByWord = true
        } else if (type == CardItemData.Type.TYPE_NEW_VERSION.index) {
            logic.updatedShowClicked = true
        } else if (type == CardItemData.Type.TYPE_RATE_US.index) {
            logic.setRateShowClicked(true)
        } else if (type == CardItemData.Type.TYPE_PLAY_A_VERSE.index) {
            logic.hasShownPlayVerse = true
        } else if (type == CardItemData.Type.TYPE_AD.index) {
            logic.adClick(ratingValue)
        } else if (type == CardItemData.Type.TYPE_SHARE.index) {
            logic.setHomepageShareShowClicked(true)
        } else if (type == CardItemData.Type.TYPE_REGISTER.index) {
            logic.setHasShownHomepageRegister(true)
        } else {
            handled = false
        }

        // The logic is saved even when the type was not handled; in that case the stored value is
        // written back unchanged apart from any changes getLogic's default brings.
        saveLogic(logic)
        return handled
    }

    /**
     * offset pages the feed ten cards at a time; persistence forces the result to be stamped even
     * when the server reports it was not refreshed.
     */
    fun getNetHomePageResult(lat: Double, lng: Double, location: String,
                             offset: Long,
                             persistence: Boolean,
                             refreshType: SC.RESERVED_VAULE): Observable<HomePageResult> {
        val params = HashMap<String, String>()
        params["offset"] = offset.toString()
        params["limit"] = "10"
        // Policy and language are sent only when previously stored in the session.
        params["timestamp"] = System.currentTimeMillis().toString()
        if (appSession.get("sp_key_policy_id", String::class.java) != null) {
            params["policy_id"] = appSession.get("sp_key_policy_id", String::class.java).toString()
        }
        if (appSession.get("sp_key_language", String::class.java) != null) {
            params["language"] = appSession.get("sp_key_language", String::class.java).toString()
        }
        // coordinates of 1000 or more stand for an unknown location
        if (lat < 1000 && lng < 1000) {
            params["lat"] = lat.toString()
            params["long"] = lng.toString()
        }
        // Both UP and FORCE ask the server for "up"; every other refresh type requests "down".
        if (refreshType == SC.RESERVED_VAULE.REFRESH_TYPE_UP
                || refreshType == SC.RESERVED_VAULE.REFRESH_TYPE_FORCE) {
            params["refresh_type"] = "up"
        } else {
            params["refresh_type"] = "down"
        }
        // The device time zone ID is passed alongside the query parameters.
        val getHomePageCall = apiService().getHomePage(params, DateTimeZone.getDefault().id)
        return getHomePageCall.compose(ApiFactory.applySchedulers())
                .doOnNext({ homePageResult: HomePageResult ->
                    if (persistence || homePageResult.isRefreshed) {
                        homePageResult.timestamp = System.currentTimeMillis()
                        homePageResult.setLocation(location)
                        homePageResult.setCountryTag(Locale.getDefault().toString())
                        // Only an UP refresh replaces the cache, and it stores a prefixed copy so
                        // that cached cards can be told apart by ID; FORCE refreshes are stamped
                        // but not cached.
                        if (refreshType == SC.RESERVED_VAULE.REFRESH_TYPE_UP) {
                            ForumCache.saveHomePageResult(addCachePrefix(homePageResult))
                        }
                    }
                    // Cards are handed to cardRepo on every emission, whether or not the result
                    // was stamped or cached.
                    cardRepo.saveCardList(homePageResult.cardList)
                })
    }


    private fun apiService(): ApiService {
        return apiFactory.getService(ApiService::class.java)
    }

    fun updateReferralInformation(body: ReferralBody): Observable<ApiResponse<ReferralResult>> {
        return apiFactory.getService(ApiService::class.java)
                .submitReferral(body)
    }

    fun getNewestVersionCode(): Long {
        return remoteConfig.newestVersionCode()
    }

    /**
     * Read from remote config on each call, so the value follows the current remote config rather
     * than a copy kept here.
     */
    fun mediaBaseUrl(): String {
        return remoteConfig.mediaBaseUrl()
    }

    fun setShowNewLabel(showNewLabel: Boolean) {
        appSession.putBoolean("sp_show_home_q_a_label", showNewLabel)
    }

    fun getShowNewLabel(): Boolean {
        // Defaults to true until a value is stored, so the label shows on first use.
        return appSession.get("sp_show_home_q_a_label", Boolean::class.java) ?: true
    }

    fun setNeedShowTutorial(value: Boolean) {
        appSession.putBoolean("sp_key_app_need_tutorial_show", value)
    }

    fun getNeedShowTutorial(): Boolean {
        // Defaults to true until a value is stored, so the tutorial is wanted on a fresh install.
        return appSession.get("sp_key_app_need_tutorial_show", Boolean::class.java) ?: true
    }


}
