/*
 * Receives broadcasts for the full-size prayer time widget. It redraws each instance through
 * TalneLixUpdater and logs under its own analytics events. onReceive injects userRepo first and
 * then calls super, which dispatches to the lifecycle callbacks that read the login status. The
 * myOnClickTag action opens ExPrayerActivity, and the ring action opens the ring setting screen
 * with the tapped prayer type.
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
import app.talnelix.TalneLixUpdater

/**
 * Implementation of App Widget functionality.
 */
class TalneLix : AppWidgetProvider() {

    /**
     * Set by the injection in onReceive; getLoginStatus depends on it.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Action for the date arrow tap, which opens ExPrayerActivity.
     */
    val clickTagAction = "myOnClickTag"
    val ringClickAction = "PrayerRingClicked"

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        if (context != null && appWidgetManager != null) {
            TalneLixUpdater.updateWidget(context, appWidgetManager, appWidgetId, getLoginStatus(),getNetworkState(context))
        }
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * Logs the removal once per call, whatever the number of ids removed.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        TalneLixAnalytics.trackRemoveClick()
        TalneLixAnalytics.logRemoveClick(getLoginStatus(),getNetworkState(context))
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * Runs when the first instance is placed, so this event is logged once rather than once per
     * instance.
     */
    override fun onEnabled(context: Context) {
        TalneLixAnalytics.trackBigWidgetClick()
        TalneLixAnalytics.logBigWidgetClick(getLoginStatus())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.applicationContext as OracleApp).oracleAppComponent.inject(this)
        if (intent?.action == clickTagAction) {
            TalneLixAnalytics.trackDateArrowClick()
            TalneLixAnalytics.logArrowClick(getLoginStatus(), getNetworkState(context))
            val notificationIntent = Intent(context, ExPrayerActivity::class.java)
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(notificationIntent)
        } else if (intent?.action == ringClickAction) {
            // A missing or wrongly typed extra yields null; it is logged as "null" and forwarded
            // unchanged.
            val prayerType =  intent?.getSerializableExtra("key_prayer_type") as? PrayerTimeType
            val notificationIntent = Intent(context, ExPrayerRingSettingActivity::class.java)
            TalneLixAnalytics.trackPrayerTimeClick(prayerType?.name ?: "null")
            TalneLixAnalytics.logPrayerTimeClick(getLoginStatus(), getNetworkState(context))
            notificationIntent.putExtra("key_prayer_type", prayerType)
            // Needed for starting an activity from a broadcast receiver's context.
            notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(notificationIntent)
        }

        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context,
                          appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        appWidgetIds.forEach {
            // Each instance is redrawn with fresh login and state strings.
            TalneLixUpdater.updateWidget(context, appWidgetManager, it, getLoginStatus(),getNetworkState(context))
        }

        // Each id has already been drawn by TalneLixUpdater before super runs.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Night mode on gives "active"; night mode off or a null context gives "inactive".
     */
    private fun getNetworkState(context: Context?): String{
        return if (context?.isNightMode() == true) "active" else "inactive"
    }

    private fun getLoginStatus(): String {
        return if (userRepo.hasUser()) QuranUserStatus.LOGIN.status else  QuranUserStatus.NOTLOGIN.status
    }
}
