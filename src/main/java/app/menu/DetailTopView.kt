package app.menu

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.network.model.response.CardItemData

/**
 * detail 页面顶部沉浸式view
 */
interface DetailTopView {

    /**
     * call this function when user data change
     *
     * @param model user info to show
     */
    fun bindUser(model: SimpleUserInfoModel?)

    /**
     * call this function when content data change
     *
     * @param index count of the answers, shown by the answer top view
     */
    fun bindTitle(
        title: String,
        index: Int,
        questionId: String,
        authId: String,
        answered: Boolean,
    )

    /**
     * Each implementation decides what this targets; only the answer view applies it, to its more
     * icon.
     */
    fun setVisibility2(visibility: Int)

    fun bindCard(cardItemData: CardItemData)

    fun bindUserId(uid: String)

    /**
     * Implementations cast the layout manager to LinearLayoutManager, so other managers throw.
     */
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)

    /**
     * Returning false lets the host handle back itself; all shown views do so.
     */
    fun onBackPressed(): Boolean

    fun onPause()

    fun onResume()

    fun onDestroy()

    /**
     * show or dismiss top bar of detail page
     *
     */
    fun animateTopBar(show: Boolean)
}
