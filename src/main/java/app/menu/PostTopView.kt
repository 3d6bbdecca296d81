/*
 * Builds the top bar of a post detail page. It inflates its layout into the container, routes
 * back, user-info, follow and more taps to the ActionListener, and shows the author's avatar,
 * name, post info and follow state from bindUser. The user info strip starts transparent. It fades
 * in when the list scrolls past its first item or when animateTopBar(true) is called, and fades
 * out on the reverse. Both paths share one alpha animator; each new fade cancels the running one,
 * and onDestroy stops it.
 */
package app.menu

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.quran.view.TouchableToolbar
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.UiUtils
import co.rendavo.android.util.circleGlideOption
import co.rendavo.android.util.load
import co.rendavo.android.widget.FollowButton

import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.appbar.AppBarLayout
import com.sylalor.android.R

class PostTopView(
    context: Context,
    targetView: ViewGroup,
    mainViewContract: ActionListener
) : DetailTopView {

    private val context: Context
    private val container: ViewGroup
    private val mainViewContract: ActionListener
    private var alphaAnimator: ObjectAnimator? = null

    private val rootView: View
    private val appBarLayout: AppBarLayout
    private val toolbar: TouchableToolbar
    private val userInfoLayout: ConstraintLayout
    private val avatarView: ImageView
    private val nameView: TextView
    private val followButton: FollowButton
    private val infoView: TextView
    private val moreView: ImageView

    init {
        this.context = context
        this.container = targetView
        this.mainViewContract = mainViewContract
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_post_detail_top_post, targetView, true)
        appBarLayout = rootView.findViewById(R.id.toolbarLayout)
        toolbar = rootView.findViewById(R.id.toolbar)

        userInfoLayout = rootView.findViewById(R.id.toolbar_user_info_layout)
        avatarView = rootView.findViewById(R.id.toolbar_user_avatar)
        nameView = rootView.findViewById(R.id.toolbar_user_name)
        followButton = rootView.findViewById(R.id.toolbar_follow)
        infoView = rootView.findViewById(R.id.toolbar_post_info)
        moreView = rootView.findViewById(R.id.toolbar_more)
        moreView.visibility = View.VISIBLE

        toolbar.setNavigationOnClickListener { mainViewContract.onAction(null, BackAction()) }
        userInfoLayout.setOnClickListener { mainViewContract.onAction(null, UserInfoAction()) }
        // Offline taps only show a toast and send nothing; online taps hide the button at once,
        // before FollowAction reaches the listener.
        followButton.setOnClickListener {
            if (!NetworkUtils.isConnected()) {
                ToastUtils2.show(UiUtils.getText(R.string.no_internet_connection, arrayOf<Any>()))
                return@setOnClickListener
            }
            followButton.visibility = View.INVISIBLE
            mainViewContract.onAction(null, FollowAction())
        }
        moreView.setOnClickListener { mainViewContract.onAction(null, MoreAction()) }

        // Start transparent and INVISIBLE so the first fade-in begins at alpha 0.
        userInfoLayout.alpha = 0f
        userInfoLayout.visibility = View.INVISIBLE
        rootView.outlineProvider = ViewOutlineProvider.BOUNDS
        rootView.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.appbar_animator)
    }

    private fun animateToolbar(show: Boolean) {
        // Cancelling runs the old animator's end listener right away, so its visibility change
        // lands before this fade sets its own.
        if (alphaAnimator?.isRunning == true) {
            alphaAnimator?.cancel()
            alphaAnimator = null
        }
        // Animates from the current alpha, so a fade cut off halfway reverses from that point over
        // another 100 ms.
        alphaAnimator = ObjectAnimator.ofFloat(
            userInfoLayout,
            "alpha",
            userInfoLayout.alpha,
            if (show) 1f else 0f
        )
        alphaAnimator?.duration = 100
        // A showing fade is made visible before it starts; a hiding fade only hides at the end,
        // so it stays visible while it runs.
        alphaAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                userInfoLayout.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        })
        // INVISIBLE views draw nothing, so a fade-in must become visible before it starts; a
        // fade-out stays visible until its end listener runs.
        if (show) userInfoLayout.visibility = View.VISIBLE
        alphaAnimator?.start()
    }


    /**
     * With a null model the name is cleared, the info line gets an empty time and a count
     * formatted from 0, and the follow button is INVISIBLE.
     */
    override fun bindUser(model: SimpleUserInfoModel?) {
        avatarView.load(model?.url, circleGlideOption)
        nameView.text = model?.name

        //set time & views info
        context.resources.getString(R.string.article_post_info_format).also { format ->
            val time = model?.createTime ?: ""
            val viewCount = StringUtils.formatCount(model?.viewCount ?: 0)
            // The format receives the time first and the formatted view count second, so the
            // resource's placeholders must follow that order.
            infoView.text = String.format(format, time, viewCount)
        }


        // Visibility from isShowFollow is applied first; a followed author then gets the following
        // state and GONE, so the button never shows for followed authors.
        followButton.visibility = if (model?.isShowFollow() == true) View.VISIBLE else View.INVISIBLE
        if (model?.isFollowed() == true) {
            followButton.showFollowing()
            followButton.visibility = View.GONE
        } else {
            followButton.showFollow()
        }
    }

    override fun bindTitle(
        title: String,
        index: Int,
        questionId: String,
        authId: String,
        answered: Boolean,
    ) {

    }

    override fun setVisibility2(visibility: Int) {
        TODO("not implemented")
    }

    override fun bindCard(cardItemData: CardItemData) {

    }

    override fun bindUserId(uid: String) {

    }

    /**
     * First visible position from the previous onScrolled call; it starts at 0, where the strip is
     * hidden.
     */
    private var firstVisiblePosition: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Needs a LinearLayoutManager or the cast throws; an empty list gives -1, which triggers
        // no fade.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Fades only when position 0 is crossed: 0 to 2 fades in, 2 to 6 does nothing, 6 to 0
        // fades out.
        if (visiblePosition > 0 && firstVisiblePosition == 0) {
            //上滑
            animateToolbar(true)
        } else if (firstVisiblePosition != 0 && visiblePosition == 0) {
            //下滑
            animateToolbar(false)
        }
        firstVisiblePosition = visiblePosition
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {
        // Cancelling runs the end listener, so the strip jumps to the visibility that the running
        // fade was heading for.
        alphaAnimator?.cancel()
    }

    override fun animateTopBar(show: Boolean) {
        // Runs the same fade as scrolling but leaves firstVisiblePosition unchanged, so later
        // scroll crossings still fade by their own positions.
        animateToolbar(show)
    }
}
