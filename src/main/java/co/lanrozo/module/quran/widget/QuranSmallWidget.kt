package co.lanrozo.module.quran.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.quran.widget.QuranWidgetAnalytics
import app.quran.widget.updateWidget
import card.isNightMode
import co.lanrozo.module.profile.repo.UserRepo
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.rendavo.android.OracleApp
import co.rendavo.android.base.ActivityNavigator
import com.bravevan.quran.model.QuranLastReadWidget
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import javax.inject.Inject

/**
 * Home-screen widget of the last-read Quran position; the app addresses it by class when it
 * broadcasts APPWIDGET_UPDATE after the reading position or the account changes. A tap on the
 * position opens the Quran there; a tap on the app icon opens the Quran index.
 */
class QuranSmallWidget : AppWidgetProvider() {

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var userRepo: UserRepo

    fun extraKey() = "quran_small_widget_last_read"
    fun lastReadAction() = "QuranSmallWidgetLastReadClick"
    fun homeAction() = "QuranSmallWidgetUmmaIconClick"

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        (context.applicationContext as OracleApp).oracleAppComponent.inject(this)
        when (intent?.action) {
            lastReadAction() -> {
                QuranWidgetAnalytics.logLastReadClickFromSmallWidget(getLoginStatus(), getDarkMode(context))
                val lastRead = intent.getParcelableExtra<QuranLastReadWidget>(extraKey())
                ActivityNavigator.openQuranHome(context, lastRead?.chapterId?.takeIf { it > 0 }, lastRead?.verseId)
            }
            homeAction() -> {
                QuranWidgetAnalytics.logUmmaIconClick(getLoginStatus(), getDarkMode(context))
                ActivityNavigator.openQuranHome(context, null, null)
            }
        }
        super.onReceive(context, intent)
    }

    override fun onEnabled(context: Context) {
        QuranWidgetAnalytics.logFaSmallWidgetCreateClick(getDarkMode(context))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        QuranWidgetAnalytics.logRemoveClickFromSmallWidget(getLoginStatus(), getDarkMode(context))
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, quranDetailRepo)
        }
    }

    private fun getLoginStatus(): String =
        if (userRepo.hasUser()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status

    private fun getDarkMode(context: Context?): String = if (context?.isNightMode() == true) "active" else "inactive"
}
