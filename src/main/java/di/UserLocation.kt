package di

import androidx.annotation.Keep

/** Where the signed-in user lives, as [CustomerInfo] sends it to a page: the city of the profile. */
@Keep
data class UserLocation(val city: String?)
