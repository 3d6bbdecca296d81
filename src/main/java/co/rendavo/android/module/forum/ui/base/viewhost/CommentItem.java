/*
 * Turns one top-level comment model into a list row. The static factory inflates item_comment into
 * a CommentViewHolder, and bindViewHolder gives that holder the model and the action listener.
 * Taps then reach the screen through CommentActionListener, which SecondaryCommentItem also uses,
 * so both row kinds report the same events.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.module.forum.ui.base.viewhost.holder.CommentViewHolder;

import com.sylalor.android.R;

/**
 * @desc CommentItem
 * 回复/评论子项
 */
public class CommentItem extends BaseViewHost<CommentModel> {

    /**
     * Set once in the constructor and may be null; the holder's click handlers check for null and
     * then do nothing.
     */
    protected CommentActionListener listener;

    public CommentItem(CommentModel model, CommentActionListener listener) {
        super(model);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // The unguarded cast requires a holder made by createViewHolder; any other holder type
        // throws ClassCastException.
        CommentViewHolder viewHolder = (CommentViewHolder) vh;
        viewHolder.bind(getData());
        viewHolder.setListener(listener);
    }

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new CommentViewHolder(inflateView(parent, R.layout.item_comment));
    }

    @Override
    public int getViewType() {
        return 5;
    }

    public interface CommentActionListener {
        void onCommentClick(long commentId, String commenterName, int position, String commenterAvatar, String commenterId, String comment, Boolean isVerified);

        void onCommentLongClick(View anchor, String userId, long commendId, CommentModel comment);

        void onReplyClick(long commentId, String commenterName, int position, String commenterAvatar, String commenterId, String comment, Boolean isVerified);

        void onLikeClick(long commentId, boolean isLiked, int position, int type);

        void onMoreClick(View anchor, long commentId, String commentUserId, String commentUserName, int position);

        void onMentionClick(String userId, int position);
    }
}
