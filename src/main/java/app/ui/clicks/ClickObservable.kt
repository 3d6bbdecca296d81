package app.ui.clicks

import android.view.View
import hi.n_2
import hi.s_2

/**
 * 程序功能：观察View的点击事件<br></br>
 */
internal class ClickObservable(private val view: View) : n_2<Unit>() {
    override fun m0(observer: s_2<in Unit>) {
        // Stops here when the check on the observer fails, before any listener is created or set.
        if (!hf.a_2.a(observer)) return
        val listener = ClickDisposable(view, observer)
        // The observer gets the disposable before the listener is attached to the view.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    /**
     * Only one click listener fits on a view, so a second subscription replaces the first one's
     * listener.
     */
    private class ClickDisposable(private val view: View, private val observer: s_2<in Unit>) : ii.a_2(), View.OnClickListener {
        override fun onClick(v: View) {
            // Drops clicks that arrive after disposal but before the listener is cleared.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        // 取消订阅时移除点击监听
        override fun a() {
            view.setOnClickListener(null)
        }
    }
}
