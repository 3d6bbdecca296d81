/*
 * Copies country, country code, coordinates and city from a Nominatim reverse-geocoding result
 * into an existing AILocationInfo, changing that object in place. Address fields that are absent
 * become empty strings.
 */
package com.lanrozo.prayer.utils

import android.text.TextUtils
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.data.NominatimLocationJson

object LocationMapper {

    fun mapNominatimToLocation(
        nominatimLocationJson: NominatimLocationJson,
        aiLocationInfo: AILocationInfo
    ):AILocationInfo?{
        aiLocationInfo.run {
            country=nominatimLocationJson.address?.country?:""
            countryCode=nominatimLocationJson.address?.countryCode?:""
            latitude=nominatimLocationJson.lat
            longitude=nominatimLocationJson.lon
            locality= nominatimLocationJson.address?.city?:""
            // The town is preferred when it is non-empty, otherwise the city is used, so a result
            // with neither gives an empty string.
            targetMatchLocation = if (!TextUtils.isEmpty(nominatimLocationJson.address?.town))
                nominatimLocationJson.address?.town?:"" else  nominatimLocationJson.address?.city?:""
        }

        return null
    }
}
