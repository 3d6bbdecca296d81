/*
 * Builds the top bar of an answer detail page by inflating its layout into the given container and
 * routing toolbar taps to the ActionListener as back, more and add-answer actions. bindTitle fills
 * in the title and the answer count, and picks the add-answer label from whether the question is
 * answered and by whom. onScrolled tracks the first visible list position and fades the user info
 * strip in when the list leaves its top item and out when it returns. The single alpha animator is
 * the only mutable view state, and a new fade cancels any fade still running.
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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.account.AccountManager

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.quran.view.TouchableToolbar
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.UiUtils

import com.google.android.material.appbar.AppBarLayout
import com.sylalor.android.R

class AnswerTopView(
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
    private val titleView: TextView
    private val answerCountView: TextView
    private val addAnswerView: TextView
    private val moreView: View

    init {
        this.context = context
        this.container = targetView
        this.mainViewContract = mainViewContract
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_post_detail_top_answer, targetView, true)
        appBarLayout = rootView.findViewById(R.id.toolbarLayout)
        toolbar = rootView.findViewById(R.id.toolbar)

        userInfoLayout = rootView.findViewById(R.id.toolbar_user_info_layout)
        userInfoLayout.visibility = View.GONE
        titleView = rootView.findViewById(R.id.toolbar_title)
        answerCountView = rootView.findViewById(R.id.toolbar_answer)
        addAnswerView = rootView.findViewById(R.id.toolbar_add_answer)

        toolbar.setNavigationOnClickListener { mainViewContract.onAction(null, BackAction()) }
        moreView = rootView.findViewById(R.id.toolbar_more)
        moreView.setOnClickListener { mainViewContract.onAction(null, MoreAction()) }
        addAnswerView.setOnClickListener { mainViewContract.onAction(null, AddAnswerAction()) }

        // Start fully transparent and INVISIBLE, replacing the GONE set above, so the first
        // fade-in begins at alpha 0.
        userInfoLayout.alpha = 0f
        userInfoLayout.visibility = View.INVISIBLE
        rootView.outlineProvider = ViewOutlineProvider.BOUNDS
        rootView.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.appbar_animator)
    }

    private fun animateUserInfo(show: Boolean) {
        // Cancelling also runs the old animator's onAnimationEnd at once, so its visibility change
        // happens before this fade sets its own.
        if (alphaAnimator?.isRunning == true) {
            alphaAnimator?.cancel()
            alphaAnimator = null
        }
        // Starts from the current alpha, so a fade-out cancelled at 0.4 fades in from 0.4 to 1
        // over another 100 ms.
        alphaAnimator = ObjectAnimator.ofFloat(
            userInfoLayout,
            "alpha",
            userInfoLayout.alpha,
            if (show) 1f else 0f
        )
        alphaAnimator?.duration = 100
        alphaAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // A hiding fade changes visibility only at the end, so it stays visible while it
                // runs.
                userInfoLayout.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        })
        // An INVISIBLE view draws nothing whatever its alpha, so a fade-in must be made visible
        // before it starts.
        if (show) {
            userInfoLayout.visibility = View.VISIBLE
        }
        alphaAnimator?.start()
    }

    override fun bindUser(model: SimpleUserInfoModel?) {

    }

    override fun bindTitle(
        title: String,
        index: Int,
        questionId: String,
        authId: String,
        answered: Boolean,
    ) {
        titleView.text = title

        // index is used as the answer count in the plural string.
        answerCountView.text = UiUtils.getText(R.string.num_answers_count_plural_arrow, index)

        // Not answered shows the answer prompt; answered with authId equal to the current user id
        // shows edit; any other answered case shows check.
        if (!answered) {
            addAnswerView.text = addAnswerView.resources.getText(R.string.answer_this_question)
        } else if (AccountManager.getCurrentUserId() == authId) {
            addAnswerView.text = addAnswerView.resources.getText(R.string.edit_my_answer)
        } else {
            addAnswerView.text = addAnswerView.resources.getText(R.string.check_my_answer)
        }
    }

    /**
     * Only the more button takes this visibility.
     */
    override fun setVisibility2(visibility: Int) {
        this.moreView.visibility = visibility
    }

    override fun bindCard(cardItemData: CardItemData) {

    }

    override fun bindUserId(uid: String) {

    }

    /**
     * First visible position from the previous onScrolled call; it starts at 0, the top of the
     * list.
     */
    private var firstVisiblePosition: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Needs a LinearLayoutManager, otherwise the cast throws; an empty list reports -1, which
        // starts neither fade.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Fades only when position 0 is crossed: 0 to 3 fades in, 3 to 5 does nothing, 5 to 0
        // fades out.
        if (visiblePosition > 0 && firstVisiblePosition == 0) {
            //上滑
            animateUserInfo(true)
        } else if (firstVisiblePosition != 0 && visiblePosition == 0) {
            //下滑
            animateUserInfo(false)
        }
        firstVisiblePosition = visiblePosition
    }

    /**
     * Never consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onDestroy() {

    }

    override fun animateTopBar(show: Boolean) {

    }
}
