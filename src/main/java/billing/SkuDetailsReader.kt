package billing

import com.android.billingclient.api.ProductDetails

object SkuDetailsReader {

    fun priceMicros(skuDetails: ProductDetails?): Long {
        // Only the "inapp" type reads a single price; anything else, including a null detail,
        // takes the subscription path.
        return if (skuDetails?.productType == "inapp") {
            // Missing price data yields 0 rather than null.
            skuDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
        } else {
            // Uses the second pricing phase when there is more than one, otherwise the first
            val pricingPhase = skuDetails
                ?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.pricingPhases
                ?.pricingPhaseList
                ?.let { index -> if (index.size > 1) index[1] else index[0] }
            // A missing offer or phase list also yields 0; an empty phase list throws on index[0].
            pricingPhase?.priceAmountMicros ?: 0L
        }
    }

    fun formattedPrice(skuDetails: ProductDetails?): String {
        return if (skuDetails?.productType == "inapp") {
            // Falls back to a single space, while a subscription phase with no price string yields
            // an empty string.
            skuDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: " "
        } else {
            skuDetails
                ?.subscriptionOfferDetails
                ?.firstOrNull()
                ?.let { offer ->
                    offer.pricingPhases
                        ?.pricingPhaseList
                        ?.let { index -> if (index.size > 1) index[1] else index[0] }
                        ?.formattedPrice ?: ""
                } ?: " "
        }
    }

    fun subscriptionPeriod(skuDetails: ProductDetails?): String {
        return "P3M"
    }

    fun getPriceAmountMicros(skuDetails: ProductDetails?): Long = priceMicros(skuDetails)

    /** The monthly price in micros that the yearly and quarterly plans are measured against. */
    fun read(skuDetails: ProductDetails?): Long = priceMicros(skuDetails)

    fun getPriceCurrencyCode(skuDetails: ProductDetails?): String {
        // The same offer and phase that priceMicros reads; missing data yields "".
        return if (skuDetails?.productType == "inapp") {
            skuDetails?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
        } else {
            skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
                ?.let { index -> if (index.size > 1) index[1] else index.firstOrNull() }
                ?.priceCurrencyCode ?: ""
        }
    }

    /** The ISO-8601 period of the first offer's free phase (price 0), such as "P7D"; "" without one. */
    fun getFreeTrialPeriod(skuDetails: ProductDetails?): String {
        return skuDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
            ?.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: ""
    }

}
