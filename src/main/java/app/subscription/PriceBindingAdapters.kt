/*
 * Data binding calls these adapters when the matching layout attributes are set, and they turn
 * subscription prices, SKUs, discounts and selection flags into TextView text, spans, visibility,
 * colors and backgrounds. Several adapters branch on the same fixed SKU strings, and
 * setSalePriceText relies on getPeriodLabel to map a SKU to its period word. The adapters keep no
 * state of their own. Strings come either from the bound view's resources or from the application
 * returned by AppContextProvider. Null or blank inputs usually return early, which leaves whatever
 * the view showed before in place.
 */
package app.subscription

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.billing.PaidSubscriptionEntity
import logging.Logger
import co.rendavo.android.AppContextProvider
import co.rendavo.android.widget.viewpager.SlantedTextView
import com.sylalor.android.R

object PriceBindingAdapters{

    @JvmStatic
    @BindingAdapter("subscriptionCountDownTime")
    fun setCountDownTime(
        view: TextView, countDown: String?
    ){
        if (countDown == null) return
        if (countDown.isBlank()) return

        val countDownTimeBaseText = view.resources.getString(R.string.origin_price_will_be_restored_in)
        // The countdown is appended after one space, and indexOf finds where it starts. For
        // example, with a 10-character base text and countDown "05:00", the red span covers
        // indices 11 to 16.
        val roundInTimeText = "$countDownTimeBaseText $countDown"
        val spannableString = SpannableString(roundInTimeText)
        val start = roundInTimeText.indexOf(countDown)
        val end = start + countDown.length
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = spannableString
    }

    @JvmStatic
    @BindingAdapter("subscriptionItemPriceDescription")
    fun TextView.setItemPriceDescription(subscriptionList: List<PaidSubscriptionEntity>?){
        // A null or empty list leaves the view's current text untouched.
        if (subscriptionList != null && subscriptionList?.size!! > 0 ){
            buildPriceDescriptionText(this, subscriptionList!!)
        }
    }

    @JvmStatic
    @BindingAdapter("subscriptionDiscountText")
    fun SlantedTextView.setDiscountText(
        item: PaidSubscriptionEntity){

        Logger.log("subscriptionDiscountTextBindingAdapter: ${item.discount}")

        // Only the exact string "0%" hides the label, so any other value, even "0.0%", stays
        // visible.
        if (item.discount.equals("0%")){
            this.visibility = View.GONE
        }else{
            this.visibility = View.VISIBLE

            this.setText(item.discount)
        }
    }

    @BindingAdapter("subscriptionExtraDesc")
    @JvmStatic
    fun TextView.setExtraDesc(freeTrialItem: PaidSubscriptionEntity?){

        // The permanent SKU always gets the one-time payment note. The monthly SKU gets a trial
        // note only when freeTrialPeriod is positive. Every other case, including a null item,
        // hides the view.
        if (freeTrialItem?.sku.equals("vip_permanent")){
            this.visibility = View.VISIBLE
            this.setText(this.resources.getString(R.string.one_time_payment))
        }else if (freeTrialItem != null && freeTrialItem.sku.equals("release_auto_monthly")
            && freeTrialItem?.freeTrialPeriod != null && freeTrialItem?.freeTrialPeriod!! > 0){

            this.visibility = View.VISIBLE
            this.setText(this.resources.getString(R.string.days_free_trail, freeTrialItem?.freeTrialPeriod!!.toString()))
        }else{
            this.visibility = View.GONE
        }
    }

