/*
 * Horizontal, page-snapping banner carousel that looks endless and advances itself every five
 * seconds. With two or more banners, the adapter reports Int.MAX_VALUE items and reduces each
 * position modulo the banner count. setBanners then jumps to a middle position that maps to the
 * first banner. A handler message drives autoScroll, which reschedules itself, and each settled
 * scroll refreshes the attached BannerIndicator.
 */
package co.rendavo.android.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.storage.config.BannerConfig
import co.rendavo.android.util.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import org.jetbrains.anko.dimen
import org.jetbrains.anko.attempt

class BannerLayout : RecyclerView {
    private val banners = ArrayList<BannerConfig>()
    private val adapter = BannerAdapter()
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private var indicator: BannerIndicator? = null
    private val clipPath: Path
    val cornerRadius: Float
    /**
     * At most one auto-scroll message is pending, because scheduling removes any earlier one
     * first.
     */
    private val handler = AutoScrollHandler(this)
    /**
     * True from a touch down until its up or cancel. While it is set, auto-scroll does not advance
     * the page.
     */
    private var touching = false
    constructor(context: Context) : super(context)
    constructor(context: Context, atts: AttributeSet?) : super(context, atts)

    init {
        setLayoutManager(layoutManager)
        setAdapter(adapter)
        snapHelper.attachToRecyclerView(this)
        isNestedScrollingEnabled = false
        outlineProvider = RoundOutlineProvider()
        clipToOutline = true
        addOnScrollListener(object : OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateIndicatorState()
                }
            }
        })
        clipPath = Path()
        cornerRadius = context.dimen(R.dimen.img_radius).toFloat()
    }

    private fun clipToRoundedRect(canvas: Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(canvas.clipBounds),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        canvas.clipPath(clipPath)
    }

    @RequiresApi(21)
    inner class RoundOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                cornerRadius
            )
        }
    }

    /**
     * While the view is touched, the page stays put but the next tick is still scheduled. If no
     * item is fully visible, for example in the middle of a scroll, the method returns without
     * rescheduling. The loop then resumes only when touch release, a visibility change or
     * setBanners calls scheduleAutoScroll again.
     */
    private fun autoScroll() {
        if (banners.isEmpty()) {
            return
        }
        if (!touching) {
            val currentItem = layoutManager.findLastCompletelyVisibleItemPosition()
            if(currentItem == -1) return
            layoutManager.smoothScrollToPosition(this, null, currentItem + 1)
        }
        scheduleAutoScroll()
    }

    /**
     * With first set, or with at most one banner, the indicator shows dot 0. Otherwise the last
     * fully visible position is reduced modulo the count; for 4 banners, position 1073741825 gives
     * dot 1. A -1 stays -1 after the modulo and is clamped to 0.
     */
    private fun updateIndicatorState(first: Boolean = false) {
        if (first || banners.size <= 1) {
            indicator?.updateIndicator( 0, banners.size)
        } else {
            val currentItem = layoutManager.findLastCompletelyVisibleItemPosition()  % banners.size
            val position = if(currentItem < 0) 0 else currentItem
            indicator?.updateIndicator( position, banners.size)
        }
    }

    /**
     * Posts a new tick only while the view is shown and holds more than one banner, so hiding the
     * view or shrinking the list stops the loop.
     */
    private fun scheduleAutoScroll() {
        handler.removeMessages(MSG_AUTO_SCROLL)
        if (isShown && banners.size > 1) {
            handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, INTERVAL.toLong())
        }
    }

    fun setBanners(list: List<BannerConfig>?) {
        banners.clear()
        banners.addAll(list ?: emptyList())
        adapter.setData(banners)
        // With one banner or none, a plain refresh is enough and no auto-scroll is scheduled. With
        // more, the start position is Int.MAX_VALUE / 2 rounded down to a multiple of the size.
        // For 4 banners, 1073741823 becomes 1073741820, which maps to banner 0.
        if (banners.size <= 1) {
            adapter.notifyDataSetChanged()
            updateIndicatorState(true)
        } else {
            // 从中间位置开始，便于左右无限滑动
            scrollToPosition(
                if (banners.isNotEmpty()) Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % banners.size
                else Int.MAX_VALUE / 2
            )
            scheduleAutoScroll()
            updateIndicatorState(true)
        }
    }

    fun setIndicator(indicator: BannerIndicator) {
        this.indicator = indicator
    }

    override fun onDraw(canvas: Canvas) {
        clipToRoundedRect(canvas)
        super.onDraw(canvas)
    }

    /**
     * Releasing or cancelling a touch restarts the full five-second delay. The event is still
     * passed on, so swiping keeps working.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                touching = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                scheduleAutoScroll()
            }
            else -> {

            }
        }
        return super.onTouchEvent(e)
    }

    /**
     * A visibility change of this view or its window re-checks isShown, which stops or restarts
     * the loop.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        scheduleAutoScroll()
    }
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        scheduleAutoScroll()
    }

    class BannerAdapter : RecyclerView.Adapter<Holder>() {
        private val items = ArrayList<BannerConfig>()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_image, parent, false)
            return Holder(view)
        }

        /**
         * Reduces the large adapter position modulo the list size; with 3 banners, position 7
         * binds banner 1. The image load runs inside attempt, so an exception thrown by Glide is
         * swallowed.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            if(items.isEmpty()) return
            val item = items[position % items.size]
            holder.bind(item)
            val image = holder.image
            val imgUrl = item.img_url
            attempt {
                Glide.with(image)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(ImageLoader.defaultOptions())
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_banner_placeholder)
                            .error(R.drawable.ic_banner_placeholder)
                    )
                    .into(image)
            }
        }

        fun setData(data: List<BannerConfig>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * Zero or one banner report the real count, so a single banner cannot be scrolled.
         */
        override fun getItemCount(): Int {
            return if(items.size>1) Integer.MAX_VALUE else items.size }
    }


    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var config: BannerConfig? = null
        val image by lazy(LazyThreadSafetyMode.NONE){
            itemView.findViewById<ImageView>(R.id.image)!!
        }

        /**
         * The listener is set once per holder and acts on whichever banner was bound last. It
         * opens that banner's aims_url route and logs banner_id to analytics, and it does nothing
         * before any bind.
         */
        init {
            itemView.setOnClickListener { _ ->
                config?.let {
                    ActivityNavigator.openRouter(itemView.context, it.aims_url)
                    ThirdPartyAnalytics.logEvent(GA.Category.HomepageCard, GA.Action.ClickBanner, it.banner_id)
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_HomePage_Click_Banner, it.banner_id)
                    ThirdPartyAnalytics.logMixId(FA.EVENT.FA_HomePage_Click_Banner_ID, it.banner_id)
                }
            }
        }

        fun bind(config: BannerConfig) {
            this.config = config
        }
    }

    companion object {
        private const val MSG_AUTO_SCROLL = 12
        private const val INTERVAL = 5000
    }

    /**
     * Each matching message runs one autoScroll step on the banner it references.
     */
    class AutoScrollHandler(private val banner: BannerLayout) : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (MSG_AUTO_SCROLL == msg.what) {
                banner.autoScroll()
            }
        }
    }
}
