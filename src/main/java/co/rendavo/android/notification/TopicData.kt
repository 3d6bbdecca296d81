package co.rendavo.android.notification

/**
 * The push topics this install is subscribed to, kept in the session (TopicManager's
 * "registed topic" entry) so a later sync subscribes only to new topics and unsubscribes dropped ones.
 */
data class TopicData(val topics: Set<String>) : java.io.Serializable
