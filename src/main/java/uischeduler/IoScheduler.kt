package uischeduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The scheduler the login presenter hands its request results to (observeOn): the results show
 * toasts, dialogs and errors on the screen, so they come on Android's main thread.
 */
object IoScheduler {
    @JvmStatic fun get(): Scheduler = AndroidSchedulers.mainThread()
}