    /**
     * With the default requireAll behaviour of BindingAdapter, this adapter is used only when all
     * five attributes are set on the view.
     */
    @BindingAdapter("subscriptionItemSalePrice",
        "subscriptionItemSku",
        "subscriptionItemSpanTextSize",
        "subscriptionItemCurrency",
        "subscriptionItemFreeTrialPeriod")
    @JvmStatic
    fun TextView.setSalePriceText(
        salePrice: String?, sku: String?, spanTextSize: Int?,
        currency: String?, freeTrialPeriod: Int?
    ){
        if (salePrice == null) return
        if (sku == null) return

        Logger.log("subscriptionItemSalePriceBindingAdapter: ${salePrice}, ${sku}, ${spanTextSize}, ${currency}, ${freeTrialPeriod}")

        // A positive trial period replaces the price with the free-trial text at 20sp and skips
        // the price formatting below.
        if (freeTrialPeriod != null && freeTrialPeriod > 0 ){
            this.setText(AppContextProvider.getApplication().getResources().getString(R.string.get_free_trail, freeTrialPeriod.toString()))
            this.textSize = 20.0f
            return
        }
        this.textSize = 14.0f

        // For example, currency "$", salePrice "9.99" and the monthly SKU produce "$ 9.99/"
        // followed by the monthly label. A SKU that getPeriodLabel does not know leaves nothing
        // after the slash.
        val priceText = "${currency} ${salePrice}/${getPeriodLabel(this, sku)}"
        val spannableString = SpannableString(priceText)
        val start = priceText.indexOf(salePrice)
        val end = start + salePrice.length
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The price digits are bolded and sized in dip, using spanTextSize when given and 28
        // otherwise. The rest of the text keeps the 14sp size set above.
        spannableString
            .setSpan(AbsoluteSizeSpan(spanTextSize?:28, true),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = spannableString
    }

    /**
     * Both yearly SKUs share the annual label, and any other unlisted SKU, or null, maps to an
     * empty string.
     */
    private fun getPeriodLabel(view: View, sku: String?): String {
        return when (sku) {
            "release_auto_yearly_original",
            "release_auto_yearly_discount" -> {
                return view.resources.getString(R.string.annual)
            }

            "release_auto_quarterly" -> {
                return view.resources.getString(R.string.quarterly)
            }

            "release_auto_monthly" -> {
                return view.resources.getString(R.string.monthly)
            }

            "vip_permanent" -> {
                return view.resources.getString(R.string.permanent)
            }

            else -> ""
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("subscriptionSaveMoneyTips", "subscriptionSaveMoneyCurrency")
    @JvmStatic
    fun TextView.setSaveMoneyTips(
        saveMoneyTips: String?, saveMoneyCurrency: String?
    ){
        if (saveMoneyTips == null) return
        if (saveMoneyTips.isBlank()) return

        // The currency and the amount are joined with one space and then placed into the formatted
        // resource string.
        val saveMoneyText = "${saveMoneyCurrency} ${saveMoneyTips}"

        this.setText(this.resources.getString(R.string.already_discounted_by, saveMoneyText))
    }

    @BindingAdapter("subscriptionSelectedBg")
    @JvmStatic
    fun ImageView.setSelectedBackground(selected: Boolean){
        // Picks one of two background drawables according to the selected flag.
        this.setBackground(if (selected) ContextCompat.getDrawable(this.context, R.drawable.background_subscription_selected)
            else ContextCompat.getDrawable(this.context, R.drawable.background_subscription_unselected))
    }

    @JvmStatic
    @BindingAdapter("subscriptionItemTextColor")
    fun TextView.setItemTextColor(subscriptionItemSelected: Boolean){
        if (subscriptionItemSelected){
            // Selected items get one fixed color and unselected items another.
            this.setTextColor(Color.parseColor("#00C65E"))
        }else{
            this.setTextColor(Color.parseColor("#353535"))
        }
    }


    private fun buildPriceDescriptionText(
        priceDescriptionTextView: TextView, subscriptionList: List<PaidSubscriptionEntity>
    ){
        var monthlyPriceText = ""
        var quarterlyPriceText = ""
        var annualPriceText = ""
        var lifetimePriceText = ""
        // An item whose SKU is listed here fills the slot for its period. If the list has
        // duplicates, the last item for a SKU wins. The yearly discount SKU and unknown SKUs add
        // nothing.
        for (subscriptionItem in subscriptionList){
            when(subscriptionItem.sku){
                "release_auto_monthly" ->
                    monthlyPriceText =
                        AppContextProvider.getApplication().getResources().getString(R.string.paid_subscription_description_monthly,
                            "${subscriptionItem.currencySymbol}${subscriptionItem.salePrice}")

                "release_auto_quarterly" ->
                    quarterlyPriceText =
                        AppContextProvider.getApplication().getResources().getString(R.string.paid_subscription_description_quarterly,
                        "${subscriptionItem.currencySymbol}${subscriptionItem.salePrice}")

                "release_auto_yearly_original" ->
                    annualPriceText =
                        AppContextProvider.getApplication().getResources().getString(R.string.paid_subscription_description_annual,
                            "${subscriptionItem.currencySymbol}${subscriptionItem.salePrice}")

                "vip_permanent" ->
                    lifetimePriceText =
                        AppContextProvider.getApplication().getResources().getString(R.string.paid_subscription_description_lifetime,
                            "${subscriptionItem.currencySymbol}${subscriptionItem.salePrice}")
            }
        }

        // The slots are joined in a fixed order (monthly, quarterly, annual, lifetime), whatever
        // the list order, and empty slots add nothing. Any separators must come from the resource
        // strings themselves.
        val priceHintText = "${monthlyPriceText}${quarterlyPriceText}${annualPriceText}${lifetimePriceText}"
        val priceSuffixText = AppContextProvider.getApplication().getResources()
            .getString(R.string.paid_subscription_description_suffix)
        val totalPriceHint = priceHintText + priceSuffixText

        priceDescriptionTextView.text = totalPriceHint
    }
}
