/*
 * RecyclerView that notifies a single ScrollCompleteCallback each time scrolling comes to rest.
 * Both constructors attach an internal scroll listener. setCallback stores the callback, and idle
 * transitions before that are ignored.
 */
package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FABRecycleView : RecyclerView {
    lateinit var mScrollCompleteCallback: ScrollCompleteCallback

    interface ScrollCompleteCallback {
        fun onScrollComplete()
    }

    constructor(context: Context?) : super(context!!) {
        initScrollListener()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initScrollListener()
    }

    private fun initScrollListener() {
        val scrollListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The isInitialized check skips the callback until setCallback has run, so
                    // reading the lateinit never throws here.
                    if (::mScrollCompleteCallback.isInitialized) {
                        mScrollCompleteCallback.onScrollComplete()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }
        addOnScrollListener(scrollListener)
    }

    fun setCallback(callback: ScrollCompleteCallback) {
        mScrollCompleteCallback = callback
    }
}
