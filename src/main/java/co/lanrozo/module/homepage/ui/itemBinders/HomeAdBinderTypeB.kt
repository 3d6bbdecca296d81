/*
 * Binds ad items in the home feed to a compact native ad layout whose media view is sized from the
 * screen width. It loads ads from HomePageAdmobAdProvider and caches each non-null ad by item
 * identity. onBindViewHolder resets the holder and shows a cached ad if one exists; otherwise it
 * requests an ad only for items not yet marked rendered. The callback caches the ad, then renders
 * it and marks the item only if the holder still shows that item. renderAd maps the headline, the
 * action text view as advertiser, and the media onto the NativeAdView, attaches the ad last and
 * draws nothing after ON_DESTROY.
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
import app.extensions.dpToPx
import co.rendavo.android.module.ads.HomePageAdmobAdProvider
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.sylalor.android.R
import java.util.IdentityHashMap

class HomeAdBinderTypeB : ItemViewBinder<HomeAdEntity, HomeAdBinderTypeB.HomeAdTypeBViewHolder>(), LifecycleObserver {

    private var destroyed: Boolean = false

    /**
     * Only non-null ads are stored, so a null lookup means no ad has arrived for that item yet.
     * Keys compare by reference.
     */
    private val loadedAds = IdentityHashMap<HomeAdEntity, NativeAd>()

    inner class HomeAdTypeBViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        private val aspectRatio = 1.4736842105263157

        val adView = view as NativeAdView

        val actionView: TextView = view.findViewById(R.id.tv_action_1)
        val headlineView: TextView = view.findViewById(R.id.tv_ad_headline)
        val mediaView: MediaView = view.findViewById(R.id.ad_media)
        // Set on every bind and compared by reference in the callback to detect that the holder
        // has been recycled for another item.
        var boundItem: HomeAdEntity? = null
        private val commentIcon: ImageView = view.findViewById(R.id.iv_action)
        private val likeIcon: ImageView = view.findViewById(R.id.iv_action2)
        private val moreIcon: ImageView = view.findViewById(R.id.iv_more)

        /**
         * Three equal columns from ScreenUtils.getScreenWidth() minus 32dp and 8dp, using integer division. For
         * example, 1080 with 96px and 24px gives (1080-96-24)/3 = 320.
         */
        private val itemWidth = (ScreenUtils.getScreenWidth() - dpToPx(32) - dpToPx(8)) / 3
        // The height follows the width. With an itemWidth of 320 it is 320 / 1.4736842105263157 ≈
        // 217.14, which toInt truncates to 217.
        private val itemHeight = (itemWidth / aspectRatio).toInt()

        // The comment icon is removed with GONE, the like icon stays visible but disabled, and the
        // more icon is disabled as well. Bind code never changes these again.
        init {
            actionView.visibility = View.VISIBLE
            commentIcon.visibility = View.GONE
            likeIcon.visibility = View.VISIBLE
            likeIcon.setImageResource(R.drawable.selector_icon_like)
            likeIcon.isEnabled = false
            moreIcon.isEnabled = false

            // Sized once per holder, using the screen width read when the holder was created.
            setMediaSize(itemWidth, itemHeight)
        }

        // Changes the media view's existing LayoutParams object in place. It depends on the view
        // already having params from inflation in its parent layout, and the new size applies at
        // the next layout pass.
        fun setMediaSize(width: Int, height: Int) {
            val layoutParams = mediaView.layoutParams
            layoutParams.width = width
            layoutParams.height = height
        }
    }

    fun renderAd(ad: NativeAd?, holder: HomeAdTypeBViewHolder) {
        if (destroyed) {
            return
        }

        holder.adView.headlineView = holder.headlineView
        // The action text view serves as the advertiser asset, so the advertiser name appears in
        // it.
        holder.adView.advertiserView = holder.actionView
        holder.adView.mediaView = holder.mediaView

        // With no ad, the reset state stays: empty texts and hidden media.
        if (ad == null) {
            return
        }

        (holder.adView.mediaView as MediaView).visibility = View.VISIBLE

        ad.mediaContent?.let { mediaContent ->
            val mediaView = holder.adView.mediaView as MediaView
            mediaView.setMediaContent(mediaContent)
        }

        // An empty headline uses INVISIBLE here, which keeps its space in the row, as the
        // advertiser check below also does.
        if (TextUtils.isEmpty(ad.headline)) {
            holder.adView.headlineView?.visibility = View.INVISIBLE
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

        holder.adView.setNativeAd(ad)
    }

    fun resetViews(holder: HomeAdTypeBViewHolder) {
        holder.headlineView.text = ""
        holder.actionView.text = ""
        holder.mediaView.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: HomeAdTypeBViewHolder, item: HomeAdEntity) {
        holder.boundItem = item
        resetViews(holder)
        // A cached ad takes priority over the isRendered flag. If there is no cached ad and
        // isRendered is already true, nothing is requested and the holder stays empty.
        val loadedAd = loadedAds[item]
        if (loadedAd != null) {
            renderAd(loadedAd, holder)
        } else if (!item.isRendered) {
            HomePageAdmobAdProvider.INSTANCE.getAd(object : NativeAdCallback {
                override fun onNativeAdLoaded(ad: NativeAd?) {
                    if (ad != null) {
                        loadedAds[item] = ad
                    }
                    // Returns before rendering and before isRendered is set. If the holder has
                    // moved on, a cached ad is shown on this item's next bind; if the ad was null,
                    // that bind requests again.
                    if (holder.boundItem !== item) {
                        return
                    }
                    renderAd(ad, holder)
                    item.isRendered = true
                }
            })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeAdTypeBViewHolder {
        val view = inflater.inflate(R.layout.item_home_ad_binder_type_b, parent, false)
        return HomeAdTypeBViewHolder(view)
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
        // Stops renderAd from drawing. Cached ads in loadedAds are left in place.
        destroyed = true
    }
}
