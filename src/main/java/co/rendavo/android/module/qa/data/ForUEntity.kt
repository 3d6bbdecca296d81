/*
 * One page of ForUItemEntity cards, plus an offset and a has_more flag.
 */
package co.rendavo.android.module.qa.data

import java.io.Serializable

data class ForUEntity(
    var card_list: List<ForUItemEntity>? = null,
    var offset: Int = 0,
    var has_more: Boolean = false
) : Serializable
