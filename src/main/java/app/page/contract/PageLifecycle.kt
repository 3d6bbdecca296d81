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
     * Called before the layout is set; returning false skips layout, views, data and observers.
     */
    fun beforeInflate(savedInstanceState: Bundle?): Boolean = true

    /**
     * Called last, once views and data are set up, to start observing the view model.
     */
    fun registerObserver() {
    }

    /**
     * Optional hook; does nothing by default.
     */
    fun setup() {
    }
}
