/*
 * WebView that forwards each scroll position change to a PopupActionListener and calls its
 * onDismissed once scrolling has paused for 200 ms. Each scroll cancels pending messages and posts
 * a fresh delayed SCROLL_STOP, so only the last scroll in a burst fires. Detaching clears the
 * queue so no stop arrives after removal.
 */
package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import co.rendavo.android.module.web.weiget.UMMAWebView
import popup.PopupActionListener

/**
 * 支持onScrollChanged回调的WebView
 */

class ObservableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UMMAWebView(context, attrs, defStyleAttr) {

    var scrollListener: PopupActionListener? = null
    /**
     * Handler() binds to the looper of the thread that constructs the view.
     */
    private val scrollHandler = object: Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                SCROLL_STOP -> {
                    scrollListener?.onDismissed()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollHandler.removeCallbacksAndMessages(null)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // With no listener set, neither positions nor the stop message are produced.
        scrollListener?.let {
            scrollListener?.onPositionChanged(l, t, oldl, oldt)
            scrollHandler.removeCallbacksAndMessages(null)
            scrollHandler.sendEmptyMessageDelayed(SCROLL_STOP, 200)
        }
    }

    companion object {
       const val SCROLL_STOP = 1
    }
}
