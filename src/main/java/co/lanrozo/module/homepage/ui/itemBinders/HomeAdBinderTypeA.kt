/*
 * Binds ad items in the home feed to a native ad layout with headline, advertiser, icon and media
 * views. It fetches ads from HomePageAdmobAdProvider and caches them by item identity.
 * onBindViewHolder clears the holder, then either shows the cached ad or requests a new one, and
 * the callback renders only while the holder is still bound to the same item. renderAd registers
 * the asset views with the NativeAdView, fills or hides each asset and attaches the ad last with
 * setNativeAd. When an observed Lifecycle reaches ON_DESTROY, rendering stops and the cache is
 * cleared.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.ads.NativeAdCallback
import co.rendavo.android.module.ads.HomePageAdmobAdProvider
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import java.util.IdentityHashMap
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sylalor.android.R

class HomeAdBinderTypeA : ItemViewBinder<HomeAdEntity, HomeAdBinderTypeA.HomeAdTypeAViewHolder>(), LifecycleObserver {

    private var destroyed: Boolean = false

    /**
     * Values may be null because a null ad is stored too, so containsKey can tell a finished
     * request from an item that was never requested. Keys compare by reference.
     */
    private val loadedAds = IdentityHashMap<HomeAdEntity, NativeAd?>()

    inner class HomeAdTypeAViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        val adView = view as NativeAdView

        val advertiserView: TextView = view.findViewById(R.id.tv_ad_advertiser)
        val headlineView: TextView = view.findViewById(R.id.tv_ad_headline)
        val mediaView: MediaView = view.findViewById(R.id.ad_media)
        private val commentIcon: ImageView = view.findViewById(R.id.iv_action)
        private val likeIcon: ImageView = view.findViewById(R.id.iv_action2)
        private val moreIcon: ImageView = view.findViewById(R.id.iv_more)
        val iconView: ImageView = view.findViewById(R.id.ad_icon)

        // Set on every bind. The async callback compares it by reference to skip rendering into a
        // holder that has been recycled for another item.
        var boundItem: HomeAdEntity? = null

        // Runs once per holder, and no bind code touches these icons again, so they stay visible
        // and disabled for the holder's whole life.
        init {
            commentIcon.visibility = View.VISIBLE
            likeIcon.visibility = View.VISIBLE
            commentIcon.setImageResource(R.drawable.ic_comment_small)
            likeIcon.setImageResource(R.drawable.selector_icon_like)
            commentIcon.isEnabled = false
            likeIcon.isEnabled = false
            moreIcon.isEnabled = false
        }
    }

    /**
     * Draws nothing after destroy. The views are registered before the null check, so the
     * NativeAdView has its asset views even when no ad came back.
     */
    private fun renderAd(ad: NativeAd?, holder: HomeAdTypeAViewHolder) {
        if (destroyed) {
            return
        }

        holder.adView.headlineView = holder.headlineView
        holder.adView.advertiserView = holder.advertiserView
        holder.adView.iconView = holder.iconView
        holder.adView.mediaView = holder.mediaView

        if (ad == null) {
            return
        }

        (holder.adView.mediaView as MediaView).visibility = View.VISIBLE

        ad.mediaContent?.let { mediaContent ->
            val mediaView = holder.adView.mediaView as MediaView
            mediaView.setMediaContent(mediaContent)
        }

        (holder.adView.mediaView as MediaView).setOnHierarchyChangeListener(HomeAdTypeAImageBoundsListener())

        // A missing headline collapses with GONE, while a missing advertiser or icon below uses
        // INVISIBLE and keeps its space.
        if (TextUtils.isEmpty(ad.headline)) {
            holder.adView.headlineView?.visibility = View.GONE
        } else {
            (holder.adView.headlineView as TextView).text = ad.headline
            holder.adView.headlineView?.visibility = View.VISIBLE
        }

        if (TextUtils.isEmpty(ad.advertiser)) {
            holder.adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (holder.adView.advertiserView as TextView).text = ad.advertiser
            holder.adView.advertiserView?.visibility = View.VISIBLE
        }

        // Only the icon's drawable is used. An icon whose drawable is null leaves the view visible
        // but empty, since resetViews already cleared it.
        if (ad.icon == null) {
            holder.adView.iconView?.visibility = View.INVISIBLE
        } else {
            (holder.adView.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
            holder.adView.iconView?.visibility = View.VISIBLE
        }

        // Attached last, after every asset view is registered and filled.
        holder.adView.setNativeAd(ad)
    }

    /**
     * Clears every asset renderAd fills, so a recycled holder that is waiting for its ad shows
     * nothing from its previous item. The media stays hidden until renderAd shows it.
     */
    private fun resetViews(holder: HomeAdTypeAViewHolder) {
        holder.headlineView.text = ""
        holder.advertiserView.text = ""
        holder.iconView.setImageDrawable(null)
        holder.mediaView.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: HomeAdTypeAViewHolder, item: HomeAdEntity) {
        // An ad is requested only while the item has no loaded ad; otherwise the loaded ad is
        // rendered again. The holder is reset first so stale content is hidden.
        holder.boundItem = item
        resetViews(holder)
        // A new item (isRendered false) requests an ad. An item whose callback already ran has
        // both conditions met and renders again, even if its stored ad is null. An item marked
        // rendered but missing from loadedAds, for example after onDestroy cleared it, requests
        // again.
        if (!item.isRendered || !loadedAds.containsKey(item)) {
            HomePageAdmobAdProvider.INSTANCE.getAd(object : NativeAdCallback {
                override fun onNativeAdLoaded(ad: NativeAd?) {
                    // Stored before rendering, so a later rebind finds the key and does not
                    // request again.
                    loadedAds[item] = ad
                    item.isRendered = true
                    if (holder.boundItem === item) {
                        renderAd(ad, holder)
                    }
                }
            })
        } else {
            renderAd(loadedAds[item], holder)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeAdTypeAViewHolder {
        val view = inflater.inflate(R.layout.item_home_ad_binder_type_a, parent, false)
        return HomeAdTypeAViewHolder(view)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        // renderAd checks this flag, so callbacks that arrive after destruction draw nothing.
        // Clearing the map releases the cached ads.
        destroyed = true
        loadedAds.clear()
    }
}
