package co.rendavo.android.event

/**
 * Posted on the EventBus when an interstitial screen changes state; [action] names what happened
 * (for example the adhan reminder's countdown being closed) and [show] says whether an ad should
 * follow.
 */
data class InterstitialEvent(
    val action: String,
    val show: Boolean
)
