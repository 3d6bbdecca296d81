/*
 * Shows one post's images and details as a scrolling list fed by MomentDetailViewModel, started
 * either from a serialized card in the intent or, when that is absent, by loading a card id.
 * initView sets up the shared-element transition image, the binder and its click callbacks, the
 * scroll listeners and the refresh handlers, and attaches the adapter only after a delay equal to
 * the transition duration. registerObserver copies the ViewModel's list into the MultiTypeAdapter
 * and switches between the empty and content states. The image on screen is tracked in
 * currentImageUrl through onResult and the scroll listener, and on back it becomes an index
 * reported to a CardLauncher listener. Enter and leave analytics follow onResume and onPause, and
 * sharing builds a short link, renders a view to a bitmap, saves it and shares the file.
 */
package co.lanrozo.module.momment.detail

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.card.CardLauncher
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.PostLogManager
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.lifecycle.LifecycleProvider
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.profile.ui.development.PersonalDelegate
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.DialogUtil
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.comment.CommentInputDialogFragment
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import co.lanrozo.module.momment.detail.binder.MomentDetailBinder
import co.lanrozo.module.momment.detail.binder.MomentDetailListener
import co.lanrozo.module.momment.detail.data.MomentDetailBean
import co.lanrozo.module.momment.detail.vm.MomentDetailViewModel
import co.lanrozo.module.profile.repo.UserRepo
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.dynamiclinks.ktx.component1
import com.google.firebase.dynamiclinks.ktx.component2
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.ActivityHomeImageDetailBinding
import co.lanrozo.module.upload.logDebug
import app.extensions.logTagged
import io.reactivex.Observable
import hybrid.com.muslim.android.share.ShareMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.attempt
import app.showtime.ShowTimeHelper
import java.io.File

/**
 * Implements CardActionListener so the binder can report the image on screen through onResult,
 * which keeps currentImageUrl up to date for the exit callback.
 */
class MomentDetailStreamActivity : BaseAnalyticsActivity(), CardLauncher.CardActionListener {

    /**
     * Loading dialog used only when loading by id; the list observer dismisses it when the first
     * result arrives, whether that result is a list or null.
     */
    private var dialog: MaterialDialog? = null
    private lateinit var binding: ActivityHomeImageDetailBinding
    /**
     * Null when the screen is opened without a serialized card; refresh, retry, back handling and
     * logging all branch on this versus cardId.
     */
    private val cardItem by lazy { intent?.getSerializableExtra("image_preview_key") as? CardItemData }
    private val cardId by lazy { intent?.getStringExtra("image_card_id") }
    private val loading by lazy { DialogUtil.createLoadingDialog(this) }
    private val from by lazy {
        intent?.getStringExtra(
            "IMAGE_FROM_LOCATION_KEY"
        )
    }
    /**
     * Defaults to 0; it indexes the card's images in setupTransition and is passed to initHost, so
     * it must be within the images list.
     */
    private val initImagePosition by lazy {
        this.intent?.getIntExtra("IMAGE_CURRENT_IMAGE_POSITION", 0) ?: 0
    }
    private val topCommentModel by lazy { intent?.getSerializableExtra("top_comment_key") as? TopCommentModel }
    var scrollOffset = 0
    /**
     * Starts as the image at initImagePosition, is replaced by onResult, and becomes "" once the
     * header scrolls away; an empty value makes isImageInCard false.
     */
    private var currentImageUrl: String? = null

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var personalDelegate: PersonalDelegate

    private var startTime = 0L
    /**
     * -1 means no exit listener; onBackPressed calls the listener only for values above 0.
     */
    private var exitCallbackId = -1L
    /**
     * recordShow and recordHide are paired in onResume and onPause; the last show duration goes
     * into the leave log.
     */
    private val pageTracker = ShowTimeHelper()
    /**
     * Used both as the ChangeBounds duration and as the delay before attaching the adapter and
     * hiding the transition image, so the list appears only after the shared element has settled.
     */
    private val transitionDuration = 300L

