package app.talnelix

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import co.lanrozo.module.talnelix.TalneLix
import co.lanrozo.module.talnelix.TalneLixService

import com.sylalor.android.R

/**
 * Updates the prayer widget display.
 */
object TalneLixUpdater {

    /**
     * Builds the one click template shared by every row of the prayer list; each row fills in its
     * own extras, so this intent carries only the action.
     */
    private fun buildTemplatePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, TalneLix::class.java)
        intent.action = TalneLix().ringClickAction
        // From Android 12 (API 31) a PendingIntent must declare its mutability or creation throws,
        // so FLAG_MUTABLE is added only from that level on; rows fill in their extras.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 is shared with the Umma icon intent; the two stay distinct only because
        // their actions differ, so giving them the same action would make FLAG_UPDATE_CURRENT
        // merge them into one.
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    private fun buildUmmaClickIntent(context: Context): PendingIntent {
        val intent = Intent(context, TalneLix::class.java)
        intent.action = TalneLix().clickTagAction
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    /**
     * Rebuilds the whole widget for one id and logs an on-load event to both tracking systems on
     * every call, so each refresh counts as a load.
     */
    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        userStatus: String,
        isDarkMode: String
    ) {
        // FA event
        TalneLixAnalytics.trackOnLoad()
        // ORACLE
        TalneLixAnalytics.logOnLoad(userStatus, isDarkMode)

        val views = RemoteViews(context.packageName, R.layout.prayer_widget)
        val intent = Intent(context, TalneLixService::class.java)
        intent.putExtra("appWidgetId", appWidgetId)
        // Putting the intent's own URI into its data makes intents for different widget ids
        // compare unequal; with only the extra differing, the system would reuse one adapter for
        // all widgets.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_prayer, intent)
        views.setPendingIntentTemplate(R.id.lv_prayer, buildTemplatePendingIntent(context))

        /* empty_view is shown while the prayer list has no items */
        views.setEmptyView(R.id.lv_prayer, R.id.empty_view)

        /* Umma icon click */
        val umma_icon = buildUmmaClickIntent(context)
        // Tapping the Umma icon sends a broadcast back to TalneLix, which decides what to
        // open.
        views.setOnClickPendingIntent(R.id.iv_umma, umma_icon)

        // Replaces the widget's views entirely rather than merging them, so every binding above
        // must be set on each call.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
