/*
 * Renders a home list row with three question-and-answer buttons above an auto-scrolling banner
 * carousel. Button taps go through private handlers to the QAButtonClickListener passed in at
 * construction. Binding stores the item's banners in a binder-level field, which the single
 * bannerAdapter reads for its count and images, so every row bound by this binder shows the most
 * recently bound list. Auto-scroll starts when a row's view attaches and is disposed when it
 * detaches, and it moves whichever ViewPager2 is currently held in the viewPager field.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.storage.config.BannerConfig
import co.lanrozo.widget.DotIndicator
import co.lanrozo.widget.NestedScrollableHost
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeQAButtonBinder(private val onQAButtonClickListener: QAButtonClickListener) :
    ItemViewBinder<HomeQAButtonBinder.HomeQAButtonEntity, HomeQAButtonBinder.QAViewHolder>() {

    // 高宽比
    private val heightRatio = 2.5f
    /**
     * Set on bind and attach and cleared on detach, so pageTick has nothing to move while no row
     * is on screen.
     */
    private var viewPager: ViewPager2? = null
    private var banners: List<BannerConfig>? = null

    /**
     * The auto-scroll subscription; it stays non-null after disposal, which is why startAutoScroll
     * checks isDisposed rather than null.
     */
    private var autoScroll: Disposable? = null

    /**
     * 自动滚动
     */
    private fun startAutoScroll() {
        // Keeps repeated attach events from stacking timers while a subscription is still live.
        if (autoScroll?.isDisposed == false) return
        // The first tick comes 2 seconds after attach, then one every 10 seconds, delivered on the
        // main thread because it changes views.
        autoScroll = Observable.interval(2, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick: Long -> pageTick(tick) }, { it.printStackTrace() })
    }

    private fun pageTick(tick: Long) {
        viewPager?.run {
            val adapterCount = adapter?.itemCount ?: 0
            val currentItem = currentItem
            val lastIndex = adapterCount - 1
            // Wraps back to the first page: with 3 banners the pages go 0, 1, 2, 0. With no
            // adapter or no items, lastIndex is -1, so the pager is just set to 0.
            if (currentItem >= lastIndex) {
                setCurrentItem(0)
            } else {
                setCurrentItem(currentItem + 1)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): QAViewHolder {
        val view = inflater.inflate(R.layout.layout_home_qa_btn, parent, false)
        return QAViewHolder(view).apply {
            val screenWidth = ScreenUtils.getScreenWidth()
            // Fixes the carousel height from screen width, e.g. 1080 px / 2.5 = 432 px, once per
            // created holder.
            viewPager.layoutParams.height = (screenWidth / heightRatio).toInt()
            // Keeps the dot indicator in step with swipes and auto-scroll moves alike.
            viewPager.registerOnPageChangeCallback(PageSelectedCallback(this))
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startAutoScroll()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    autoScroll?.dispose()
                }
            })
        }
    }

    override fun onBindViewHolder(holder: QAViewHolder, item: HomeQAButtonEntity) {
        holder.addQuestionButton.setOnClickListener { handleAddQuestionClick() }
        holder.requestButton.setOnClickListener { handleRequestClick() }
        holder.topQAButton.setOnClickListener { handleTopQAClick() }
        // All holders share one adapter instance, which reads the banners field below rather than
        // the item directly.
        holder.viewPager.apply {
            adapter = bannerAdapter
        }
        banners = item.banners   // 使用本地字段
        item.banners?.let {
            if (it.isNotEmpty()) {
                holder.mVpContainer.visibility = View.VISIBLE
                // A single banner needs no indicator. Two or more show one dot per banner.
                if (banners!!.size < 2) {
                    holder.mIndicator.visibility = View.GONE
                } else {
                    holder.mIndicator.apply {
                        visibility = View.VISIBLE
                        setCount(banners!!.size)
                    }
                }
            } else {
                // Both an empty list and a null list hide the whole carousel container.
                holder.mVpContainer.visibility = View.GONE
            }
        } ?: kotlin.run {
            holder.mVpContainer.visibility = View.GONE
        }

        viewPager = holder.viewPager
    }

    override fun onViewAttachedToWindow(holder: QAViewHolder) {
        super.onViewAttachedToWindow(holder)

        viewPager = holder.viewPager
    }

    override fun onViewDetachedFromWindow(holder: QAViewHolder) {
        super.onViewDetachedFromWindow(holder)

        viewPager = null
    }

    private fun handleAddQuestionClick() {
        onQAButtonClickListener.onAddQuestionClick()
    }

    private fun handleRequestClick() {
        onQAButtonClickListener.onRequestClick()
    }

    private fun handleTopQAClick() {
        onQAButtonClickListener.onTopQAClick()
    }

    inner class QAViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val requestButton = itemView.findViewById<TextView>(R.id.tvRequest)
        val addQuestionButton = itemView.findViewById<TextView>(R.id.tvAddQuestion)
        val topQAButton = itemView.findViewById<TextView>(R.id.tvTopQA)
        val viewPager = itemView.findViewById<ViewPager2>(R.id.vp)
        val mVpContainer = itemView.findViewById<NestedScrollableHost>(R.id.vp_container)
        val mIndicator = itemView.findViewById<DotIndicator>(R.id.indicator)
    }

    interface QAButtonClickListener {
        fun onAddQuestionClick()
        fun onRequestClick()
        fun onTopQAClick()
    }

    /**
     * Forwards each newly selected page position to the holder's dot indicator.
     */
    class PageSelectedCallback(val holder: QAViewHolder) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            holder.mIndicator.selectDot(position)
        }
    }

    class HomeQAButtonEntity {
        var banners: List<BannerConfig>? = null
    }

    private val bannerAdapter = object : RecyclerView.Adapter<HomeBannerBinder.BannerViewHolder>() {
        override fun getItemCount(): Int {
            // Reports zero pages while no banners are set, so the pager stays empty instead of
            // failing.
            return banners?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBannerBinder.BannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_qa_banner_item, parent, false)

            return HomeBannerBinder.BannerViewHolder(view)
        }

        override fun onBindViewHolder(holder: HomeBannerBinder.BannerViewHolder, position: Int) {
            // Loads the 16:9 image URL for this position, showing the opaque placeholder until it
            // arrives.
            Glide.with(holder.image)
                .load(banners?.get(position)?.img_url_16_9)
                .placeholder(R.drawable.image_placeholder_opaque)
                .into(holder.image)

            holder.image.setOnClickListener {
                // Logs the banner click with this channel's location and the banner id before
                // routing to the banner's aims_url.
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.HomeChannelQa.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.ClickBanner.value)
                    .addParam(FA.EVENT_PARAM.TARGET, banners?.get(position)?.banner_id)
                    .post()
                ActivityNavigator.openRouter(
                    holder.image.context, banners?.get(position)?.aims_url
                )
            }
        }

        // Item ids equal positions, so an id names a slot rather than a particular banner.
        override fun getItemId(position: Int) = position.toLong()
    }
}
