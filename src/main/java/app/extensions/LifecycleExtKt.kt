package app.extensions

import co.rendavo.android.base.lifecycle.ScreenEvent
import hi.n_2
import vg.b_2

/**
 * Passes this to c with the provider's DESTROY event, so it is tied to the screen's destroy.
 */
fun<T> n_2<T>.bindUntilDestroy(lifecycleProvider: b_2<ScreenEvent>): n_2<T> {
    return this.c(lifecycleProvider.b(ScreenEvent.DESTROY))
}
