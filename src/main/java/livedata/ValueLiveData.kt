package livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that holds a value from the start (PostDetailsActivity keeps the author's follow
 * state and user id in two, read back when the user is blocked).
 */
class ValueLiveData<T>(initial: T) : MutableLiveData<T>(initial)
