package app.injection

import co.rendavo.android.OracleApp
//<pending>
import co.lanrozo.module.homepage.BottomMenuFavoriteDialog
//</pending>
import co.lanrozo.module.talnelix.PrayerSmallWidget
import co.lanrozo.module.talnelix.PrayerSmallWidgetService
import co.lanrozo.module.talnelix.TalneLix
import co.lanrozo.module.talnelix.TalneLixService
//<pending>
import co.lanrozo.module.quran.detail.service.QuranDownloadService
import co.lanrozo.module.quran.detail.ui.QuranDataActivity
import co.lanrozo.module.quran.record.ReminderService
import co.lanrozo.module.quran.widget.QuranSmallWidget
import co.lanrozo.module.quran.widget.QuranWidget
import co.lanrozo.module.quran.widget.QuranWidgetService
//</pending>

/**
 * Injection entry points for widgets, widget services, the download and reminder services, an
 * activity, a dialog and the application.
 */
interface ActivityComponent {
    /**
     * Each inject overload fills in the dependencies of the instance passed to it.
     */
//<pending>
    fun createBuilder(): AppComponent.Builder
    fun inject(widget: QuranWidget)
//</pending>
    fun inject(widget: TalneLix)
//<pending>
    fun inject(widget: QuranSmallWidget)
//</pending>
    fun inject(widget: PrayerSmallWidget)
//<pending>
    fun inject(service: QuranWidgetService)
//</pending>
    fun inject(service: TalneLixService)
    fun inject(service: PrayerSmallWidgetService)
//<pending>
    fun inject(service: QuranDownloadService)
    fun inject(activity: QuranDataActivity)
    fun inject(service: ReminderService)
    fun inject(fragment: BottomMenuFavoriteDialog)
//</pending>
    fun inject(app: OracleApp)
}
