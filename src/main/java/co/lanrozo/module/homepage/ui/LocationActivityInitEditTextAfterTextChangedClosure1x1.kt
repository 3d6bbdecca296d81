package co.lanrozo.module.homepage.ui

import android.text.Editable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for typing to pause, then queries suggestions for inputs longer than three characters.
 */
internal class LocationActivityInitEditTextAfterTextChangedClosure1x1(
    private val s: Editable?,
    private val activity: LocationActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The one-second pause is the debounce; a newer keystroke is expected to cancel this
        // coroutine before it queries.
        delay(1000L)
        // Four or more characters query suggestions; anything shorter, empty or null clears the
        // results.
        if (!s.isNullOrEmpty() && s.length > 3) {
            activity.presenter.getAutoCompleteResult(s)
        } else {
            activity.reset()
        }
    }
}
