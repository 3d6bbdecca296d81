/*
 * Holds comment text together with a mutable list of its mentions.
 */
package co.lanrozo.module.comment.viewmodel

import co.rendavo.android.module.forum.data.CommentModel

data class MentionDataWrapper(
        val mentions: MutableList<CommentModel.Mention> = arrayListOf(),
        var text: String = ""
)
