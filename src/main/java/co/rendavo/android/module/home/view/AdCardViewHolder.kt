/*
 * Binds a native ad from a CardViewModel into an ad card row. The ad's call-to-action and
 * advertiser name go into text views, and an AdOptionsView is placed in adChoiceContainer. The
 * whole row is then registered with the ad for interaction, with nativeAdMedia as the media view.
 * The adOptionsView field carries the option view from one bind to the next, so the next bind can
 * take it out again.
 */
package co.rendavo.android.module.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.sylalor.android.R

class AdCardViewHolder(parent: ViewGroup, private val listener: HomeItemActionListener) :
    BaseCardViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_simple_ad, parent, false
        )
    ) {

    private val adChoiceContainer by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<NativeAdLayout>(R.id.adChoiceContainer) }
    private val nativeAdMedia by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<MediaView>(R.id.nativeAdMedia) }
    private val actionButton by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.actionButton) }
    private val title by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.title) }

    /**
     * Holds the option view added by the last bind; it stays null until the first bind that has an
     * ad.
     */
    private var adOptionsView: AdOptionsView? = null

    /**
     * The model must be a CardViewModel. When its nativeAd is null, nothing is touched and the row
     * keeps whatever the previous bind showed.
     */
    override fun bind(model: HomeModel?, position: Int) {
        val context = itemView.context
        (model as CardViewModel).nativeAd?.let {
            // The ad drops any earlier view registration before it is registered again with this
            // holder's itemView below.
            it.unregisterView()

            // The earlier option view is removed so rebinding does not add more option views to
            // adChoiceContainer.
            adOptionsView?.let { old -> adChoiceContainer.removeView(old) }
            adOptionsView = AdOptionsView(context, it, adChoiceContainer)
            adChoiceContainer.addView(adOptionsView)

            actionButton.text = it.adCallToAction
            title.text = it.advertiserName
            it.registerViewForInteraction(itemView, nativeAdMedia)
        }
    }
}
