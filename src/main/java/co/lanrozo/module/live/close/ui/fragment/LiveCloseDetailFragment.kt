/*
 * Shows the summary screen after a live session ends. It reads a live id from its arguments and
 * asks the activity-scoped view model to fetch the ended-live details. It then fills the header
 * with avatar, name, infaq and coin income, duration, audience and a blurred cover. Once the
 * details arrive with a user id and live id, it builds a three-page ViewPager2 and a tab strip,
 * and forwards page scroll events to that strip. The view binding exists only between onCreateView
 * and onDestroyView, and every view access goes through it.
 */
package co.lanrozo.module.live.close.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import app.databinding.LiveCloseDetailBinding
import app.extensions.reduceTouchSlop
import app.live.close.LiveClosePagerAdapter

import co.rendavo.android.analytics.FA
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.live.close.data.entity.LiveEndedEntity
import co.lanrozo.module.live.close.viewmodel.LiveCloseDetailViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R

import jp.wasabeef.glide.transformations.BlurTransformation

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.jetbrains.anko.sp

class LiveCloseDetailFragment : BaseAnalyticsDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! access below
     * depends on running inside that window.
     */
    private var binding: LiveCloseDetailBinding? = null
    private var adapter: LiveClosePagerAdapter? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share it. Being lazy, it
     * must first be read after the fragment is attached, or requireActivity throws.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity(), vmFactory).get(LiveCloseDetailViewModel::class.java) }

    /**
     * Filled from the LIVE_ID argument in initView, and left empty if the argument is missing.
     */
    private var liveId: String = ""

    companion object {
        /**
         * The "LIVE_ID" key must match the one initView reads back.
         */
        fun newInstance(liveId: String) = LiveCloseDetailFragment().apply {
            arguments = bundleOf("LIVE_ID" to liveId)
        }
    }

    override fun getPath(): String
        = FA.SCREEN.PushLiveClose.value

    /**
     * The binding!! calls here depend on onCreateView having already run. The back button finishes
     * the whole host activity, not just this dialog.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        liveId = arguments?.getString("LIVE_ID") ?: ""
        binding!!.ivBack.setOnClickListener { activity?.finish() }
        binding!!.avatarView.setIdentityIconSize(ResourceUtils.dpToPx(16f), ResourceUtils.dpToPx(16f))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = LiveCloseDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Each emitted entity refills the header and rebuilds the pager, and a null emission is
     * skipped by ?.run. The fetch starts only after the observer is attached.
     */
    override fun registerObserver() {
        viewModel.getLiveEndedDetail().observe(this) {
            it?.run {
                binding!!.avatarView.loadAvatar(avatarUrl)
                userIdentity?.let { identity -> binding!!.avatarView.setUserIdentity(identity) }
                binding!!.tvUserName.text = userName
                // A null infaq income is formatted as zero, and the currency label inside the
                // formatted text is located with indexOf.
                val incomeInfaqStr = StringUtils.formatCurrency(infaqIncome ?: 0)
                val incomeInfaqSp = SpannableString(incomeInfaqStr)
                // Smaller text for the currency label
                incomeInfaqSp.setSpan(
                        AbsoluteSizeSpan(requireActivity().sp(12)),
                        incomeInfaqStr.indexOf(ResourceUtils.getText(R.string.rp), 0),
                        2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.tvIncomeInfaqNum.text = incomeInfaqSp
                binding!!.tvIncomeCoinNum.text = StringUtils.formatCount(coinIncome ?: 0)
                // Only the first d, h and m each get the 14sp span. For example, in "2d 3h 15m"
                // the spans fall on indices 1, 4 and 8.
                val timeStr = liveTimeString
                val liveTimeSp = SpannableString(timeStr)
                // Smaller text for the d/h/m unit letters
                if (timeStr?.contains("d") == true) {
                    val start = timeStr.indexOf("d")
                    liveTimeSp.setSpan(
                            AbsoluteSizeSpan(requireActivity().sp(14)),
                            start,
                            start + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (timeStr?.contains("h") == true) {
                    val start = timeStr.indexOf("h")
                    liveTimeSp.setSpan(
                            AbsoluteSizeSpan(requireActivity().sp(14)),
                                start,
                                start + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (timeStr?.contains("m") == true) {
                    val start = timeStr.indexOf("m")
                    liveTimeSp.setSpan(
                            AbsoluteSizeSpan(requireActivity().sp(14)),
                                start,
                                start + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding!!.tvLiveTime.text = liveTimeSp
                binding!!.tvTotalAudience.text = StringUtils.formatCompactLong(totalAudience ?: 0)
                // The avatar stands in as the background when the cover is null or empty.
                val coverUrl = if (coverImage.isNullOrEmpty()) avatarUrl else coverImage

                // The image is blurred with radius 25 and shows black_40 while it loads.
                Glide.with(binding!!.ivBackground)
                        .load(coverUrl)
                        .placeholder(R.color.black_40)
                        .optionalCenterCrop()
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                        .into(binding!!.ivBackground)

                // The pager is built from the same entity, so it only appears once details have
                // arrived.
                bindPagerAdapter(it)
            }
        }
        loadLiveDetail()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // Returns -1 because the view comes from the binding inflated in onCreateView.
        return -1
    }

    private fun loadLiveDetail() {
        viewModel.fetchLiveEndedDetail(liveId)
    }

    private fun bindPagerAdapter(it :LiveEndedEntity) {
        // Stops without a pager when the entity's user id or live id is null or empty. The local
        // liveId shadows the field, so the entity's id is the one used.
        val userId = it.userId ?: return
        if (userId.isNullOrEmpty()) {
            return
        }
        val liveId = it.liveId ?: return
        if (liveId.isNullOrEmpty()) {
            return
        }
        // Missing start or end times fall back to 0. The fragment is passed as the pages' host.
        adapter = LiveClosePagerAdapter(
                userId,
                liveId,
                it.startTime ?: 0,
                it.endTime ?: 0,
                this
        )
        binding!!.viewPager.adapter = adapter
        binding!!.viewPager.reduceTouchSlop()
        // setupPager runs only after the adapter is set on the pager.
        setupPager()
    }

    private fun setupPager() {
        // Keeps one page on each side of the current page alive, so swiping to a neighbour does
        // not rebuild it.
        binding!!.viewPager.offscreenPageLimit = 1
        // Tabs are matched to pages by index, in the order infaq list, coin list, then new fans.
        val integers =
                arrayOf(
                    R.string.infaq_list,
                    R.string.umma_coin_list,
                    R.string.add_fans
                )

        val commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(TabNavigatorAdapter(integers, this@LiveCloseDetailFragment))
        // Relays each ViewPager2 scroll state, offset and selection to the magic indicator,
        // because nothing else here links the indicator to the pager.
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding!!.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding!!.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding!!.magicIndicator.onPageSelected(position)
            }
        })

        binding!!.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * A nested, not inner, class, so it holds the fragment explicitly to reach its binding when a
     * tab is tapped.
     */
    private class TabNavigatorAdapter(
            private val integers: Array<Int>,
            private val fragment: LiveCloseDetailFragment,
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return integers.size
        }

        override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
            colorTransitionPagerTitleView.setNormalColor(ResourceUtils.getColorCompat(R.color.white_54))
            colorTransitionPagerTitleView.setSelectedColor(ResourceUtils.getColorCompat(R.color.white))
            colorTransitionPagerTitleView.setTextSize(14f)
            // Each title takes a third of the screen width, so a 1080px screen gives 360px per
            // tab.
            colorTransitionPagerTitleView.setWidth(ResourceUtils.getSystemScreenWidth() / 3)
            colorTransitionPagerTitleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
            colorTransitionPagerTitleView.setPadding(0, 0, 0, 0)
            colorTransitionPagerTitleView.setText(integers[i])
            // Tapping a tab selects the page at the same index, and this needs the fragment's view
            // to still exist.
            colorTransitionPagerTitleView.setOnClickListener { fragment.binding!!.viewPager.setCurrentItem(i) }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 32dp width set below, not at the title's
            // width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
            linePagerIndicator.setLineWidth(ResourceUtils.dpToPx(32f).toFloat())
            // The height is 2dp, converted with the library's UIUtil, and context!! requires that
            // a context is passed in.
            linePagerIndicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context!!, 2.0).toFloat())
            linePagerIndicator.setColors(ResourceUtils.getColorCompat(R.color.white_72))
            return linePagerIndicator
        }
    }
}
