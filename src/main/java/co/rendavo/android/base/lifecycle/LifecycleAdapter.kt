package co.rendavo.android.base.lifecycle

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An observer of a screen's [ScreenEvent]s that calls the hook named after each event; subclasses
 * override the hooks they need. It stops at DESTROY (after onDestroy) or when the stream ends.
 */
abstract class LifecycleAdapter : Observer<ScreenEvent> {

    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(event: ScreenEvent) {
        when (event) {
            ScreenEvent.CREATE -> onCreate()
            ScreenEvent.START -> onStart()
            ScreenEvent.RESUME -> onResume()
            ScreenEvent.PAUSE -> onPause()
            ScreenEvent.STOP -> onStop()
            ScreenEvent.DESTROY -> {
                onDestroy()
                disposable?.dispose()
            }
            else -> {}
        }
    }

    override fun onError(e: Throwable) {}

    override fun onComplete() {}

    protected open fun onCreate() {}
    protected open fun onStart() {}
    protected open fun onResume() {}
    protected open fun onPause() {}
    protected open fun onStop() {}
    protected open fun onDestroy() {}
}
