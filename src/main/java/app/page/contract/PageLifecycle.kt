package app.page.contract

import android.os.Bundle

/**
 * Page lifecycle callbacks.
 */
interface PageLifecycle {
    /**
     * Both initView and initData receive the same saved state, which is null on first creation.
     */
    fun layoutResourceID(savedInstanceState: Bundle?): Int

    fun initView(savedInstanceState: Bundle?)

    fun initData(savedInstanceState: Bundle?)

    /**
     * Optional hook; does nothing by default.
     */
    fun setup() {
    }
}
