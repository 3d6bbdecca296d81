/*
 * Shows a banner row as a ViewPager2 that advances on a timer. Every row this binder binds shares
 * one adapter, which reads the binder's banners list, and one pager field, which the timer moves;
 * binding swaps in the item's list and refreshes the adapter. The row view's attach listener
 * starts the timer and its detach listener disposes it, while the binder's own attach and detach
 * callbacks set and clear the pager. Each page loads its image with Glide and, on a throttled
 * click, posts an analytics event and opens the banner's route.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.extensions.dpToPx
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.storage.config.BannerConfig
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.attempt
import java.util.concurrent.TimeUnit

class HomeBannerBinder : ItemViewBinder<BannerListData, HomeBannerBinder.PagerViewHolder>() {
    inner class PagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pager = view.findViewById<ViewPager2>(R.id.viewpager)
    }

    /**
     * Shared by every row this binder binds; the last non-empty item bound wins.
     */
    private var banners: List<BannerConfig>? = null
    /**
     * The pager the timer ticks act on; while it is null, a tick does nothing.
     */
    private var pager: ViewPager2? = null
    private val bannerAdapter = object : RecyclerView.Adapter<BannerViewHolder>() {
        override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
            val view = holder.image
            val img_url_16_9 = banners?.get(position)?.img_url_16_9
            // attempt catches anything the Glide call throws, so a failed load setup does not
            // crash binding; the opaque placeholder serves both as thumbnail and as error image.
            attempt {
                view.run {
                    Glide.with(this).asBitmap().load(img_url_16_9).thumbnail(
                        Glide.with(this).asBitmap()
                            .load(R.drawable.image_placeholder_opaque)
                    )
                        .error(Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque))
                        .into(this)
                }
            }
            // The listener looks up banners when clicked, so it uses whatever list is current
            // then, not necessarily the one present at bind time.
            holder.image.setOnClickListener {
                it.apply {
                    // Ignore clicks that follow the previous one within a second
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - getLongTag() > 1_000L || this is Checkable) {
                        setLongTag(currentTimeMillis)
                        // The analytics event, tagged with the banner id, is posted before
                        // navigation.
                        EventBuilder(FA.EVENTV2.CLICK)
                            .addParam(
                                FA.EVENT_PARAM.LOCATION,
                                FA.SCREEN.HomeChannelForu.value
                            )
                            .addParam(
                                FA.EVENT_PARAM.ACTION,
                                FA.PARAMS_ACTION.ClickBanner.value
                            )
                            .addParam(
                                FA.EVENT_PARAM.TARGET,
                                banners?.get(position)?.banner_id
                            )
                            .post()
                        ActivityNavigator.openRouter(holder.image.context, banners?.get(position)?.aims_url)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_banner_item, parent, false)
            return BannerViewHolder(view)
        }

        // There are no pages while no list is set.
        override fun getItemCount() = banners?.size ?: 0
        override fun getItemId(position: Int) = position.toLong()
    }

    private var timer: Disposable? = null

    private fun startTimer() {
        // Advances the attached pager every 10 seconds, wrapping back to the first page
        timer = Observable.interval(2L, 10L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pager?.run {
                    // For example, with 3 pages count becomes 2, so pages go 0, 1, 2, then back to
                    // 0; with no pages count is -1, so currentItem is set to 0.
                    var count = bannerAdapter?.itemCount ?: 0
                    if (currentItem < --count) {
                        currentItem += 1
                    } else {
                        currentItem = 0
                    }
                }
            }, Throwable::printStackTrace)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: PagerViewHolder, item: BannerListData) {
        // An empty or missing list hides the row by giving it zero height and returns early,
        // leaving banners and pager as they were.
        if (item.banners.isNullOrEmpty()) {
            holder.itemView.layoutParams.height = 0
            return
        } else {
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        banners = item.banners
        holder.pager.adapter = bannerAdapter
        (holder.pager.getChildAt(0) as? RecyclerView)?.let {
            val pd = dpToPx(16)
            it.setPadding(pd, 0, pd, 0)
            it.clipToPadding = false
        }
        holder.pager.setPageTransformer(ZoomPageTransformer())
        // Refreshes the shared adapter so every page rebinds from the new list.
        bannerAdapter.notifyDataSetChanged()
        pager = holder.pager
    }

    private val aspectRatio = 16F / 9

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PagerViewHolder {
        val view = inflater.inflate(R.layout.item_home_banner_binder, parent, false)
        return PagerViewHolder(view).apply {
            // The 32 dp taken off matches the 16 dp side padding. For example, with ScreenUtils.getScreenWidth() = 1080
            // and dpToPx(32) = 96, the height is 984 / 1.777… = 553.
            pager.layoutParams.height =
                ((ScreenUtils.getScreenWidth() - dpToPx(32)) / aspectRatio).toInt()
            // The timer runs while a banner row is in the window; it stops too when the screen closes.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // This starts a timer only when none exists or the last one was disposed, so
                    // re-attaching does not stack timers.
                    if (timer?.isDisposed != false) startTimer()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    timer?.dispose()
                }
            })
        }
    }

    /**
     * Lets the timer drive this row's pager again once it is back on screen.
     */
    override fun onViewAttachedToWindow(holder: PagerViewHolder) {
        super.onViewAttachedToWindow(holder)
        pager = holder.pager
    }

    /**
     * Clears the pager so ticks stop moving it while it is off screen; the timer itself is
     * disposed by the row's own detach listener.
     */
    override fun onViewDetachedFromWindow(holder: PagerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        pager = null
    }

    class BannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv)
    }
}
