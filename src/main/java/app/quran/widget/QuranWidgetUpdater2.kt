package app.quran.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import co.lanrozo.module.quran.widget.QuranWidget
import co.lanrozo.module.quran.widget.QuranWidgetService
import com.sylalor.android.R

/**
 * Binds one Quran home-screen widget instance to its list,
 * whose rows are supplied by [QuranWidgetService].
 */
object QuranWidgetUpdater2 {

    /** PendingIntent used as the template for every list row's fill-in. */
    private fun buildActionPendingIntent(context: Context): PendingIntent {
        // A throwaway QuranWidget is created just to read the action string; both builders use
        // request code 0, and the distinct actions keep their PendingIntents from being treated as
        // the same one.
        val intent = Intent(context, QuranWidget::class.java).apply { action = QuranWidget().itemClickAction() }
        // From Android 12 (S) a mutability flag is required; FLAG_MUTABLE is chosen, so the
        // fill-in extras a list row supplies through the template can be merged into this
        // intent on those versions.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // FLAG_UPDATE_CURRENT replaces extras on any matching PendingIntent, so repeated updates
        // reuse one intent rather than creating new ones.
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    /** PendingIntent fired when the launch icon is tapped. */
    private fun buildClickPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, QuranWidget::class.java).apply { action = QuranWidget().launchAction() }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    /**
     * Rebuilds the whole RemoteViews each time; updateAppWidget replaces, not merges, the widget's
     * previous views.
     */
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId))
    }

    /** The widget's full views: its list bound to [QuranWidgetService] and the launch button. */
    fun buildViews(context: Context, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.quran_widget)

        val serviceIntent = Intent(context, QuranWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Encoding the intent into its own data URI makes each widget id's service intent
            // compare as distinct; without it, intents differing only in extras match and every
            // widget could share one adapter.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        views.setRemoteAdapter(R.id.lv_quran, serviceIntent)
        views.setPendingIntentTemplate(R.id.lv_quran, buildActionPendingIntent(context))
        // The empty view shows while the service supplies no rows.
        views.setEmptyView(R.id.lv_quran, R.id.empty_view)

        views.setOnClickPendingIntent(R.id.iv_launch, buildClickPendingIntent(context))
        return views
    }
}
