package errors

import org.greenrobot.eventbus.EventBus

/**
 * Hands a load error (a network failure, for one) to whoever listens for errors on the
 * app's event bus.
 */
object ErrorEventBus {
    @JvmStatic
    fun post(error: Throwable) {
        EventBus.getDefault().post(error)
    }
}
