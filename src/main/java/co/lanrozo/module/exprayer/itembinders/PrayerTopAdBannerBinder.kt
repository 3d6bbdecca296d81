/*
 * Binds the top banner row of the prayer list. Depending on the constructor's hideAd flag, it
 * either loads a banner ad into the row's container through AdClient or collapses that container.
 */
package co.lanrozo.module.exprayer.itembinders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import co.lanrozo.module.ad.AdClient
import co.lanrozo.module.exprayer.data.entity.PrayerTopBannerItemEntity

import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import logging.Logger

import app.extensions.dpToPx

class PrayerTopAdBannerBinder(
    private val context: Context,
    private val adClient: AdClient,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val hideAd: Boolean
) :
    ItemViewBinder<PrayerTopBannerItemEntity, PrayerTopAdBannerBinder.PrayerTopAdViewHolder>() {
    override fun onBindViewHolder(holder: PrayerTopAdViewHolder, item: PrayerTopBannerItemEntity) {
        val bannerContainer = holder.adContainer
        // hideAd is fixed per binder, so every row it binds takes the same branch. In the ad
        // branch, each bind calls showBannerAd again, including for recycled holders.
        if (!hideAd) {
            adClient.showBannerAd(context, "YOUR_AD_UNIT_ID", bannerContainer) {
                // Inside the callback passed to showBannerAd, the container height is set to 60 dp
                // converted to pixels; until then the container keeps the height given by its
                // layout.
                bannerContainer.layoutParams.height = 60.dpToPx()
                Logger.tag("testad").log("banner ad loaded")
            }
        } else {
            bannerContainer.visibility = View.GONE
        }


    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PrayerTopAdViewHolder {
        val view = inflater.inflate(R.layout.layout_exprayer_top_banner, parent, false)
        return PrayerTopAdViewHolder(view)
    }

    inner class PrayerTopAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.adContainerTop)
    }

}
