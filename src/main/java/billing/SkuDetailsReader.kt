package billing

import com.android.billingclient.api.SkuDetails

object SkuDetailsReader {

    fun priceMicros(skuDetails: SkuDetails?): Long {
        // Only the "inapp" type reads a single price; anything else, including a null detail,
        // takes the subscription path.
        return if (skuDetails?.d() == "inapp") {
            // Missing price data yields 0 rather than null.
            skuDetails?.b()?.a() ?: 0L
        } else {
            // Uses the second pricing phase when there is more than one, otherwise the first
            val pricingPhase = skuDetails
                ?.e()
                ?.firstOrNull()
                ?.b()
                ?.a()
                ?.let { index -> if (index.size > 1) index[1] else index[0] }
            // A missing offer or phase list also yields 0; an empty phase list throws on index[0].
            pricingPhase?.a() ?: 0L
        }
    }

    fun formattedPrice(skuDetails: SkuDetails?): String {
        return if (skuDetails?.d() == "inapp") {
            // Falls back to a single space, while a subscription phase with no price string yields
            // an empty string.
            skuDetails?.b()?.b() ?: " "
        } else {
            skuDetails
                ?.e()
                ?.firstOrNull()
                ?.let { offer ->
                    offer.b()
                        ?.a()
                        ?.let { index -> if (index.size > 1) index[1] else index[0] }
                        ?.b() ?: ""
                } ?: " "
        }
    }

    fun subscriptionPeriod(skuDetails: SkuDetails?): String {
        return "P3M"
    }

}
