/*
 * Turns card references (a card type plus a card id) into full card data, keeping each card as
 * serialized JSON in a 500-entry in-memory LRU cache backed by the CardDao table. A lookup checks
 * the cache first, then loads database hits into the cache, then makes a blocking network call for
 * whatever is still missing and writes the results to both the database and the cache. The
 * cache-only converters skip any card that is not cached, so prepareCards or
 * cardProtocolToCardItemData must run before them. Each update method rewrites a card's stored
 * JSON and puts the new entity into both the cache and the database.
 */
package co.rendavo.android.module.home.data

import androidx.collection.LruCache
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.network.model.response.CardExtraResponse
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.LikesIdListBean
import co.rendavo.android.network.model.response.MylikesContentList
import co.rendavo.android.storage.db.entity.CardEntity
import co.rendavo.android.util.CollectionUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.StringUtils
import app.db.CardDao
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

class CardRepo(private val remoteConfig: RemoteConfig,
               private val apiFactory: ApiFactory,
               private val cardEntityDao: CardDao
) {


    /**
     * The key is the unique id built from card type and card id; past 500 entries the least
     * recently used card is evicted.
     */
    private val cardEntityLruCache = LruCache<String, CardEntity>(500)

    /**
     * Reads only the cache, so references whose card is not cached are skipped and the result can
     * be shorter than the input. When fromId is true, each found card takes the protocol's liked
     * count and the changed entities are written back in one batch insert.
     */
    private fun cardLikesProtocolsToCardItemData(fromId: Boolean, list: List<CardLikesProtocol>): List<CardItemData> {
        val targetList = ArrayList<CardItemData>()

        if (CollectionUtils.isEmpty(list)) return targetList

        // The entities are changed in place, so the cache already holds the new JSON; this list
        // only drives the database write.
        val needUpdate = ArrayList<CardEntity>()
        list.forEach { protocol ->
            val id = StringUtils.createUniqueId(protocol.cardType, protocol.cardId)
            val entity = cardEntityLruCache.get(id)
            if (entity != null) {
                val itemData = JsonUtils.fromJson(entity.itemDataJson, CardItemData::class.java)

                if (fromId) {
                    itemData?.likeCount = protocol.likedCount
                    entity.itemDataJson = JsonUtils.toJson(itemData)
                    needUpdate.add(entity)
                }

                if (itemData != null)
                    targetList.add(itemData)
            }
        }
        if (!CollectionUtils.isEmpty(needUpdate)) {
            cardEntityDao.insertAll(needUpdate)
        }
        return targetList
    }

    /**
     * Cache-only, like the method above: each cached card becomes a view model that carries the
     * entry's liked flag, and entries without a cached card are dropped.
     */
    internal fun likesToCardViewModel(entityProtocolList: List<BaseLikeEntity>): List<CardViewModel> {
        val targetList = ArrayList<CardViewModel>()
        if (CollectionUtils.isEmpty(entityProtocolList)) return targetList
        entityProtocolList.forEach { entity ->
            val cardEntity = cardEntityLruCache.get(entity.uniqueCardId)
            if (cardEntity != null) {
                val itemData = JsonUtils.fromJson(cardEntity.itemDataJson, CardItemData::class.java)
                // The !! throws if fromJson returns null for the stored JSON.
                targetList.add(CardViewModel.create(itemData!!, remoteConfig.mediaBaseUrl()).apply { this.isLiked = entity.liked })
            }
        }
        return targetList
    }

    private fun dataToEntities(list: List<CardItemData>): List<CardEntity> {
        val result = ArrayList<CardEntity>()
        for (item in list) {
            val uniqueId = StringUtils.createUniqueId(item.cardType, item.id)
            result.add(CardEntity(uniqueId, JsonUtils.toJson(item)))
        }
        return result
    }

    /**
     * Check whether we need to call the API to fetch the content
     */
    private fun getMissingCardParam(list: List<CardEntityProtocol>): String? {
        // Returns a comma-separated "type_id" list of the cards found in neither the cache nor the
        // database, or null if there are none. As a side effect, database hits are loaded into the
        // cache. Example: (1,"a") is cached, (2,"b") is only in the database and (3,"c") is stored
        // nowhere, so the result is "3_c" and (2,"b") is now cached.
        if (CollectionUtils.isEmpty(list)) return null
        val uniqueIdList = ArrayList<String>()
        val missingCardList = ArrayList<CardEntityProtocol>()
        for (item in list) {
            val uniqueId = StringUtils.createUniqueId(item.cardType, item.cardId)
            if (cardEntityLruCache.get(uniqueId) == null) {
                uniqueIdList.add(uniqueId)
                missingCardList.add(item)
            }
        }
        if (CollectionUtils.isEmpty(uniqueIdList)) return null

        val result = StringBuilder()
        //query database
        val dbList = cardEntityDao.getByIds(uniqueIdList)
        // Caching the database hits first lets the second pass below find which cards are still
        // missing.
        for (entity in dbList) {
            cardEntityLruCache.put(entity.uniqueCardId, entity)
        }

        missingCardList.forEach { item ->
            val uniqueId = StringUtils.createUniqueId(item.cardType, item.cardId)
            if (cardEntityLruCache.get(uniqueId) == null) {
                result.append(item.cardType).append("_").append(item.cardId).append(",")
            }
        }
        if (result.isNotEmpty()) {
            // Drops the trailing comma, so "1_a,3_c," becomes "1_a,3_c".
            result.deleteCharAt(result.length - 1)
            return result.toString()
        }

        return null
    }

    /**
     * Best effort: any fetch error is swallowed, so some cards can still be missing afterwards,
     * and the cache-only converters then skip them.
     */
    internal fun prepareCards(list: List<CardEntityProtocol>) {
        val missingCardParam = getMissingCardParam(list)
        if (missingCardParam.isNullOrEmpty()) {
            return
        }
        var resp: MylikesContentList? = null
        try {
            resp = fetchCards(missingCardParam)
        } catch (throwable: Throwable) {
            //ignore
        }
        saveCardList(resp?.mylikesContentList)
    }

    /**
     * blockingFirst blocks the calling thread until the first response arrives and rethrows any
     * stream error to the caller.
     */
    private fun fetchCards(missingCardParam: String): MylikesContentList? =
        apiService()
            .getMyLikesContents(missingCardParam)
            .compose(ApiFactory.ioTransformer())
            .blockingFirst()

    /**
     * A null or empty input gives an empty list; every other item is mapped using the remote media
     * base URL.
     */
    fun cardItemDatasToViewModel(it: List<CardItemData>?): List<CardViewModel> {
        val dataList = ArrayList<CardViewModel>()
        if (!CollectionUtils.isEmpty(it)) {
            for (item in it!!) {
                val cardModel = CardViewModel.create(item, remoteConfig.mediaBaseUrl())
                dataList.add(cardModel)
            }
        }
        return dataList
    }

    /**
     * Unlike prepareCards, a fetch error is passed on to the caller here. The result keeps the
     * input order with one entry per protocol, and the !! below throws if a card is still not
     * cached after the fetch.
     */
    fun cardProtocolToCardItemData(protocols: List<CardEntityProtocol>): List<CardItemData> {
        if (protocols.isEmpty()) return arrayListOf()
        val missingCardParam = getMissingCardParam(protocols)
        if (!missingCardParam.isNullOrEmpty()) {
            saveCardList(fetchCards(missingCardParam)?.mylikesContentList) //Make sure all data is available
        }
        val targetList = ArrayList<CardItemData>()
        protocols.forEach { protocol ->
            val id = StringUtils.createUniqueId(protocol.cardType, protocol.cardId)
            val itemData = JsonUtils.fromJson(cardEntityLruCache.get(id)?.itemDataJson, CardItemData::class.java)
            targetList.add(itemData!!)
        }


        return targetList
    }

    // Card IdList
    fun idListToCard(fromId: Boolean, list: List<LikesIdListBean>): List<CardItemData> {
        // prepareCards must run first so the cache-only conversion below can find the freshly
        // fetched cards.
        prepareCards(list)
        return cardLikesProtocolsToCardItemData(fromId, list)
    }

    // Card Content
    fun saveCardList(cardList: List<CardItemData>?) {
        if (CollectionUtils.isEmpty(cardList)) return

        val entities = dataToEntities(cardList!!)

        cardEntityDao.insertAll(entities)

        for (entity in entities) cardEntityLruCache.put(entity.uniqueCardId, entity)
    }

    /**
     * Fetches extra info for a single "type_id" card. On each response it reads the stored card
     * from the database (not the cache), overwrites its like, comment and answer counts from the
     * first returned item, then puts it into both the cache and the database. An empty response
     * list or a card missing from the database throws inside doOnNext, and the stream then ends
     * with that error.
     */
    fun updateCardExtraInfo(protocol: CardEntityProtocol): Observable<CardExtraResponse> {
        return apiService().getPostExtraInfoBatch(protocol.cardType.toString() + "_" + protocol.cardId)
            .compose(ApiFactory.ioTransformer())
            .doOnNext {
                val list = it.cardList
                val extraInfo = list.first()
                val uniqueCardId =
                    StringUtils.createUniqueId(extraInfo.cardType, extraInfo.cardId)

                val cardEntity = cardEntityDao.getByUniqueId(uniqueCardId)
                val saved = JsonUtils.fromJson(cardEntity?.itemDataJson, CardItemData::class.java)!!
                saved.likeCount = extraInfo.likedCount
                saved.commentsCount = extraInfo.cmtCount
                saved.answerCount = extraInfo.answerCount

                val entity = CardEntity(uniqueCardId, JsonUtils.toJson(saved))
                cardEntityLruCache.put(uniqueCardId, entity)
                cardEntityDao.save(entity)
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads from the database, not the cache, and does nothing if the card is not stored; the same
     * entity object is updated and then cached.
     */
    fun updateCardLikeCount(uniqueCardId: String, likeCount: Int) {
        val cardEntity = cardEntityDao.getByUniqueId(uniqueCardId)
        if (cardEntity != null) {
            val saved = JsonUtils.fromJson(cardEntity.itemDataJson, CardItemData::class.java)!!
            saved.likeCount = likeCount
            cardEntity.itemDataJson = JsonUtils.toJson(saved)
            cardEntityDao.update(cardEntity)
            cardEntityLruCache.put(uniqueCardId, cardEntity)
        }
    }

    /**
     * An answerCount of -1 (the default) leaves the answer count unchanged, and the value is only
     * applied to Q&A cards. Example: (TYPE_Q_AND_A, "x", 5) keeps the old answer count, and a
     * non-Q&A card given answerCount 3 ignores it.
     */
    fun updateCommentCount(cardType: Int, cardId: String, commentsCount: Int, answerCount: Int = -1) {
        val uniqueCardId =
            StringUtils.createUniqueId(cardType, cardId)
        val cardEntity = cardEntityDao.getByUniqueId(uniqueCardId)
        if (cardEntity != null) {
            val saved = JsonUtils.fromJson(cardEntity.itemDataJson, CardItemData::class.java)!!
            saved.commentsCount = commentsCount
            if (cardType == CardItemData.Type.TYPE_Q_AND_A.index && answerCount >= 0) {
                saved.answerCount = answerCount
            }

            val entity = CardEntity(uniqueCardId, JsonUtils.toJson(saved))
            cardEntityLruCache.put(uniqueCardId, entity)
            cardEntityDao.save(entity)
        }
    }

    /**
     * Replaces the whole stored card with the given data; nothing is merged from the old copy.
     */
    fun updateSingleCard(cardItemData: CardItemData) {
        val uniqueCardId = StringUtils.createUniqueId(cardItemData.cardType, cardItemData.id)
        val entity = CardEntity(uniqueCardId, JsonUtils.toJson(cardItemData))
        cardEntityDao.save(entity)
        cardEntityLruCache.put(uniqueCardId, entity)
    }


    private fun apiService(): ApiService = apiFactory.getService(ApiService::class.java)

    /**
     * For each like list, first fills any missing cards (this may block on the network), then maps
     * the list from the cache. It runs on whatever scheduler delivers the upstream items.
     */
    fun toCardViewModel() = ObservableTransformer<List<BaseLikeEntity>, List<CardViewModel>> {
        it.map { entityList ->
            prepareCards(entityList)
            likesToCardViewModel(entityList)
        }
    }
}
