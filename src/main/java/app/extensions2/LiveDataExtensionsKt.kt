/*
 * Observes LiveData for the owner's lifecycle and forwards only non-null values to the callback.
 * Null emissions are dropped without notice.
 */
package app.extensions2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.callbacks.UnaryCallback

fun <T> LifecycleOwner.observeNonNull(
    liveData: LiveData<T>,
    action: UnaryCallback<in T, Unit>
) {
    liveData.observe(this, Observer { action.invokeIfNotNull(it) })
}

private fun <T> UnaryCallback<in T, Unit>.invokeIfNotNull(value: T?) {
    if (value == null) {
        return
    }

    invoke(value)
}
