package co.rendavo.android.base

import co.rendavo.android.base.lifecycle.ScreenEvent
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * A presenter over its [view], with the view's screen lifecycle so its streams can be bound to it
 * (`bindUntilEvent(ScreenEvent.DESTROY)`).
 */
abstract class BasePresenter<V>(
    @JvmField protected val view: V,
    @JvmField protected val lifecycleProvider: LifecycleProvider<ScreenEvent>
)
