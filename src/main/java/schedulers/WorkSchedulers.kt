package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler for background work that is not tied to a screen. */
object WorkSchedulers {
    @JvmStatic fun background(): Scheduler = Schedulers.io()
}
