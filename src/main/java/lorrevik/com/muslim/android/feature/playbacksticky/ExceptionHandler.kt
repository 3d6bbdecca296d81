/*
 * Coroutine exception handler that logs every uncaught exception it receives, registered in a
 * coroutine context under the key given to its constructor.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import extensions.log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: PlaybackStickyViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    exception.log()
  }
}
