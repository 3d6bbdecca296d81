/*
 * Shows one post in detail: a paged strip of its images, the author header, text with tappable
 * hashtags, like, favourite, share and follow controls, and a comment list. newInstance packs the
 * card, card id, source location, start image and top comment into the arguments, and lazy fields
 * read them back by the same keys. loadData asks the view model for the account, the post detail
 * and its comments. The LiveData observers in registerObserver bind the detail through bindData
 * and switch the two state views between loading, content and error. The image palette picks the
 * status bar style, kept in lightStatusBar and reapplied on each resume, while onResume and
 * onPause attach or drop the activity callback and log enter and leave analytics with a dwell
 * time.
 */
package co.lanrozo.module.momment.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.card.CardLauncher
import app.card.PaletteColorHelper
import app.databinding.ImagePreviewBinding2
import app.pager.ImageItemData
import app.pager.ImagePaletteAdapter
import app.showtime.ShowTimeHelper
import statusbar.StatusBarHelper
import co.rendavo.android.util.ToastUtils2 as ToastHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.lifecycle.LifecycleProvider
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.profile.ui.development.PersonalDelegate
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.SignAccountBean
import co.rendavo.android.util.ImageSizeParser
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.comment.CommentInputDialogFragment
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import co.lanrozo.module.homepage.viewmodel.ImagePreviewModel
import co.lanrozo.module.momment.detail.binder.CommentBinder
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.PostDetailMoreDialog
import app.extensions.showDialog
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

class MomentDetailFragment : BaseFragment(), PersonalDelegate.PersonalDelegateCallback {
    private var _binding: ImagePreviewBinding2? = null
    /**
     * Null when the fragment was opened with only an id; that case takes the full-page loading
     * branch in loadData and the full-page error branch in the error observer.
     */
    private val cardItem: CardItemData? by lazy { this.arguments?.getSerializable("image_preview_key") as? CardItemData }
    /**
     * Page the pager jumps to once it is set up; 0 when the argument is absent.
     */
    private val initImagePosition by lazy { arguments?.getInt("IMAGE_CURRENT_IMAGE_POSITION", 0) ?: 0 }
    private val cardId by lazy { arguments?.getString("image_card_id") }
    private val from by lazy { arguments?.getString("IMAGE_FROM_LOCATION_KEY") }
    private val topCommentModel by lazy { arguments?.getSerializable("IMAGE_TOP_COMMENT_KEY") as? TopCommentModel }
    /**
     * View model scoped to this fragment, built through vmFactory.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, vmFactory).get(ImagePreviewModel::class.java) }
    /**
     * recordShow and recordHide bracket each resumed period; the last duration goes into the leave
     * log.
     */
    private val tracker = ShowTimeHelper()
    private val scrollThreshold = 0.075f
    /**
     * Set from the activity in onResume and cleared in onPause, so page changes and palette loads
     * only reach the activity while resumed.
     */
    private var callback: CardLauncher.CardActionListener? = null
    /**
     * Local copies of the like and favourite state, seeded from the card's metadata and replaced
     * by each toggle result; the toggles receive them as the current state.
     */
    private var liked = false
    private var stored = false
    lateinit var personalDelegate: PersonalDelegate
    /**
     * Null until accountLiveData delivers; while null, every follow button is shown.
     */
    private var signAccount: SignAccountBean? = null
    private var exitCallbackId = -1L
    /**
     * Starts true, so a light status bar is used until a palette decides otherwise.
     */
    private var lightStatusBar = true
    /**
     * Set on enter and subtracted on leave: entering at 10000 ms and leaving at 13500 ms logs a D
     * of 3500.
     */
    private var startTime: Long = 0
    private val adapter = MultiTypeAdapter()
    private var imageItems: List<ImageItemData> = emptyList()
    /**
     * Last page selected in the pager, used by onResume to report the same image again.
     */
    private var currentPosition: Int = 0

    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws.
     */
    internal val binding: ImagePreviewBinding2
        get() = _binding!!

