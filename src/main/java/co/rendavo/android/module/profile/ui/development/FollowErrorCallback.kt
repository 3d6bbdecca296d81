/*
 * Shows a toast for a follow failure: the network error string for an UnknownHostException,
 * otherwise, null included, the block failure string.
 */
package co.rendavo.android.module.profile.ui.development

import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import java.net.UnknownHostException

object FollowErrorCallback : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        ToastUtils2.showToast(
                ResourceUtils.getString(
                        if (e is UnknownHostException) R.string.net_error else R.string.block_failed
                )
        )
    }
}
