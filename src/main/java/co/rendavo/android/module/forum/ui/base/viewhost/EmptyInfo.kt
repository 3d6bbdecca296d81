/*
 * Model for the empty-comments row; type defaults to 11, EmptyCommentsViewHost's view type.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import forum.item.BaseItem

class EmptyInfo(override val type: Int = 11) : BaseItem() {
    var text: String = ""
    var isVisible: Boolean = false
}
