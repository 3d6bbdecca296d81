/*
 * Hosts one answer from a question thread on a pager page. onCreateView reads the serialized
 * CardItemData argument and either builds a prompt view for a placeholder card or hands the data
 * to a PostDetailWebView. That web view gets this fragment as its PostDetailApi, so the page can
 * call back for token access, comment dialogs, follow clicks and refresh requests. Once its view
 * exists, the fragment registers on the default EventBus and forwards login, web broadcast,
 * comment, like and relation events to the web view, skipping placeholder cards. A delayed
 * runnable opens the comments dialog when the optional TopCommentModel argument asks for it.
 */
package co.lanrozo.module.posts

import app.account.AccountManager
import app.account.TokenManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.TextView
import co.rendavo.android.analytics.GA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.event.Account.LoginSuccess
import co.rendavo.android.event.Forum.CommentPostedWithCardId
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.event.Web.EventBroadcast
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.ui.details.web.PostDetailWebView
import co.rendavo.android.module.forum.ui.details.web.ResultCallback
import co.rendavo.android.module.forum.ui.details.web.TokenManagerCallback
import co.rendavo.android.module.forum.ui.details.web.ShowCommentsCallback
import co.rendavo.android.module.forum.ui.details.web.PostRequestCallback
import co.rendavo.android.module.forum.ui.details.web.PostDetailApi
import co.rendavo.android.module.forum.ui.details.web.CardActionCallback
import co.rendavo.android.module.forum.ui.details.web.FollowCallback
import co.rendavo.android.module.forum.ui.details.web.WebRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.module.web.params.CardParam
import co.rendavo.android.module.web.params.FollowParam
import co.rendavo.android.module.web.weiget.UMMAWebView
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import favorite.FavoriteRepo
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnswerDetailFragment : BaseFragment(), PostDetailApi, UMMAWebView.FullscreenListener {
    /**
     * Lazy, so the bundle is read on first use by the delayed comments runnable; null when no top
     * comment was passed or the stored value is not a TopCommentModel.
     */
    private val topCommentModel: TopCommentModel? by lazy {   arguments?.getSerializable(TOP_COMMENT_DATA_KEY) as? TopCommentModel }
    companion object {
        private const val ANSWER_DATA_KEY = "intent_key_answer_data"
        private const val TOP_COMMENT_DATA_KEY = "intent_key_top_comment_data"

        /**
         * Both arguments travel as Serializable bundle entries so they survive fragment
         * recreation; a null topComment means the delayed comments dialog never opens.
         */
        fun newInstance(answerData: CardItemData, topComment: TopCommentModel?) = AnswerDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ANSWER_DATA_KEY, answerData)
                putSerializable(TOP_COMMENT_DATA_KEY, topComment)
            }
        }
    }

    /**
     * Signed-in users who have not answered go to the editor for a new answer. Those who have
     * answered are sent to their own answer via metadata.myAnswerId, and this activity finishes so
     * back does not return here. Anyone not signed in goes to login, with hasAccount passed along
     * to that flow.
     */
    private fun handleAnswerAction(answered: Boolean, answerId: String) {
        when {
            accountRepo.hasSignAccount() -> {
                if (!answered) {
                    // 104 is the request code for a new answer; refreshPost uses 103 when the
                    // author edits an existing answer.
                    ActivityNavigator.openAnswerEditor(requireActivity(), 104, null, answerId, "")
                } else {
                    ActivityNavigator.openQaAnswer(requireActivity(),answerData.metadata?.myAnswerId, "")
                    activity?.finish()
                }
            }
            else -> ClickUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.PostDetails)
        }
    }

    private fun showCommentsDialog(){
        // The `== true` comparison folds a null model into false, so nothing opens without a top
        // comment.
        if (topCommentModel?.showCommentOrReplyDialog() == true) {
            CommentsListDialogFragmentV3.show(requireFragmentManager(), 0, answerData.cardId, topCommentModel = topCommentModel)
        }
    }

    lateinit var answerData: CardItemData
    /**
     * Mirrors metadata.answered, defaulting to false when the metadata or the flag is missing; it
     * picks both the prompt text and the answer action.
     */
    private var answered = false

    private var postWebView: PostDetailWebView? = null

    @Inject
    lateinit var webRepo: WebRepo

    @Inject
    lateinit var likeRepo: LikeManager

    @Inject
    lateinit var accountRepo: AccountManager

    @Inject
    lateinit var friendRepo: FriendsRepo

    @Inject
    lateinit var favRepo: FavoriteRepo

    @Inject
    lateinit var tokenManager: TokenManager

    private val commentsHandler = Handler()
    private val showCommentsRunnable = Runnable { if (isAdded) showCommentsDialog() }

    override fun registerObserver() {
    }

    /**
     * No layout id is given because the view is built in the overridden onCreateView, which does
     * not call super.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = 0

    override fun initData(savedInstanceState: Bundle?) {
        // The 200 ms delay defers opening the comments dialog until after the first layout pass; a
        // Handler binds to the calling thread's looper; the callback is skipped when the fragment
        // is no longer added and is removed in onDestroy.
        commentsHandler.postDelayed(showCommentsRunnable, 200)
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
    }

    override fun getPath() = AnswerDetailFragment::class.java.simpleName

    /**
     * Only a TokenManagerCallback receives the injected TokenManager; every other callback gets 0.
     */
    override fun fetchPostStatus(param: Any?, action: ResultCallback): Any? = if (action is TokenManagerCallback) {
        tokenManager
    } else {
        0
    }

    override fun fetchUserStatus(param: Any?, action: ResultCallback) {
        // The dialog opens only for a ShowCommentsCallback carrying a CardParam; the `!!` throws
        // if that param has no card id.
        if (action is ShowCommentsCallback && param is CardParam) {
            CommentsListDialogFragmentV3.show(requireFragmentManager(), 0, param.cardId!!)

        }
    }

    override fun performCardAction(param: Any?, action: CardActionCallback) {
        // Placeholder cards ignore card actions. Follow clicks are passed to the host activity,
        // which must be a BasePostActivity or the cast throws.
        if (answerData.id == "empty") {
            return
        }
        if (action is FollowCallback && param is FollowParam) {
            (requireActivity() as BasePostActivity).onFollowClick(answerData)
        }
    }

    override fun reportPost(any: Any?, action: PostRequestCallback) {
        // NOP
    }

    /**
     * The author edits their answer with request code 103, prefilled with the current desc;
     * everyone else goes through the same path as the placeholder prompt.
     */
    override fun refreshPost() {
        if (isAuthorSelf()) {
            ActivityNavigator.openAnswerEditor(requireActivity(), 103, null, answerData.relatedContentId, answerData.desc)
        } else {
            handleAnswerAction(answered, answerData.relatedContentId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // answerData is only assigned here, so any path that reads it before onCreateView (the web
        // callbacks, refreshPost) would throw an uninitialized lateinit error.
        answerData = requireArguments().getSerializable(ANSWER_DATA_KEY) as CardItemData
        answered = answerData.metadata?.answered ?: false

        return (inflater.inflate(R.layout.fragment_postdetail_viewpager_base, container, false) as ViewGroup).apply {
            // "empty" marks a placeholder card that shows the answer prompt instead of a web view
            if (answerData.id == "empty") {
                val emptyView = inflater.inflate(R.layout.item_empty_post_next_answer, container, false)
                val tvDes = emptyView.findViewById<TextView>(R.id.comment_add_my_answer)
                val tvAnswer = emptyView.findViewById<TextView>(R.id.comment_des_answer)
                // Unanswered cards show the add-answer texts. Answered cards with a known author
                // id show the check-my-answer texts on both branches. Answered cards without an
                // author id keep the layout's default texts.
                when {
                    answered.not() -> {
                        tvDes.text =ResourceUtils.getString(R.string.answer_this_question)
                        tvAnswer.text = ResourceUtils.getString(R.string.answer_add_description)
                    }
                    answerData.author.authorId != null -> {
                        if (AccountManager.getCurrentUserId() == answerData.author.authorId) {
                            tvDes.text = ResourceUtils.getString(R.string.check_my_answer)
                            tvAnswer.text = ResourceUtils.getString(R.string.answer_check_description)
                        } else {
                            tvDes.text = ResourceUtils.getString(R.string.check_my_answer)
                            tvAnswer.text = ResourceUtils.getString(R.string.answer_check_description)
                        }
                    }
                }
                // Clicks are ignored when relatedContentId is null.
                tvDes.setOnClickListener {
                    answerData.relatedContentId?.let { answerId ->
                        handleAnswerAction(answered, answerId)
                    }
                }
                addView(emptyView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                // The web view receives the inflated container (the apply receiver) and this
                // fragment in two callback roles, alongside the injected repositories.
                postWebView = PostDetailWebView(requireActivity(), answerData, this, webRepo, likeRepo, friendRepo, favRepo, this@AnswerDetailFragment, this@AnswerDetailFragment, accountRepo)
            }
            // Registration runs on each onCreateView and is paired with unregister in
            // onDestroyView. EventBus throws when the same subscriber registers twice, so the pair
            // must stay balanced.
            EventBus.getDefault().register(this@AnswerDetailFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this@AnswerDetailFragment)
    }

    override fun onDestroy() {
        // Removing the pending runnable keeps a delayed dialog from firing after the fragment is
        // destroyed within the 200 ms window.
        commentsHandler.removeCallbacks(showCommentsRunnable)
        super.onDestroy()
    }

    /**
     * Decides in refreshPost whether the current user edits the answer or follows the answer
     * action.
     */
    private fun isAuthorSelf(): Boolean = AccountManager.getCurrentUserId().equals(answerData.author?.authorId)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(status: LoginSuccess) {
        // Lets the page refresh its signed-in state; postWebView is null for placeholder cards, so
        // the call is skipped there.
        postWebView?.notifyLoginStatusChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebEventBroadcast(event: EventBroadcast) {
        if (answerData.id == "empty") return
        postWebView?.onEventBroadcast(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPosted(commentPosted: CommentPostedWithCardId) {
        if (answerData.id == "empty") {
            return
        }
        // Each registered fragment receives every posted event, so only comments whose postId
        // equals this card's cardId are forwarded.
        if (commentPosted.postId == answerData.cardId) {
            postWebView?.onCommentPosted(commentPosted)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeStatusRefresh(status: LikeStatusRefresh) {
        if (answerData.id == "empty") {
            return
        }
        // Forwarded only when the event carries a uniqueCardId; matching it to this card is left
        // to the web view.
        status.uniqueCardId?.let {
            postWebView?.onLikeStatusRefresh(status)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relationChangeed(relationChanged: RelationChanged) {
        if (answerData.id == "empty") {
            return
        }
        // Relation changes are forwarded unfiltered, and the web view decides whether they concern
        // this answer's author.
        postWebView?.onRelationChanged(relationChanged)
    }

    /**
     * Fullscreen requests from the web view are accepted here with no action, and hiding likewise
     * does nothing.
     */
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {

    }

    override fun onHideCustomView() {

    }


}
