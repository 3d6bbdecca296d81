/*
 * Exposes ClickObservable as a View extension, and CheckResult flags any call whose returned
 * Observable is ignored.
 */
package app.ui.clicks

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.Observable

@CheckResult
fun View.clicks(): Observable<Unit> = ClickObservable(this)
