/*
 * Runs a suspend block between Tracing.begin and Tracing.end; end runs even if the block throws.
 */
package lorrevik.com.muslim.android.feature.home

import tracing.Tracing

internal suspend inline fun launchWithTracing(crossinline block: suspend () -> Unit) {
    Tracing.begin()
    try {
        block.invoke()
    } finally {
        Tracing.end()
    }
}
