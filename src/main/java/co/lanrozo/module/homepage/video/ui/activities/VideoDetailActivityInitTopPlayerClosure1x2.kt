/*
 * Shows the short network-error toast; it holds no state, so one shared instance serves every
 * call.
 */
package co.lanrozo.module.homepage.video.ui.activities

import com.blankj.utilcode.util.ToastUtils
import com.sylalor.android.R

internal object VideoDetailActivityInitTopPlayerClosure1x2 : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(R.string.net_error)
    }
}
