/*
 * Mutable holder for one question-and-answer content entry. Every field has a default, so a new
 * instance can be filled field by field, and its type is always `TYPE_Q_AND_A_CONTENT`.
 */
package forum.item

import co.rendavo.android.chat.entity.Author
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.CardItemData

class QaContent : BaseItem() {
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var tags: List<String>? = null
    var position: Int = 0
    var userInfo: SimpleUserInfoModel? = null
    var liked: Boolean = false
    var pinned: Boolean = false
    var expanded: Boolean = false
    var likeCount: Int = 0
    var answerCount: Int = 0
    var viewCount: Int = 0
    var rank: Int = 0
    var author: Author? = null
    var card: CardItemData? = null
    var header: String = ""
    var footer: String = ""
    /**
     * Starts at -1, which is outside any zero-based index range.
     */
    var selectedIndex: Int = -1
    var content: String = ""
    var extra: String = ""
    var actionLabel: String = ""

    override val type: Int get() = TYPE_Q_AND_A_CONTENT
}
