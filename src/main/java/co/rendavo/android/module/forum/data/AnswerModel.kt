/*
 * Holds one forum answer as Gson reads it from the answers JSON, including its author, counts,
 * images, comments and like and follow state. It can also be built from a feed card through the
 * companion factory. Fields with a SerializedName read snake_case keys. answerOffset and
 * createTime have none, so Gson matches them by their Kotlin names. The class is
 * Java-serializable, so an instance can be written out whole.
 */
package co.rendavo.android.module.forum.data

import co.rendavo.android.chat.entity.Author
import co.rendavo.android.network.model.response.CardItemData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AnswerModel (
    @SerializedName("author")
    var author: Author,

    @SerializedName("cmt_count")
    var cmtCount: Int,

    @SerializedName("liked_count")
    var likedCount: Int,

    @SerializedName("ui_type")
    var uiType: Int,

    @SerializedName("follow_status")
    var followStatus: Int = 0,

    @SerializedName("content")
    var content: String,

    @SerializedName("images")
    var images: List<String>,

    @SerializedName("post_url")
    var postUrl: String,

    @SerializedName("comments")
    var comments: List<CardCommentModel>,

    @SerializedName("card_type")
    var cardType: Int,

    @SerializedName("answer_id")
    var answerId: String,

    @SerializedName("liked")
    var liked: Boolean,

    var answerOffset: Int,

    var createTime:String

): Serializable{
    companion object {
        /**
         * JvmStatic lets Java callers use AnswerModel.createAnswerModel without going through
         * Companion.
         */
        @JvmStatic
        fun createAnswerModel(cardItemData: CardItemData): AnswerModel {
            // A null author falls back to a default Author(), and a missing metadata block gives
            // followStatus 0, liked false and answerOffset 0; the other fields are copied from the
            // card as they stand.
            return AnswerModel(
                author = cardItemData.author ?: Author(),
                cmtCount = cardItemData.commentsCount,
                likedCount = cardItemData.likeCount,
                uiType = cardItemData.uiType,
                followStatus = cardItemData.metadata?.followStatus ?: 0,
                content = cardItemData.desc,
                images = cardItemData.images,
                postUrl = cardItemData.postUrl,
                comments = cardItemData.comments,
                cardType = cardItemData.cardType,
                answerId = cardItemData.cardId,
                liked = cardItemData.metadata?.liked ?: false,
                answerOffset = cardItemData.metadata?.answerOffset ?: 0,
                createTime = cardItemData.cTimeStr
            )
        }
    }
}
