package com.oracle.commonsdk.sdk.mvvm.data.vo

/** State of a [Resource]: loaded, failed, or still loading. */
enum class Status {
    SUCCESS,
    FAILED,
    RUNNING
}
