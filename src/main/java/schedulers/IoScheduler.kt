package schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler for blocking work (network, disk): RxJava's io scheduler. */
object IoScheduler {
    @JvmStatic fun io(): Scheduler = Schedulers.io()
    @JvmStatic fun get(): Scheduler = Schedulers.io()
    @JvmStatic fun instance(): Scheduler = Schedulers.io()
    @JvmStatic fun a(): Scheduler = Schedulers.io()
}
