/*
 * Shows a toast after a failed unfollow. An UnknownHostException gets the network-error text, and
 * any other error, null included, gets the request-failed text.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import java.net.UnknownHostException

object UnfollowErrorCallback : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        val message = if (error is UnknownHostException) {
            StringUtils.getString(R.string.net_error)
        } else {
            StringUtils.getString(R.string.request_failed)
        }

        ToastUtils2.showToast(message)
    }
}
