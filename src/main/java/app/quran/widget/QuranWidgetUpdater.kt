/*
 * Fills the small Quran home-screen widget with the last-read chapter and verse, and makes two of
 * its areas send broadcasts to QuranSmallWidget when tapped. updateWidget reads the last-read
 * entry from the repo and falls back to a placeholder when there is none. It then builds the
 * RemoteViews and attaches one PendingIntent from each private builder before pushing the views to
 * a single widget id. The last-read intent carries the entry as a parcelable extra, while the home
 * intent carries only its action.
 */
package app.quran.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.widget.QuranSmallWidget
import com.bravevan.quran.model.QuranLastReadWidget
import com.sylalor.android.R

private fun buildLastReadPendingIntent(
    context: Context,
    lastReadWidget: QuranLastReadWidget
): PendingIntent {
    val bundle =
        Bundle().apply { putParcelable(QuranSmallWidget().extraKey(), lastReadWidget) }
    val intent = Intent(context, QuranSmallWidget::class.java).apply {
        action = QuranSmallWidget().lastReadAction()
        putExtras(bundle)
    }
    // Both builders use request code 0. The intents still yield separate PendingIntents because
    // their actions differ. Extras don't count toward that identity, so FLAG_UPDATE_CURRENT swaps
    // in the newest entry on each update. From API 31 (S) on, a mutability flag is required, so
    // FLAG_IMMUTABLE is added there.
    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context, 0, intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
    )
    return pendingIntent
}

private fun buildHomePendingIntent(context: Context): PendingIntent {
    val intent = Intent(context, QuranSmallWidget::class.java).apply { action = QuranSmallWidget().homeAction() }
    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context, 0, intent,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
    )
    return pendingIntent
}

fun updateWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    quranDetailRepo: QuranDetailRepo
) {
    // With no stored entry, the placeholder shows "-" and "Ayat - 0", and a tap still broadcasts
    // that placeholder.
    val lastReadEntity = quranDetailRepo.getLastReadWidget() ?: QuranLastReadWidget(0, "-", 0, 0)
    val views = RemoteViews(context.packageName, R.layout.quran_small_widget)
    views.setTextViewText(R.id.tv_surah, lastReadEntity.chapterName.toString())
    views.setTextViewText(R.id.tv_ayah, "Ayat - ${lastReadEntity.verseId}")
    views.setOnClickPendingIntent(
        R.id.layout_last_read,
        buildLastReadPendingIntent(context, lastReadEntity)
    )
    views.setOnClickPendingIntent(R.id.iv_umma, buildHomePendingIntent(context))
    // This replaces the whole view set for this one widget id only.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
