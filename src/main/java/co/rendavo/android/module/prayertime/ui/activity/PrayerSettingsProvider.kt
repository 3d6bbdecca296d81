package co.rendavo.android.module.prayertime.ui.activity

import app.compass.CompassManager

/** A screen that hands its compass/prayer settings delegate to the views and fragments it hosts. */
interface PrayerSettingsProvider {
    fun getPrayerSettings(): CompassManager
}
