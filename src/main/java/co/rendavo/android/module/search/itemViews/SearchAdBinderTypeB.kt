/*
 * Renders native ads as rows of a multi-type RecyclerView list. On each bind the row is cleared
 * first. Then either a new ad is requested from the search page ad provider, or, for an item
 * already marked rendered, the ad cached for it is bound again. Loaded ads are cached per entity
 * by object identity. The load callback draws only into a holder that still shows the same item. A
 * lifecycle destroy event sets a flag that stops all later binding and empties the cache.
 */
package co.rendavo.android.module.search.itemViews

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
import app.extensions.dpToPx
import co.rendavo.android.module.ads.SearchPageAdmobAdProvider
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sylalor.android.R
import java.util.IdentityHashMap

class SearchAdBinderTypeB : ItemViewBinder<HomeAdEntity, SearchAdBinderTypeB.AdViewHolder>(), LifecycleObserver {

    private var destroyed = false

    /**
     * Keyed by object identity, so two equal but distinct entities each get their own ad; this map
     * is emptied in onDestroy.
     */
    private val loadedAds = IdentityHashMap<HomeAdEntity, NativeAd>()

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val adView: NativeAdView
        private val headlineView: TextView
        private val mediaView: MediaView
        private val actionView: ImageView
        private val moreButton: ImageView
        private val actionText: TextView
        // Set on every bind; the ad callback compares it with its own item to detect that the
        // holder was reused for another row while the ad loaded.
        var boundItem: HomeAdEntity? = null

        private val aspectRatio = 1.4736842105263157 // 图片宽高比
        // Height follows from width and the fixed ratio; for example, a width of 320 pixels gives
        // 320 / 1.4736842105263157 ≈ 217.1, truncated to 217.
        private val itemWidth = (ScreenUtils.getScreenWidth() - 32.dpToPx() - 8.dpToPx() ) / 3 //减去 padding 和分隔线
        private val itemHeight = (itemWidth / aspectRatio).toInt()

        init {
            adView = view as NativeAdView
            headlineView = itemView.findViewById(R.id.tv_ad_headline)
            mediaView = itemView.findViewById(R.id.ad_media)
            actionView = itemView.findViewById(R.id.iv_action)
            moreButton = itemView.findViewById(R.id.iv_more)
            actionText = itemView.findViewById(R.id.tv_action_1)

            // Fixed row setup: the text label is shown instead of the action icon, and the more
            // button never reacts to taps.
            actionText.visibility = View.VISIBLE
            actionView.visibility = View.GONE
            moreButton.isEnabled = false

            // Media size is set only once per holder, when it is created, so every row shares the
            // same size.
            setMediaSize(itemWidth, itemHeight)
        }

        // Changes the media view's existing layout params in place rather than assigning new ones.
        fun setMediaSize(width: Int, height: Int) {
            val layoutParams = mediaView.layoutParams
            layoutParams.height = height
            layoutParams.width = width
        }

        fun getAdView() = adView

        fun getActionText() = actionText

        fun getHeadlineView2() = headlineView

        fun getMediaView2() = mediaView
    }

    /**
     * Empties the texts and hides the media, so a recycled row does not keep showing the previous
     * ad while a new one loads or when no ad is cached.
     */
    fun clearHolder(holder: AdViewHolder) {
        holder.getHeadlineView2().text = ""
        holder.getActionText().text = ""

        holder.getMediaView2().visibility = View.GONE
    }


    override fun onBindViewHolder(holder: AdViewHolder, item: HomeAdEntity) {
        // Only items not yet rendered request an ad. After a load succeeds, rebinding shows the
        // stored ad again.
        holder.boundItem = item
        clearHolder(holder)
        if (!item.isRendered) {
            SearchPageAdmobAdProvider.INSTANCE.getAd(object : NativeAdCallback {
                override fun onNativeAdLoaded(ad: NativeAd) {
                    // The ad is cached and the item marked rendered even if the holder has moved
                    // on, so the next bind of this item reuses the ad instead of requesting
                    // another.
                    loadedAds[item] = ad
                    if (holder.boundItem === item) {
                        bindNativeAd(ad, holder)
                    }
                    item.isRendered = true
                }
            })
        } else {
            // Returns null when onDestroy has emptied the cache; bindNativeAd then leaves the row
            // in its cleared state.
            bindNativeAd(loadedAds[item], holder)
        }
    }

    fun bindNativeAd(ad: NativeAd?, holder: AdViewHolder) {
        // Blocks binding after destroy, including load callbacks that arrive late.
        if (destroyed) return

        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        holder.getAdView().headlineView = holder.getHeadlineView2()
        // The advertiser name is shown in the row's action text view.
        holder.getAdView().advertiserView = holder.getActionText()
        holder.getAdView().mediaView = holder.getMediaView2()

        // Populate the Native Ad View.
        ad?.let { nativeAd ->

            val media = holder.getAdView().mediaView
            media.visibility = View.VISIBLE

            nativeAd.mediaContent?.let { mediaContent ->
                holder.getAdView().mediaView.setMediaContent(mediaContent)
            }

            // Set other ad assets.

            if (TextUtils.isEmpty(nativeAd.headline)) {
                // INVISIBLE keeps the row's space reserved, so the layout does not shift when a
                // headline is missing.
                holder.getAdView().headlineView?.visibility = View.INVISIBLE
            } else
            {
                (holder.getAdView().headlineView as TextView).text = nativeAd.headline
                holder.getAdView().headlineView?.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(nativeAd.advertiser)) {
                holder.getAdView().advertiserView?.visibility = View.INVISIBLE
            } else {
                (holder.getAdView().advertiserView as TextView).text = nativeAd.advertiser
                holder.getAdView().advertiserView?.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            holder.getAdView().setNativeAd(nativeAd)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdViewHolder {
        val view = inflater.inflate(R.layout.item_search_ad_binder_type_b, parent, false)

        return AdViewHolder(view)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected fun onDestroy() {
        // Clearing the map drops the references to loaded ads; the flag stops any pending callback
        // from binding afterwards.
        destroyed = true
        loadedAds.clear()
    }
}
