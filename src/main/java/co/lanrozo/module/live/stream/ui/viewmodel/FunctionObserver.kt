/*
 * Wraps a lambda as a LiveData Observer that forwards each changed value to it.
 */
package co.lanrozo.module.live.stream.ui.viewmodel

import androidx.lifecycle.Observer

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}
