package di

import androidx.annotation.Keep

/**
 * The signed-in user as the web container's getCustomerInfo hands it to a page (as JSON, through
 * Gson): id, birthday, city, gender ("MALE", "FEMALE" or ""), name, phone and avatar url.
 */
@Keep
data class CustomerInfo(
    val id: String?,
    val birthday: String?,
    val location: UserLocation?,
    val gender: String?,
    val name: String?,
    val phone: String?,
    val avatar: String?
)
