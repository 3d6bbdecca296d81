package app.page.contract

import android.os.Bundle
import android.view.View

/**
 * View contract for a page UI component.
 */
interface PageView {
    /**
     * Called before initView so the root view exists when initView runs.
     */
    fun layoutResourceID(savedInstanceState: Bundle?): Int

    fun initView(rootView: View, savedInstanceState: Bundle?)

    fun registerObserver()

    fun initData(savedInstanceState: Bundle?)
}
