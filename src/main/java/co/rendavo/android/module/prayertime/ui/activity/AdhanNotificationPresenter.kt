package co.rendavo.android.module.prayertime.ui.activity

import co.rendavo.android.base.lifecycle.ScreenEvent
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Presenter of the adhan notification settings screen; it follows the screen's lifecycle through
 * [lifecycleProvider] and acts on the warning the screen shows when the user taps it ([refresh]).
 */
abstract class AdhanNotificationPresenter(
    protected val view: PrayerTimeView,
    protected val lifecycleProvider: LifecycleProvider<ScreenEvent>
) {
    abstract fun refresh()
}
