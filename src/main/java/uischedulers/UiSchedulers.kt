package uischedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler for work that touches views: Android's main thread. */
object UiSchedulers {
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
