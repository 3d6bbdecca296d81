/*
 * Answers every answer view host event with an empty body, so item, like, comment and follow
 * clicks reported here have no effect.
 */
package co.lanrozo.module.posts

import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.ui.base.viewhost.QandAAnswerViewHost

class AnswerViewHostCallback internal constructor() : QandAAnswerViewHost.ViewHostCallback {
    override fun onItemClick(qaContent: AnswerModel?) {
    }

    override fun onLikeClick(qaContent: AnswerModel?, toggled: Boolean) {
    }

    override fun onCommentClick(qaContent: AnswerModel?) {
    }

    override fun onFollowClick(qaContent: AnswerModel?) {
    }

}
