package com.oracle.commonsdk.sdk.mvvm.util

import androidx.lifecycle.LiveData

/** A LiveData that holds null: what a switchMap gives while there is nothing to load. */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        @JvmStatic
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
