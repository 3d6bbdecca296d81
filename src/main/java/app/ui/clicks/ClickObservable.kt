/*
 * Turns clicks on one View into an Rx stream of Unit. Each subscription sets its own click
 * listener, which replaces any earlier listener on the view. Disposing stops emissions and clears
 * the listener.
 */
package app.ui.clicks

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * 程序功能：观察View的点击事件<br></br>
 */
internal class ClickObservable(private val view: View) : Observable<Unit>() {
    override fun subscribeActual(observer: Observer<in Unit>) {
        // A subscription made off the main thread returns here without setting a listener.
        if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) return
        val listener = ClickDisposable(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class ClickDisposable(private val view: View, private val observer: Observer<in Unit>) : io.reactivex.android.MainThreadDisposable(), View.OnClickListener {
        override fun onClick(v: View) {
            // This check drops any click that arrives after disposal.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        // 取消订阅时移除点击监听
        override fun onDispose() {
            // This clears whatever listener the view holds at that moment.
            view.setOnClickListener(null)
        }
    }
}
