/*
 * Plain data for an empty-answer list row; the fields default to empty strings and false, and type
 * defaults to 11.
 */
package forum.answer

import forum.item.BaseItem

class EmptyAnswerInfo(override val type: Int = 11) : BaseItem() {
    var title: String = ""
    var expanded: Boolean = false
    var questionText: String = ""
    var answered = false
    var userId = ""
    var description = ""
    var contentId: String = ""
}
