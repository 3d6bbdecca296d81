/*
 * Property delegate that passes each newly assigned Int to the activity's updateSilentModeHint
 * after every assignment.
 */
package co.rendavo.android.module.prayertime.ui.activity

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IntPropertyObserver(initialValue: Int, val activity: AdhanNotificationActivity) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        activity.updateSilentModeHint(newValue)
    }
}
