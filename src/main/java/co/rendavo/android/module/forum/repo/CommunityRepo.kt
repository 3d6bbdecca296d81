/*
 * Loads the forum's community channel list and card pages, pairing network calls with the local
 * ForumCache. The channel list is read from the cache, or else from a bundled JSON asset picked by
 * language. fetchFromServer reloads the list from the API and overwrites the cache. Feed pages and
 * the user's own posts go through the API transformers, and their cards are also passed to
 * cardRepo. Cache reads are separate observables from the network calls.
 */
package co.rendavo.android.module.forum.repo

import android.content.Context
import storage.ForumCache
import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.module.forum.ui.community.CommunityResponse
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.network.model.response.CardListResult
import co.rendavo.android.util.JsonUtils
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.account.AccountManager
import app.http.ApiFactory
import app.http.ApiService
import app.http.ForumApiService
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader

class CommunityRepo(private val mApiFactory: ApiFactory, internal val cardRepo: CardRepo) {
    /**
     * Emits the cached channel list if there is one, then always completes. With an empty cache
     * nothing is emitted, so concat moves on to the asset source.
     */
    private fun emitLocalCache(emitter: ObservableEmitter<CommunityResponse>) {
        ForumCache.getCommunityResponse()?.also(emitter::onNext)
        emitter.onComplete()
    }

    // Local cache first, the bundled asset file as fallback; only the first result is taken.
    fun fetchCommunitiesList(context: Context): Observable<CommunityResponse> =
        Observable.concat(
            Observable.create<CommunityResponse> {
                emitLocalCache(it)
            },
            Observable.just(context)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { ctx ->
                    val fileName = if (OracleLocaleHelper.getCurrentLanguage() == OracleLocaleHelper.LanguageEnum.INDONESIAN) {
                        "communities_in"
                    } else {
                        "communities"
                    }
                    // Indonesian selects communities_in.json and any other language selects
                    // communities.json, both under assets/backup. The stream is closed by use in
                    // the next step.
                    ctx.resources.assets.open("backup/$fileName.json")
                }
                .map { inputStream ->
                    val sb = StringBuilder()
                    BufferedReader(InputStreamReader(inputStream)).use { bufferedReader ->
                        while (true) {
                            // readLine strips line breaks, so lines are joined with no separator.
                            // JSON accepts this because line breaks there are only whitespace.
                            val line = bufferedReader.readLine() ?: break
                            sb.append(line)
                        }
                    }
                    // If parsing returns null, the assertion throws inside map. That becomes an
                    // onError, which firstOrError passes on to the subscriber.
                    return@map JsonUtils.fromJson(sb.toString(), CommunityResponse::class.java)!!
                }
                .doOnNext { ForumCache.saveCommunityResponse(it) }
        )
            .firstOrError()
            .toObservable()

    /**
     * Overwrites the cached channel list with the server result, so later fetchCommunitiesList
     * calls return this data instead of the asset.
     */
    fun fetchFromServer(): Observable<CommunityResponse>
        = mApiFactory
            .getService(ForumApiService::class.java)
            .getCommunityChannels()
            .compose(ApiFactory.defaultTransformer())
            .doOnNext { ForumCache.saveCommunityResponse(it) }

    fun getCommunityFeedFromNet(cardType: Int, pageId: Long, saveCache: Boolean, srv: SC.RESERVED_VAULE)
            : Observable<CardListResult> {
        // REFRESH_TYPE_UP and REFRESH_TYPE_FORCE map to "up". Every other value maps to "down".
        val direction = if (srv == SC.RESERVED_VAULE.REFRESH_TYPE_UP || srv == SC.RESERVED_VAULE.REFRESH_TYPE_FORCE) {   // down up for refresh or load more
            "up"
        } else {
            "down"
        }
        // The page size is fixed at 10 cards per request.
        return mApiFactory
            .getService(ForumApiService::class.java)
            .getChannelCards(cardType, pageId, 10, direction)
            .compose(ApiFactory.defaultTransformer())
            .doOnNext {
                // Only requests with saveCache set replace the cached list for this cardType. The
                // cards always go to cardRepo.
                if (saveCache) {
                    ForumCache.saveCardList(cardType, it)
                }
                cardRepo.saveCardList(it.cardList)
            }
    }

    /**
     * The cached first page of the community, shown before the network answers; nothing when it
     * is not the first page or nothing is cached.
     */
    fun getFirstPage(isFirstPage: Boolean, cardType: Int): Observable<CardListResult> =
        Observable.create { emitter ->
            if (isFirstPage) {
                ForumCache.getCardList(cardType)?.also(emitter::onNext)
            }
            emitter.onComplete()
        }

    /**
     * The page after [offset] from the server; a first page (offset 0) is kept in the cache.
     */
    fun getNextPage(cardType: Int, offset: Long, isPullUp: Boolean, srv: SC.RESERVED_VAULE): Observable<CardListResult> =
        getCommunityFeedFromNet(cardType, offset, offset == 0L, srv)

    /**
     * A page of the signed-in user's own posts from [lastId] (0: the first page, which is cached):
     * the posts tab (classify 1) of their profile, 10 cards a page.
     */
    fun getMyPosts(lastId: Long): Observable<CardListResult> =
        mApiFactory
            .getService(ApiService::class.java)
            .getProfileClassify(mapOf("offset" to lastId.toString(), "limit" to "10", "target_id" to AccountManager.getCurrentUserId()), 1)
            .compose(ApiFactory.httpResultTransformer())
            .map { CardListResult().apply { offset = it.offset; isHasMore = it.hasMore; cardList = it.cardList } }
            .doOnNext(CommunityRepoGetMyPostResultClosure(lastId, this))
}
