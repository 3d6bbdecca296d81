/*
 * Hosts a post detail screen that shows a web fragment for the current card and answers the
 * requests that fragment makes through the PostDetailApi methods. renderContent reads the liked
 * and stored flags from cardItem's metadata, adds or reshows the web fragment, and 200 ms later
 * may open the comment list. Like, favorite, comment, follow and close requests are dispatched on
 * the callback's type, and token and white-list lookups are answered from the injected
 * TokenManager and RemoteConfig. Several branches use cardItem!!, so they need cardItem to be set
 * before the web page calls back.
 */
package co.lanrozo.module.posts

import app.account.TokenManager
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.analytics.GA
import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment
import co.rendavo.android.module.forum.ui.details.web.AccountCallback
import co.rendavo.android.module.forum.ui.details.web.CardActionCallback
import co.rendavo.android.module.forum.ui.details.web.CloseCallback
import co.rendavo.android.module.forum.ui.details.web.CommentInputCallback
import co.rendavo.android.module.forum.ui.details.web.WebCommentsAction
import co.rendavo.android.module.forum.ui.details.web.FavoriteCallback
import co.rendavo.android.module.forum.ui.details.web.FollowCallback
import co.rendavo.android.module.forum.ui.details.web.GetTokenCallback
import co.rendavo.android.module.forum.ui.details.web.GetWhiteListCallback
import co.rendavo.android.module.forum.ui.details.web.LikeCallback
import co.rendavo.android.module.forum.ui.details.web.PostDetailApi
import co.rendavo.android.module.forum.ui.details.web.PostRequestCallback
import co.rendavo.android.module.forum.ui.details.web.ResultCallback
import co.rendavo.android.module.forum.ui.details.web.ShowCommentsCallback
import co.rendavo.android.module.web.params.CardParam
import co.rendavo.android.module.web.params.FollowParam
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.comment.CommentInputDialogFragment
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.extensions.showDialog
import javax.inject.Inject
import logging.Logger

class CommonPostActivity : BasePostActivity(), PostDetailApi {

    companion object {
        /**
         * Target of the delayed runnable posted in renderContent; it only forwards to
         * showCommentIfNeeded.
         */
        private fun delayShowComment(activity: CommonPostActivity) {
            activity.showCommentIfNeeded()
        }
    }

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Built from vmFactory on first access, so no view model exists until a toggle or login check
     * needs one.
     */
    private val viewModel: PostActionViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(PostActionViewModel::class.java)
    }

    // 注意，当cardItem不为null时才能用到这些字段
    private var liked = false
    /**
     * Both flags are seeded in renderContent and then replaced by the values the view model's
     * toggle callbacks report, so each toggle sends the last reported state.
     */
    private var stored = false

    /**
     * Opens the comment list only when topCommentModel exists and its showCommentOrReplyDialog
     * returns true, and only inside checkIfLogin's block; a null cardItem sends an empty card id.
     */
    private fun showCommentIfNeeded() {
        val dataModel = topCommentModel
        if (dataModel != null && dataModel.showCommentOrReplyDialog()) {
            viewModel.checkIfLogin(activity = this) {
                CommentsListDialogFragmentV3.show(
                        supportFragmentManager, -1, cardID = cardItem?.cardId
                        ?: "", topCommentModel = topCommentModel
                )

            }
        }
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_post
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun refreshPost() {
    }

    override fun registerObserver() {
    }

    /**
     * Returns the TokenManager object itself for a token request, the remote white list for a
     * white-list request, and 0 for any other callback type.
     */
    override fun fetchPostStatus(context: Any?, item: ResultCallback): Any? {
        return when (item) {
            is GetTokenCallback -> {
                tokenManager
            }
            is GetWhiteListCallback -> {
                (remoteConfig.getWebContainerWhiteList() as? MutableList<String>)
                        ?: ArrayList<String>()
            }
            else -> {
                0
            }
        }
    }

    override fun renderContent() {
        // Throws if cardItem is null, so this must run only after the card data is loaded.
        val data = cardItem!!
        liked = data.metadata?.liked ?: false
        stored = data.metadata?.isStored ?: false
        showPostDetailFragment(data)
        // Handler() binds to the calling thread's looper, so the comment check runs 200 ms later
        // on that thread, after the fragment transaction above has been scheduled.
        Handler().postDelayed({ delayShowComment(this@CommonPostActivity) }, 200)
    }

    override fun reportPost(context: Any?, item: PostRequestCallback) {
        when {
            item is LikeCallback -> {
                val data = cardItem!!
                // The current flag goes in, and whatever value the callback reports becomes the
                // new liked state.
                viewModel.toggleLike(this, data, liked) { this.liked = it }
            }
            item is FavoriteCallback -> {
                val data = cardItem!!
                viewModel.toggleFavStatus(this, data, stored) {
                    this.stored = it
                }
            }
            item is WebCommentsAction -> {
                // Unlike the comment-input branch below, this opens the list without a login
                // check.
                CommentsListDialogFragmentV3.newInstance(cardItem!!.cardType,
                        cardItem!!.cardId).showDialog(supportFragmentManager, "CommentsListDialogFragment")
            }
            item is CommentInputCallback -> {
                val data = cardItem
                if (data != null) {
                    viewModel.checkIfLogin(this) {
                        CommentInputDialogFragment.show(
                                supportFragmentManager,
                                data.cardType, data.cardId,
                                fromQAndA = false
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun performCardAction(context: Any?, action: CardActionCallback) {
        when {
            // A follow happens only when the context is a FollowParam; any other action or context
            // is ignored.
            action is FollowCallback && context is FollowParam -> {
                onFollowClick(cardItem!!)
            }
        }
    }

    override fun fetchUserStatus(context: Any?, item: ResultCallback) {
        when {
            item is AccountCallback -> {
                ClickUtils.trackClick(this, accountRepo.getAccount(), GA.Label.PostDetailsPage)
            }
            item is ShowCommentsCallback -> {
                // A hard cast: a context that is not a CardParam throws ClassCastException, and a
                // null cardId skips the whole block.
                val data = context as CardParam
                data.cardId?.let {
                    val commentFragment =
                            CommentsListDialogFragmentV3.newInstance(0, it, false)
                    val fragmentBy = supportFragmentManager
                            .findFragmentByTag("CommentsListDialogFragment")
                    Logger.log("show comment list fragment")
                    // Adding only when no fragment holds the tag keeps repeated requests from
                    // stacking comment lists; the new instance built above is simply dropped
                    // otherwise.
                    if (fragmentBy == null) {
                        Logger.log("Fragment is null add new Fragment")
                        supportFragmentManager?.beginTransaction()
                                ?.add(commentFragment, "CommentsListDialogFragment")
                                ?.commitAllowingStateLoss()
                    }
                }
            }
            item is CloseCallback -> {
                finish()
            }
        }
    }

    private fun showPostDetailFragment(data: CardItemData) {
        val fragment = PostDetailWebFragment.newInstance(data)
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // The first call adds the fragment under the tag; later calls reshow the existing one and
        // leave the freshly created instance unused.
        if (manager.findFragmentByTag("PostDetailWebFragment") == null) {
            transaction.add(
                    R.id.fragment_container, fragment,
                    "PostDetailWebFragment"
            )
        } else {
            transaction.show(
                    manager.findFragmentByTag("PostDetailWebFragment")!!
            )
        }
        // commitAllowingStateLoss still commits after the activity's state is saved, at the cost
        // that this change can be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun getLocation(): SC.LOCATION {
        return SC.LOCATION.R_POST_DETAIL
    }

    override fun getPath(): String {
        return "CommonPostActivity"
    }
}
