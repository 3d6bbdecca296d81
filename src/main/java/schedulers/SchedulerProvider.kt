package schedulers

import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Where streams run: work on the io scheduler, results on the main thread.
 * [applySchedulers] does both for an Observable.
 */
object SchedulerProvider {

    @JvmStatic
    val instance: SchedulerProvider
        get() = this

    @JvmStatic fun io(): Scheduler = Schedulers.io()
    @JvmStatic fun background(): Scheduler = Schedulers.io()
    @JvmStatic fun ui(): Scheduler = AndroidSchedulers.mainThread()
    @JvmStatic fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    @JvmStatic
    fun <T> ioToMain(): ObservableTransformer<T, T> = applySchedulers()
}
