/*
 * Shows a full-screen, swipeable pager of moment detail pages. The pager starts either from a card
 * passed in the intent or from a card fetched by id. The ViewModel's pagesLiveData supplies the
 * card list: each emission replaces items and refreshes the FragmentStateAdapter, and reaching the
 * last page asks the ViewModel for the next card. A SmartRefreshLayout footer acts as the
 * load-more trigger, and finishLoadMoreAndAdvance closes it and moves one page on once new data
 * arrives. An image in ivTransition carries the shared-element enter and exit transitions, and
 * onResume/onPause log paired enter and leave analytics events with a duration.
 */
package co.lanrozo.module.momment.detail

import android.os.Bundle
import android.os.Handler
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.card.CardLauncher
import app.databinding.ActivityHomeImagePreviewBinding
import co.lanrozo.module.upload.logDebug
import app.showtime.ShowTimeHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.profile.ui.development.PersonalDelegate
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.constant.RefreshState
import javax.inject.Inject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper as FooterWrapper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MomentDetailActivity : BaseAnalyticsActivity(), CardLauncher.CardActionListener {
    @Inject
    lateinit var personalDelegate: PersonalDelegate

    private lateinit var binding : ActivityHomeImagePreviewBinding
    /**
     * Image shown in ivTransition. It starts as cardItem.images[initImagePosition] and is replaced
     * by onResult; on back press it decides whether the shared-element exit runs.
     */
    private var currentImageUrl: String? = null
    private val cardItem by lazy { intent?.getSerializableExtra(KEY_IMAGE_DATA) as? CardItemData? }
    private val cardId by lazy {
        intent?.getStringExtra(KEY_IMAGE_CARD_ID)
    }
    private val fromLocation by lazy { intent?.getStringExtra(KEY_IMAGE_FROM_LOCATION) }
    /**
     * Index within the first card's images to open first; defaults to 0 when the extra is missing.
     */
    private val initImagePosition by lazy {
        intent?.getIntExtra(KEY_CURRENT_IMAGE_POSITION, 0) ?: 0
    }
    private val topCommentModel by lazy { intent?.getSerializableExtra(KEY_TOP_COMMENT_DATA) as? TopCommentModel? }

    private val viewModel: ImagePreviewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(ImagePreviewModel::class.java)
    }

    private val analyticsHelper = ShowTimeHelper()
    private val transitionDuration: Long = 300
    private var enterTime: Long = 0
    /**
     * Key of the CardLauncher listener to notify on exit; -1 when absent, and only values above 0
     * are used.
     */
    private var exitCallbackKey: Long = -1
    /**
     * Current page data; the pagesLiveData observer replaces it as a whole.
     */
    private var items = listOf<CardItemData>()
    /**
     * Each item's hashCode serves as its stable id, so containsItem scans items for a matching
     * hash. This lets FragmentStateAdapter keep fragments for cards still present after a list
     * replacement and drop the others.
     */
    private val pagerAdapter = object : FragmentStateAdapter(this) {
        override fun containsItem(itemId: Long): Boolean {
            for (data in items) {
                if (data.hashCode().toLong() == itemId) {
                    return true
                }
            }
            return false
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            // Only page 0 receives the starting image position and the top comment; every later
            // page opens at image 0 with no top comment.
            return MomentDetailFragment.newInstance(
                items[position],
                cardId = items[position].contentId,
                fromLocation,
                if (position == 0) initImagePosition else 0,
                if (position == 0) topCommentModel else null
            )
        }

        override fun getItemId(position: Int): Long {
            return items[position].hashCode().toLong()
        }
    }
    private var loadingDialog: MaterialDialog? = null

    /**
     * The layout is set through view binding in initView, not by resource id.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun getPath(): String {
        return FA.SCREEN.ImageDetail.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityHomeImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Content is laid out under the status bar, which is then made transparent, so the image
        // can fill the screen.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        setupTransition()

        exitCallbackKey = intent?.getLongExtra("IMAGE_EXIT_CALLBACK_KEY", -1) ?: -1

        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Landing on the last page starts fetching the next card and enables the footer;
                // any other page disables it. For example, with 3 items, selecting position 2
                // calls loadNextImage.
                when (position) {
                    items.size - 1 -> {
                        loadNextImage()
                        binding.smartRefreshLayout.setEnableLoadMore(true)
                    }
                    else -> {
                        binding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        })
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableFooterTranslationContent(false)
        binding.smartRefreshLayout.setEnableScrollContentWhenLoaded(false)
        binding.smartRefreshLayout.setRefreshFooter(FooterWrapper(MaterialHeader(this)))
        binding.smartRefreshLayout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // While still on the last page, another card is requested. Otherwise a new page
                // has already arrived, so the footer is just closed and the pager advances.
                if (binding.viewPager.currentItem + 1 == binding.viewPager.adapter?.itemCount ?: 0) {
                    loadNextImage()
                } else {
                    finishLoadMoreAndAdvance()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })
        binding.ivNext.setOnClickListener {
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.NextImage.value)
                .post()

            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }

        // A card in the intent seeds the pager directly; without one, the card is fetched by
        // cardId behind a loading dialog.
        if (cardItem != null) {
            viewModel.initPager(cardItem!!)
            postDetailEvent(cardItem!!.cardId)
        } else {
            loadCommonDetail()
        }

        // Attaching the adapter waits transitionDuration, the same 300 ms as the ChangeBounds
        // shared-element animation.
        Handler().postDelayed({
            binding.viewPager.adapter = pagerAdapter
        }, transitionDuration)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun registerObserver() {
        // Every emission dismisses the loading dialog. A null list leaves items unchanged and only
        // logs the network error. The footer is then re-enabled only if the current page is the
        // last one, and a pending load-more is finished and advanced.
        viewModel.pagesLiveData.observe(this, Observer { list ->
            loadingDialog?.dismiss()
            if (list != null) {
                items = list
                pagerAdapter.notifyDataSetChanged()
            } else {
                logDebug(getString(R.string.net_error))
            }
            if (binding.viewPager.currentItem == items.size - 1) {
                binding.smartRefreshLayout.setEnableLoadMore(true)
            } else {
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
            finishLoadMoreAndAdvance()
        })

    }

    private fun loadNextImage() {
        // fromIndex is the index of the last item, e.g. 4 for five items, clamped to 0. The next
        // card is requested using that item's content id and recommendation id.
        val fromIndex = (items.size - 1).let {
            if (it >= 0)
                it
            else
                0
        }
        viewModel.getNextImage(items[fromIndex].contentId, fromIndex,items[fromIndex].recommendID)
    }

    private fun loadCommonDetail() {
        // Without a cardId, nothing is requested and no dialog is shown, so the pager stays empty.
        if (cardId.isNullOrEmpty()) {
            logDebug("id is empty")
            return
        }
        loadingDialog = DialogUtil.createLoadingDialog(this)
        loadingDialog?.show()
        viewModel.getCommonDetail(cardId!!, -1)
        postDetailEvent(cardId!!)
    }

    /**
     * True only when the intent's card lists currentImageUrl; false when there is no card.
     */
    private fun containsCurrentImage(): Boolean {
        return cardItem?.images?.contains(currentImageUrl) ?: false
    }

    //log event
    private fun logEnter() {
        // Stored so logLeave can report how long this visible stretch lasted.
        enterTime = System.currentTimeMillis()

        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.ForumPostDetailsPage)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build()
        )
        // Track R_ENTER
        val recommendID = cardItem?.recommendID ?: ""
        // The post id prefers the cardId extra and falls back to the card's own id.
        val postID = cardId?: cardItem?.cardId
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.R_ENTER)
                .location(SC.LOCATION.R_POST_DETAIL)
                .target(SC.TARGET_TYPE.R_POST_ID, StringUtils.getLocalizedString(cardItem?.cardType ?: 0, postID))
                .reserved(String.format("{\"RD\":\"%s\",\"FL\":\"%s\"}", recommendID, fromLocation))
                .build(),
            true
        )
        EventBuilder(FA.EVENTV2.ENTER)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.FROM, fromLocation)
            .post()
    }

    private fun logLeave() {
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.ForumPostDetailsPage)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(analyticsHelper.getLastShowDurationText())
                .build()
        )
        // Track R_LEAVE
        val recommendID = cardItem?.recommendID ?: ""
        val postID = cardId?: cardItem?.cardId
        // Milliseconds since the last logEnter. Because onResume and onPause pair the calls, each
        // leave event covers one visible stretch.
        val duration = System.currentTimeMillis() - enterTime
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.R_LEAVE)
                .location(SC.LOCATION.R_POST_DETAIL)
                .target(SC.TARGET_TYPE.R_POST_ID, StringUtils.getLocalizedString(cardItem?.cardType ?: 0, postID))
                .reserved(String.format("{\"RD\":\"%s\",\"FL\":\"%s\",\"D\":\"%s\"}", recommendID, fromLocation, duration))
                .build(),
            true
        )
    }

    /**
     * Sets a fade for the window and ChangeBounds (300 ms) plus ChangeTransform for the shared
     * element. With a card, the chosen image is preloaded into ivTransition at the height from
     * CardLauncher.getSpanSize; without one, ivTransition is hidden.
     */
    private fun setupTransition() {
        window.enterTransition = TransitionSet().addTransition(Fade())
        window.sharedElementEnterTransition = TransitionSet()
            .addTransition(ChangeBounds().apply {
                duration = transitionDuration
            })
            .addTransition(ChangeTransform())
        if (cardItem != null) {
            currentImageUrl = cardItem!!.images[initImagePosition]
            binding.ivTransition.layoutParams.height = CardLauncher.getSpanSize(currentImageUrl)
            Glide.with(this).load(currentImageUrl).into(binding.ivTransition)
        } else {
            binding.ivTransition.visibility = View.GONE
        }
    }

    /**
     * Returns the index of currentImageUrl among the card's images: -1 if it is not listed, 0 when
     * there is no card.
     */
    private fun getCurrentImagePosition(): Int {
        return cardItem?.images?.indexOf(currentImageUrl) ?: 0
    }

    private fun finishLoadMoreAndAdvance() {
        // Acts only while the footer is in the Loading state. It closes the footer, and the page
        // change follows 400 ms later.
        if (binding.smartRefreshLayout.state == RefreshState.Loading) {
            binding.smartRefreshLayout.finishLoadMore()
            Handler().postDelayed({
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }, 400)
        }
    }

    override fun onBackPressed() {
        // Only when the current image belongs to the intent's card does back show ivTransition,
        // report the image index to the exit listener and use the default back handling with its
        // reverse transition. Otherwise finish() closes the screen without it.
        if (containsCurrentImage()) {
            binding. ivTransition.visibility = View.VISIBLE
            if (exitCallbackKey > 0)
                CardLauncher.getListener(exitCallbackKey)?.onExit(getCurrentImagePosition(), exitCallbackKey)
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onDismiss() {
        // Hides ivTransition once a transition-length delay has passed.
        Handler().postDelayed({
            binding.ivTransition.visibility = View.GONE
        }, transitionDuration)
    }

    override fun onResult(image: String, position: Int, code: Int) {
        // Swaps the transition image so the exit animation shows the image most recently reported.
        currentImageUrl = image
        Glide.with(this).load(currentImageUrl).into(binding.ivTransition)
    }

    override fun onPause() {
        super.onPause()
        // The hide is recorded before logLeave so getLastShowDurationText covers the stretch that
        // just ended.
        analyticsHelper.recordHide()
        logLeave()

    }

    override fun onResume() {
        super.onResume()
        // The show is recorded before logEnter, pairing with the hide in onPause.
        analyticsHelper.recordShow()
        logEnter()
    }

    /**
     * Intent extra keys. The exit callback key is read in initView as the literal
     * "IMAGE_EXIT_CALLBACK_KEY" rather than from a constant here.
     */
    companion object {
        const val KEY_IMAGE_DATA = "image_preview_key"
        const val KEY_CURRENT_IMAGE_POSITION = "IMAGE_CURRENT_IMAGE_POSITION"
        const val KEY_IMAGE_CARD_ID = "image_card_id"
        const val KEY_IMAGE_FROM_LOCATION = "IMAGE_FROM_LOCATION_KEY"
        const val KEY_TOP_COMMENT_DATA = "top_comment_key"

    }

}
