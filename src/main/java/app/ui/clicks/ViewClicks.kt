package app.ui.clicks

import android.view.View
import androidx.annotation.CheckResult
import hi.n_2

/**
 * The returned observable does nothing until subscribed, so ignoring the result registers no
 * listener.
 */
@CheckResult
fun View.clicks(): n_2<Unit> = ClickObservable(this)
