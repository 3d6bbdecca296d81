/*
 * Implements CrashReporter by passing each message to onSuccess and each throwable to onError on
 * every callback in a list that holds only the firebase callback.
 */
package logging

import android.app.Application
import callback.ResultCallback

class MixpanelTrackerImpl(private val app: Application, firebase: ResultCallback) : CrashReporter{

    private val loggers = listOf(firebase)

    override fun logMessage(message: String) {
        loggers.onEach {
            it.onSuccess(message)
        }
    }

    override fun logError(e: Throwable) {
        loggers.onEach {
            it.onError(e)
        }
    }
}
