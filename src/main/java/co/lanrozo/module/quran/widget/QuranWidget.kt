package co.lanrozo.module.quran.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.quran.widget.QuranWidgetAnalytics
import app.quran.widget.QuranWidgetUpdater2
import card.isNightMode
import co.lanrozo.module.profile.repo.UserRepo
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.rendavo.android.OracleApp
import co.rendavo.android.base.ActivityNavigator
import com.bravevan.quran.model.QuranLastReadWidget
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import javax.inject.Inject

/**
 * Home-screen widget of the last-read Quran position and the favourite verses; the app addresses it
 * by class when it broadcasts APPWIDGET_UPDATE after the reading position or the account changes.
 * Its list rows come from [QuranWidgetService]; a tapped row opens the Quran at that verse, the
 * launch button opens the Quran index.
 */
class QuranWidget : AppWidgetProvider() {

    @Inject
    lateinit var quranDetailRepo: QuranDetailRepo

    @Inject
    lateinit var userRepo: UserRepo

    fun getLastReadKey() = "quran_widget_last_read"
    fun getLastReadAction() = "QuranWidgetLastReadClick"
    fun itemClickAction() = "QuranWidgetItemClick"
    fun launchAction() = "QuranWidgetLaunchClick"

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        (context.applicationContext as OracleApp).oracleAppComponent.inject(this)
        when (intent?.action) {
            getLastReadAction(), itemClickAction() -> {
                QuranWidgetAnalytics.logLastReadClick(getLoginStatus(), getDarkMode(context))
                val verse = intent.getParcelableExtra<QuranLastReadWidget>(getLastReadKey())
                ActivityNavigator.openQuranHome(context, verse?.chapterId?.takeIf { it > 0 }, verse?.verseId)
            }
            launchAction() -> {
                QuranWidgetAnalytics.logArrowButtonClick(getLoginStatus(), getDarkMode(context))
                ActivityNavigator.openQuranHome(context, null, null)
            }
        }
        super.onReceive(context, intent)
    }

    override fun onEnabled(context: Context) {
        QuranWidgetAnalytics.logFaBigWidgetCreateClick(getDarkMode(context))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        QuranWidgetAnalytics.logRemoveClick(getLoginStatus(), getDarkMode(context))
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            QuranWidgetUpdater2.updateWidget(context, appWidgetManager, appWidgetId)
        }
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, com.sylalor.android.R.id.lv_quran)
    }

    private fun getLoginStatus(): String =
        if (userRepo.hasUser()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status

    private fun getDarkMode(context: Context?): String = if (context?.isNightMode() == true) "active" else "inactive"
}
