package co.rendavo.android.util

/** User facts shared by the invitation links (their user_type parameter). */
object UserUtils {
    /** Who sent an invitation link: an app user (opens the profile) or an agent (starts the app). */
    enum class USER_TYPE {
        UMMA_USER,
        SWADAYA_AGENT
    }
}
