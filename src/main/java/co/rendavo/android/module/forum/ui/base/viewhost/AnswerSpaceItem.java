/*
 * Holds an empty list row that only occupies the item_comments_answer_space layout. It has no
 * model and binding does nothing, so the view holder is just a wrapper around the inflated view.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.android.R;

/**
 * @desc AnswerSpaceItem 评论详情最下面 距离底部的空白
 */
public class AnswerSpaceItem extends BaseViewHost<Object> {

    public AnswerSpaceItem() {
        // Passes null because the row shows no model data.
        super(null);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int i) {
    }

    /**
     * Package-private, so only code in this package can create this holder.
     */
    static RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new AnswerSpaceViewHolder(inflateView(parent, R.layout.item_comments_answer_space));
    }

    @Override
    public int getViewType() {
        return 38;
    }

    public static class AnswerSpaceViewHolder extends RecyclerView.ViewHolder {
        public AnswerSpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
