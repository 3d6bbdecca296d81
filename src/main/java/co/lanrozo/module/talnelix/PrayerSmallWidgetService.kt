/*
 * Supplies the rows for the compact widget's list. The service builds one SmallWidgetViewsFactory
 * per request, and the factory reads today's prayer times from the injected
 * PrayerTimeProviderImpl. Both onCreate and onDataSetChanged reset the calendar to now and redraw
 * the header on the widget layout through a partial update. They then rebuild prayerTimes from the
 * entries whose type code is neither 101 nor 103. getViewAt turns one stored entry into a row
 * whose click carries its prayer type back to PrayerSmallWidget.
 */
package co.lanrozo.module.talnelix

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import co.rendavo.android.OracleApp
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import hijri.formatShortDate
import hijri.toHijriDayMonth
import co.rendavo.android.network.model.response.PrayerTimeItem
import app.prayertime.PrayerTimeProviderImpl
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PrayerSmallWidgetService : RemoteViewsService() {
    @Inject
    lateinit var prayerTimeRepositoryImpl: PrayerTimeProviderImpl

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return SmallWidgetViewsFactory(this.applicationContext, intent)
    }

    /**
     * Injection happens here, after super.onCreate, so prayerTimeRepositoryImpl is set before any
     * factory built by onGetViewFactory reads it.
     */
    override fun onCreate() {
        super.onCreate()
        (application as OracleApp).oracleAppComponent.inject(this)
    }

    internal inner class SmallWidgetViewsFactory(private val context: Context, intent: Intent) : RemoteViewsFactory {

        private val prayerTimes = ArrayList<PrayerTimeItem>()

        /**
         * Shared by refreshHeader and the prayer time lookup; it is reset to the current time
         * before each load.
         */
        private val calendar: Calendar = Calendar.getInstance()
        private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        private var gregorianDate = ""
        private var hijriDate = ""
        private var locationName = ""

        /**
         * Falls back to INVALID_APPWIDGET_ID when the starting intent has no widget id; the header
         * update targets this id.
         */
        private val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        private var widgetId = appWidgetId
        private var itemCount = 5

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        /**
         * Ids are row positions, which hasStableIds declares stable.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onCreate() {
            calendar.time = Date()
            refreshHeader()

            // Unlike onDataSetChanged, this path has no empty check; an empty result just leaves
            // prayerTimes empty.
            val widgetTitle = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            // Codes 101 and 103 are left out of the compact list
            val widgetData =
                prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar).filter { it.type.code != 101 && it.type.code != 103 }
            loadPrayerTimes(widgetData, widgetTitle)
        }

        /**
         * Appends one PrayerTimeItem per body entry, using the type name as the label, so callers
         * clear prayerTimes first when they want a fresh list.
         */
        private fun loadPrayerTimes(bodyData: List<PrayerTimeMode>, titleData: List<PrayerTimeMode>) {

            bodyData.forEach { prayerTime ->
                prayerTimes.add(PrayerTimeItem(prayerTime.type.name, prayerTime.time, prayerTime.type, false))
            }
        }

        /**
         * Writes "<toHijriDayMonth result>, <cached location name>" into tv_location; with no
         * cached location the text ends in a comma and a space.
         */
        private fun refreshHeader() {
            val remoteViews = RemoteViews(context.packageName, R.layout.prayer_small_widget)
            locationName = AILocationManager.getInstance().cachedLocation?.displayName.orEmpty()

            gregorianDate = toHijriDayMonth(calendar)
            hijriDate = formatShortDate(calendar)

            remoteViews.setTextViewText(R.id.tv_location, "$gregorianDate, $locationName")
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun onDataSetChanged() {
            calendar.time = Date()
            refreshHeader()

            val widgetTitle = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            // On an empty result the previous rows are kept, since the clear below is skipped.
            if (widgetTitle.isNullOrEmpty()) return

            prayerTimes.clear()
            val widgetData =
                prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar).filter { it.type.code != 101 && it.type.code != 103 }
            loadPrayerTimes(widgetData, widgetTitle)
        }

        override fun getViewAt(position: Int): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.item_prayer_small_widget)

            // With an empty list the row keeps the layout's default content and gets no click
            // extra.
            if (prayerTimes.size > 0) {
                views.setTextViewText(R.id.tv_prayer_name, prayerTimes[position].name)
                views.setTextViewText(R.id.tv_prayer_time, prayerTimes[position].time)

                // The key matches the one PrayerSmallWidget.onReceive reads for the ring click.
                val fillInIntent = Intent()
                fillInIntent.putExtra("key_prayer_type", prayerTimes[position].type)
                views.setOnClickFillInIntent(R.id.layout_item_widget, fillInIntent)

                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            return views
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun onDestroy() {
            prayerTimes.clear()
        }

        override fun getCount(): Int {
            return itemCount
        }
    }
}
