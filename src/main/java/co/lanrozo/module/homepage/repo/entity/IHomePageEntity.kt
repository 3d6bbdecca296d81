/*
 * Base class for home feed items: id, mutable like and comment counts, author, and per-viewer
 * state read by canFollow.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author
import co.rendavo.android.chat.entity.Metadata
import co.rendavo.android.network.model.response.CardItemData

/**
 * 首页通用实体
 */
abstract class IHomePageEntity(val id: String, var likeCount: Long, var commentCount: Long , var author: Author?) {

    var isMyself = false

    var metaData: Metadata? = null

    var cardItem: CardItemData? = null

    /**
     * Returns false for the viewer's own item. Otherwise it is true only when metaData exists and
     * its followStatus is 0, so null metaData gives false.
     */
    fun canFollow(): Boolean {
        if (isMyself) {
            return false
        }
        return metaData?.followStatus == 0
    }
}
