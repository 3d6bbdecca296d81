/*
 * Supplies data for the For You home tab in three ways: network requests through ApiService, a
 * cached HomePageResult kept in AppSession, and a bundled fallback list read from app assets.
 * getForYouPosts returns one shared MediatorLiveData. It fills that LiveData from the cached
 * result, converted with the current user id, or, when that gives nothing, from
 * default_posts.json. The remote image and avatar URLs in that file are first rewritten to asset
 * paths. saveForYouResult writes the cache that the next getForYouPosts call reads, so that call
 * only shows data saved beforehand.
 */
package co.lanrozo.module.homepage.repo

import app.account.AccountManager
import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.HomePageResult
import co.rendavo.android.network.model.response.TopRecommendLiveResponse
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUsersResponse
import co.lanrozo.module.homepage.repo.dataConverter.ItemBinderDataConverter
import co.lanrozo.module.homepage.repo.entity.HomeDatasWrapper
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.oracle.commonsdk.sdk.mvvm.data.IDataSource
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import io.reactivex.Observable
import app.http.ApiFactory
import app.http.ApiService
import java.io.BufferedReader
import java.io.InputStreamReader
import logging.log
import storage.AppSession

class ForYouDataSource constructor(private val appSession: AppSession,
                                   private val accountRepo: AccountManager,
                                   private val apiFactory: ApiFactory) : IDataSource {
    /**
     * The service is created on first use, not at construction, and then reused by every request.
     */
    private val apiServiceLazy: Lazy<ApiService> =
        lazy { apiFactory.getService(ApiService::class.java) }

    private val apiService: ApiService
        get() = apiServiceLazy.value

    /**
     * One instance serves the object's lifetime. Each getForYouPosts call returns it, so observers
     * also receive values posted by later calls.
     */
    private val homeDatasLiveData = MediatorLiveData<HomeDatasWrapper>()

    /**
     * offset and limit become strings and the call time is added. Policy id and language are added
     * only when stored in the session. refresh_type is "up" for load-more and "down" otherwise;
     * for example, offset 0, limit 20 and isLoadMore false send refresh_type "down".
     */
    private fun buildForYouParams(offset: Long, limit: Int, isLoadMore: Boolean): HashMap<String, String> = HashMap<String, String>().apply {
        put("offset", offset.toString())
        put("limit", limit.toString())
        put("timestamp", System.currentTimeMillis().toString())

        if (appSession.get("sp_key_policy_id", String::class.java) != null) {
            put("policy_id", appSession.get("sp_key_policy_id", String::class.java).toString())
        }
        if (appSession.get("sp_key_language", String::class.java) != null) {
            put("language", appSession.get("sp_key_language", String::class.java).toString())
        }

        put("refresh_type", if (isLoadMore) "up" else "down")
    }

    /**
     * No scheduler is set, so the asset read and the JSON parse run on the calling thread.
     * postValue is used so the result can be handed over from any thread.
     */
    fun fetchDefaultPosts(context: Context) {
        "getDefaultPosts ".log()

        Observable.create<List<CardItemData>> { emitter ->
            val assetManager: AssetManager = context.getAssets()
            val `is` = assetManager.open("defaultposts/default_posts.json")
            val reader = BufferedReader(InputStreamReader(`is`))
            val strBuilder = StringBuilder()

            var line: String? = null
            reader.use {
                // The lambda assigns the next line and yields it, so the loop stops when readLine
                // returns null at end of file. Lines are joined without separators.
                while ({ line = reader.readLine(); line }() != null) {
                    strBuilder.append(line)
                }
            }
            val content = strBuilder.toString()
            // URLs are replaced before parsing, so the parsed items already point at asset paths.
            val postDatas: List<CardItemData> = JsonUtils.fromJson<List<CardItemData>>(
                replaceRemoteUrls(content),
                object : TypeToken<List<CardItemData?>?>() {}.type
            )!!
            ("getDefaultPosts " + postDatas.size).log()
            emitter.onNext(postDatas)
            emitter.onComplete()
        }
            .map {
                "getDefaultPosts convertCardItemToHomeEntity  ".log()
                ItemBinderDataConverter.convertCardItemToHomeEntity(it)
            }
            .subscribe {
                homeDatasLiveData.postValue(
                    HomeDatasWrapper(
                        0,
                        true,
                        it
                    )
                )
            }
    }

    fun getForYouPosts(): MediatorLiveData<HomeDatasWrapper> {
        val forYouResult = appSession.get(
            "SP_KEY_APP_HOMEPAGE_FORYOU_RESULT",
            HomePageResult::class.java
        )

        // forYouResult is null until saveForYouResult has stored a result, and in that case
        // cardList is passed as null.
        var homes = ItemBinderDataConverter.convertCardItemToHomeEntity(forYouResult?.cardList, accountRepo.getUserId2())
        if (homes.isNotEmpty()) homeDatasLiveData.postValue(
            HomeDatasWrapper(
                0,
                true,
                homes
            )
        ) else {
            // Utils.getApp() supplies the application context, since this method receives none.
            fetchDefaultPosts(Utils.getApp())
        }
        return homeDatasLiveData
    }

    /**
     * Replaces each entry of postThumbnailUrls with an asset path built from the localPostIds
     * entry at the same index, then does the same for avatarUrls with localAvatarIds. Each pair of
     * arrays must stay the same length, because a shorter id array would throw on indexing.
     * String.replace swaps every occurrence, so an avatar URL listed twice is fully replaced at
     * its first index and its later entry matches nothing.
     */
    fun replaceRemoteUrls(text: String): String {
        var json = text
        for (i in postThumbnailUrls.indices) {
            json = json.replace(
                postThumbnailUrls[i],
                "file:///android_asset/defaultposts/" + localPostIds[i]
            )
        }

        for (i in avatarUrls.indices) {
            json = json.replace(
                avatarUrls[i],
                "file:///android_asset/defaultposts/" + localAvatarIds[i]
            )
        }

        return json
    }


    /**
     * for you page item list
     */
    fun getForYouList(
        offset: Long,
        limit: Int,
        loadMore: Boolean
    ): LiveData<ApiResponse<HomePageResult>> {
        // loadMore selects refresh_type through buildForYouParams.
        return apiService.getHomePageLive(buildForYouParams(offset, limit, loadMore), null)
    }

    /**
     * recommend users for me
     */
    fun getRecommendSocialUsers(): LiveData<ApiResponse<RecommendSocialUsersResponse>> {
        return apiService.recommendedUsers
    }

    /**
     * live card item data
     */
    fun getTopRecommendLive(): LiveData<ApiResponse<TopRecommendLiveResponse>> {
        return apiService.topRecommendLive
    }

    /**
     * save home page recommend datas
     */
    fun saveForYouResult(item: HomePageResult) {
        // Stored under the key that getForYouPosts reads, so the two key strings must stay
        // identical.
        appSession.put("SP_KEY_APP_HOMEPAGE_FORYOU_RESULT", item)
    }

    /**
     * Indexed together with postThumbnailUrls: entry i supplies the asset file name for URL i.
     */
    private val localPostIds = arrayOf(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    private val postThumbnailUrls = arrayOf(
        "https://cdn.example/pgcpost/thumbnail/0-549r-1524190698790_720x454.png",
        "https://cdn.example/pgcpost/thumbnail/0-358r-1524190165418_700x393.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-542r-1524190100985_720x450.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-388r-1524190055703_500x275.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-27r-1524190500573_720x450.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-419r-1524190120111_640x427.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-356r-1524190228845_667x480.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-402r-1524190687723_720x405.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-223r-1524190170447_650x375.jpeg",
        "https://cdn.example/pgcpost/thumbnail/0-644r-1524190151318_720x403.jpeg"
    )

    private val localAvatarIds = arrayOf(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    private val avatarUrls = arrayOf(
        "https://cdn.example/avatar/thumbnail/0/0-1522139562028.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522140426018.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522140320009.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522141296074.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522139506080.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522139562028.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522141433039.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522141099081.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522140426018.png",
        "https://cdn.example/avatar/thumbnail/0/0-1522139506080.png"
    )
}
