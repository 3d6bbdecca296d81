package co.rendavo.android.event

/**
 * Request to display an ad.
 */
data class ShowAd(
    val sceneId: String,
    val isMatchTrigger: Boolean = true,
    val jumpLoad: Boolean = true
)
