/*
 * A comment page read by property name, since no @SerializedName is used; @Keep preserves those
 * names from shrinking.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

import co.rendavo.android.module.forum.data.CardCommentModel

@Keep
class CommentListResult{
    var comments:List<CardCommentModel> ?= null
    var has_more = false
    var offset = 0
    var post_id:String?= null
}
