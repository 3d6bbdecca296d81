/*
 * Builds the bottom action bar of a post detail screen, showing like and comment counts with like,
 * favourite, share, comment and edit-comment buttons. On construction it inflates the layout into
 * the host view, fills the counts from the card data and asynchronously loads the favourite state.
 * Button taps send the card and an action object to the contract, and this view never changes
 * state itself. Later state arrives through the refresh and increment methods, which the host must
 * call on the main thread because the lazy views are unsynchronized.
 */
package co.rendavo.android.module.forum.ui.details.web

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Account.FavStatusRefresh
import co.rendavo.android.event.Account.LikeStatusRefresh
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.ShareButton
import com.sylalor.android.R
import kotlin.LazyThreadSafetyMode
import storage.AppSession
import logging.Logger
import q.rorbin.badgeview.QBadgeView
import favorite.FavoriteRepo as FavRepository
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Post Detail Bottom View - 帖子详情底部组件
 * 包含点赞、收藏、分享、评论功能
 */
class PostDetailBottomView(
    private val context: Activity,
    private val targetView: ViewGroup,
    private var cardItemData: CardItemData,
    private var favRepo: FavRepository,
    private var provider: LifecycleProvider<ScreenEvent>,
    private val postWebViewContract: PostWebViewContract
) {
    
    /**
     * With attachToRoot true, inflate returns targetView itself, so every lookup below searches
     * the host's whole subtree, not just this layout.
     */
    private val rootView: View = android.view.LayoutInflater.from(context).inflate(R.layout.view_bottom_comment, targetView, true)
    
    /**
     * NONE mode skips locking, so these views must only be touched from the main thread.
     */
    private val editCommentView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<View>(R.id.edit_comment) }
    private val likeButton by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ImageView>(R.id.action_like) }
    private val favButton by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<View>(R.id.action_fav) }
    private val shareButton by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ShareButton>(R.id.action_share) }
    private val commentButton by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ImageView>(R.id.action_comment) }
    private val likeCountView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.action_like_count) }
    private val commentCountView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.action_comment_count) }

    /**
     * Unlike the views above, this lazy uses the default synchronized mode, and it is built on
     * first use by updateLikes.
     */
    private val likeBadge by lazy {
        QBadgeView(likeButton.context)
            .bindTarget(likeButton)
            .setBadgeTextColor(ContextCompat.getColor(likeButton.context, R.color.grey_dark_text_primary_color))
            .setBadgeTextSize(9F, true)
            .setBadgePadding(2f, true)
            .setBadgeBackground(ContextCompat.getDrawable(likeButton.context, R.drawable.shape_round_white))
            .setShowShadow(false)
            .setGravityOffset(6F, 5F, true)
            .setBadgeGravity(49)
    }

    /**
     * Initializers run in declaration order, so this block must stay below rootView, or initViews
     * would search a null root.
     */
    init{
        // 初始化UI
        initViews()
    }

    /**
     * Liked switches the badge text to the red like colour, otherwise grey. A count whose
     * formatted text is empty hides the label instead of showing blank space.
     */
    private fun updateLikes(likeCount:Int,isLiked: Boolean){
        if(isLiked) {
            likeBadge.setBadgeTextColor(
                ContextCompat.getColor(context, R.color.red_like_color)
            )
        }else{
            likeBadge.setBadgeTextColor(
                ContextCompat.getColor(context, R.color.grey_dark_text_primary_color)
            )
        }
        likeCountView.text = StringUtils.formatCount(likeCount.toString(), "")
        if(likeCountView.text.isNullOrEmpty()) {
            likeCountView.visibility = View.GONE
        } else {
            likeCountView.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews(){
        // The favourite request runs on the io scheduler and delivers on the main thread. It is
        // bound to the provider's lifecycle, so a result arriving after teardown is dropped. A
        // null result or an error leaves the button unselected, and the error is only logged.
        cardItemData?.let { item ->
            Logger.debug("webview initViews it.metadata?.liked == true ${item.metadata?.liked}")
            likeButton.isSelected = item.metadata?.liked == true
            likeCountView.text = StringUtils.formatCount(item.likeCount.toString(), "")
            if(likeCountView.text.isNullOrEmpty()) {
                likeCountView.visibility = View.GONE
            } else {
                likeCountView.visibility = View.VISIBLE
            }
            commentCountView.text = StringUtils.formatCount(item.commentsCount.toString(), "")
            if(commentCountView.text.isNullOrEmpty()) {
                commentCountView.visibility = View.GONE
            } else {
                commentCountView.visibility = View.VISIBLE
            }
            favRepo.getFavouriteStatus(
                item.cardId
            ).compose(provider.bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ isFaved -> favButton.isSelected = isFaved == true },
                    { e -> Logger.debug("webview getFavouriteStatus error ${e.message}") })

            updateLikes(item.likeCount, item.metadata?.liked == true)
        }

        // 设置指令按钮点击事件
        editCommentView.setOnClickListener { handleEditCommentClick(it) }
        // Each handler only forwards cardItemData and a fresh action to the contract. Selection
        // states change later, through onLikeStatusRefresh or onFavStatusRefresh.
        likeButton.setOnClickListener{handleLikeClick(it)}
        favButton.setOnClickListener{handleFavClick(it)}
        shareButton.setOnClickListener{handleShareClick(it)}
        commentButton.setOnClickListener{handleCommentClick(it)}
    }

    /**
     * 显示分享引导
     */
    fun showShareGuide() {
        // A missing value counts as not shown. The flag is written before the guide starts, so the
        // guide runs at most once while the stored flag persists.
        val isShareShow = AppSession.getInstance(context)
            .get("sp_key_is_share_guide_show_detail", Boolean::class.java)
        if(isShareShow != true) {
            AppSession.getInstance(context)
                .put("sp_key_is_share_guide_show_detail",true)
            shareButton.startGuide()
            shareButton.showGuide(context)
        }
    }

    fun onFavStatusRefresh(event: FavStatusRefresh) {
        Logger.debug("webview updateFavStatus event.faved= ${event.isFaved}")
        // This replaces whatever getFavouriteStatus set, so the latest event or fetch result wins.
        favButton.isSelected = event.isFaved
    }

    fun onLikeStatusRefresh(event: LikeStatusRefresh) {
        Logger.debug("webview updateLikeStatus event.isLiked= ${event.isLiked}")
        likeButton.isSelected = event.isLiked
        // The displayed count comes from the event, while cardItemData.likeCount keeps its
        // original value.
        updateLikes(event.likeCount, event.isLiked)
    }

    /**
     * 增加评论数
     */
    fun incrementCommentCount(){
        // This mutates the shared card object, so a count of 4 becomes 5, and later actions
        // forwarded to the contract carry 5.
        cardItemData.commentsCount = cardItemData.commentsCount + 1
        commentCountView.text = StringUtils.formatCount(cardItemData.commentsCount.toString(), "")
        if(commentCountView.text.isNullOrEmpty()) {
            commentCountView.visibility = View.GONE
        } else {
            commentCountView.visibility = View.VISIBLE
        }
    }

    /**
     * 处理评论点击
     */
    private fun handleCommentClick(view:View?) {
        postWebViewContract.onAction(cardItemData, CommentAction())
    }

    /**
     * 处理编辑评论点击
     */
    private fun handleEditCommentClick(view:View?) {
        postWebViewContract.onAction(cardItemData, EditCommentAction())
    }

    /**
     * 处理点赞点击
     */
    private fun handleLikeClick(view:View?) {
        postWebViewContract.onAction(cardItemData, LikeAction())
    }

    /**
     * 处理收藏点击
     */
    private fun handleFavClick(view:View?) {
        postWebViewContract.onAction(cardItemData, FavAction())
    }

    /**
     * 处理分享点击
     */
    private fun handleShareClick(view:View?) {
       postWebViewContract.onAction(cardItemData, ShareAction())
    }

    /**
     * 判断是否已收藏
     */
    fun isFavorited(): Boolean {
        // The view's selection state is the only record of favourites here. Before the async fetch
        // returns, this reports false.
        return favButton.isSelected
    }
}
