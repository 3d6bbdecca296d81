/*
 * Turns Play Billing ProductDetails into display-ready subscription options. The companion factory
 * reads price micros, currency code and trial text through SkuDetailsReader, formats them as
 * strings, and fills a PaidSubscriptionEntity for a monthly, quarterly, yearly or permanent
 * product. Quarterly and yearly discounts are measured against a monthly price that the caller
 * supplies, multiplied out to the period. The permanent option derives its crossed-out price from
 * its own sale price. Every amount string goes through formatPrice, so all prices share one
 * US-style format.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import billing.SkuDetailsReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Fields hold formatted text rather than numbers; only createYearly stores ProductDetails, and
 * only createMonthly sets freeTrialPeriod.
 */
class PaidSubscriptionEntity(
    var selected: Boolean = false,
    var sku: String = "",
    var discount: String = "",
    var originalPrice: String? = null,
    var salePrice: String = "",
    var countDown: String? = null,
    val savedMoney: String? = null,
    val currencySymbol: String? = null,
    private val originalSkuDetails: ProductDetails? = null,
    private val discountSkuDetails: ProductDetails? = null,
    val freeTrialPeriod: Int? = null
) {
    /**
     * Switches this option in place to the undiscounted yearly product, taking the new sale price
     * from originalSkuDetails; savedMoney and currencySymbol are vals and keep their earlier
     * values.
     */
    fun resetToYearlyOriginal() {
        sku = "release_auto_yearly_original"
        discount = "0%"
        originalPrice = null
        salePrice =
            SubscriptionEntityFactory.formatPrice(SkuDetailsReader.getPriceAmountMicros(originalSkuDetails))
        countDown = null
    }

    /**
     * Joins symbol and originalPrice with a space, e.g. "$ 119.88"; without a symbol the label
     * begins with a space.
     */
    fun getPriceLabel(): String {
        return "${currencySymbol ?: ""} $originalPrice"
    }

    /**
     * Compares all eleven constructor values, so two options that differ only in selected are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaidSubscriptionEntity) return false

        if (selected != other.selected) return false
        if (sku != other.sku) return false
        if (discount != other.discount) return false
        if (originalPrice != other.originalPrice) return false
        if (salePrice != other.salePrice) return false
        if (countDown != other.countDown) return false
        if (savedMoney != other.savedMoney) return false
        if (currencySymbol != other.currencySymbol) return false
        if (originalSkuDetails != other.originalSkuDetails) return false
        if (discountSkuDetails != other.discountSkuDetails) return false
        if (freeTrialPeriod != other.freeTrialPeriod) return false

        return true
    }

    /**
     * Uses the same fields as equals with the usual 31 multiplier and 0 for null; because several
     * fields are var, changing them changes the hash.
     */
    override fun hashCode(): Int {
        var result = if (selected) 1 else 0
        result = 31 * result + sku.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + salePrice.hashCode()
        result = 31 * result + (countDown?.hashCode() ?: 0)
        result = 31 * result + (savedMoney?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (originalSkuDetails?.hashCode() ?: 0)
        result = 31 * result + (discountSkuDetails?.hashCode() ?: 0)
        result = 31 * result + (freeTrialPeriod?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaidSubscriptionEntity(" +
                "selected=$selected, " +
                "sku=$sku, " +
                "discount=$discount, " +
                "originalPrice=$originalPrice, " +
                "salePrice=$salePrice, " +
                "countDown=$countDown, " +
                "savedMoney=$savedMoney, " +
                "currencySymbol=$currencySymbol, " +
                "originalSkuDetails=$originalSkuDetails, " +
                "discountSkuDetails=$discountSkuDetails, " +
                "freeTrialPeriod=$freeTrialPeriod" +
                ")"
    }

    /**
     * Amounts arrive in micros, millionths of the currency unit, and each factory sets a fixed sku
     * string.
     */
    companion object SubscriptionEntityFactory {

        fun createMonthly(skuDetail: ProductDetails, selected: Boolean): PaidSubscriptionEntity {
            var freeTrialPeriod = 0
            // Drops the first character and cuts at the first non-digit, so "P7D" gives "7" and
            // freeTrialPeriod 7; the unit letter is lost, and text with no leading digits such as
            // "P" yields 0.
            if (!SkuDetailsReader.getFreeTrialPeriod(skuDetail).isNullOrEmpty()) {
                // Skip the first character and keep the leading digits of the trial period.
                var period = SkuDetailsReader.getFreeTrialPeriod(skuDetail).substring(1)
                for (index in period.indices) {
                    if (!Character.isDigit(period[index])) {
                        period = period.substring(0, index)
                        break
                    }
                }
                freeTrialPeriod = period.toIntOrNull() ?: 0
            }
            val salePrice =
                formatPrice(SkuDetailsReader.getPriceAmountMicros(skuDetail))
            val currencySymbol =
                getCurrencySymbol(
                    SkuDetailsReader.getPriceCurrencyCode(
                        skuDetail
                    )
                )
            return PaidSubscriptionEntity(
                selected = selected,
                sku = "release_auto_monthly",
                discount = "0%",
                salePrice = salePrice,
                currencySymbol = currencySymbol,
                freeTrialPeriod = freeTrialPeriod
            )
        }

        /**
         * priceAmount is the monthly baseline in micros; it must be nonzero because yearPrice is
         * the divisor below.
         */
        fun createYearly(discountSku: ProductDetails, originalSku: ProductDetails, priceAmount: Long, selected: Boolean, isDiscount: Boolean): PaidSubscriptionEntity {
            val yearPrice = priceAmount * 12
            // Integer percentage, truncated: with priceAmount 9,990,000, yearPrice is 119,880,000,
            // and a discount price of 59,990,000 gives 59,890,000 × 100 / 119,880,000 = 49, shown
            // as "-49%".
            val saleRatio =
                (yearPrice - SkuDetailsReader.getPriceAmountMicros(
                    discountSku
                )) * 100 / yearPrice
            val sku = if (isDiscount)
                "release_auto_yearly_discount"
            else
                "release_auto_yearly_original"
            val discount = if (isDiscount) "-$saleRatio%" else "0%"
            val originalPrice = if (isDiscount) formatPrice(yearPrice) else null
            val salePrice = if (isDiscount)
                formatPrice(SkuDetailsReader.getPriceAmountMicros(discountSku))
            else
                formatPrice(SkuDetailsReader.getPriceAmountMicros(originalSku))
            val currencySymbol = getCurrencySymbol(
                if (isDiscount) SkuDetailsReader.getPriceCurrencyCode(
                    discountSku
                ) else SkuDetailsReader.getPriceCurrencyCode(
                    originalSku
                )
            )
            // Only a discounted option gets a saving and a crossed-out price; in the example above
            // the saving is "59.89".
            val savedMoney = if (isDiscount)
                formatPrice(yearPrice - SkuDetailsReader.getPriceAmountMicros(discountSku))
            else
                null
            return PaidSubscriptionEntity(
                selected = selected,
                sku = sku,
                discount = discount,
                originalPrice = originalPrice,
                salePrice = salePrice,
                savedMoney = savedMoney,
                currencySymbol = currencySymbol,
                originalSkuDetails = originalSku,
                discountSkuDetails = discountSku
            )
        }

        /**
         * Same scheme over three months: priceAmount 9,990,000 gives quarterPrice 29,970,000, and
         * a product at 24,990,000 yields 16, so "-16%", original "29.97" and saving "4.98".
         */
        fun createQuarterly(skuDetail: ProductDetails, priceAmount: Long, selected: Boolean): PaidSubscriptionEntity {
            val quarterPrice = priceAmount * 3
            val saleRatio =
                (quarterPrice - SkuDetailsReader.getPriceAmountMicros(
                    skuDetail
                )) * 100 / quarterPrice
            val discount = "-$saleRatio%"
            val originalPrice = formatPrice(quarterPrice)
            val salePrice =
                formatPrice(SkuDetailsReader.getPriceAmountMicros(skuDetail))
            val currencySymbol =
                getCurrencySymbol(
                    SkuDetailsReader.getPriceCurrencyCode(
                        skuDetail
                    )
                )

            val savedMoney =
                SubscriptionEntityFactory.formatPrice(quarterPrice - SkuDetailsReader.getPriceAmountMicros(skuDetail))

            return PaidSubscriptionEntity(
                selected = selected,
                sku = "release_auto_quarterly",
                discount = discount,
                originalPrice = originalPrice,
                salePrice = salePrice,
                savedMoney = savedMoney,
                currencySymbol = currencySymbol
            )
        }

        /**
         * With no baseline, the original price is four times the sale price and the saving three
         * times it, which matches the fixed "-75%"; a sale of 10,000,000 micros shows "10", "40"
         * and "30".
         */
        fun createPermanent(skuDetail: ProductDetails, selected: Boolean): PaidSubscriptionEntity {
            val discount = "-75%"
            val salePrice =
                formatPrice(SkuDetailsReader.getPriceAmountMicros(skuDetail))
            val currencySymbol =
                getCurrencySymbol(
                    SkuDetailsReader.getPriceCurrencyCode(
                        skuDetail
                    )
                )
            val savedMoney =
                formatPrice(SkuDetailsReader.getPriceAmountMicros(skuDetail) * 3)
            val originalPrice =
                formatPrice(SkuDetailsReader.getPriceAmountMicros(skuDetail) * 4)
            return PaidSubscriptionEntity(
                selected = selected,
                discount = discount,
                salePrice = salePrice,
                currencySymbol = currencySymbol,
                sku = "vip_permanent",
                savedMoney = savedMoney,
                originalPrice = originalPrice
            )
        }

        /**
         * Divides micros to units and formats with US symbols and two decimals, rounded half-even,
         * then strips only a trailing ".00": 1,234,500,000 becomes "1,234.50" and 5,000,000
         * becomes "5".
         */
        fun formatPrice(price: Long): String {
            val formatSymbol = DecimalFormatSymbols(java.util.Locale.US)

            formatSymbol.groupingSeparator = ',' //',' is the default anyway for US.
            formatSymbol.decimalSeparator = '.' //'.' is the default anyway for US.
            var formattedPrice = DecimalFormat("#,##0.00", formatSymbol).format(price / 1000000.0)
            //format to ##,###.00 pattern in US currency format.

            //remove the zero pennies in this specific use case.
            formattedPrice = formattedPrice.removeSuffix(".00")

            return formattedPrice
        }

        /**
         * Currency.getInstance throws IllegalArgumentException for an unknown code, and symbol is
         * localized for the default locale.
         */
        private fun getCurrencySymbol(currencyCode: String): String {
            return Currency.getInstance(currencyCode).symbol
        }
    }
}
