/*
 * Supplies the rows of a home-screen widget's favorites list and refreshes the widget's last-read
 * header. The service injects the repository in onCreate, then hands each bound intent to a
 * WidgetViewsFactory, which reads the widget id from that intent. The factory loads the last-read
 * record and the favorites from the repository when it is created and again on each
 * onDataSetChanged, rebuilds the whole widget layout and pushes it. getCount and getViewAt then
 * serve the cached favorites row by row. Tapping the header sends a broadcast to QuranWidget
 * carrying the last-read record.
 */
package co.lanrozo.module.quran.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.quran.widget.QuranWidgetUpdater2
import co.rendavo.android.OracleApp
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.entity.QuranHomeFavoriteEntity
import com.bravevan.quran.model.QuranLastReadWidget
import com.sylalor.android.R
import javax.inject.Inject

class QuranWidgetService : RemoteViewsService() {

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    /**
     * Injection has to happen here, before any factory is created, because the factory reads
     * quranDetailRepo from this outer service instance.
     */
    override fun onCreate() {
        super.onCreate()
        (application as OracleApp).oracleAppComponent.inject(this)
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetViewsFactory(applicationContext, intent)
    }

    /**
     * Declared inner so it can reach the service's injected quranDetailRepo; each call to
     * onGetViewFactory creates a new factory.
     */
    inner class WidgetViewsFactory constructor(private val context: Context, intent: Intent) :
        RemoteViewsFactory {

        /**
         * Cached favorites that back getCount and getViewAt; onCreate and onDataSetChanged refill
         * it.
         */
        private val favoriteItems = mutableListOf<QuranHomeFavoriteEntity>()
        private val appWidgetManager = AppWidgetManager.getInstance(context)
        /**
         * Falls back to INVALID_APPWIDGET_ID when the intent carries no id; the value is passed
         * unchanged to buildViews and updateAppWidget.
         */
        private var widgetId =
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        /**
         * Copy of favoriteItems.size taken after each reload, so the count reported to the host
         * matches the list the rows are read from.
         */
        private var itemCount = 0

        override fun onCreate() {
            // With no stored record a placeholder is shown, so the header reads "- - Ayat 0" and
            // "hlm. 0".
            val lastReadModel = quranDetailRepo.getLastReadWidget() ?: QuranLastReadWidget(0, "-", 0, 0)
            // The list is still empty at creation, so appending without clearing yields exactly
            // the repository's favorites.
            favoriteItems.addAll(quranDetailRepo.getFavorites()!!)
            itemCount = favoriteItems.size
            val view = QuranWidgetUpdater2.buildViews(context, widgetId)
            view.setTextViewText(
                R.id.tv_surah_ayah,
                "${lastReadModel.chapterName} - Ayat ${lastReadModel.verseId}"
            )
            view.setTextViewText(R.id.tv_page, "hlm. ${lastReadModel.page}")
            view.setOnClickPendingIntent(
                R.id.layout_last_read,
                createPendingIntent(context, lastReadModel)
            )
            // Besides feeding list rows, this pushes the full widget layout, its list binding
            // included, so the header and its click intent are current.
            appWidgetManager.updateAppWidget(widgetId, view)
        }

        override fun onDataSetChanged() {
            val lastReadModel = quranDetailRepo.getLastReadWidget() ?: QuranLastReadWidget(0, "-", 0, 0)
            // Clearing first keeps a reload from duplicating rows already cached by onCreate or by
            // an earlier change.
            favoriteItems.clear()
            favoriteItems.addAll(quranDetailRepo.getFavorites()!!)
            itemCount = favoriteItems.size
            val view = QuranWidgetUpdater2.buildViews(context, widgetId)
            view.setTextViewText(
                R.id.tv_surah_ayah,
                "${lastReadModel.chapterName} - Ayat ${lastReadModel.verseId}"
            )
            view.setTextViewText(R.id.tv_page, "hlm. ${lastReadModel.page}")
            view.setOnClickPendingIntent(
                R.id.layout_last_read,
                createPendingIntent(context, lastReadModel)
            )
            // Same full-layout push as in onCreate, so the header text and its click intent follow
            // the repository after every data change.
            appWidgetManager.updateAppWidget(widgetId, view)
        }

        override fun onDestroy() {
            // Drops the cached rows; only onCreate and onDataSetChanged fill the list again.
            favoriteItems.clear()
        }

        override fun getCount(): Int {
            return itemCount
        }

        /**
         * Builds one row from the cached favorite at pos, labelled "chapterName: verseId", e.g.
         * "Name: 3". Its fill-in intent carries the whole entity under "key_fav_items", and the
         * host merges that into the list's click template.
         */
        override fun getViewAt(pos: Int): RemoteViews {
            val view = RemoteViews(context.packageName, R.layout.item_quran_widget)
            // With an empty list the bare row layout is returned, with no text and no click
            // intent.
            if (favoriteItems.size > 0) {
                view.setTextViewText(
                    R.id.tv_item_surah_ayah,
                    "${favoriteItems[pos].chapterName}: ${favoriteItems[pos].verseId}"
                )
                val extras = Bundle()
                extras.putParcelable("key_fav_items", favoriteItems[pos])
                val fillInIntent = Intent()
                fillInIntent.putExtras(extras)
                view.setOnClickFillInIntent(R.id.layout_item, fillInIntent)
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            return view
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are the positions themselves, so a row's id follows its index rather than the
         * favorite it shows.
         */
        override fun getItemId(pos: Int): Long {
            return pos.toLong()
        }

        override fun hasStableIds() = true

        /**
         * Wraps the last-read record in a broadcast addressed to QuranWidget, taking the extra key
         * and the action from a fresh QuranWidget instance. Request code 0 together with
         * FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and replace its extras
         * with the latest record.
         */
        private fun createPendingIntent(
            context: Context,
            lastReadWidget: QuranLastReadWidget
        ): PendingIntent {
            val extras = Bundle()
            extras.putParcelable(QuranWidget().getLastReadKey(), lastReadWidget)
            val intent =
                Intent(context, QuranWidget::class.java).setAction(QuranWidget().getLastReadAction())
            intent.putExtras(extras)
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            // From Android 12 (API 31) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = flag or PendingIntent.FLAG_IMMUTABLE
            }
            return PendingIntent.getBroadcast(context, 0, intent, flag)
        }

    }
}
