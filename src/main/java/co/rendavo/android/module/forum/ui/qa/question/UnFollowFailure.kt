/*
 * Unfollow failure callback that shows the network-error text for UnknownHostException and the
 * generic request-failed text for any other error.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import java.net.UnknownHostException

object UnFollowFailure : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ToastUtils2.showToast(StringUtils.getString(if (p1 is UnknownHostException) R.string.net_error else R.string.request_failed))
    }

}
