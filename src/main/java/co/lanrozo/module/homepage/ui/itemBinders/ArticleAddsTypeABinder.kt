/*
 * Binds ad items in the home feed to a native ad layout. It gets a native ad for each item from
 * HomePageAdmobAdProvider and caches it by item identity. onBindViewHolder resets the holder, then
 * either requests an ad or shows the cached one, and the request callback renders only if the
 * holder still shows that item. renderAd registers the headline, media and advertiser views on the
 * NativeAdView, fills them and calls setNativeAd last. When an observed Lifecycle reaches
 * ON_DESTROY, the destroyed flag stops all rendering and the cache is emptied.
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
import java.util.IdentityHashMap
import app.ads.NativeAdCallback
import co.rendavo.android.module.ads.HomePageAdmobAdProvider
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sylalor.android.R

class ArticleAddsTypeABinder : ItemViewBinder<HomeAdEntity, ArticleAddsTypeABinder.ArticleAdViewHolder>(), LifecycleObserver {

    private var destroyed: Boolean = false

    /**
     * Keys compare by reference, not equals, so two equal HomeAdEntity values keep separate ads.
     * Only non-null ads are stored.
     */
    private val loadedAds = IdentityHashMap<HomeAdEntity, NativeAd>()

    inner class ArticleAdViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        val adView = view as NativeAdView

        val headlineView: TextView = view.findViewById(R.id.txtTitleAd)
        val mediaView: MediaView = view.findViewById(R.id.imgArticleAd)
        private val likeIcon: ImageView = view.findViewById(R.id.imgLikeAd)
        private val moreIcon: ImageView = view.findViewById(R.id.imgMoreAd)
        val sourceView: TextView = view.findViewById(R.id.txtSourceAd)

        // Set on every bind. The async ad callback compares it by reference with its own item to
        // tell whether the holder has since been recycled for another item.
        var boundItem: HomeAdEntity? = null

        init {
            likeIcon.visibility = View.VISIBLE
            moreIcon.isEnabled = false
        }
    }

    /**
     * Draws nothing after destroy. The asset views are registered before the null check, so the
     * NativeAdView has them even when no ad is available.
     */
    private fun renderAd(ad: NativeAd?, holder: ArticleAdViewHolder) {
        if (destroyed) {
            return
        }

        holder.adView.headlineView = holder.headlineView
        holder.adView.mediaView = holder.mediaView
        holder.adView.advertiserView = holder.sourceView

        // With no ad, the holder keeps the state resetViews left: an empty headline and hidden
        // media.
        if (ad == null) {
            return
        }

        (holder.adView.mediaView as MediaView).visibility = View.VISIBLE

        // Media content is optional. Without it, the media view is made visible but gets no
        // content.
        ad.mediaContent?.let { mediaContent ->
            val mediaView = holder.adView.mediaView as MediaView
            mediaView.setMediaContent(mediaContent)
        }

        (holder.adView.mediaView as MediaView).setOnHierarchyChangeListener(ArticleAdImageBoundsListener())

        // An empty headline collapses with GONE, while an empty advertiser below uses INVISIBLE
        // and keeps its space.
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

        // Comes after every asset view is filled and registered, so the ad is attached to a fully
        // populated view.
        holder.adView.setNativeAd(ad)
    }

    private fun resetViews(holder: ArticleAdViewHolder) {
        holder.headlineView.text = ""
        holder.mediaView.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: ArticleAdViewHolder, item: HomeAdEntity) {
        // An ad is requested only while the item is not marked rendered. resetViews first clears
        // text and media left over from a recycled holder; a rendered item shows its stored ad.
        holder.boundItem = item
        resetViews(holder)
        if (!item.isRendered) {
            HomePageAdmobAdProvider.INSTANCE.getAd(object : NativeAdCallback {
                override fun onNativeAdLoaded(ad: NativeAd?) {
                    if (ad != null) {
                        loadedAds[item] = ad
                    }
                    // A late callback for a holder that is now bound to another item only caches
                    // the ad. The next bind of this item renders it from loadedAds.
                    if (holder.boundItem === item) {
                        renderAd(ad, holder)
                    }
                    // Set whether or not an ad arrived. After this, binds of the item take the
                    // loadedAds branch instead of requesting again.
                    item.isRendered = true
                }
            })
        } else {
            // A null lookup makes renderAd stop after registering the views, so the holder keeps
            // its reset, empty look.
            renderAd(loadedAds[item], holder)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArticleAdViewHolder {
        val view = inflater.inflate(R.layout.item_content_latest_ads, parent, false)
        return ArticleAdViewHolder(view)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        // renderAd checks this flag, so callbacks that arrive after destruction draw nothing.
        // Clearing the map drops the NativeAd references it held.
        destroyed = true
        loadedAds.clear()
    }
}
