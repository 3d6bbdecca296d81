/*
 * Completes the Observable once the provider emits ScreenEvent.DESTROY, by composing RxLifecycle's
 * bindUntilEvent transformer.
 */
package app.extensions

import co.rendavo.android.base.lifecycle.ScreenEvent
import io.reactivex.Observable
import com.trello.rxlifecycle2.LifecycleProvider

fun<T> Observable<T>.bindUntilDestroy(lifecycleProvider: LifecycleProvider<ScreenEvent>): Observable<T> {
    return this.compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
}
