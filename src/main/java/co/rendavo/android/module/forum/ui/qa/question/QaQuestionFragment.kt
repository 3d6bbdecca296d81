/*
 * Shows a Q&A question page: a top bar, a list of the question, its answers, related items and
 * invite rows, and bottom buttons to add an answer or request answers from other users. The
 * content is loaded by the presenter, either from a passed CardItemData or from the network by
 * question id and card type. The presenter then calls back into the QaQuestionView methods here to
 * fill the adapter, update like counts, set the add-answer button and show the loading dialog.
 * EventBus subscribers patch adapter rows in place for follow and invite changes, and refetch for
 * answer, login and logout events. Registration happens in initViews and is undone in
 * onDestroyView.
 */
package co.rendavo.android.module.forum.ui.qa.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.extensions.logTagged
import app.forum.qa.RequestUserItem
import app.menu.ActionListener
import app.menu.DetailAction
import app.menu.MoreAction
import app.menu.QuestionTopView

import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.event.Account
import co.rendavo.android.event.Forum
import co.rendavo.android.event.Friends
import co.rendavo.android.event.UserInvitedEvent
import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.QandAAnswerViewHost
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity
import co.rendavo.android.module.forum.ui.details.PostDetailsAdapter
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.network.model.response.QaInviteUserBean
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.posts.BasePostActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QaQuestionFragment : BaseFragment(), ActionListener, QaQuestionView {
    companion object {
        val fragmentTag: String = "QaQuestionFragment"
        private const val KEY_QUESTION_ID = "QUESTION_ID"
        private const val KEY_CARD_TYPE = "CARD_TYPE"

        /**
         * The card data is kept in a field rather than in arguments, and initData gives it
         * priority over any argument values.
         */
        fun newInstance(cardItemData: CardItemData): QaQuestionFragment {
            return QaQuestionFragment()
                .apply {
                    mCardItemData = cardItemData
                }
        }
    }

    private lateinit var mTopFrameLayout: FrameLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mBottomFrameLayout: FrameLayout

    private lateinit var mContentAdapter: PostDetailsAdapter

    /**
     * Holds the position passed to showContentList when that position is inside the list, and
     * stays -1 until then.
     */
    private var mScrollPosition = -1

    /**
     * Set to true by showContentList and reset to false by showRelatedList.
     */
    private var mDataLoaded = false

    private lateinit var mFlRequest: FrameLayout
    private lateinit var mFlAddAnswer: FrameLayout
    private lateinit var mTvAddAnswer: TextView
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Lazy, so the dialog is built on the first setLoading call and needs the fragment to be
     * attached by then.
     */
    private val _loadingDialog: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(requireContext())
    }

    lateinit var presenter: QaQuestionPresenterImp
    private var mQuestionId: String? = null
    private var mCardType: Int? = null
    private var mCardItemData: CardItemData? = null
    /**
     * 初始化数据,从argument获取
     */
    private fun initData() {
        mQuestionId = arguments?.getString(KEY_QUESTION_ID)
        mCardType = arguments?.getInt(KEY_CARD_TYPE)
        // Card data, when present, overrides the id and type read from arguments and is loaded
        // without a network request.
        if (mCardItemData != null) {
            mQuestionId = mCardItemData?.contentId
            mCardType = mCardItemData?.cardType
            presenter.fetchDataFromEntity(this.mCardItemData!!)
        } else if (!mQuestionId.isNullOrEmpty() && mCardType != null) {
            presenter.fetchDataFromNetwork(mQuestionId!!, mCardType!!)
        }
    }

    /**
     * 初始化View
     */
    private fun initViews(view: View) {
        mTopFrameLayout = view.findViewById(R.id.topFrameLayout)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        mBottomFrameLayout = view.findViewById(R.id.bottomFrameLayout)
        mFlRequest = view.findViewById(R.id.fl_request)
        mFlAddAnswer = view.findViewById(R.id.fl_add_answer)
        mTvAddAnswer = view.findViewById(R.id.tv_add_answer)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mContentAdapter = PostDetailsAdapter()
        mRecyclerView.adapter = mContentAdapter
        // A zero change duration makes the notifyItemChanged call in showFollowStatus rebind the
        // row without a cross-fade.
        mRecyclerView.itemAnimator?.changeDuration = 0
        refreshLayout.setOnRefreshListener {
            // Without an id and type no fetch starts, so showContentList never runs to clear the
            // spinner; it is stopped here instead.
            if (!mQuestionId.isNullOrEmpty() && mCardType != null) {
                presenter.fetchDataFromNetwork(mQuestionId!!, mCardType!!)
            } else {
                refreshLayout.isRefreshing = false
            }
        }

        // This fragment is passed as the ActionListener, so actions from the top bar arrive in
        // onAction.
        QuestionTopView(requireContext(), mTopFrameLayout, this@QaQuestionFragment)
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_qa_question, container, false)
        // initViews must run before initData, because the presenter may call back into the adapter
        // and views as soon as a fetch starts.
        initViews(view)
        initData()
        return view
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun useInject(): Boolean = true

    override fun setPresenter(presenter: QaQuestionBasePresenter) {
    }

    override fun onAction(model: CardViewModel?, action: DetailAction) {
        logTagged("onAction $action")
        // MoreAction shares the card title and share URL through the share_text string. It does
        // nothing when the presenter has no card item, and it returns early so the host activity
        // never sees this action.
        if (action is MoreAction) {
            presenter.cardItem?.let {
                CardViewModel.create(it, "")

                ShareUtils.shareText(
                    requireContext(),
                    requireActivity().getString(
                        R.string.share_text,
                        it.title,
                        it.shareUrl
                    )
                )
            }
            return
        }

        // Other actions are forwarded to the host when it is a PostDetailsActivity or a
        // BasePostActivity; for any other host they are dropped.
        val activity = activity
        if(activity is PostDetailsActivity){
            activity.onAction(model, action)
        }
        if (activity is BasePostActivity) {
            activity.onAction(model, action)
        }
    }

    /**
     * Finds the answer row with this id, sets its liked flag and adjusts its count. The count is
     * never pushed below zero: 3 with liked true becomes 4, while 0 with liked false stays 0. Only
     * the last matching row is refreshed.
     */
    override fun showFollowStatus(answerId: String, liked: Boolean) {
        var position = -1
        mContentAdapter.items.forEach {
            if (it is QandAAnswerViewHost) {
                val data = it.data
                if (data.answerId == answerId) {
                    data.liked = liked
                    var likedCount = data.likedCount
                    if (liked) {
                        data.likedCount = ++likedCount
                    } else {
                        if (likedCount > 0) {
                            data.likedCount = --likedCount
                        }
                    }
                    position = mContentAdapter.items.indexOf(it)
                }
            }
        }
        if (position >= 0) {
            mContentAdapter.notifyItemChanged(position)
        }
    }

    override fun setAnonymousStatus(answered: Boolean, answerId: String) {
        if (answered) {
            mTvAddAnswer.text = ResourceUtils.getString(R.string.check_my_answer)
            mFlAddAnswer.setOnClickListener {
                ActivityNavigator.openPostDetail(
                    requireActivity(), null,
                    answerId, -1,
                    from = SC.LOCATION.R_POST_DETAIL.value
                )
            }
        } else {
            mTvAddAnswer.text = ResourceUtils.getString(R.string.add_my_answer)
            mFlAddAnswer.setOnClickListener {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_Q_A_ADD_MY_ANSWER_PUBLISH_Q)
                presenter.addAnswer(this)
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            _loadingDialog.show()
        } else {
            _loadingDialog.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followEvent(event: Friends.RelationChanged) {
        // Each answer by the user in the event gets followStatus 1 or 0. The whole list is rebound
        // because several rows may share that author.
        if (mContentAdapter.items.isNotEmpty()) {
            mContentAdapter.items.forEach {
                if (it is QandAAnswerViewHost) {
                    val data = it.data
                    if (data.author.authorId == event.userId) {
                        data.followStatus = if (event.relationshipEntity.followed) 1 else 0
                    }
                }
            }
        }
        mContentAdapter.notifyDataSetChanged()
    }

    override fun showRelatedList(viewHostList: List<BaseViewHost<*>>) {
        // Replaces all rows and wires the request button to open the invite-user screen through
        // the presenter.
        mDataLoaded = false
        mContentAdapter.updateItems(viewHostList)
        mFlRequest.setOnClickListener {
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_Q_PART_CLICK_REQUEST_BUTTON)
            presenter.openInviteUser(requireActivity())
        }
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_Q_PART_LOAD_QUESTION_PAGE)
    }

    @Subscribe
    fun onAnswerDeleteEvent(event: Forum.DeleteAnswerEvent) {
        // Reloads from the network with the stored id and type only when the deleted answer
        // belongs to this question.
        if (mQuestionId == event.questionId) {
            presenter.fetchDataFromNetwork(mQuestionId!!, mCardType!!)
        }
    }

    @Subscribe
    fun onQuestionChangeEvent(event: Forum.PostCreatedEvent) {
        // Reloads from the event's card data, without a network call, when its cardId equals this
        // question id.
        if (event.cardItemData.cardId == mQuestionId) {
            presenter.fetchDataFromEntity(event.cardItemData)
        }
    }

    @Subscribe
    fun refreshInvitState(userInvitedEvent: UserInvitedEvent) {
        // Marks every invite row whose user_id matches the event with the new invited state. A
        // null user_id never matches.
        if (mContentAdapter.items.isNullOrEmpty()) {
            return
        }
        mContentAdapter.items.forEach {
            when (it) {
                is RequestUserItem -> {
                    val bean = it.data
                    if (bean.user_id != null && bean.user_id == userInvitedEvent.user_id) {
                        bean.invited = userInvitedEvent.isInvited
                    }
                }
            }
        }
        // The full rebind is posted to the RecyclerView's message queue rather than run inside the
        // event callback.
        mRecyclerView.post { mContentAdapter.notifyDataSetChanged() }
    }

    override fun showContentList(
        viewHostList: List<BaseViewHost<*>>,
        position: Int,
        shouldAddAnswer: Boolean
    ) {
        // Adapter updates are pushed onto the UI thread, and nothing happens once the fragment has
        // no activity.
        activity?.runOnUiThread {
            try {
                mContentAdapter.updateItems(viewHostList)
                mDataLoaded = true

                // Scrolling happens only when the position is inside the list and shouldAddAnswer
                // is set. It targets the row after that position when one exists: with 5 rows and
                // position 2 it scrolls to 3, and with 3 rows and position 2 it scrolls to 2.
                if (viewHostList.size > position) {
                    mScrollPosition = position
                    if (shouldAddAnswer) {
                        if (viewHostList.size - position > 1) {
                            mRecyclerView.scrollToPosition(mScrollPosition + 1)
                        } else {
                            mRecyclerView.scrollToPosition(mScrollPosition)
                        }
                    }
                }

                // The refresh spinner is cleared only on this success path; a throw inside the
                // block skips this line.
                refreshLayout.isRefreshing = false
            } catch (e: Throwable) {
                e.stackTrace
            }
        }
    }

    override fun onQuestionDeleted() {
        activity?.finish()
    }

    @Subscribe
    fun onAnsweredEvent(event: Forum.AnswerPostChanged) {
        // Every answer change, whatever its content, triggers a full network reload with the
        // stored id and type.
        presenter.fetchDataFromNetwork(mQuestionId!!, mCardType!!)
    }

    @Subscribe
    fun onLoginEvent(event: Account.LoginSuccess) {
        // A login triggers a full network reload, whatever the event carries.
        presenter.fetchDataFromNetwork(mQuestionId!!, mCardType!!)
    }

    @Subscribe
    fun onLogoutEvent(event: Account.LogOut) {
        // A logout also reloads, so the page shows content fetched for the current account state.
        presenter.fetchDataFromNetwork(mQuestionId!!, mCardType!!)
    }
}
