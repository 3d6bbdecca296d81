/*
 * Runs the blessing-card editor screen: a square preview image with a foreground overlay and a
 * draggable text block, two slide-in seek-bar panels, and a bottom sheet whose pager holds three
 * child fragments. Edits are written into the activity-scoped QuranListViewModel's readerState,
 * and its LiveData streams (reader state, font path, raw and cover image paths) are applied back
 * to the preview views. The active pager index, kept in currentPage, decides which seek bar acts:
 * the left bar sets overlay alpha on page 1, and the right bar sets text size on pages 0 and 2.
 * Each panel slide is guarded by a visible/enabled flag pair, and a delayed handler message hides
 * the panels five seconds after a touch ends.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.qibla.view.AnimationListener
import co.lanrozo.module.quran.share.ShareEditListener
import co.lanrozo.module.quran.share.ui.adapter.BlessingCardPagerAdapter
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import co.lanrozo.module.quran.share.view.HandleBottomSheetBehavior
import co.lanrozo.module.quran.share.view.MoveDragLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import app.databinding.QuranContainerEditBinding
import co.lanrozo.module.upload.logDebug
import imageload.PreviewImageOptions
import java.lang.ref.WeakReference
import org.jetbrains.anko.attempt
import ui.util2.doAfterTextChanged

class BlessingCardContainerFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments; the tab callback is picked up later in onAttach from the host
         * context.
         */
        fun create(): BlessingCardContainerFragment {
            return BlessingCardContainerFragment()
        }

    }

    /**
     * Copied from verseId each time a reader state is published.
     */
    private var selectedStyle = 0
    /**
     * Stays null unless the host context implements ShareEditListener, in which case initView
     * never registers the tab listener.
     */
    private var callback: ShareEditListener? = null

    /**
     * Set only when switching directly between pages 0 and 2; the right panel's animation-end
     * listener then restores the panels once and clears it.
     */
    private var bottomSheetOpen = false
    /**
     * Pager index of the active tab, starting at 0; the seek-bar listeners and restorePanels key
     * their behaviour on it.
     */
    private var currentPage = 0

    private var _binding: QuranContainerEditBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    internal val binding get() = _binding!!

    /**
     * Resolved on first use against the activity, so every fragment of the same activity gets the
     * same instance; first use before attach throws.
     */
    private val viewModel: QuranListViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(QuranListViewModel::class.java)
        } ?: kotlin.run { throw Exception("Invalid Activity") }
    }

    /**
     * Bounds passed to the float textSize setter, which uses sp units, so text ranges from 16sp to
     * 32sp.
     */
    private val minTextSize = 16
    private val maxTextSize = 32
    private val hideMessageWhat = 1

    /**
     * Example: a 1080 px wide screen at density 3 gives (1080 - 192) / 768 ≈ 1.16.
     */
    private var scaleFactor = 1f

    /**
     * A visible flag records where a panel is headed, and an enabled flag is false while its slide
     * animation runs, so no second slide can start mid-animation.
     */
    private var leftPanelVisible = true
    private var rightPanelVisible = true
    private var leftPanelEnabled = true
    private var rightPanelEnabled = true

    /**
     * The order must match the page indices the seek-bar listeners and restorePanels test: 0 and 2
     * use the right bar, and 1 uses the left bar.
     */
    private val tabFragments = arrayListOf<Fragment>(
        BlessingCardFragment.newInstance(),
        CardBackgroundPagerFragment.newInstance(),
        BlessingCardFontFragment.newInstance()
    )

    private val loadingDialog by lazy { DialogUtil.createLoadingDialog(context) }

    /**
     * Created with the no-argument constructor, so messages are handled on the looper of the
     * thread that constructs the fragment.
     */
    private val hideHandler = object : Handler() {

        private val fragmentRef = WeakReference(this@BlessingCardContainerFragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            fragmentRef.get()?.let {
                // Only the hide message triggers anything, and only while the fragment is still
                // reachable through the weak reference.
                if (msg.what == it.hideMessageWhat) {
                    it.hidePanels()
                }
            }
        }

    }

    /**
     * Reassigning layoutParams is what makes the view request a new layout; changing the height
     * field alone would not.
     */
    internal fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }

    private fun setupViewPager() {
        // The child fragment manager ties the pages to this fragment's lifecycle.
        val pagerAdapter = BlessingCardPagerAdapter(tabFragments, childFragmentManager)

        with(binding.vpContent){
            // A limit of 3 covers all three pages, so switching tabs never destroys and recreates
            // a page.
            offscreenPageLimit = 3
            adapter = pagerAdapter
        }
    }

    @SuppressLint("CheckResult")
    private fun setupListeners() {
        // animate() returns the view's single ViewPropertyAnimator, so this listener fires at the
        // end of every later left-panel slide and re-enables the panel.
        binding.llSeekLeft.animate().setListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                leftPanelEnabled = true
            }
        })

        // Trace for a switch from tab 0 to 2: hidePanels slides the right panel out, this end
        // callback re-enables it, then sees bottomSheetOpen and calls restorePanels, which slides
        // it back because page 2 uses it.
        binding.llSeekRight.animate().setListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                rightPanelEnabled = true
                if (bottomSheetOpen) {
                    restorePanels()
                    bottomSheetOpen = false
                }
            }
        })

        // Returning false leaves the event to the container's own handling, so slide and click
        // detection still work; a press cancels the pending hide and a release reschedules it.
        binding.touchContainer.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    cancelScheduledHide()
                }
                MotionEvent.ACTION_UP -> {
                    scheduleHide() // schedule hide
                }
            }

            false
        }

        // Each bar moves by 1.2 × max × slide amount; with a max of 100, a slide of 0.1 raises
        // progress by 12.
        binding.touchContainer.setOnSlideListener {
            // move both seek bars by the slide amount, slightly amplified
            binding.vsbLeft.updateProgress((binding.vsbLeft.progress + 1.2*binding.vsbLeft.max*it).toInt())
            binding.vsbRight.updateProgress((binding.vsbRight.progress + 1.2*binding.vsbLeft.max*it).toInt())
        }

        // Panels are shown only when both are hidden; in every other state the tap hides them.
        binding.touchContainer.setOnClickListener {
            binding.edtSelectTextLayout.enterEditMode()
            JsonUtils.hideKeyboard(activity, listOf(binding.edtSelectText, binding.edtName))
            if (!leftPanelVisible && !rightPanelVisible) {
                // show the panels
                restorePanels()
            } else {
                // hide the panels
                hidePanels()
            }
        }

        binding.touchContainer.setOnSlideEndListener {
            restorePanels()
        }


        // Acts only on page 1. Alpha is progress / max / 2, so it spans 0 to 0.5; progress 80 of
        // 100 gives 0.4, which is then published.
        binding.vsbLeft.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if(seekBar!=null && currentPage==1) {
                    binding.foreground.alpha = progress.toFloat() / seekBar.max / 2
                    viewModel.readerState.alpha = binding.foreground.alpha
                    viewModel.publishReaderState()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }
        })

        binding.vsbRight.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Inverted mapping: progress 0 gives 32 and full progress gives 16; for example,
                // progress 25 of 100 gives 16 × 75 / 100 + 16 = 28. The new size goes into
                // readerState but is not published.
                if(seekBar!=null && currentPage==0) {
                    binding.run {
                        // calculate current text size
                        val textSize = (maxTextSize - minTextSize).toFloat() * (seekBar.max - progress) / seekBar.max + minTextSize
                        edtSelectText.textSize = textSize
                        edtName.textSize = textSize
                        viewModel.readerState.edtTextSize = textSize
                    }
                }
                if(seekBar!=null && currentPage==2) {
                    binding.run {
                        // calculate current text size
                        val textSize = (maxTextSize - minTextSize).toFloat() * (seekBar.max - progress) / seekBar.max + minTextSize
                        edtSelectText.textSize = textSize
                        edtName.textSize = textSize
                        viewModel.readerState.edtTextSize = textSize
                    }
                }
                // Posted so adjustSize measures the text after it has been laid out at the new
                // size; this runs on every page, including page 1.
                binding.edtName.post {
                    binding.edtSelectTextLayout.adjustSize()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }
        })
    }

    /**
     * Must run after the first layout because every value comes from measured heights; attempt
     * swallows any exception and leaves the views at their previous sizes.
     */
    private fun layoutBottomSheet(behavior: HandleBottomSheetBehavior) {
        attempt {
            // The expanded sheet leaves half of the preview image visible above it, and the peek
            // height leaves only the header area uncovered.
            val bottomSheetExpandH = binding.coordinatorLayout.height - binding.ivPreview.height / 2
            val bottomSheetCollapsedH = binding.coordinatorLayout.height - binding.llHeader.height
            behavior.setPeekHeight(bottomSheetCollapsedH)

            setViewHeight(binding.llBottomSheet, bottomSheetExpandH)

            // The placeholder takes up the difference between the expanded height and the peek
            // height.
            val placeHolderH = bottomSheetExpandH - bottomSheetCollapsedH
            setViewHeight(binding.viewPlaceHolder, placeHolderH)

            logDebug("llBottomSheet --> ${binding.llBottomSheet.height} placeHolderH --> ${placeHolderH} , vpContent --> ${binding.vpContent.height}")

            // adjust the foreground image
            setViewHeight(binding.foreground, binding.ivPreview.height)
            setViewHeight(binding.rlQuran, binding.ivPreview.height)
        }
    }

    override fun getPath(): String {
        return ""
    }

    override fun registerObserver() {
        // Bound to viewLifecycleOwner, so delivery stops at onDestroyView before the binding is
        // cleared.
        viewModel.readerStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            run {
                // setText fires the text-change listener added in initView, so an empty state text
                // comes back into readerState.edtText as a single space.
                if (state.edtText.isEmpty()) {
                    binding.edtSelectText.setText(" ")
                } else {
                    binding.edtSelectText.setText(state.edtText)
                }
                if (state.edtName.isEmpty()) {
                    binding.edtName.setText(" ")
                } else {
                    binding.edtName.setText(state.edtName)
                }
                binding.edtSelectText.textSize = state.edtTextSize
                binding.edtName.textSize = state.edtTextSize
                binding.edtSelectTextLayout.adjustSize()
                selectedStyle = state.verseId
            }
        })

        // createFromFile throws for an unreadable path; attempt swallows it before the readerState
        // line, so the font path is only stored when both views accepted the typeface.
        viewModel.pathLiveData.observe(viewLifecycleOwner, Observer {
            attempt {
                binding.edtSelectText.typeface = Typeface.createFromFile(it)
                binding.edtName.typeface = Typeface.createFromFile(it)
                viewModel.readerState.translationFontPath = it
            }
        })
        viewModel.rawPathLiveData.observe(viewLifecycleOwner, Observer {
            // A raw image records its path as the background URL and is shown unblurred; clearing
            // first cancels any pending load, such as a blurred cover, that could otherwise land
            // on top of it.
            viewModel.isFirstLoad = true
            viewModel.readerState.background_url = it.toString()
            viewModel.publishReaderState()
            Glide.with(binding.ivPreview)
                .clear(binding.ivPreview)
            Glide.with(binding.ivPreview)
                .load(it)
                .apply(PreviewImageOptions.create())
                .into(binding.ivPreview)
        })
        viewModel.coverPathLiveData.observe(viewLifecycleOwner, Observer {
            // A cover is shown blurred with radius 20 and, unlike a raw path, does not change
            // background_url or publish state.
            viewModel.isFirstLoad = false
            Glide.with(binding.ivPreview)
                .clear(binding.ivPreview)
            Glide.with(binding.ivPreview)
                .load(it)
                .apply(RequestOptions.bitmapTransform(jp.wasabeef.glide.transformations.BlurTransformation(20)))
                .into(binding.ivPreview)
        })
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The double-bang throws if the view model has no card detail; the two branches below are
        // exclusive on whether data.id is empty.
        val data = viewModel.getCardDetail()!!
        if(data.id.isEmpty()){
            // New card: alpha 0.4 matches the overlay alpha set below, and the fixed URL is
            // recorded while the bundled drawable is what is actually shown. This branch does not
            // publish state.
            viewModel.readerState.alpha = 0.4f
            viewModel.readerState.img = "https://media.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png"
            viewModel.readerState.background_url = "https://media.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png"
            viewModel.readerState.edtTextSize = 16f
            attempt {
                Glide.with(binding.ivPreview).asBitmap().load(R.mipmap.blessing_card_default_bg).apply(ImageLoader.greyRequestOptions())
                    .into(binding.ivPreview)
            }
            binding.edtSelectText.textSize = 16f
            binding.edtName.textSize = 16f

            binding.foreground.alpha = 0.4f
        }

        if(data.id.isNotEmpty()){
            // Saved card: every stored field is copied into readerState and applied to the views,
            // and state is published once at the end.
            viewModel.readerState.alpha = data.alpha.toFloat()
            viewModel.readerState.edtName = data.edt_name
            viewModel.readerState.edtText = data.edt_text
            viewModel.readerState.edtTextSize = data.edt_text_size.toFloat()
            viewModel.readerState.translateX = data.translate_x.toFloat()
            viewModel.readerState.translateY = data.translate_y.toFloat()
            viewModel.readerState.layoutWidth = data.layout_width.toInt()
            viewModel.readerState.layoutHeight = data.layout_height.toInt()
            viewModel.readerState.img = data.img_bg_url
            viewModel.readerState.translationFontPath = data.font_name

            //布局
            binding.edtSelectTextLayout.layoutParams = binding.edtSelectTextLayout.layoutParams.apply {
                width = data.layout_width.toInt()
                height = data.layout_height.toInt()
            }
            ViewCompat.setTranslationX(binding.edtSelectTextLayout, data.translate_x.toFloat())
            ViewCompat.setTranslationY(binding.edtSelectTextLayout, data.translate_y.toFloat())

            //背景透明度
            binding.foreground.alpha = data.alpha.toFloat()

            //背景图
            if(data.img_bg_url.isNotEmpty()){
                // A saved URL equal to the default constant shows the bundled drawable instead of
                // downloading.
                if(data.img_bg_url == "https://media.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png"){
                    attempt {
                        Glide.with(binding.ivPreview).asBitmap().load(R.mipmap.blessing_card_default_bg).apply(ImageLoader.greyRequestOptions())
                            .into(binding.ivPreview)
                    }
                    viewModel.readerState.background_url = "https://media.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png"
                }else{
                    val httpStartIndex = data.img_bg_url.indexOf("https")
                    val originUrl = data.img_bg_url
                    if (httpStartIndex >= 0) {
                        val url = data.img_bg_url.subSequence(httpStartIndex, data.img_bg_url.length)
                        attempt {
                            Glide.with(binding.ivPreview).load(originUrl).error(Glide.with(binding.ivPreview).load(url))
                                .into(binding.ivPreview)
                        }
                    }
                    viewModel.readerState.background_url = originUrl
                }
            }else{
                // An empty saved URL falls back to the same defaults as a new card.
                viewModel.readerState.img = "https://media.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png"
                attempt {
                    Glide.with(binding.ivPreview).asBitmap().load(R.mipmap.blessing_card_default_bg).apply(ImageLoader.greyRequestOptions())
                        .into(binding.ivPreview)
                }
                viewModel.readerState.background_url = "https://media.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png"
            }

            //字体
            attempt {
                binding.edtSelectText.typeface = Typeface.createFromFile(data.font_name)
                binding.edtName.typeface = Typeface.createFromFile(data.font_name)
            }

            binding.edtSelectText.textSize = data.edt_text_size.toFloat()
            binding.edtName.textSize = data.edt_text_size.toFloat()
            viewModel.publishReaderState()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException unless the layout attaches a HandleBottomSheetBehavior to the
        // sheet.
        val bottomSheetBehaviour = (binding.llBottomSheet.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as HandleBottomSheetBehavior

        bottomSheetBehaviour.setDragView(binding.handleView)

        bottomSheetBehaviour.addBottomSheetCallback(BottomSheetCallback(bottomSheetBehaviour, this@BlessingCardContainerFragment))

        // Makes the preview square: its height equals the screen width and takes effect at the
        // next layout.
        binding.ivPreview.layoutParams.height = ScreenUtils.getScreenWidth()

        // need to access the coordinatorLayout
        binding.coordinatorLayout.post {
            layoutBottomSheet(bottomSheetBehaviour)
        }

        setupViewPager()

        setupListeners()

        callback?.setTabListener { position ->

            if(currentPage == 0 && position == 2 || currentPage == 2 && position == 0){
                scheduleHide()
                binding.vpContent.currentItem = position
                currentPage = position
                bottomSheetOpen = true
                hidePanels()
            }else{
                scheduleHide()
                binding.vpContent.currentItem = position
                currentPage = position
                hidePanels()
                restorePanels()
            }
        }

        // Starts on page 0, which uses only the right bar.
        hideLeftPanel()

        scaleFactor = (ScreenUtils.getScreenWidth() - ResourceUtils.dpToPx(64f)).toFloat() / ResourceUtils.dpToPx(256f)

        binding.edtSelectText.isHorizontalScrollBarEnabled = false

        // Hiding then restoring leaves only the current page's panel on screen.
        binding.edtSelectTextLayout.setSingleTapListener(object : MoveDragLayout.SingleTapListener {
            override fun onSingleTap() {
                hidePanels()
                restorePanels()
            }
        })

        // Position and size are stored in readerState without publishing.
        binding.edtSelectTextLayout.setDragListener(object : MoveDragLayout.DragListener {
            override fun onTranslate(offsetX: Float, offsetY: Float) {
                viewModel.readerState.translateX = offsetX
                viewModel.readerState.translateY = offsetY
            }

            override fun onResize(layoutWidth: Int, layoutHeight: Int, enabled: Boolean) {
                viewModel.readerState.layoutWidth = layoutWidth
                viewModel.readerState.layoutHeight = layoutHeight
                viewModel.readerState.enabled = enabled
            }

        })

        binding.edtSelectText.doAfterTextChanged {
            viewModel.readerState.edtText = it.toString()
            binding.edtSelectTextLayout.adjustSize()
        }

        //预览界面点击
        binding.edtSelectText.setOnClickListener {
            binding.edtSelectTextLayout.exitEditMode()
        }

        binding.edtName.doAfterTextChanged {
            viewModel.readerState.edtName = it.toString()
            binding.edtSelectTextLayout.adjustSize()
        }

        // Consumes only events carrying the Enter key code; keyboard actions delivered with a null
        // event return false and are not consumed.
        binding.edtName.setOnEditorActionListener { _, _, event ->
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ShareEditListener){
            this.callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = QuranContainerEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending hide is cancelled before the binding is cleared, so hidePanels cannot run
        // against a null binding.
        cancelScheduledHide()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        JsonUtils.hideKeyboard(activity, listOf(binding.edtSelectText, binding.edtName))
    }

    /**
     * Slides are relative (translationXBy), so positions stay correct only because the flags pair
     * each 200 px slide-out with exactly one slide back.
     */
    internal fun hidePanels() {
        if (leftPanelVisible && leftPanelEnabled) {
            leftPanelVisible = false
            leftPanelEnabled = false
            binding.llSeekLeft.animate().setDuration(200).translationXBy(-200f).start()
        }
        if (rightPanelVisible && rightPanelEnabled) {
            rightPanelVisible = false
            rightPanelEnabled = false
            binding.llSeekRight.animate().setDuration(200).translationXBy(200f).start()
        }
    }

    private fun hideLeftPanel(){
        if (leftPanelVisible && leftPanelEnabled) {
            leftPanelVisible = false
            leftPanelEnabled = false
            binding.llSeekLeft.animate().setDuration(200).translationXBy(-200f).start()
        }
    }

    /**
     * Cancelling first keeps at most one hide pending, so repeated touches push it back to 5000 ms
     * after the last release.
     */
    private fun scheduleHide() {
        cancelScheduledHide()
        hideHandler.sendMessageDelayed(hideHandler.obtainMessage(hideMessageWhat), 5000)
    }

    private fun cancelScheduledHide() {
        // The null token removes every message and callback on this handler, not just the hide
        // message.
        hideHandler.removeCallbacksAndMessages(null)
    }

    private fun restorePanels() {
        // The left panel returns only on page 1 and the right panel only on pages 0 and 2; each
        // stays disabled until its animation-end listener runs.
        if (!leftPanelVisible && leftPanelEnabled && currentPage == 1) {
            leftPanelVisible = true
            leftPanelEnabled = false
            binding.llSeekLeft.animate().setDuration(200).translationXBy(200f).start() // right
        }
        if (!rightPanelVisible && rightPanelEnabled && (currentPage == 0 || currentPage == 2)) {
            rightPanelVisible = true
            rightPanelEnabled = false
            binding.llSeekRight.animate().setDuration(200).translationXBy(-200f).start() // left
        }
    }
}
