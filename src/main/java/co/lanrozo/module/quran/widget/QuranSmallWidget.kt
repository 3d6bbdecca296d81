package co.lanrozo.module.quran.widget

import android.appwidget.AppWidgetProvider

/**
 * Home-screen widget of the last-read Quran position; the app addresses it by class when it
 * broadcasts APPWIDGET_UPDATE after the reading position or the account changes. Its list rows come
 * from [QuranWidgetService].
 */
class QuranSmallWidget : AppWidgetProvider()
