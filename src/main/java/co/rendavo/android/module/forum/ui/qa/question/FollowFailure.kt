/*
 * Follow failure callback that shows a toast: the network-error text for UnknownHostException, and
 * the block_failed text otherwise.
 */
package co.rendavo.android.module.forum.ui.qa.question

import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import java.net.UnknownHostException

object FollowFailure : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ToastUtils2.showToast(StringUtils.getString(if (p1 is UnknownHostException) R.string.net_error else R.string.block_failed))
    }

}
