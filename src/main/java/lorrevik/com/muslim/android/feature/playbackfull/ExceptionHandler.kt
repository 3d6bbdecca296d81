/*
 * Coroutine exception handler that passes each uncaught exception from the coroutines it is
 * installed in to CrashReporter.record, under the key the caller supplies.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import crashreport.setup.CrashReporter

class ExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: PlaybackFullViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    CrashReporter.record(exception)
  }
}
