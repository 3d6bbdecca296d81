package co.rendavo.android.base

import io.reactivex.observers.DisposableObserver
import logging.Logger

/**
 * An observer of a result stream: subclasses override what they need ([onNext], [onError],
 * [onComplete], [onStart]); an error nobody handles is logged.
 */
open class ResultSubscriber<T : Any> : DisposableObserver<T>() {
    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {
        Logger.e(e)
    }

    override fun onComplete() {}
}
