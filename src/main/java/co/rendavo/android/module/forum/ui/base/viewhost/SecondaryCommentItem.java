/*
 * Binds one reply row. The factory inflates item_secondary_comment into a
 * SecondaryCommentViewHolder. bindViewHolder then gives that holder the shared
 * CommentActionListener and the model.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.module.forum.ui.base.viewhost.holder.SecondaryCommentViewHolder;

import com.sylalor.android.R;

/**
 * @desc 回复条目
 */
public class SecondaryCommentItem extends BaseViewHost<CommentModel> {
    private CommentItem.CommentActionListener listener;

    public SecondaryCommentItem(CommentModel model, CommentItem.CommentActionListener listener) {
        super(model);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // Guarded cast: a holder of another type is left untouched rather than throwing.
        if (vh instanceof SecondaryCommentViewHolder) {
            SecondaryCommentViewHolder secondaryCommentViewHolder = (SecondaryCommentViewHolder) vh;
            secondaryCommentViewHolder.setListener(listener);
            secondaryCommentViewHolder.bind(getData());
        }
    }

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new SecondaryCommentViewHolder(inflateView(parent, R.layout.item_secondary_comment));
    }

    @Override
    public int getViewType() {
        // Differs from 5, 12 and 38, which the other items here return, so reply rows get their
        // own view type.
        return 6;
    }
}
