/*
 * Shows a question's answers as horizontally snapping pages, one answer per page, with a bottom
 * bar for like, favorite, comment and share that acts on the answer currently shown. initView
 * inflates the binding and wires the bar, and renderContent later builds an AnswerDataSource and
 * asks for answers from a stored offset. Loaded lists come back through dataListener, which
 * advances the offset, may append a placeholder page, and hands the list to submitAnswers. The
 * first submission builds the adapter, pager and page listener, and later submissions append pages
 * and move one page forward. answerData follows the selected page, and liked and stored mirror its
 * metadata for the bar.
 */
package co.lanrozo.module.posts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.repo.AnswerRepo
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.QandAAnswerViewHost.ViewHostCallback
import co.rendavo.android.module.forum.ui.details.AnswerDataSource
import co.rendavo.android.module.forum.ui.details.BaseAnswerPresenter.AnswerListener
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.like.AddFriendHelper
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.comment.CommentInputDialogFragment
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.ActivityQaAnswerBinding
import javax.inject.Inject
import app.menu.AnswerTopView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import nextanswer.OnScrollListener

class QaAnswerActivity : BasePostActivity() {
    /**
     * Stays empty when the prayer time manager has no location info, and is passed as is to
     * AnswerDataSource.
     */
    private var locationName: String = ""

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    lateinit var answerRepo: AnswerRepo

    @Inject
    lateinit var addFriendHelper: AddFriendHelper

    internal lateinit var binding: ActivityQaAnswerBinding
    private lateinit var answerDataSource: AnswerDataSource
    /**
     * Offset sent with each load request: starts from the card's metadata and grows by each
     * delivered list's size, so a first list of 5 makes the next request start at 5.
     */
    internal var answerOffset = 0
    /**
     * Becomes false once a load reports no more data, after which scrollToNextAnswer stops asking
     * the refresh layout to load.
     */
    internal var autoLoadMore = true

    /**
     * Answer on the selected page; it stays null until the first list is submitted, so every bar
     * handler does nothing before then.
     */
    internal var answerData: CardItemData? = null
    private var adapter: AnswerPagerAdapter? = null
    /**
     * Index of the selected page, written by the page listener; scrollToNextAnswer always aims at
     * position + 1.
     */
    var position = 0
    private var liked = false
    private var stored = false

