/*
 * Supplies the rows for the full-size widget's list from today's prayer times, keeping every type
 * the provider returns. The service injects PrayerTimeProviderImpl in onCreate and hands each
 * request a WidgetViewsFactory. The factory's onCreate and onDataSetChanged reset its calendar to
 * now and redraw the header through a partial update. They fill prayerTimes only when the
 * provider's result is non-empty. getViewAt builds a row with the name, the time and a sound icon
 * whose tap sends the prayer type to TalneLix.onReceive; the icon is disabled for Imsak and
 * Sunrise.
 */
package co.lanrozo.module.talnelix

import prayer.alarm.SoundNames
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import co.rendavo.android.OracleApp
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import hijri.formatShortDate
import hijri.toHijriDayMonth
import co.rendavo.android.network.model.response.PrayerTimeItem
import app.prayertime.PrayerTimeProviderImpl
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TalneLixService : RemoteViewsService() {
    @Inject
    lateinit var prayerTimeRepositoryImpl: PrayerTimeProviderImpl

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetViewsFactory(this.applicationContext, intent)
    }

    /**
     * Injection must happen here so the lateinit provider is ready before onGetViewFactory builds
     * a factory that calls it.
     */
    override fun onCreate() {
        super.onCreate()
        (application as OracleApp).oracleAppComponent.inject(this)
    }

    /**
     * Each factory keeps its own list and calendar; the widget id comes from the intent that bound
     * the service.
     */
    internal inner class WidgetViewsFactory(private val context: Context, intent: Intent) : RemoteViewsFactory {

        private val prayerTimes = ArrayList<PrayerTimeItem>()

        private val calendar: Calendar = Calendar.getInstance()
        private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        private var gregorianDate = ""
        private var hijriDate = ""
        private var locationName = ""

        private val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        private var widgetId = appWidgetId
        /**
         * Fixed row count reported by getCount, independent of how many entries were loaded.
         */
        private var itemCount = 7

        /**
         * Returning null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onCreate() {
            calendar.time = Date()
            refreshHeader()

            // The provider is queried twice for the same calendar: the first result becomes the
            // rows, and the second decides whether to load at all.
            val widgetBody = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            val widgetTitle = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            // An empty provider result leaves prayerTimes empty, so getViewAt returns rows with no
            // data filled in.
            if (widgetTitle.isNullOrEmpty()) return

            loadPrayerTimes(widgetBody, widgetTitle)
        }

        private fun loadPrayerTimes(bodyData: List<PrayerTimeMode>, titleData: List<PrayerTimeMode>) {

            bodyData.forEach { prayerTime ->
                prayerTimes.add(PrayerTimeItem(prayerTime.type.name, prayerTime.time, prayerTime.type, false))
            }
        }

        private fun refreshHeader() {
            val remoteViews = RemoteViews(context.packageName, R.layout.prayer_widget)
            locationName = AILocationManager.getInstance().cachedLocation?.displayName.orEmpty()

            gregorianDate = toHijriDayMonth(calendar)
            hijriDate = formatShortDate(calendar)

            remoteViews.setTextViewText(R.id.tv_location, "$gregorianDate, $locationName")
            // A partial update changes only tv_location and leaves the rest of the widget's last
            // layout in place.
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
        }

        override fun hasStableIds(): Boolean {
            return true
        }

        override fun onDataSetChanged() {
            calendar.time = Date()
            refreshHeader()

            val widgetTitle = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            // Returning here keeps the rows from the previous load.
            if (widgetTitle.isNullOrEmpty()) return

            prayerTimes.clear()
            val widgetBody = prayerTimeRepositoryImpl.getPrayerTimesForDate(calendar)
            loadPrayerTimes(widgetBody, widgetTitle)
        }

        override fun getViewAt(position: Int): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.item_prayer_widget)

            if (prayerTimes.size > 0) {
                views.setTextViewText(R.id.tv_prayer_name, prayerTimes[position].name)
                views.setTextViewText(R.id.tv_prayer_time, prayerTimes[position].time)
                // SoundNames picks the icon resource for each prayer type.
                views.setImageViewResource(R.id.iv_sound, SoundNames.getWidgetSoundIconRes(prayerTimes[position].type))

                // The key must match the one TalneLix.onReceive reads with
                // getSerializableExtra.
                val extras = Bundle().apply {
                    putSerializable("key_prayer_type", prayerTimes[position].type)
                }

                val fillInIntent = Intent()
                fillInIntent.putExtras(extras)

                // The fill-in intent is attached to the sound icon, so a tap on the icon carries
                // this row's prayer type.
                views.setOnClickFillInIntent(R.id.iv_sound, fillInIntent)

                // Imsak and Sunrise rows show the icon but disable it; every other type sets it
                // enabled explicitly.
                if (prayerTimes[position].type == PrayerTimeType.Imsak || prayerTimes[position].type == PrayerTimeType.Sunrise) {
                    views.setBoolean(R.id.iv_sound, "setEnabled", false)
                } else {
                    views.setBoolean(R.id.iv_sound, "setEnabled", true)
                }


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
