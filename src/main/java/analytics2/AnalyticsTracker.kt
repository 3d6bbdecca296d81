package analytics2

/**
 * Common type of the app's trackers (the crash reporter and the Firebase tracker); the bindings
 * return it and the casts narrow it again. It declares no members of its own: each tracker type
 * adds the calls it offers.
 */
interface AnalyticsTracker
