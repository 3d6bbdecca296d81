package co.rendavo.android.module.quran.notification

import android.content.Intent

/** The Quran reading reminder: the daily notification and the intents that open the last read verse. */
interface QuranNotificationManager {
    /** The intent that opens the last read place (of [suggestedChapterId] when given); null when Quran data is not there. */
    fun getLastReadIntent(suggestedChapterId: Int?): Intent?

    /** The intent that opens [verseId] of [chapterId]; null without storage permission. */
    fun getLastReadIntentForVerse(chapterId: Int?, verseId: Int?): Intent?

    /** Shows the "continue reading" notification now. */
    fun showNotification()

    /** Sets the alarm of the next daily reminder. */
    fun scheduleDailyNotification()
}
