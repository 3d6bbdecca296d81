/*
 * Declares one inject overload per receiving class: widgets, their services, a download service, a
 * reminder service, an activity, a dialog and the application object. It also declares
 * createBuilder, which hands out an AppComponent.Builder. Kotlin picks the overload by the
 * argument's static type, so each receiving class needs its own entry here.
 */
package app.injection

import co.rendavo.android.OracleApp
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog
import co.lanrozo.module.talnelix.PrayerSmallWidget
import co.lanrozo.module.talnelix.PrayerSmallWidgetService
import co.lanrozo.module.talnelix.TalneLix
import co.lanrozo.module.talnelix.TalneLixService
import co.lanrozo.module.quran.detail.service.QuranDownloadService
import co.lanrozo.module.quran.detail.ui.QuranDataActivity
import co.lanrozo.module.quran.record.ReminderService
import co.lanrozo.module.quran.widget.QuranSmallWidget
import co.lanrozo.module.quran.widget.QuranWidget
import co.lanrozo.module.quran.widget.QuranWidgetService

interface ActivityComponent {
    fun createBuilder(): AppComponent.Builder
    fun inject(widget: QuranWidget)
    fun inject(widget: TalneLix)
    fun inject(widget: QuranSmallWidget)
    fun inject(widget: PrayerSmallWidget)
    fun inject(service: QuranWidgetService)
    fun inject(service: TalneLixService)
    fun inject(service: PrayerSmallWidgetService)
    fun inject(service: QuranDownloadService)
    fun inject(activity: QuranDataActivity)
    fun inject(service: ReminderService)
    fun inject(fragment: BottomMenuFavoriteDialog)
    fun inject(app: OracleApp)
}
