package co.rendavo.android.base.lifecycle

import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A lifecycle provider of [ScreenEvent]s that a screen (or anything with a lifecycle) feeds
 * through [onEvent]. One made and never fed, as the callers without a screen at hand do, binds
 * nothing: its streams run until they end by themselves.
 */
open class LifecycleProvider : com.trello.rxlifecycle2.LifecycleProvider<ScreenEvent> {

    private val subject: BehaviorSubject<ScreenEvent> = BehaviorSubject.create()

    fun onEvent(event: ScreenEvent) {
        subject.onNext(event)
    }

    override fun lifecycle(): Observable<ScreenEvent> = subject.hide()

    override fun <T : Any?> bindUntilEvent(event: ScreenEvent): LifecycleTransformer<T> =
        RxLifecycle.bindUntilEvent(subject, event)

    /** Binds until the event that ends the one last emitted (create → destroy, resume → pause, …). */
    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> =
        RxLifecycle.bind(subject) { last ->
            when (last) {
                ScreenEvent.ATTACH -> ScreenEvent.DETACH
                ScreenEvent.CREATE -> ScreenEvent.DESTROY
                ScreenEvent.CREATE_VIEW -> ScreenEvent.DESTROY_VIEW
                ScreenEvent.START -> ScreenEvent.STOP
                ScreenEvent.RESUME -> ScreenEvent.PAUSE
                ScreenEvent.PAUSE -> ScreenEvent.STOP
                ScreenEvent.STOP -> ScreenEvent.DESTROY
                ScreenEvent.DESTROY_VIEW -> ScreenEvent.DESTROY
                ScreenEvent.DESTROY -> ScreenEvent.DETACH
                ScreenEvent.DETACH -> throw com.trello.rxlifecycle2.OutsideLifecycleException("Cannot bind to a screen lifecycle after detach.")
            }
        }
}
