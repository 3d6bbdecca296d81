/*
 * Builds RecyclerView view holders for the forum lists from an integer view type, and defines what
 * each row must do: wrap one data item, report its view type, and fill a holder. An adapter asks
 * an item for getViewType, passes that number to createViewHolder to make a holder, then hands the
 * holder to that item's bindViewHolder. Each subclass's getViewType must therefore equal the
 * branch number that creates its holder.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.forum.qa.NoMoreItem
import app.forum.qa.EmptyAnswerItem
import app.forum.qa.RequestShareItem
import app.forum.qa.RequestUserItem

/**
 * DATA is the row's model, kept in data for bindViewHolder to read; subclasses with no model pass
 * a placeholder value.
 */
abstract class BaseViewHost<DATA>(val data: DATA) {
    companion object {
        @JvmStatic
        fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            // Each number maps to one holder factory; a number with no branch, such as 10 or 20,
            // falls to else and returns null, leaving the caller to handle the missing holder.
            return when (viewType) {
                1 -> {
                    ArticleTextViewHost.createViewHolder(parent)
                }
                2 -> {
                    ArticleImageViewHost.createViewHolder(parent)
                }
                3 -> {
                    ShareViaViewHost.createViewHolder(parent)
                }
                4 -> {
                    CommentLikeBarViewHost.createViewHolder(parent)
                }
                5 -> {
                    CommentItem.createViewHolder(parent)
                }
                6 -> {
                    SecondaryCommentItem.createViewHolder(parent)
                }
                7 -> {
                    UserInfoViewHost.createViewHolder(parent)
                }
                8 -> {
                    UserListItemViewHost.createViewHolder(parent)
                }
                9 -> {
                    LoadMoreViewHost.createViewHolder(parent)
                }
                11 -> EmptyCommentsViewHost.createViewHolder(parent)
                12 -> LoadMoreItem.createViewHolder(parent)
                13 -> {
                    ArticleTitleViewHost.createViewHolder(parent)
                }
                14 -> RecommendationItem.createViewHolder(parent)
                15 -> RecommendTopViewHost.createViewHolder(parent)
                16 -> DividerViewHost.createViewHolder(parent)

                17 -> BackLinkViewHost.create(parent)
                18 -> AdViewHost.create(parent)
                19 -> QandAAnswerViewHost.createViewHolder(parent)
                21 -> CommentViewHost.create(parent)
                22 -> CommentInputViewHost.create(parent)
                23 -> ViewAllCommentViewHost.create(parent);
                24 -> QaContentViewHost.create(parent)
                32 -> WebPostContentViewHost.create(parent)
                // The fully qualified name selects a different EmptyAnswerItem from the one
                // imported from app.forum.qa, which branch 35 uses.
                33 -> forum.answer.EmptyAnswerItem.create(parent)
                34 -> RequestUserItem.createViewHolder(parent)
                35 -> EmptyAnswerItem.createViewHolder(parent)
                36 -> RequestShareItem.createViewHolder(parent)

                37 -> NoMoreItem.createViewHolder(parent)
                38 -> AnswerSpaceItem.createViewHolder(parent)
                else -> null
            }
        }

        /**
         * Inflates against parent so the layout's root gets the parent's layout params, but with
         * attachToRoot false because RecyclerView attaches the view itself.
         */
        @JvmStatic
        protected fun inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): View {
            return LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false)
        }
    }

    /**
     * Receives a holder made by createViewHolder for this item's view type; the implementations
     * here cast it with as? and do nothing when it is the wrong class.
     */
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun getViewType(): Int
}
