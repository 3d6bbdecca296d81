/*
 * Turns server card items into home-page entities, keeps only those whose class the chosen filter
 * allows, and builds analytics snapshots for displayed lists. Both list converters build entities
 * through parseData, which tests the card type in a fixed order and appends at most one entity per
 * card. parseItemToHomeEntiry applies the same tests to a single card but returns the entity, or
 * null, instead of appending. Each entity built keeps its source card, its metadata and an
 * isMyself flag. Snapshot positions count only card-backed rows, so header-like rows shift the
 * positions of the cards after them.
 */
package co.lanrozo.module.homepage.repo.dataConverter

import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.isCardType
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeRecommendQuran
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.momment.detail.data.MomentDetailBean
import com.sylalor.android.analytics.dataanalytics.model.SC.RESERVED_VAULE

object ItemBinderDataConverter {

    /**
     * Comment cards are never turned into HomeCommentEntity here because allowComment is false, so
     * such a card is mapped by its card type like any other.
     */
    fun convertCardItemToHomeEntity(list: List<CardItemData>?,
                                    userId: String? = null,
                                    enableDataFilter: ConvertFilter = DefaultConvertFilter): List<IHomePageEntity> {
        // Entities are collected first and then filtered by exact runtime class: contains compares
        // Class objects, so an entity's own class must be in the list, and a subclass of a listed
        // class is dropped.
        return ArrayList<IHomePageEntity>().apply {
            // A null or empty input gives an empty result.
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    val isMyself: Boolean
                    // isMyself is true only when a non-empty userId equals the author id; a
                    // missing author is compared as "", which never equals a non-empty userId.
                    // Example: userId "42" with a null author gives false.
                    if (!userId.isNullOrEmpty()) {
                        isMyself = userId == (it.author?.authorId ?: "")
                    } else {
                        isMyself = false
                    }
                    parseData(it, isMyself, this, false)
                }
            }
        }.filter { (enableDataFilter.enableDataType()).contains(it::class.java) }
    }

    /**
     * Every card is marked as the viewer's own, and comment cards become HomeCommentEntity;
     * ProfileConvertFilter lists that class, so they survive the filter.
     */
    fun convertCardItemToProfileEntity(list: List<CardItemData>?): List<IHomePageEntity> {
        return ArrayList<IHomePageEntity>().apply {
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    parseData(it, true, this, true)
                }
            }
        }.filter { ProfileConvertFilter.enableDataType().contains(it::class.java) }
    }

    /**
     * Adds one snapshot for each element of dataList, except IHomePageEntity elements whose
     * cardItem is null, which add nothing. A card's position is its index minus the number of
     * non-card rows seen before it. Example: [HomeRecommendQuran, entity, entity] gives positions
     * 0, 0 and 1.
     */
    fun convertHomePageEntityToCardSnapshoot(
        dataList: List<Any>,
        reservedValue: RESERVED_VAULE? = null,
        integer: Int? = null,
        sourcePage: String?,
        fromPage: String? = null,
        fromModule: String? = null,
        fromExtra: String? = null
    ): ArrayList<CardSnapshoot> =
        ArrayList<CardSnapshoot>().apply {
            // number of non-card items seen so far, subtracted from card positions
            var headSize = 0
            dataList.forEachIndexed { index, any ->
                if (any is IHomePageEntity) {
                    // An entity without a cardItem adds no snapshot and does not raise headSize,
                    // so later cards keep its slot. Example: [entity with null cardItem, entity]
                    // gives the second one position 1.
                    any.cardItem?.let {
                        add(
                            CardSnapshoot(
                                it.recommendID,
                                fromPage,
                                it.cardId,
                                it.adId,
                                reservedValue?.value,
                                index - headSize,
                                integer,
                                sourcePage,
                                fromModule,
                                fromExtra
                            )
                        )
                    }
                } else if (any is CardItemData) {
                    // A raw card supplies its own recommend, card and ad ids.
                    any.apply {
                        add(
                            CardSnapshoot(
                                recommendID,
                                fromPage,
                                cardId,
                                adId,
                                reservedValue?.value,
                                index - headSize,
                                integer,
                                sourcePage,
                                fromModule,
                                fromExtra
                            )
                        )
                    }
                } else if (any is MomentDetailBean) {
                    // A moment detail is reported through the card it wraps.
                    any.cardItemData.apply {
                        add(
                            CardSnapshoot(
                                recommendID,
                                fromPage,
                                cardId,
                                adId,
                                reservedValue?.value,
                                index - headSize,
                                integer,
                                sourcePage,
                                fromModule,
                                fromExtra
                            )
                        )
                    }
                } else if (any is HomeRecommendQuran) {
                    // Counted as a non-card row so later positions start from zero. It uses its
                    // raw index, has no card or ad ids, uses the fixed module "discovery", and
                    // puts the topic id as text in the extra field, or null when there is no
                    // topic.
                    headSize++
                    add(
                        CardSnapshoot(
                            null,
                            null,
                            null,
                            null,
                            reservedValue?.value,
                            index,
                            integer,
                            null,
                            "discovery",
                            any.topic?.topicId?.toString()
                        )
                    )
                } else {
                    // Any other element is counted as a non-card row and always reports position
                    // 0, empty card and ad ids, and the REFRESH_TYPE_PUBLISH reserved value,
                    // whatever reservedValue was passed.
                    headSize++
                    add(
                        CardSnapshoot(
                            null,
                            fromPage,
                            "",
                            "",
                            RESERVED_VAULE.REFRESH_TYPE_PUBLISH.value,
                            0,
                            integer,
                            sourcePage,
                            fromModule,
                            fromExtra
                        )
                    )
                }
            }
        }

    /**
     * Tries the same card types in the same order as parseData and returns the first match. It
     * returns null when no type matches, and the returned entity is not checked against any
     * ConvertFilter.
     */
    fun parseItemToHomeEntiry(cardItem: CardItemData, isMyself: Boolean, allowComment: Boolean): IHomePageEntity? {
        // A comment card is built from its first comment; first() throws NoSuchElementException
        // when the comments list is empty.
        if (allowComment && cardItem.isComment) {
            return HomeCommentEntity(
                cardItem.comments.first().cmtId,
                cardItem.contentId,
                cardItem.author,
                cardItem.images,
                cardItem.title,
                cardItem.likeCount.toLong(),
                cardItem.commentsCount.toLong(),
                cardItem.comments.first().cmtAuthor,
                cardItem.comments,
                cardItem.getcTime()).apply {
                // Every branch sets the same three fields after construction, so code that reads
                // the entity can reach the original card and its metadata.
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            }
        }
        // A null title or description becomes "" for answers.
        if (cardItem.isCardType("answer")) {
            return HomeAnswerEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title ?: "",
                cardItem.desc ?: "",
                cardItem.likeCount.toLong(),
                cardItem.commentsCount.toLong(),
                cardItem.author,
                cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            }
        }
        if (cardItem.isCardType("question")) {
            return HomeQuestionEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title,
                cardItem.answerCount.toLong(),
                cardItem.isIs_anonymous,
                cardItem.author,
                cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            }
        }
        // Image and moment cards share one entity type. Image cards show their title and moment
        // cards show their description, and a null text becomes "". Example: a moment with desc
        // "hi" and title "x" shows "hi".
        if (cardItem.isCardType("image") || cardItem.isCardType("moment")) {
            return HomeImageEntity(
                cardItem.contentId,
                cardItem.images, if (cardItem.isCardType("image")) cardItem.title ?: "" else
                    cardItem.desc ?: "", cardItem.author, cardItem.commentsCount.toLong(), cardItem.likeCount.toLong(), cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            }
        }
        // The formatted duration is present only when the full YouTube duration chain is non-null;
        // otherwise it is null. The raw videoDuration is passed as well.
        if (cardItem.isCardType("video", "vlog_event", "vlog")) {
            return HomeVideoEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title,
                cardItem.youtubeInfo?.contentDetails?.duration?.let { StringUtils.formatDuration(it) },
                cardItem.view_count,
                cardItem.author,
                cardItem.commentsCount.toLong(),
                cardItem.likeCount.toLong(),
                cardItem.videoDuration,
                cardItem.getcTime()
            ).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            }
        }
        // Postcards carry their uiType into the article entity.
        if (cardItem.isCardType("postcard")) {
            return HomeArticleEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title,
                cardItem.author,
                cardItem.uiType,
                cardItem.commentsCount.toLong(),
                cardItem.likeCount.toLong(),
                cardItem.getcTime()
            ).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            }
        }
        // Unmatched card types give null and the caller decides what to do with them.
        return null
    }

    /**
     * The branches are exclusive, so each card appends at most one entity, and a card that matches
     * no type is skipped without a trace. Because the tests run in the same order as in
     * parseItemToHomeEntiry, both methods pick the same entity type for a card.
     */
    private fun parseData(cardItem: CardItemData, isMyself: Boolean, list: MutableList<IHomePageEntity>, allowComment: Boolean) {
        // The comment check comes first, so when comments are allowed, a comment card becomes a
        // comment entity even if its card type also matches a later branch.
        if (allowComment && cardItem.isComment) {
            list.add(HomeCommentEntity(
                cardItem.comments.first().cmtId,
                cardItem.contentId,
                cardItem.author,
                cardItem.images,
                cardItem.title,
                cardItem.likeCount.toLong(),
                cardItem.commentsCount.toLong(),
                cardItem.comments.first().cmtAuthor,
                cardItem.comments,
                cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            })
        } else if (cardItem.isCardType("answer")) {
            // Same field mapping as the answer branch of parseItemToHomeEntiry.
            list.add(HomeAnswerEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title ?: "",
                cardItem.desc ?: "",
                cardItem.likeCount.toLong(),
                cardItem.commentsCount.toLong(),
                cardItem.author,
                cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            })
        } else if (cardItem.isCardType("question")) {
            list.add(HomeQuestionEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title,
                cardItem.answerCount.toLong(),
                cardItem.isIs_anonymous,
                cardItem.author,
                cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            })
        } else if (cardItem.isCardType("image") || cardItem.isCardType("moment")) {
            // Same text rule as the single-card method: title for images, description for moments.
            list.add(HomeImageEntity(
                cardItem.contentId,
                cardItem.images, if (cardItem.isCardType("image")) cardItem.title ?: "" else
                    cardItem.desc ?: "", cardItem.author, cardItem.commentsCount.toLong(), cardItem.likeCount.toLong(), cardItem.getcTime()).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            })
        } else if (cardItem.isCardType("video", "vlog_event", "vlog")) {
            list.add(HomeVideoEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title,
                cardItem.youtubeInfo?.contentDetails?.duration?.let { StringUtils.formatDuration(it) },
                cardItem.view_count,
                cardItem.author,
                cardItem.commentsCount.toLong(),
                cardItem.likeCount.toLong(),
                cardItem.videoDuration,
                cardItem.getcTime()
            ).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            })
        } else if (cardItem.isCardType("postcard")) {
            // Postcard is the last type tested; anything after it falls through and adds nothing.
            list.add(HomeArticleEntity(
                cardItem.contentId,
                cardItem.images,
                cardItem.title,
                cardItem.author,
                cardItem.uiType,
                cardItem.commentsCount.toLong(),
                cardItem.likeCount.toLong(),
                cardItem.getcTime()
            ).apply {
                metaData = cardItem.metadata
                this.cardItem = cardItem
                this.isMyself = isMyself
            })
        }
    }
}
