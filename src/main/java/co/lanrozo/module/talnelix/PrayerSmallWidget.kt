/*
 * Receives broadcasts for the compact prayer time widget. It redraws each instance through
 * TalneLixUpdater2, logs add and remove events with TalneLixAnalytics, and turns two custom click
 * actions into activity launches. onReceive injects userRepo first and only then calls super,
 * which dispatches to onUpdate, onDeleted and the other callbacks. That order means every callback
 * that reads the login status runs after injection. Each analytics call and redraw is tagged with
 * a login status string and a string from getNetworkState.
 */
package co.lanrozo.module.talnelix

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import card.isNightMode
import co.rendavo.android.OracleApp
import co.lanrozo.module.exprayer.ui.ExPrayerActivity
import co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity
import co.lanrozo.module.profile.repo.UserRepo
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import javax.inject.Inject
import app.talnelix.TalneLixAnalytics
import app.talnelix.TalneLixUpdater2

/**
 * Compact variant of the prayer time home screen widget.
 */
class PrayerSmallWidget : AppWidgetProvider() {

    /**
     * Filled by the injection at the top of onReceive; getLoginStatus throws if it runs before
     * that.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Broadcast action that opens ExPrayerActivity; onReceive compares intent.action against it.
     */
    val iconClickAction = "UmmaIconClick"
    val ringClickAction = "PrayerRingClicked"

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        if (context != null && appWidgetManager != null) {
            // Redraws only the resized instance, and only when both the context and the manager
            // are present.
            TalneLixUpdater2.updateWidget(context, appWidgetManager, appWidgetId, getLoginStatus(),getNetworkState(context))
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        TalneLixAnalytics.trackRemoveClickAltLocation()
        TalneLixAnalytics.logRemoveClickAltLocation(getLoginStatus(),getNetworkState(context))
    }
    override fun onDisabled(context: Context) {

    }

    override fun onEnabled(context: Context) {
        TalneLixAnalytics.trackSmallWidgetClick()
        TalneLixAnalytics.logSmallWidgetClick(getLoginStatus())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.applicationContext as OracleApp).oracleAppComponent.inject(this)
        if (intent?.action == iconClickAction) {
            TalneLixAnalytics.trackUmmaIconClick()
            TalneLixAnalytics.logUmmaIconClick(getLoginStatus(), getNetworkState(context))
            val notificationIntent = Intent(context, ExPrayerActivity::class.java)
            // Needed because the activity is started from a broadcast context rather than from an
            // activity.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(notificationIntent)
        } else if (intent?.action == ringClickAction) {
            // A missing extra, or one that is not a PrayerTimeType, gives null; it is logged as
            // the text "null" and still passed on to the ring setting screen.
            val prayerType =  intent?.getSerializableExtra("key_prayer_type") as? PrayerTimeType
            val notificationIntent = Intent(context, ExPrayerRingSettingActivity::class.java)
            TalneLixAnalytics.trackPrayerTimeClickAltLocation(prayerType?.name ?: "null")
            TalneLixAnalytics.logPrayerTimeClickAltLocation(getLoginStatus(), getNetworkState(context))
            notificationIntent.putExtra("key_prayer_type", prayerType)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(notificationIntent)
        }

        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context,
                          appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own redraw with the current login and state strings, so an empty
            // array draws nothing.
            TalneLixUpdater2.updateWidget(context, appWidgetManager, appWidgetId, getLoginStatus(),getNetworkState(context))
        }
    }

    /**
     * Maps userRepo.hasUser() to the LOGIN or NOTLOGIN status string used by every analytics call
     * here.
     */
    private fun getLoginStatus(): String {
        return if (userRepo.hasUser()) QuranUserStatus.LOGIN.status else  QuranUserStatus.NOTLOGIN.status
    }
    /**
     * Returns "active" only when the context reports night mode; a null context gives "inactive".
     */
    fun getNetworkState(context: Context?): String{
        return if (context?.isNightMode() == true) "active" else "inactive"
    }
}