    /**
     * onCreateView inflates the binding directly, so no layout id is supplied here.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ImagePreviewBinding2.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Does nothing for a null card; otherwise reveals the footer and content blocks, then fills
     * location, text, actions and follow buttons.
     */
    private fun initContentInfo(card: CardItemData?) {
        card ?: return
        binding.footerContainer.visibility = View.VISIBLE
        binding.llAvatar.visibility = View.VISIBLE
        binding.llAvatar.visibility = View.VISIBLE
        binding.llContent.visibility = View.VISIBLE
        binding.footerContainer.setBackgroundColor(Color.WHITE)
        val location: String? = card.location
        if (!location.isNullOrBlank()) {
            binding.tvLocation.visibility = View.VISIBLE
            binding.tvLocation.text = card.location
        } else {
            binding.tvLocation.visibility = View.GONE
        }
        // Description falls back to the title when the description is null or blank.
        val text = if (card.desc.isNullOrBlank()) card.title else card.desc
        // The lambda runs when a highlighted tag is tapped: it opens the tag page and posts a
        // click event carrying the whole card as JSON.
        val content: CharSequence? = TopicTextBuilder.highlightHashTags(requireContext(), text, card.topic_tag) { tag_name, hot_count ->
            ActivityNavigator.openHashTag(requireContext(), tag_name, hot_count, card, from)
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PostDetail.value)
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToHashTag.value)
                .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(card))
                .post()
        }
        // LinkMovementMethod is what lets the clickable tag spans receive taps.
        if (content.isNullOrBlank()) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.text = content
            binding.tvDesc.movementMethod = LinkMovementMethod()
        }

        // One listener serves every action view and tells them apart by view id.
        val clickListener = ClickListener(card)
        binding.iconShare.setOnClickListener(clickListener)
        binding.iconComment.setOnClickListener(clickListener)
        binding.tvMoreComments.setOnClickListener(clickListener)
        binding.commentInput.setOnClickListener(clickListener)
        binding.llNoComment.setOnClickListener(clickListener)

        stored = card.metadata?.isStored ?: false
        binding.iconFav.isSelected = stored
        binding.iconFav.setOnClickListener(clickListener)
        liked = card.metadata?.liked ?: false
        // The like count prefers the card passed in the arguments over the fetched one, while the
        // liked flag comes from the fetched card.
        val likeCount = cardItem?.likeCount ?: card.likeCount
        binding.iconLike.updateBadge(likeCount, liked)
        binding.iconLike.setOnClickListener(clickListener)
        // Both the header button and the compact header button follow the same visibility rules.
        bindFollowButton(binding.btnFollow, card)
        bindFollowButton(binding.btnFollowHolder, card)
    }

    /**
     * Starts from one placeholder item with an empty URL and zero height, so the list is never
     * empty even when the card has no images. With images, each URL is parsed for its size and the
     * pager height is scaled from the first image to the screen width.
     */
    private fun initImagePager(card: CardItemData?) {
        card ?: return
        val screenWidth = ScreenUtils.getScreenWidth()
        imageItems = listOf(ImageItemData("", screenWidth, 0))
        val scaledHeight: Int
        if (!card.images.isNullOrEmpty()) {
            val items = card.images!!.map {
                val (width, height) = ImageSizeParser.parseSize(it)
                ImageItemData(it, width, height)
            }
            imageItems = items
            val first = items.first()
            scaledHeight = StringUtils.computeScaledHeight(first.imgW, first.imgH, screenWidth)
        } else {
            scaledHeight = StringUtils.computeScaledHeight(screenWidth, 0, screenWidth)
        }
        binding.vpPreview.layoutParams.width = screenWidth
        binding.vpPreview.layoutParams.height = scaledHeight
        // Each loaded image reports its bitmap and palette; the palette sets the status bar style
        // and the activity is then told through onDismiss.
        binding.vpPreview.adapter = ImagePaletteAdapter(imageItems) { bitmap, palette ->
            applyPalette(bitmap, palette)
            callback?.onDismiss()
        }
        val size = imageItems.size
        // The placeholder or a single image hides the counter; with 3 images it reads "1/3", and
        // selecting page 1 shows "2/3".
        if (size < 2) {
            binding.llIndicator.visibility = View.GONE
            binding.tvIndex.visibility = View.GONE
        } else {
            binding.llIndicator.visibility = View.VISIBLE
            binding.tvIndex.visibility = View.VISIBLE
            binding.tvIndex.text = "1/$size"
            binding.llIndicator.attachToPager(binding.vpPreview)
        }
        // Records the page and reports its URL and size to the activity, if one is attached.
        binding.vpPreview.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                callback?.onResult(imageItems[position].imgUrl, imageItems[position].imgW, imageItems[position].imgH)
                if (size > 1) {
                    binding.tvIndex.text = "${position + 1}/$size"
                }
            }
        })
        binding.vpPreview.setCurrentItem(initImagePosition, false)
    }

    /**
     * Runs on every detail delivery through bindData, registering the comment binder on the shared
     * adapter again each time.
     */
    private fun initRecyclerView(card: CardItemData?) {
        val rv = binding.rvComments
        val binder = CommentBinder()
        binder.setListener(object : CommentBinder.CommentListener {
        })
        adapter.register(CommentModel::class, binder)
        // The comments sit inside the NestedScrollView, so the list itself does not scroll
        rv.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }
        rv.adapter = adapter
    }

    /**
     * The avatar holder's top padding grows by the status bar height on every call, so this runs
     * once from setupListeners.
     */
    private fun initScrollListener() {
        val statusBarHeight = ResourceUtils.getStatusBarHeight(requireActivity())
        var paddingTop = binding.llAvatarHolder.paddingTop
        paddingTop += statusBarHeight
        binding.llAvatarHolder.setPadding(binding.llAvatarHolder.paddingLeft, paddingTop, binding.llAvatarHolder.paddingRight, binding.llAvatarHolder.paddingBottom)
        binding.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= binding.llHeader.height - binding.llAvatar.height - ResourceUtils.getStatusBarHeight(requireActivity())) {
                binding.llAvatarHolder.visibility = View.VISIBLE
                binding.ivBackWhite.visibility = View.GONE
            } else {
                binding.llAvatarHolder.visibility = View.GONE
                binding.ivBackWhite.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Fills both the full header and the compact one shown after scrolling; the badge type is 0
     * when user_identity is absent or not numeric.
     */
    private fun bindAuthor(card: CardItemData?) {
        card ?: return
        binding.avatarMe.loadImage(card.author?.authorIcon)
        binding.tvUsername.text = card.author?.authorName
        binding.avatarMeHolder.loadImage(card.author?.authorIcon)
        binding.tvUsernameHolder.text = card.author?.authorName
        binding.avatarMe.setBadgeType(card.author?.user_identity?.toIntOrNull() ?: 0)
        // Profile taps are wired only when the author has a non-blank id.
        if (!card.author?.authorId.isNullOrBlank()) {
            binding.avatarMe.setOnClickListener(View.OnClickListener { v -> ActivityNavigator.openUserProfile(requireActivity(), card.author?.authorId!!) })
            binding.avatarMeHolder.setOnClickListener(View.OnClickListener { v -> ActivityNavigator.openUserProfile(requireActivity(), card.author?.authorId!!) })
        }
    }

    /**
     * Stamps startTime, then writes a page-enter log and a post-enter log whose reserved JSON
     * holds the recommend id (empty if none) and the source location.
     */
    private fun logEnterPage() {
        startTime = System.currentTimeMillis()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.ForumPostDetailsPage)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build()
        )
        val rd = cardItem?.recommendID ?: ""
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.R_ENTER)
                .location(SC.LOCATION.R_POST_DETAIL)
                .target(SC.TARGET_TYPE.R_POST_ID, StringUtils.getLocalizedString(cardItem?.cardType ?: 0, cardId))
                .reserved(String.format("{\"RD\":\"%s\",\"FL\":\"%s\"}", rd, from))
                .build(), true
        )
    }

    /**
     * Mirrors logEnterPage and adds D, the milliseconds since the last enter.
     */
    private fun logLeavePage() {
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.ForumPostDetailsPage)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(tracker.getLastShowDurationText())
                .build()
        )
        val rd = cardItem?.recommendID ?: ""
        val duration = System.currentTimeMillis() - startTime
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.R_LEAVE)
                .location(SC.LOCATION.R_POST_DETAIL)
                .target(SC.TARGET_TYPE.R_POST_ID, StringUtils.getLocalizedString(cardItem?.cardType ?: 0, cardId))
                .reserved(String.format("{\"RD\":\"%s\",\"FL\":\"%s\",\"D\":\"%s\"}", rd, from, duration))
                .build(), true
        )
    }

    /**
     * Runs for each detail delivery: author first, then the comment list, then content and
     * actions.
     */
    private fun bindData(cardItemDetail: CardItemData?) {
        cardItemDetail ?: return
        bindAuthor(cardItemDetail)
        initRecyclerView(cardItemDetail)
        initContentInfo(cardItemDetail)
    }

    /**
     * Ignored when there is no palette or the fragment is not resumed. Theme code 1 gives true,
     * code 2 samples the bitmap at its top centre (x 540, y 0 for a 1080 px wide image), and any
     * other code gives false.
     */
    private fun applyPalette(bitmap: Bitmap, palette: Palette?) {
        palette ?: return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        lightStatusBar = when (PaletteColorHelper.getDominantTheme(palette)) {
            // Undecided by the palette: check the bitmap at its top centre
            2 -> PaletteColorHelper.isBitmapDark(bitmap, bitmap.width / 2, 0)
            1 -> true
            else -> false
        }
        // A false result also tints the white back icon black.
        if (!lightStatusBar) {
            binding.ivBackWhite.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (!lightStatusBar) {
                StatusBarHelper.setDarkStatusBar(requireActivity())
            } else {
                StatusBarHelper.setLightStatusBar(requireActivity())
            }
        }
    }

    /**
     * Back and retry actions are always wired; the pager and scroll listener only when a card came
     * in the arguments.
     */
    private fun setupListeners(card: CardItemData?) {
        binding.ivBackWhite.setOnClickListener { requireActivity().onBackPressed() }
        binding.ivBackBlack.setOnClickListener { requireActivity().onBackPressed() }
        binding.svPart.setOnRetryListener { loadData() }
        binding.svContent.setOnRetryListener { loadData() }
        if (card != null) {
            initImagePager(card)
            initScrollListener()
        }
    }

    /**
     * When the top comment asks for a dialog, the comment list opens behind a login check, using
     * the id argument, then the card's id, then an empty string.
     */
    private fun showCommentIfNeed() {
        topCommentModel?.let {
            if (it.showCommentOrReplyDialog()) {
                viewModel.checkIfLogin(requireActivity()) {
                    CommentsListDialogFragmentV3.show(requireFragmentManager(), -1, cardId ?: cardItem?.cardId ?: "", topCommentModel = topCommentModel)
                }
            }
        }
    }

    /**
     * Always requests the account. Only an id gives a full-page loading state; a passed card gives
     * the partial one and uses its own id; with neither, no detail or comments are requested.
     */
    private fun loadData() {
        viewModel.getCurrentAccount()
        if (cardItem == null && !cardId.isNullOrBlank()) {
            binding.svContent.showLoading()
            viewModel.getCommonDetail(cardId!!, 0)
            viewModel.getCommentS(cardId!!, 0)
        } else if (!cardItem?.cardId.isNullOrBlank()) {
            binding.svPart.showLoading()
            viewModel.getCommonDetail(cardItem?.cardId!!, 0)
            viewModel.getCommentS(cardItem?.cardId!!, 0)
        }
    }

    /**
     * Visible when no signed-in user id is known; hidden on the author's own post; otherwise
     * visible only while followStatus is 0.
     */
    private fun bindFollowButton(btn: FollowingButton, card: CardItemData) {
        if (signAccount?.account?.userId == null) {
            btn.visibility = View.VISIBLE
        } else {
            if (signAccount?.account?.userId != null) {
                if (signAccount?.account?.userId == card.author.authorId) {
                    btn.visibility = View.GONE
                } else {
                    if (card.metadata?.followStatus == 0) {
                        btn.visibility = View.VISIBLE
                    } else {
                        btn.visibility = View.GONE
                    }
                }
            } else {
                btn.visibility = View.GONE
            }
        }
        // Signed in: animate to following, then follow with this fragment as listener. Otherwise
        // open the login flow.
        btn.setOnClickListener {
            if (viewModel.accountRepo.hasSignAccount()) {
                btn.animateToFollowing {
                    personalDelegate.listener = this@MomentDetailFragment
                    personalDelegate.followUser(requireActivity(), 0, card.author.authorId, LifecycleProvider())
                }
            } else {
                JsonUtils.launchLogin(requireActivity(), viewModel.accountRepo.hasAccount(), null)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // -1 when the argument is absent.
        exitCallbackId = arguments?.getLong("IMAGE_EXIT_CALLBACK_KEY", -1L) ?: -1L
        AlphaAnimation(0f, 1f)
        // Fades the foreground in to full opacity over 800 ms.
        binding.foreground.animate().setDuration(800).alpha(1f).start()
        setupListeners(cardItem)
    }

    override fun registerObserver() {
        viewModel.accountLiveData.observe(this) { it ->
            signAccount = it
        }
        // A delivered detail clears both loading states and rebinds everything.
        viewModel.cardItemDetailLiveData.observe(this) {
            binding.svContent.showContent()
            binding.svPart.showContent()
            binding.footerContainer.visibility = View.VISIBLE
            bindData(it)
        }

        // Without a passed card the whole page shows the error; with one, the page stays and only
        // the partial area errors while the footer hides.
        viewModel.cardItemErrorLiveData.observe(this, Observer<Void> {
            ToastHelper.show(getString(R.string.net_error))
            if (cardItem == null) {
                binding.svContent.showError()
                binding.svPart.showContent()
                return@Observer
            }
            binding.svContent.showContent()
            binding.svPart.showError()
            binding.footerContainer.visibility = View.GONE
        })

        // A null list shows the no-comment placeholder; otherwise the items are replaced and fully
        // redrawn.
        viewModel.commentListLiveData.observe(this) {
            if (it == null) {
                binding.llCommentsContainer.visibility = View.GONE
                binding.llNoComment.visibility = View.VISIBLE
            } else {
                binding.llCommentsContainer.visibility = View.VISIBLE
                binding.llNoComment.visibility = View.GONE
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.commentCountLiveData.observe(this) {
            if (it != null) {
                binding.iconComment.setBadgeCount(it)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadData()
    }

    /**
     * Drops the binding with the view so the fragment holds no views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Recorded before logLeavePage, which reads the tracker's last show duration.
        tracker.recordHide()
        callback = null
        logLeavePage()
    }

    override fun onResume() {
        super.onResume()
        tracker.recordShow()
        // The activity gets the callback only if it implements CardActionListener.
        callback = activity as? CardLauncher.CardActionListener
        // Reports the image on the current page again; imageItems stays empty until the pager has
        // been set up.
        if (imageItems.isNotEmpty() && callback != null) {
            callback?.onResult(imageItems[currentPosition].imgUrl, imageItems[currentPosition].imgW, imageItems[currentPosition].imgH)
        }
        if (!lightStatusBar) {
            StatusBarHelper.setDarkStatusBar(requireActivity())
        } else {
            StatusBarHelper.setLightStatusBar(requireActivity())
        }
        // Each resume starts a new dwell period for the next leave log.
        logEnterPage()
    }

    override fun onShow() {
        super.onShow()
        // Waits 200 ms, then checks isAdded because the fragment may have been detached meanwhile.
        Handler().postDelayed({ if (isAdded) showCommentIfNeed() }, 200)
    }

    override fun onClick() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getPath(): String {
        return FA.SCREEN.ImageDetail.value
    }

    /**
     * Dispatches on the tapped view's id; ids matching no branch do nothing.
     */
    inner class ClickListener(private val card: CardItemData) : View.OnClickListener {
        override fun onClick(v: View?) {
            val id = v?.id
            when {
                id == R.id.iconShare -> {
                    val cardViewModel = CardViewModel.create(card, "")
                    PostDetailMoreDialog(cardViewModel, true, card).showDialog(childFragmentManager, "more")
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_PICTURE_SHARE_CLICK)
                }

                id == R.id.iconFav -> {
                    // Passes the current stored flag and keeps and shows whatever state the toggle
                    // reports back.
                    viewModel.toggleFavStatus(activity!!, card, stored) { stored = it; binding.iconFav.isSelected = it }
                }

                id == R.id.iconLike -> {
                    // Uses the argument card when present, else the bound one; the result updates
                    // liked and flips the icon's selected state.
                    viewModel.toggleLikeStatus(activity!!, cardItem ?: card, liked) { isLiked, _ -> liked = isLiked; binding.iconLike.toggleSelected() }
                }

                // Three views open the full comment list.
                id == R.id.iconComment || id == R.id.tvMoreComments || id == R.id.llNoComment -> {
                    showCommentMore(card)
                }

                id == R.id.btnComment -> {
                    showCommentInput(card)
                }
            }
        }
    }

    /**
     * Both comment dialogs open only after the login check passes.
     */
    private fun showCommentInput(card: CardItemData) {
        viewModel.checkIfLogin(requireActivity()) {
            CommentInputDialogFragment.show(requireFragmentManager(), card.cardType, card.cardId)
        }
    }

    private fun showCommentMore(card: CardItemData) {
        viewModel.checkIfLogin(requireActivity()) {
            CommentsListDialogFragmentV3.show(requireFragmentManager(), card.cardType, card.cardId)
        }
    }

    companion object Companion {
        /**
         * Keys must match those read by the lazy fields and initView; the card and top comment are
         * read back with getSerializable.
         */
        fun newInstance(card: CardItemData?, cardId: String?, fromLocation: String?, position: Int, topComment: TopCommentModel?): MomentDetailFragment {
            val fg = MomentDetailFragment()
            fg.arguments = bundleOf(
                "image_preview_key" to card,
                "image_card_id" to cardId,
                "IMAGE_FROM_LOCATION_KEY" to fromLocation,
                "IMAGE_CURRENT_IMAGE_POSITION" to position,
                "IMAGE_TOP_COMMENT_KEY" to topComment
            )
            return fg
        }
    }
}
