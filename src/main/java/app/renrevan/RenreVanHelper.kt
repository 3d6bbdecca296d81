/*
 * Builds RenreVanParams from a location result's matched location and its latitude and longitude.
 */
package app.renrevan

import android.annotation.SuppressLint
import android.app.Application

import co.rendavo.android.network.model.body.RenreVanParams

import com.lanrozo.prayer.location.AILocationInfo

class RenreVanHelper(private val application: Application) {

    @SuppressLint("CheckResult")
    fun createRenreVan(aiLocationInfo: AILocationInfo?) {
        // Returns early when the info or its targetMatchLocation is null, before the !! below
        // reads that value.
        if (aiLocationInfo == null || aiLocationInfo.targetMatchLocation == null) return
        val renreVanParams = RenreVanParams(
            createdLocation = aiLocationInfo.targetMatchLocation!!,
            createdLat = aiLocationInfo.latitude,
            createdLong = aiLocationInfo.longitude
        )
    }
}
