/*
 * Runs coroutine bodies at once on the calling thread instead of dispatching them first. The
 * completion-based starters pass the continuation returned by probeCoroutineCreated to the block.
 * If the block throws, they resume that continuation with the failure and return. If the block
 * returns something other than COROUTINE_SUSPENDED, they resume with that value. The two
 * ScopeCoroutine starters instead complete the scope with makeCompletingOnce and return either the
 * final value or COROUTINE_SUSPENDED to their caller.
 */
package app.coroutines

import app.callbacks.BinaryCallback
import app.callbacks.UnaryCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.*
import kotlinx.coroutines.CompletedExceptionally

/**
 * Runs the block with cont as its continuation, and a throw from the block is turned into a
 * CompletedExceptionally result rather than escaping here.
 */
internal fun <T, R> startUndispatchedTimeoutAware(cont: ScopeCoroutine<in T>, receiver: R, block: BinaryCallback<R, Continuation<T>, Any?>): Any? {
    var result: Any? = null
    try {
        result = block.invoke(receiver, cont)
    } catch (e: Throwable) {
        result = CompletedExceptionally(e, false)
    }
    if (result !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
        val state = cont.makeCompletingOnce(result)
        // makeCompletingOnce can leave the scope waiting for child jobs, so the caller is told to
        // suspend and the value arrives when the children finish.
        if(state === COMPLETING_WAITING_CHILDREN){
            return COROUTINE_SUSPENDED
        }

        if (state is CompletedExceptionally){
            val info = state?.cause
            // When the final cause is a TimeoutCancellationException raised for cont itself,
            // nothing is thrown here and control moves to the next check. That check rethrows the
            // block's own exception if the block failed, or else lets the raw block result be
            // returned.
            if (info is TimeoutCancellationException && info?.coroutine === cont){
                // a timeout of this very coroutine is not rethrown
            }else{
                throw info
            }

            if (result is CompletedExceptionally){
                throw result?.cause
            }
        }else{
            // A successful completing state is unboxed so that the plain value is returned.
            result = state.unboxState()
        }
    }
    return result
}

public fun <T> startCoroutineUndispatchedWithContext(
    block: UnaryCallback<Continuation<T>, Any?>,
    completion: Continuation<T>
){
    // probeCoroutineCreated returns the continuation to hand to the block; it is the completion
    // itself unless a debug probe substitutes one.
    var c = probeCoroutineCreated(completion)
    var result : Any? = null
    try{
        val context = completion.context
        // The completion's thread context elements are installed only while the block runs and are
        // restored in finally, so the caller's thread gets its previous values back even when the
        // block throws.
        val oldState = updateThreadContext(context, null)
        try {
            result = block.invoke(c)
        }
        finally {
            restoreThreadContext(context, oldState)
        }
    }catch (e: Throwable){
        // A failure from the block or from restoring the context goes to the continuation instead
        // of propagating to the caller.
        c.resumeWith(Result.failure(e))
        return
    }

    // A block that did not suspend finished synchronously, so its value is delivered now, while a
    // suspended block resumes the continuation itself later.
    if (result !== COROUTINE_SUSPENDED) {
        c.resumeWith(Result.success(result as T))
    }
}

public fun <R, T> startCoroutineUndispatchedWithContextAndReceiver(
    block: BinaryCallback<R, Continuation<T>, Any?>,
    receiver: R,
    completion: Continuation<T>
){
    // Same flow as startCoroutineUndispatchedWithContext, except that receiver is passed as the
    // block's first argument.
    var c = probeCoroutineCreated(completion)
    var result : Any? = null
    try{
        val context = completion.context
        val oldState = updateThreadContext(context, null)
        try {
            result = block.invoke(receiver,c)
        }
        finally {
            restoreThreadContext(context,oldState)
        }
    }catch (e: Throwable){
        c.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        c.resumeWith(Result.success(result as T));
    }
}

internal fun <T> startCoroutineUndispatched(block: UnaryCallback<Continuation<T>, Any?>, completion: Continuation<T>) {
    // Unlike the context variants, no thread context elements are installed around the block.
    val realCompletion = probeCoroutineCreated(completion)
    val result = try {
        block.invoke(realCompletion)
    } catch (e: Throwable) {
        realCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED) {
        realCompletion.resumeWith(Result.success(result as T))
    }
}

/**
 * Unlike startUndispatchedTimeoutAware, this rethrows the cause of every exceptional final state,
 * timeouts included.
 */
internal fun <T, R> startUndispatchedProducer(cont: ScopeCoroutine<in T>, receiver: R, block: BinaryCallback<R, Continuation<T>, Any?>): Any? {
    var result: Any? = null
    try {
        result = block.invoke(receiver, cont)
    } catch (e: Throwable) {
        result = CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    val state = cont.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    if (state is CompletedExceptionally){
        throw state.cause
    }else{
        return state.unboxState()
    }
}

internal fun <R, T> startCoroutineUndispatchedWithReceiver(block: BinaryCallback<R, Continuation<T>, Any?>,
                                                           receiver: R,
                                                           completion: Continuation<T>) {
    // Same flow as startCoroutineUndispatched, except that receiver is passed as the block's first
    // argument.
    val realCompletion = probeCoroutineCreated(completion)
    val result = try {
        block.invoke(receiver, realCompletion)
    } catch (e: Throwable) {
        realCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        realCompletion.resumeWith(Result.success(result as T))
}
