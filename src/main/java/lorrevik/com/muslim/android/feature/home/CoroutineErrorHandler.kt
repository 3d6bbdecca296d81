/*
 * Coroutine exception handler for the home view model: any exception it receives is recorded with
 * crashlytics, the loading flag is cleared, and toMessage turns the exception into the posted
 * error message.
 */
package lorrevik.com.muslim.android.feature.home

import extensions.toMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.crashlytics.recordException(exception)
        model.loading.postValue(false)
        model.errorMessage.postValue(toMessage(exception))
    }
}
