package co.rendavo.android.module.setting.notification

import android.content.Context

import com.sylalor.android.R

/**
 * Formats notification strings or content based on type.
 */
object NotificationTextFormatter {

    /**
     * Creates the notification message string based on the type.
     *
     * @param type The notification type (1-8).
     * @param name The name inserted into the message.
     * @param context Context used to resolve the localized string resource.
     * @return Formatted notification text, or an empty string for an unknown type.
     */
    @JvmStatic
    fun formatNotification(type: Int, name: String, context: Context): String {
        // Types outside 1 to 8 yield an empty string, so callers should check for it before
        // showing anything.
        return when (type) {
            // Each of these resources must hold one placeholder for the name, and format fills it
            // using the default locale.
            1 -> context.resources.getString(R.string.noti_note_me).format(name)
            2 -> context.resources.getString(R.string.noti_note_like).format(name)
            3 -> context.resources.getString(R.string.noti_note_comment).format(name)
            4 -> context.resources.getString(R.string.noti_note_comment_like).format(name)
            5 -> context.resources.getString(R.string.noti_note_folow).format(name)
            6 -> context.resources.getString(R.string.qa_invite_note).format(name)
            7 -> context.resources.getString(R.string.qa_answer_note).format(name)
            8 -> context.resources.getString(R.string.qa_upvote_note).format(name)
            else -> ""
        }
    }
}
