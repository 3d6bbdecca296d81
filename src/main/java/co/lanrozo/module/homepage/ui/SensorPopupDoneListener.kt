/*
 * Implements the sensor popup listener so that tapping Done logs one Qibla-category event through
 * ThirdPartyAnalytics and does nothing else.
 */
package co.lanrozo.module.homepage.ui

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.lanrozo.module.qibla.view.SensorPopupListener

class SensorPopupDoneListener internal constructor() : SensorPopupListener {
    override fun onDoneClick() {
        ThirdPartyAnalytics.logEvent(GA.Category.Qibla, GA.Action.ClickDoneSensorPopup)
    }
}
