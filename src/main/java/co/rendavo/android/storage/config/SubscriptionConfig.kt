/*
 * Holds subscription settings in which every field is nullable and defaults to null, so calling
 * the constructor with no arguments gives all-null values.
 */
package co.rendavo.android.storage.config

/**
 * The annual discount period is an Int, while the monthly one is a Long.
 */
data class SubscriptionConfig(
        val enable: Boolean? = null,
        val newerAnnualDiscountPeriod: Int? = null,
        val subscriptionBannerUrlEN: String? = null,
        val subscriptionBannerUrlID: String? = null,
        val newerMonthlyDiscountPeriod: Long? = null,
        val showPlans:String? = null,
        val showMonthlySubscriptionInterval:Long? = null,
        val waitToShowClose: Long? = null

)
