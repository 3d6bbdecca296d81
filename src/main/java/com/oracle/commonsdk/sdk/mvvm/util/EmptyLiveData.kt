package com.oracle.commonsdk.sdk.mvvm.util

import androidx.lifecycle.LiveData

/** A LiveData that never holds a value: its observers are never called. */
class EmptyLiveData<T : Any?> private constructor() : LiveData<T>() {
    companion object {
        @JvmStatic
        fun <T> create(): LiveData<T> = EmptyLiveData()
    }
}
