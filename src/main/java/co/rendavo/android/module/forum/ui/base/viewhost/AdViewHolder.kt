/*
 * Binds a native ad from the Facebook Audience Network SDK into a RecyclerView row. The row shows
 * the advertiser name and call-to-action text, places an AdOptionsView in the ad-choices
 * container, and registers the row and its media view for ad interaction. Views are looked up
 * lazily, and the options view is kept between binds so that it can be replaced.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout

import com.sylalor.android.R
import forum.item.AdData

class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var adOptionsView: AdOptionsView? = null

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so these lookups must happen on one thread,
     * as binding does on the UI thread.
     */
    private val adChoiceContainer by lazy(LazyThreadSafetyMode.NONE) {itemView.findViewById(R.id.adChoiceContainer) as NativeAdLayout }
    private val nativeAdMedia by lazy(LazyThreadSafetyMode.NONE) {itemView.findViewById(R.id.nativeAdMedia) as MediaView }
    private val actionButton by lazy(LazyThreadSafetyMode.NONE) {itemView.findViewById(R.id.actionButton) as TextView }
    private val title by lazy(LazyThreadSafetyMode.NONE) {itemView.findViewById(R.id.title) as TextView }

    fun bind(adData: AdData) {
        val context = itemView.context
        val ad = adData.nativeAd

        // Rebuilt for each bound ad, with the previous one removed first, so rebinding never
        // stacks a second options view into the container.
        adOptionsView?.let { adChoiceContainer.removeView(it) }
        adOptionsView = AdOptionsView(context, ad, adChoiceContainer).also {
            adChoiceContainer.addView(it)
        }

        actionButton.text = ad.adCallToAction
        title.text = ad.advertiserName
        // The whole itemView becomes the clickable ad area, and the ad's media is rendered into
        // nativeAdMedia.
        ad.registerViewForInteraction(itemView, nativeAdMedia)
    }

}