    private val viewModel: PostReactionViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(PostReactionViewModel::class.java)
    }

    /**
     * The layout is not given by resource id because initView inflates it through view binding.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityQaAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.inputArea.setOnClickListener { handleTopCommentClick(it) }
        binding.iconComment.setOnClickListener { handleBottomCommentClick(it) }
        binding.iconLike.setOnClickListener { handleLikeClick(it) }
        binding.iconFav.setOnClickListener { handleFavClick(it) }
        binding.iconShare.setOnClickListener { handleShareClick(it) }
    }

    /**
     * Uses binding, so it relies on initView having run first.
     */
    override fun renderContent() {
        if (prayerTimeManager.locationInfo != null) {
            locationName = prayerTimeManager.locationInfo?.displayName ?: ""
        }

        liked = cardItem!!.metadata?.liked ?: false
        stored = cardItem!!.metadata?.isStored ?: false
        updateActionButtons()

        AnswerTopView(this, binding.topFrameLayout, this)
        // Posted so the margin is read after layout, when topFrameLayout has a measured height
        // rather than 0.
        binding.topFrameLayout.post {
            adjustSmartRefreshMargin()
        }

        answerDataSource = AnswerDataSource(
            locationName, dataListener,
            friendsRepo, accountRepo,
            answerRepo,
            addFriendHelper, answerListener,
            viewHostListener
        )

        // Resumes from the offset stored in the card's metadata, or from the start when it is
        // absent.
        answerOffset = cardItem!!.metadata?.answerOffset ?: 0
        loadAnswers()
    }

    override fun registerObserver() {

    }

    /**
     * Pushes the refresh layout below the top frame by giving it a top margin equal to that
     * frame's height.
     */
    private fun adjustSmartRefreshMargin() {
        val mlp = binding.smartrefreshlayout.layoutParams as ViewGroup.MarginLayoutParams
        mlp.topMargin = binding.topFrameLayout.height
        binding.smartrefreshlayout.layoutParams = mlp
    }

    /**
     * Reads state from answerData, not cardItem; with no answer shown it shows zero counts and an
     * unselected like and favorite.
     */
    internal fun updateActionButtons() {
        liked = answerData?.metadata?.liked ?: false
        stored = answerData?.metadata?.isStored ?: false
        binding.iconLike.updateBadge(answerData?.likeCount ?: 0, liked)
        binding.iconFav.isSelected = stored
        binding.iconComment.setBadgeCount(answerData?.commentsCount ?: 0)
    }

    /**
     * The share text is built from the shown answer's title and share URL, and nothing happens
     * before an answer is shown.
     */
    private fun handleShareClick(view: View) {
        answerData?.let {
            CardViewModel.create(it, "")
            val url = getString(R.string.share_text, it.title, it.shareUrl)
            ShareUtils.shareText(this@QaAnswerActivity, url)
        }
    }

    /**
     * Signed-in users get the comment dialog for the shown answer, and others are sent to login
     * with whether any account exists.
     */
    private fun handleTopCommentClick(view: View) {
        answerData?.let {
            if (accountRepo.hasSignAccount()) {
                CommentInputDialogFragment.show(
                    supportFragmentManager, answerData!!.cardType,
                    answerData!!.cardId
                )
            } else {
                JsonUtils.toLogin(this, accountRepo.hasAccount(), null)
            }
        }
    }

    private fun handleBottomCommentClick(view: View) {
        answerData?.let {
            if (accountRepo.hasSignAccount()) {
                CommentInputDialogFragment.show(
                    supportFragmentManager, answerData!!.cardType,
                    answerData!!.cardId
                )
            } else {
                JsonUtils.toLogin(this, accountRepo.hasAccount(), null)
            }
        }
    }

    /**
     * The current liked flag is passed so the view model can toggle from the state the bar shows.
     */
    private fun handleLikeClick(view: View) {
        if (answerData != null) {
            viewModel.toggleLike(
                this, answerData!!, liked,
                QaAnswerActivityInitViewClosure3x1x1(this)
            )
        }
    }

    /**
     * Mirrors the like handler, using stored as the current favorite state.
     */
    private fun handleFavClick(view: View) {
        if (answerData != null) {
            viewModel.toggleFavStatus(
                this, answerData!!,
                stored, QaAnswerActivityInitViewClosure4x1x1(this)
            )
        }
    }

    override fun getPath(): String = "QaAnswerActivity"

    override fun getLocation(): SC.LOCATION = SC.LOCATION.R_REQUESTS

    private val dataListener = object : AnswerListener {
        override fun onReset() {
        }

        override fun onAnswersLoaded(
            answerList: MutableList<CardItemData>?, lastPosition: Int,
            autoLoadMore: Boolean, firstAnswerAdded: Boolean
        ) {
            this@QaAnswerActivity.lastPosition = lastPosition
            this@QaAnswerActivity.autoLoadMore = autoLoadMore

            // Counted before the question card or the placeholder page is added below, so those
            // extra pages never move the offset.
            answerList?.let {
                answerOffset += it.size
            }

            answerList?.let {
                // An empty page with firstAnswerAdded set shows the question card itself as the
                // only page.
                if (it.size == 0 && firstAnswerAdded) { // add answer 第一条问题
                    cardItem?.let { parentPayload ->
                        it.add(parentPayload)
                    }
                }
            }

            // The placeholder copies the question's metadata, author and related content id, and
            // its "empty" id is what the page listener checks to hide the next button and footer.
            if (!autoLoadMore) {
                // Placeholder page appended once there is no more data
                val emptyData = CardItemData()
                emptyData.id = "empty"
                emptyData.metadata = cardItem!!.metadata
                emptyData.author = cardItem!!.author
                emptyData.relatedContentId = cardItem!!.relatedContentId
                answerList?.add(emptyData)
            }

            // Pages are submitted before the footer is finished, so the new items exist when
            // load-more ends.
            submitAnswers(answerList)
            finishLoading(autoLoadMore)
        }

        override fun onPageStateChanged(position: Int, count: Int) {

        }

        override fun onItemsReplaced(answerId: Int, loadedViewHostList: List<BaseViewHost<*>>) {
        }

        override fun onItemsUpdated(position: Int, baseViewHostList: List<BaseViewHost<*>>, setting: Boolean) {

        }


    }

    fun submitAnswers(answerList: MutableList<CardItemData>?) {
        answerList?.let {
            // No adapter yet means this is the first list, so the whole pager, button and
            // load-more setup happens once here.
            if (adapter == null) {
                binding.nextButton.setVisibility(View.VISIBLE)
                binding.nextButton.setOnClickListener {
                    scrollToNextAnswer(true, false)
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_AnswerDetail_Click_NextAnswer)
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.NextAnswer.value)
                        .post()
                }

                // Only load-more is used, and pulling up the footer calls loadAnswers with the
                // current offset.
                binding.smartrefreshlayout.setEnableRefresh(false)
                binding.smartrefreshlayout.setEnableFooterTranslationContent(false)
                binding.smartrefreshlayout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {

                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        loadAnswers()
                    }
                })

                if (adapter == null) {
                    adapter = AnswerPagerAdapter(
                        supportFragmentManager, answerList,
                        topCommentModel
                    )
                }

                // A horizontal layout plus PagerSnapHelper makes each scroll settle on exactly one
                // answer.
                binding.recyNextanswer.setLayoutManager(
                    LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                )
                val helper: SnapHelper = PagerSnapHelper()
                helper.attachToRecyclerView(binding.recyNextanswer)

                binding.recyNextanswer.setAdapter(adapter)
                binding.recyNextanswer.addOnScrollListener(object : OnScrollListener() {
                    // The value received here is used as the selected page index.
                    override fun onPageSelected(newState: Int) {
                        position = newState
                        answerList[newState]?.let {
                            if (it.id == "empty") {
                                binding.nextButton.setVisibility(View.INVISIBLE)
                                binding.clFooter.setVisibility(View.INVISIBLE)
                            } else {
                                binding.nextButton.setVisibility(View.VISIBLE)
                                binding.clFooter.setVisibility(View.VISIBLE)
                                answerData = it
                                updateActionButtons()
                            }
                        }
                    }
                })

                // The first item is taken as shown before any page change happens.
                answerData = answerList[0]
                updateActionButtons()
            } else {
                // Later lists are appended, then the pager moves forward with changeListSize set
                // so the scroll is delayed.
                adapter!!.addItems(answerList)
                scrollToNextAnswer(true, true)
            }
        }
    }

    /**
     * The footer always stops loading, and it switches to its no-more-data state when the source
     * reported no more answers.
     */
    fun finishLoading(autoLoadMore: Boolean) {
        binding.smartrefreshlayout.finishLoadMore()
        if (!autoLoadMore) {
            binding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Requests answers for the question's card id and related content id, starting at
     * answerOffset.
     */
    internal fun loadAnswers() {
        answerDataSource.loadMoreAnswers(
            cardItem?.cardId,
            cardItem?.relatedContentId,
            answerOffset
        )
    }

    private val answerListener = object : LoadMoreViewHost.LoadMoreListener {
        override fun onLoadMore() {
        }

        override fun onRetry() {
        }
    }

    private val viewHostListener: ViewHostCallback = AnswerViewHostCallback()

    internal var lastPosition = 0
    /**
     * Moves to the next page when one exists. For example, with size 3 and position 1 it scrolls
     * to 2, while with position 2 it instead triggers a load if autoLoadMore is true. toNext false
     * jumps without animation, and changeListSize true posts the smooth scroll after 366 ms.
     */
    fun scrollToNextAnswer(toNext: Boolean, changeListSize: Boolean) {
        // The adapter is created in the first submitAnswers call, before the next button gets its
        // listener.
        val size = adapter?.getSize()!!
        if (size > position + 1) {
            if (toNext) {
                if (changeListSize) {
                    binding.recyNextanswer.postDelayed(
                        { scrollToNextDelayed() },
                        366
                    )
                } else {
                    binding.recyNextanswer.smoothScrollToPosition(position + 1)
                }
            } else {
                binding.recyNextanswer.scrollToPosition(position + 1)
            }
        } else if (autoLoadMore) {
            binding.smartrefreshlayout.autoLoadMore()
        }
    }

    /**
     * Reads position when the delayed task runs, not when it was posted.
     */
    private fun scrollToNextDelayed() {
        binding.recyNextanswer.smoothScrollToPosition(position + 1)
    }
}
