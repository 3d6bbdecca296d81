package app.talnelix

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import co.lanrozo.module.talnelix.PrayerSmallWidget
import co.lanrozo.module.talnelix.PrayerSmallWidgetService

import com.sylalor.android.R

/**
 * Updates the compact prayer widget (PrayerSmallWidget), as TalneLixUpdater does the large one: its list comes
 * from PrayerSmallWidgetService, a row's click and the Umma icon go back to PrayerSmallWidget.
 */
object TalneLixUpdater2 {

    private fun flags() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    /** The click template of the list's rows; each row fills in its prayer type. */
    private fun buildTemplatePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, PrayerSmallWidget::class.java)
        intent.action = PrayerSmallWidget().ringClickAction
        val templateFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, templateFlags)
    }

    private fun buildUmmaClickIntent(context: Context): PendingIntent {
        val intent = Intent(context, PrayerSmallWidget::class.java)
        intent.action = PrayerSmallWidget().iconClickAction
        return PendingIntent.getBroadcast(context, 0, intent, flags())
    }

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        userStatus: String,
        isDarkMode: String
    ) {
        TalneLixAnalytics.trackOnLoad()
        TalneLixAnalytics.logOnLoad(userStatus, isDarkMode)

        val views = RemoteViews(context.packageName, R.layout.prayer_small_widget)
        val intent = Intent(context, PrayerSmallWidgetService::class.java)
        intent.putExtra("appWidgetId", appWidgetId)
        // distinct data per widget id, so each widget gets its own adapter
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_prayer, intent)
        views.setPendingIntentTemplate(R.id.lv_prayer, buildTemplatePendingIntent(context))
        views.setEmptyView(R.id.lv_prayer, R.id.empty_view)
        views.setOnClickPendingIntent(R.id.iv_umma, buildUmmaClickIntent(context))
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
