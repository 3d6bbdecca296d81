/*
 * Shows a message for a failed request: R.string.block_failed in general, or R.string.net_error
 * when the host cannot be resolved.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import java.net.UnknownHostException

internal object PostDetailsPresenterImplFollowClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        var message = R.string.block_failed
        if (e is UnknownHostException) {
            message = R.string.net_error
        }
        ToastUtils2.show(StringUtils.getString(message))
    }
}
