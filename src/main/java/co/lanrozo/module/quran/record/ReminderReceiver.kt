/*
 * Hands each broadcast with action android.intent.action.NOTIFY to a new ReminderService to
 * enqueue a reminder, and ignores all other actions.
 */
package co.lanrozo.module.quran.record

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.intent.action.NOTIFY") {
            ReminderService().enqueueReminder(context, intent)
        }
    }
}
