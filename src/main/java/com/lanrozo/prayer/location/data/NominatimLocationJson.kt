package com.lanrozo.prayer.location.data

import java.io.Serializable

/**
 * Data class representing location information from Nominatim API
 */
data class NominatimLocationJson(
    val place_id: Int = 0,
    val licence: String = "",
    val osm_type: String = "",
    val osm_id: Long = 0,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val classType: String = "",
    val type: String = "",
    val place_rank: Int = 0,
    val importance: Double = 0.0,
    val addressType: String = "",
    val name: String = "",
    val display_name: String = "",
    val address: Address? = null,
    val boundingBox: List<String>? = null
) : Serializable {
    /**
     * Address components from the Nominatim response
     */
    data class Address(
        val suburb: String = "",
        val town: String = "",
        val city: String = "",
        val state: String = "",
        val isoLevelFour: String = "",
        val postcode: String = "",
        val country: String = "",
        val countryCode: String = ""
    ) : Serializable
}