    internal val adapter = MultiTypeAdapter()
    private lateinit var postLogManager: PostLogManager
    private val viewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(MomentDetailViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityHomeImageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Makes the status bar transparent so the layout can draw behind it.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // Must run before anything reads currentImageUrl, because it sets the starting image URL
        // from the intent card.
        setupTransition()


        // A missing extra and a missing intent both resolve to -1.
        exitCallbackId = intent?.getLongExtra("IMAGE_EXIT_CALLBACK_KEY", -1L) ?: -1L
        this.binding.recyclerView.layoutManager = LinearLayoutManager(this)

        val imageListener = object : MomentDetailListener {
            override fun onContentClick(bean: MomentDetailBean) {
                // Passes the current liked flag so the ViewModel can flip it; the callback redraws
                // only the row of this bean, found by its position in the adapter items.
                viewModel.toggleLikeStatus(
                    this@MomentDetailStreamActivity,
                    bean.cardItemData,
                    bean.cardItemData.metadata?.liked ?: false
                ) { _, _ ->
                    adapter.notifyItemChanged(adapter.items.indexOf(bean))
                }
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.LIKE.value)
                    .post()
            }

            override fun onLikeClick(bean: MomentDetailBean) {
                // Flips the stored state from metadata.isStored, treating null as false; the empty
                // callback means no row is redrawn here.
                viewModel.toggleFavStatus(this@MomentDetailStreamActivity, bean.cardItemData, bean.cardItemData.metadata?.isStored?:false) {}
            }

            override fun onShareClick(bean: MomentDetailBean, shareLayout: View) {
                // The dialog stays up through short-link creation and image saving; dismissLoading
                // closes it on link failure or when the share pipeline ends.
                loading.show()
                shareWithShortLink(bean, shareLayout)
            }

            override fun onCommentsClick(bean: MomentDetailBean) {
                // click view more comment
                viewModel.checkIfLogin(
                    this@MomentDetailStreamActivity
                ) {
                    CommentsListDialogFragmentV3.show(supportFragmentManager, bean.cardItemData.cardType, bean.cardItemData.cardId)
                }
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.MORE_COMMENT.value)
                    .post()
            }

