/*
 * Builds the top bar of a question detail page by inflating its layout into the container and
 * sending back and more taps to the ActionListener as BackAction and MoreAction. bindTitle sets
 * the title text. The title stays GONE until onScrolled sees the list leave its first item, and it
 * is hidden again when the list returns there. Unlike the post and answer top views, this switch
 * is immediate, with no fade animator.
 */
package app.menu

import android.animation.AnimatorInflater
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.quran.view.TouchableToolbar
import co.rendavo.android.network.model.response.CardItemData

import com.google.android.material.appbar.AppBarLayout
import com.sylalor.android.R

class QuestionTopView(
    context: Context,
    targetView: ViewGroup,
    mainViewContract: ActionListener
) : DetailTopView {

    private val context: Context
    private val container: ViewGroup
    private val mainViewContract: ActionListener

    private val rootView: View
    private val appBarLayout: AppBarLayout
    private val toolbar: TouchableToolbar
    private val titleView: TextView
    private val moreView: View

    init {
        this.context = context
        this.container = targetView
        this.mainViewContract = mainViewContract
        rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_post_detail_top_question, targetView, true)
        appBarLayout = rootView.findViewById(R.id.toolbarLayout)
        toolbar = rootView.findViewById(R.id.toolbar)

        titleView = rootView.findViewById(R.id.toolbar_title)
        // The title starts hidden because firstVisiblePosition starts at 0, the top of the list.
        titleView.visibility = View.GONE
        moreView = rootView.findViewById(R.id.toolbar_more)
        moreView.setOnClickListener { mainViewContract.onAction(null, MoreAction()) }


        toolbar.setNavigationOnClickListener { mainViewContract.onAction(null, BackAction()) }
        rootView.outlineProvider = ViewOutlineProvider.BOUNDS
        rootView.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.appbar_animator)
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
    }

    override fun setVisibility2(visibility: Int) {

    }

    override fun bindCard(cardItemData: CardItemData) {
    }

    override fun bindUserId(uid: String) {
    }

    /**
     * Previous first visible position; 0 matches the hidden title at start.
     */
    private var firstVisiblePosition: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any layout manager other than LinearLayoutManager makes this cast throw; an empty list
        // reports -1 and changes nothing.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Toggles only when position 0 is crossed: 0 to 2 shows the title, 2 to 4 changes nothing,
        // 4 to 0 hides it.
        if (visiblePosition > 0 && firstVisiblePosition == 0) {
            //上滑
            titleView.visibility = View.VISIBLE
        } else if (firstVisiblePosition != 0 && visiblePosition == 0) {
            //下滑
            titleView.visibility = View.GONE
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
    }

    override fun animateTopBar(show: Boolean) {
    }

}
