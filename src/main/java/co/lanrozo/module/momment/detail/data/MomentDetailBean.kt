/*
 * Holds the state of one moment's detail screen around a CardItemData: likeCount, id, author and
 * metadata read from and write straight through to that wrapped object. Comments, likes, image
 * position and size, and the viewed flags are kept only on this bean.
 */
package co.lanrozo.module.momment.detail.data

import co.rendavo.android.chat.entity.Author
import co.rendavo.android.chat.entity.Metadata
import co.rendavo.android.module.forum.data.CardCommentModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.LikeProfileResultWrapper

class MomentDetailBean(val cardItemData: CardItemData) {

    var comments: List<CardCommentModel> = emptyList()
    var likeList: List<LikeProfileResultWrapper> = ArrayList()
    var likeCount: Int
        get() = cardItemData.likeCount
        set(value) {
            cardItemData.likeCount = value
        }
    var currentImagePosition: Int = 0
    /**
     * Reads contentId but writes through setId(), so the getter and the setter reach CardItemData
     * through different members.
     */
    var id: String
        get() = cardItemData.contentId
        set(value) {
            cardItemData.setId(value)
        }
    var author: Author?
        get() = cardItemData.author
        set(value) {
            cardItemData.author = value
        }
    var metadata: Metadata?
        get() = cardItemData.metadata
        set(value) {
            cardItemData.metadata = value
        }
    var isHostImage: Boolean = false
    var articleViewed: Boolean = false
    var imageHeight: Int = 0
    var imageWidth: Int = 0
    var imageIndex: Int = 0
}
