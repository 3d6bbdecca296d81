package co.rendavo.android.module.forum.ui.qa.question

import android.app.Activity
import androidx.fragment.app.Fragment
import app.account.AccountManager
import app.extensions.getStringById
import app.forum.qa.EmptyAnswerEntity
import app.forum.qa.EmptyAnswerItem
import app.forum.qa.NoMoreItem
import app.forum.qa.RequestUserItem
import co.lanrozo.module.profile.repo.ProfileEditRepo
import co.lanrozo.module.upload.logDebug
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.UserInvitedEvent
import co.rendavo.android.module.forum.data.AnswerModel
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.repo.AnswerRepo
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.QaRepo
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.QaContentViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.QandAAnswerViewHost
import co.rendavo.android.module.forum.ui.details.PostDetailShareModel
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.like.AddFriendHelper
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.network.model.response.CardItemData
import com.blankj.utilcode.util.ActivityUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.trello.rxlifecycle2.LifecycleProvider
import forum.item.QaContent
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * The question page: loads the question (from the card it was opened with, or from the server),
 * then its answers. With answers the page lists the question and the answers; without, it lists
 * the question, the "no answers yet" row and people the reader may ask to answer.
 */
class QaQuestionPresenterImp(
    view: QaQuestionView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val commentRepo: CommentRepo,
    private val answerRepo: AnswerRepo,
    private val accountManager: AccountManager,
    private val friendsRepo: FriendsRepo,
    private val addFriendHelper: AddFriendHelper,
    private val likeManager: LikeManager,
    private val qaRepo: QaRepo,
    private val profileEditRepo: ProfileEditRepo
) : QaQuestionBasePresenter(view, lifecycleProvider) {

    /** The question shown; null until it is loaded. */
    var cardItem: CardItemData? = null

    val postDetailShareModel: PostDetailShareModel by lazy(LazyThreadSafetyMode.NONE, PostDetailShareModelInitializer)

    /** Share and preview actions of the question's images. */
    val viewHostActionListener = ShareListener(this)

    private val contentActionListener = ContentActionListener(this)

    private val answerCallback = object : QandAAnswerViewHost.ViewHostCallback {
        override fun onItemClick(answerModel: AnswerModel?) {
            val answer = answerModel ?: return
            ActivityNavigator.openPostDetails(ActivityUtils.getTopActivity(), null, answer.answerId, answer.cardType,
                recommendId = "", from = SC.LOCATION.R_POST_DETAIL.value)
        }

        override fun onLikeClick(answerModel: AnswerModel?, target: Boolean) {
        }

        override fun onFollowClick(answerModel: AnswerModel?) {
        }

        override fun onCommentClick(answerModel: AnswerModel?) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getView(): T = view as T

    fun fetchDataFromNetwork(questionId: String, cardType: Int) {
        qaRepo.getQuestionDetail(questionId, cardType)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fetchDataFromEntity(it) }, {
                it.printStackTrace()
                view.showContentList(emptyList(), 0, false)
            })
    }

    fun fetchDataFromEntity(cardItemData: CardItemData) {
        cardItem = cardItemData
        val questionId = cardItemData.contentId
        val question = QaContentViewHost(buildQaContent(cardItemData), answerRepo, contentActionListener)
        // The bottom button: "check my answer" for one who answered, otherwise "add my answer".
        view.setAnonymousStatus(cardItemData.metadata?.answered == true, cardItemData.relatedContentId ?: questionId)
        answerRepo.getAnswerList(questionId, 0, PAGE_SIZE)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val answers = response.answerModel
                if (answers.isNullOrEmpty()) {
                    showRequestList(question, questionId)
                } else {
                    val hosts = ArrayList<BaseViewHost<*>>()
                    hosts.add(question)
                    answers.forEach { hosts.add(QandAAnswerViewHost(AnswerModel.createAnswerModel(it), answerCallback)) }
                    view.showContentList(hosts, 0, false)
                }
            }, {
                it.printStackTrace()
                view.showContentList(listOf(question), 0, false)
            })
    }

    /** The question, the "no answers yet" row and the people who may be asked to answer. */
    private fun showRequestList(question: BaseViewHost<*>, questionId: String) {
        qaRepo.fetchInviteUsers(questionId)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrapper ->
                val hosts = ArrayList<BaseViewHost<*>>()
                hosts.add(question)
                hosts.add(EmptyAnswerItem(EmptyAnswerEntity()))
                wrapper.user_list?.forEach {
                    hosts.add(RequestUserItem(it, FetchRequestUserSuccess(this), FetchRequestUserShare(this)))
                }
                hosts.add(NoMoreItem())
                view.showRelatedList(hosts)
            }, {
                it.printStackTrace()
                view.showRelatedList(listOf(question, EmptyAnswerItem(EmptyAnswerEntity())))
            })
    }

    private fun buildQaContent(card: CardItemData): QaContent = QaContent().apply {
        title = card.title
        subtitle = card.desc
        tags = card.images
        this.card = card
        userInfo = SimpleUserInfoModel(card)
        answerCount = card.answerCount
        likeCount = card.likeCount
    }

    /** Opens the answer editor for this question. */
    fun addAnswer(fragment: Fragment) {
        val card = cardItem ?: return
        ActivityNavigator.openAnswerEditorFromFragment(fragment, REQUEST_ADD_ANSWER, card, card.contentId, null)
    }

    /** Opens the list of people the reader may ask to answer. */
    fun openInviteUser(activity: Activity) {
        val card = cardItem
        ActivityNavigator.instance.openInviteUser(activity, card?.cardId ?: "", card?.audit_status == 1, card?.shareUrl ?: "")
    }

    /** Asks one user to answer this question. */
    fun inviteUser(userId: Int) {
        val postId = cardItem?.cardId ?: return
        qaRepo.inviteUsers(listOf(userId), postId)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Any>() {
                override fun onNext(t: Any) {
                    EventBus.getDefault().post(UserInvitedEvent(userId, true))
                    logDebug(getStringById(R.string.successfully_requested))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    logDebug(getStringById(R.string.request_failed))
                }
            })
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val REQUEST_ADD_ANSWER = 104
        private const val REQUEST_EDIT_ANSWER = 103

        /** Opens the answer editor on the reader's own answer ([html]) to this question. */
        fun handleCardClick(presenter: QaQuestionPresenterImp, data: CardItemData, fragment: Fragment, html: String) {
            ActivityNavigator.openAnswerEditorFromFragment(fragment, REQUEST_EDIT_ANSWER, data, data.contentId, html)
        }
    }
}
