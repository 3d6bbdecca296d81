package co.rendavo.android.module.ads

/** The community feed's native ad placements; the feed's ad slots take them in turn. */
object AdPlacements {
    val placementIds = listOf("community_feed_native_1", "community_feed_native_2")
}
