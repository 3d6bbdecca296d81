/*
 * Exposes a refresh layout as a no-argument callback that starts its automatic refresh each time
 * it is invoked.
 */
package co.lanrozo.module.homepage.ui

import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class ForYouHomeFragmentInitViewClosure5x1(private val swipeRefreshLayout: SmartRefreshLayout) : () -> Unit {

    override fun invoke() {
        swipeRefreshLayout.autoRefresh()
    }
}