            // A signed-in user sees the follow animation and then the follow call; anyone else is
            // sent to login with the hasAccount flag. The click event is posted in both cases.
            override fun onFollowClick(id: String, btn: FollowingButton) {
                val am = viewModel.accountRepo
                if (am.hasSignAccount()) {
                    btn.animateToFollowing {
                        personalDelegate.followUser(this@MomentDetailStreamActivity, 0, id, LifecycleProvider())
                    }
                } else {
                    JsonUtils.startLogin(
                        this@MomentDetailStreamActivity,
                        am.hasAccount(),
                        null
                    )
                }

                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Follow.value)
                    .post()
            }

            // Opens the comment input after the login check, and passes this screen's path as the
            // source.
            override fun onUserClick(bean: MomentDetailBean) {
                // click input textview
                viewModel.checkIfLogin(
                    this@MomentDetailStreamActivity
                ) {
                    CommentInputDialogFragment.show(supportFragmentManager, bean.cardItemData.cardType, bean.cardItemData.cardId, from = getPath())
                }
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.INPUT_TEXTVIEW.value)
                    .post()
            }
        }
        // The binder receives the source location ("" when absent), the current user, a callback
        // that feeds onResult, a comment-detail callback that opens the comment list after the
        // login check, and a no-op final callback.
        val binder = MomentDetailBinder(this, from ?: "", imageListener,
            userRepo.getUser(),
            { url: String, width: Int, height: Int -> onResult(url, width, height) },
            { it: CardItemData ->
                viewModel.checkIfLogin(this@MomentDetailStreamActivity) {
                    CommentsListDialogFragmentV3.show(supportFragmentManager, it.cardType, it.cardId)
                }
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.COMMENT_DETAIL.value)
                    .post()
            },
            { _, _ -> }
        )
        binder.setOnArticleViewed {}
        adapter.register(MomentDetailBean::class.java, binder)
        // When the first visible position is 1 or more the header cross-fades to the recommend
        // label and currentImageUrl is cleared. At position 0 the avatar returns, and the URL is
        // restored from the last item's currentImagePosition: if that is 2, images[2] becomes
        // current again.
        this.binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition >= 1) {
                        showRecommend()
                        onResult("", 0, 0)
                    } else {
                        showAvatar()
                        (adapter.items.lastOrNull() as? MomentDetailBean)?.apply {
                            val currentImage =
                                cardItemData.images[this.currentImagePosition]
                            onResult(
                                currentImage,
                                imageWidth,
                                imageHeight
                            )
                        }
                    }
                }
                // Adds up the vertical scroll distance from every callback.
                scrollOffset += dy
            }
        })
        // Shares the RecyclerView's layout manager so it can tell which cards are visible. It is
        // seeded with the ViewModel's card snapshots before its own scroll listener is added.
        postLogManager = PostLogManager(
            SC.LOCATION.R_POST_DETAIL.toString(),
            PostLogManager.LayoutManager(binding.recyclerView.layoutManager)
        )
        postLogManager.updateAllCardSnapShoot(viewModel.postLogDataWrapper.cardSnapshoots)
        this.binding.recyclerView.addOnScrollListener(postLogManager.getOnScrollListener())

        this.binding.smartRefreshLayout.setOnRefreshListener { onRefresh() }
        this.binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore() }
        this.binding.stateView.setOnRetryListener { onRetry() }

        // With a card in the intent, the header is bound at once and the ViewModel starts from
        // that card. Otherwise the detail is fetched by id, which also shows the loading dialog.
        if (cardItem != null) {
            cardItem?.also {
                bindCardData(it)
                viewModel.initHost(it, initImagePosition)

                postDetailEvent(it.cardId)

            }
        } else {
            loadDetailByDeep()
        }


        // set click listener
        binding.ivBack.setOnClickListener { onBackClick(it) }

        // attach the adapter once the enter transition is done
        Handler().postDelayed({
            // The delay matches the ChangeBounds duration, so the list does not draw under the
            // moving shared element.
            setupRecyclerView()
        }, transitionDuration)

        // appflyer
        AppsFlyerEventHelper.logEnterPostDetail()
    }

    /**
     * The content view is inflated through view binding in initView, so no layout resource id is
     * returned.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The comment dialog is scheduled here rather than in initView, so it opens after the view
        // setup.
        scheduleShowComment()
    }

    private fun scheduleShowComment() {
        // A 200 ms delay before showComment tries to open the comment list.
        Handler().postDelayed({
            showComment()
        }, 200)
    }

    override fun registerObserver() {
        viewModel.apply {
            // A null value only logs the network error string and leaves the old items in place.
            // Refresh and load-more are finished in every case, so neither spinner keeps running.
            itemListLiveData.observe(this@MomentDetailStreamActivity, Observer {
                dialog?.dismiss()
                it?.apply {
                    adapter.items = this
                    if (adapter.items.isEmpty()) {
                        binding.smartRefreshLayout.visibility = View.GONE
                        binding.stateView.showEmpty()
                    } else {
                        binding.smartRefreshLayout.visibility = View.VISIBLE
                        binding.stateView.showContent()
                    }
                    adapter.notifyDataSetChanged()
                } ?: kotlin.run {

                    getString(R.string.net_error).logDebug()
                }
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
            })

            // Redraws every row and rebinds the header from the last item's card, keeping the
            // author, follow button and location in step with the list.
            itemChangedLiveData.observe(this@MomentDetailStreamActivity, Observer {
                adapter.notifyDataSetChanged()
                (adapter.items.lastOrNull() as? MomentDetailBean)?.also {
                    bindCardData(it.cardItemData)
                }
            })
            // Forwards ViewModel show events to the same PostLogManager that tracks scroll
            // visibility.
            postLogShowLiveData.observe(this@MomentDetailStreamActivity, Observer {
                "postLogIncrementLiveData logShowEvent".logTagged()
                postLogManager.logShowEvent(it)
            })
        }
    }

    /**
     * The window fades in while the shared image animates its bounds and transform. The transition
     * view's height comes from CardLauncher.getSpanSize for the starting image. Without a card the
     * transition view is hidden, because there is no image to animate from.
     */
    private fun setupTransition() {
        ViewCompat.setTransitionName(binding.ivTransition, getString(R.string.transition_view))
        window.enterTransition = TransitionSet().addTransition(Fade())
        window.sharedElementEnterTransition =
            TransitionSet().addTransition(ChangeBounds().apply { duration = transitionDuration })
                .addTransition(ChangeTransform())
        cardItem?.apply {
            // Throws if initImagePosition is beyond the card's images.
            val imageUrl = this.images[initImagePosition]
            currentImageUrl = imageUrl
            val spanSize = CardLauncher.getSpanSize(imageUrl)
            binding.ivTransition.layoutParams.height = spanSize
            val transformations = arrayOf(CenterCrop())
            // Anko's attempt catches any exception from the Glide call instead of letting it crash
            // setup. The placeholder serves both as thumbnail and error image, and every request
            // uses the same CenterCrop.
            binding.ivTransition.attempt {
                Glide.with(this).asBitmap().load(currentImageUrl)
                    .thumbnail(
                        Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque)
                            .transform(*transformations)
                    )
                    .error(
                        Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque)
                            .transform(*transformations)
                    )
                    .transform(*transformations)
                    .into(this)
            }
        } ?: kotlin.run {
            binding.ivTransition.visibility = View.GONE
        }
    }

    /**
     * Hides the transition image after one transition duration, the same delay setupRecyclerView
     * uses.
     */
    override fun onDismiss() {
        Handler().postDelayed({
            hideTransitionImage()
        }, transitionDuration)
    }

    private fun hideTransitionImage() {
        binding.ivTransition.visibility = View.GONE
    }

    /**
     * If the shown image belongs to the card, its index goes to the listener registered under
     * exitCallbackId before super runs the return transition. For images [a, b, c] with b shown,
     * onExit(1, id) is called. Otherwise finish() closes the screen directly.
     */
    override fun onBackPressed() {

        // 被放大的图是图集中的图
        if (isImageInCard()) {
            // send back the current index
            if (exitCallbackId > 0) {
                val callback = CardLauncher.getListener(exitCallbackId)
                callback?.onExit(getCurrentImageIndex(), exitCallbackId)

            }
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        pageTracker.recordHide()
        logLeave()
    }

    override fun onResume() {
        super.onResume()
        pageTracker.recordShow()
        logEnter()
    }

    /**
     * The early return keeps the cross-fade from restarting on every scroll tick. The avatar row
     * becomes visible before a 350 ms fade, and the recommend label is hidden when the fade ends.
     */
    private fun showAvatar() {
        if (binding.llAvatar.visibility == View.VISIBLE) {
            return
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.tvRecommend, View.ALPHA, 1f, 0f),
            ObjectAnimator.ofFloat(binding.llAvatar, View.ALPHA, 0f, 1f),

            )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                binding.tvRecommend.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
        animatorSet.duration = 350
        binding.llAvatar.visibility = View.VISIBLE
        animatorSet.start()
    }

    /**
     * Mirror of showAvatar with a 500 ms fade; the avatar row is hidden when the fade ends.
     */
    private fun showRecommend() {
        if (binding.tvRecommend.visibility == View.VISIBLE) {
            return
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.tvRecommend, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(binding.llAvatar, View.ALPHA, 1f, 0f)
        )
        animatorSet.duration = 500

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                binding.llAvatar.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
        binding.tvRecommend.visibility = View.VISIBLE
        animatorSet.start()
    }

    /**
     * Fills the header from the card and wires the avatar and follow clicks. Both listeners
     * capture this card, so a later call with another card replaces them.
     */
    private fun bindCardData(it: CardItemData) {
        binding.tvUsername.text = it.author?.authorName
        // A missing or non-numeric user_identity gives badge type 0.
        binding.avatarMe.setBadgeType(it.author?.user_identity?.toIntOrNull() ?: 0)
        binding.avatarMe.loadImage(it.author?.authorIcon)
        binding.llAvatar.setOnClickListener { v ->
            openAuthorProfile(it, v)
        }
        // 关注按钮
        val userId = userRepo.getUserIdString()
        // A missing metadata or followStatus gives null, and null != 0 counts as followed, so the
        // button is hidden.
        val isFolled = it.metadata?.followStatus != 0
        val observedId = it.author?.authorId ?: ""

        // Logged out shows the button, so a tap leads to login. The viewer's own post hides it, an
        // already followed author hides it, and any other author shows it.
        if (userId.isNullOrEmpty()) {
            binding.btnFollow.visibility = View.VISIBLE
        } else if (userId == observedId) {
            // 对于自己的帖子隐藏
            binding.btnFollow.visibility = View.GONE
        } else if (isFolled) {
            binding.btnFollow.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
        }
        binding.btnFollow.setOnClickListener { v ->

            val am = viewModel.accountRepo
            if (am.hasSignAccount()) {
                binding.btnFollow.animateToFollowing { animator ->
                    followAuthor(it, animator)
                }
            } else {
                JsonUtils.startLogin(
                    this@MomentDetailStreamActivity,
                    am.hasAccount(),
                    null
                )
            }

            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Follow.value)
                .post()
        }
        // With a location the line reads location, then " · ", then the author sign, or the
        // creation time as MM - dd - yyyy if there is no sign. Without a location it is just the
        // sign or the date. When nothing applies the view is hidden.
        val locSb = StringBuilder()
        if (!it.location.isNullOrBlank()) {
            locSb.append(it.location)
            if (!TextUtils.isEmpty(it.author?.sign)) {
                locSb.append(" · ").append(it.author?.sign)
            } else if (it.getcTime() > 0) {
                locSb.append(" · ")
                locSb.append(TimeUtils.millis2String(it.getcTime(), "MM - dd - yyyy"))
            }
        } else {
            if (!TextUtils.isEmpty(it.author?.sign)) {
                locSb.append(it.author?.sign)
            } else if (it.getcTime() > 0) {
                locSb.append(TimeUtils.millis2String(it.getcTime(), "MM - dd - yyyy"))
            }
        }
        if (TextUtils.isEmpty(locSb.toString())) {
            binding.tvLocation.visibility = View.GONE
        } else {
            binding.tvLocation.visibility = View.VISIBLE
            binding.tvLocation.text = locSb.toString()
        }
    }

    /**
     * A card without an author opens the profile with an empty id.
     */
    private fun openAuthorProfile(it: CardItemData, v: View?) {
        ActivityNavigator.openUserProfile(this@MomentDetailStreamActivity, it.author?.authorId ?: "")
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.ImageDetail.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JUMP_TO_PROFILE.value)
            .post()
    }

    private fun followAuthor(data: CardItemData, animator: Animator?) {
        val id = data.author?.authorId ?: ""
        // Uses the same followUser call and arguments as the list's follow callback.
        personalDelegate.followUser(this, 0, id, LifecycleProvider())
    }


    /**
     * Builds a short link for the card id and puts it into the share text. On success the share
     * pipeline takes over the loading dialog; on failure only the dialog is dismissed.
     */
    private fun shareWithShortLink(bean: MomentDetailBean, shareLayout: View) {
        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse("https://share.example/post/${bean.cardItemData.cardId}")
            domainUriPrefix = "https://link.example"
        }
            .addOnSuccessListener { (shortLink, _) ->
                val subTxt =
                    getString(R.string.txt_see_more_detail_at_umma, shortLink.toString())
                createImageShare(subTxt, shareLayout)
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_PICTURE_SHARE_CLICK)
            }.addOnFailureListener {
                it.message
                dismissLoading()
            }


    }

    /**
     * Runs the storage permission request, then renders the view on the main thread, saves the
     * bitmap, and shares the saved path on the main thread. doFinally closes the loading dialog on
     * success and on error, and errors are only printed.
     */
    private fun createImageShare(subTxt: String, layout: View) {
        val request = PermissionHelper.requestStorage(this, true)
        request.flatMap {
            createBitmap(layout)
        }.flatMap { bitmap -> ImageLoader.saveBitmapAsync(this, bitmap) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({ path ->
                shareFile(path, subTxt)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap. A view with zero width or
     * height makes Bitmap.createBitmap throw, and that error reaches createImageShare's error
     * handler.
     */
    private fun createBitmap(layout: View): Observable<Bitmap> {
        return Observable.just(layout).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map {
            Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                it.draw(Canvas(bitmap))
            }
        }
    }

    /**
     * Returns true only when the share call throws nothing; any exception is swallowed.
     */
    private fun shareFile(it: String, subText: String): Boolean {
        try {

            ShareMessage().apply { setUrl(it) }.run {
                ShareUtils.shareImageFile(this@MomentDetailStreamActivity, File(it), subText)
            }
            return true
        } catch (e: Exception) {
        }
        return false
    }

    private fun dismissLoading() {
        loading.dismiss()
    }

    override fun getPath(): String {
        return FA.SCREEN.ImageDetail.value
    }

    /**
     * After the storage permission is granted, loads the image on an IO coroutine with Glide's
     * blocking submit().get() and inserts it into MediaStore. Index and load errors happen inside
     * the try and are only printed.
     */
    fun saveImage(images: List<String>, currentImagePosition: Int) {
        val request = PermissionHelper.requestStorage(this, true)
        request.subscribe({
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val bitmap = Glide.with(this@MomentDetailStreamActivity).asBitmap()
                        .load(images[currentImagePosition]).submit().get()
                    MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, {
            it.printStackTrace()
        })
    }

    /**
     * CardLauncher监听回调， 接收当前展示的图片，以便于退出时同步位置
     */
    override fun onResult(image: String, width: Int, height: Int) {
        // Called by the binder as the visible image changes, and by the scroll listener with ""
        // when the header leaves the screen.
        currentImageUrl = image
    }

    private fun isImageInCard(): Boolean {
        // Also false when there is no card or the current URL is null.
        return cardItem?.images?.contains(currentImageUrl) ?: false
    }

    private fun getCurrentImageIndex(): Int {
        // Returns -1 when the URL is absent; onBackPressed calls this only after isImageInCard
        // confirms a match.
        return cardItem?.images?.indexOf(currentImageUrl) ?: 0
    }

    private fun logEnter() {
        // Resets the start time on each resume, so logLeave measures only the latest visible
        // period.
        startTime = System.currentTimeMillis()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.ForumPostDetailsPage)
                .behaviour(SC.BEHAVIOUR.ENTER).build()
        )
        val recommendId = cardItem?.recommendID ?: ""
        // Prefers the id from the intent and falls back to the card's id.
        val topicId = cardId ?: cardItem?.cardId
        // 进入详情页
        OracleAnalytics.getInstance()
            .addLog(
                LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_ENTER)
                    .location(SC.LOCATION.R_POST_DETAIL).target(
                        SC.TARGET_TYPE.R_POST_ID,
                        StringUtils.getLocalizedString(cardItem?.cardType ?: 0, topicId)
                    )
                    .reserved(String.format("{\"RD\":\"%s\",\"FL\":\"%s\"}", recommendId, from))
                    .build(),
                true
            )

        EventBuilder(FA.EVENTV2.ENTER)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.FROM, from)
            .post()
    }

    /**
     * Each pause sends a leave log with the tracker's duration text and a second log carrying the
     * milliseconds since the matching logEnter.
     */
    private fun logLeave() {
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.ForumPostDetailsPage)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(pageTracker.getLastShowDurationText())
                .build()
        )

        val recommendId = cardItem?.recommendID ?: ""
        val topicId = cardId ?: cardItem?.cardId
        // 离开详情页
        val duration = System.currentTimeMillis() - startTime
        OracleAnalytics.getInstance()
            .addLog(
                LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_LEAVE)
                    .location(SC.LOCATION.R_POST_DETAIL).target(
                        SC.TARGET_TYPE.R_POST_ID,
                        StringUtils.getLocalizedString(cardItem?.cardType ?: 0, topicId)
                    )
                    .reserved(
                        String.format(
                            "{\"RD\":\"%s\",\"FL\":\"%s\",\"D\":\"%s\"}",
                            recommendId, from, duration
                        )
                    )
                    .build(),
                true
            )

    }

    /**
     * Runs only when a top comment was passed in and showCommentOrReplyDialog allows it. The
     * comment list opens with card type -1 and the intent id, else the card's id, else "".
     */
    private fun showComment() {
        topCommentModel?.apply {
            if (!showCommentOrReplyDialog()) {
                return
            }
            viewModel.checkIfLogin(
                this@MomentDetailStreamActivity
            ) {
                CommentsListDialogFragmentV3.show(supportFragmentManager, -1, cardId ?: cardItem?.cardId ?: "", topCommentModel = topCommentModel)
            }
        }
    }

    private fun onLoadMore() {
        loadImageList()
    }

    /**
     * Repeats the initial load path, but without postDetailEvent, so a retry does not log the
     * detail event again.
     */
    private fun onRetry() {
        if (cardItem != null) {
            cardItem?.also {
                bindCardData(it)
                viewModel.initHost(it, initImagePosition)
            }
        } else {
            loadDetailByDeep()
        }
    }

    private fun loadImageList() {
        viewModel.getImageNextList(false, true)
    }

    /**
     * Hides the transition image and clears its transition name once the list is attached, so the
     * return transition no longer uses it.
     */
    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter

        hideTransitionImage()
        ViewCompat.setTransitionName(binding.ivTransition, "")
    }

    /**
     * Reloads through initHostById with the card's contentId, which must not be null, or else the
     * intent id. Its last two flags are the reverse of loadDetailByDeep's.
     */
    private fun onRefresh() {
        if (cardItem != null) {
            cardItem?.also {
                viewModel.initHostById(it.contentId!!, -1, false, true)
            }
        } else {
            viewModel.initHostById(cardId ?: "", -1, false, true)
        }
    }

    private fun onBackClick(it: View) {
        onBackPressed()
    }

    /**
     * With a missing or empty id it only logs and returns, leaving the screen without data.
     * Otherwise it shows the loading dialog that the list observer dismisses.
     */
    private fun loadDetailByDeep() {
        val id = cardId
        if (id.isNullOrEmpty()) {
            "id is empty".logDebug()
            return
        }
        postDetailEvent(id)
        dialog = DialogUtil.createLoadingDialog(this@MomentDetailStreamActivity)
        dialog?.show()

        viewModel.initHostById(id, -1, true, false)

    }

    companion object

}
