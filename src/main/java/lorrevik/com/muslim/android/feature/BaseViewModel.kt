/*
 * Base view model that is also a lifecycle observer: the owning activity or fragment registers it,
 * and the annotated hooks then run on the matching lifecycle events. Subclasses get the
 * connectivity checker, an IO coroutine context and a disposable container that is cleared in
 * onCleared.
 */
package lorrevik.com.muslim.android.feature

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import connectivity.NetworkConnectivity
import io.reactivex.disposables.CompositeDisposable
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(protected val netConnect: NetworkConnectivity,
                             protected val ioDispatcher: CoroutineContext):
   ViewModel(), LifecycleObserver {

   protected companion object {
   }

   protected val disposables = CompositeDisposable()

   @CallSuper
   override fun onCleared() {
      super.onCleared()
      // clear, not dispose, leaves the container usable; the guard skips the call when it is empty
      // or already disposed.
      if (disposables.size() > 0 && disposables.isDisposed.not())
         disposables.clear()
   }


   @CallSuper
   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   protected open fun onCreate() {}


   @CallSuper
   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   protected open fun onPause() {}


   @CallSuper
   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   protected open fun onResume() {}


   @CallSuper
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   protected open fun onStart() {}


   @CallSuper
   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   protected open fun onStop() {}
}
