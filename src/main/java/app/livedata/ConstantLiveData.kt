package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that starts out holding the constructor value
 *
 */

class ConstantLiveData<T>(value: T): MutableLiveData<T>() {
    /**
     * setValue must run on the main thread, so construct this there.
     */
    init {
        setValue(value)
    }
}
