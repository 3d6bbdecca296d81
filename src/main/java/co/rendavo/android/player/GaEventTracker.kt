package co.rendavo.android.player

import co.rendavo.android.analytics.GA

/**
 * The Quran player's button presses (play all, pause, stop, next, previous), reported as Click
 * events of the reading screen's category with the button as label.
 */
class GaEventTracker {
    fun logEvent(category: GA.Category, label: GA.Label) {
        GA.logEvent(category, GA.Action.Click, label)
    }

    fun trackEvent(category: GA.Category, label: GA.Label) {
        logEvent(category, label)
    }
}
