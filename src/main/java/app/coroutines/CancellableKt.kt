/*
 * Starts coroutines through the interceptor of their completion's context, with cancellable
 * resumption. If creating, intercepting or resuming throws, the completion is resumed with that
 * failure and the same exception is then rethrown to the caller.
 */
package app.coroutines

import app.callbacks.BinaryCallback
import app.callbacks.UnaryCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

internal fun <T> UnaryCallback<Continuation<T>, Any?>.startCoroutineCancellable(completion: Continuation<T>) =
    runSafely(completion) {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

internal fun <R, T> BinaryCallback<R, Continuation<T>, Any?>.startCoroutineCancellableWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: UnaryCallback<Throwable, Unit>? = null
) =
    runSafely(completion) {
        // The receiver is bound into the created coroutine, and onCancellation is passed to
        // resumeCancellableWith unchanged (null by default).
        createCoroutineUnintercepted(receiver, completion)
            .intercepted().resumeCancellableWith(Result.success(Unit), onCancellation = onCancellation)
    }

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}

/**
 * The receiver is the continuation that gets intercepted and resumed with Unit, but a failure is
 * reported to cont, not to the receiver.
 */
internal fun Continuation<Unit>.resumeCancellableUnit(cont: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        failAndRethrow(cont, e)
    }
}

// Fail fast: hand the error to the completion, then rethrow it
private fun failAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}
