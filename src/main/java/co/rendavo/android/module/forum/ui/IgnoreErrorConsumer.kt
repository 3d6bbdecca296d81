/*
 * RxJava error consumer that swallows every Throwable it receives, without logging or rethrowing.
 */
package co.rendavo.android.module.forum.ui

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ignoreError(t)
    }

    fun ignoreError(error: Throwable) {
        //Do nothing to error.
    }
}
