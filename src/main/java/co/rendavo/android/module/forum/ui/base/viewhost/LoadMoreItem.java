/*
 * Renders a "load more" row for a comment model. Binding attaches a click handler to the
 * description text. A tap passes this item's model to OnLoadMoreListener so the caller knows which
 * comment's entries to fetch.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.forum.data.CommentModel;

import com.sylalor.android.R;

/**
 * @desc LoadMoreItem 针对评论/回复较多的情况设置的加载更多子项
 */
public class LoadMoreItem extends BaseViewHost<CommentModel> {

    private OnLoadMoreListener listener;

    public LoadMoreItem(CommentModel model, OnLoadMoreListener listener) {
        super(model);
        this.listener = listener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder vh, int i) {
        // The instanceof check makes binding a no-op for any other holder type instead of
        // throwing.
        if (vh instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) vh).description.setOnClickListener(v -> onLoadMoreClicked(v));
        }
    }

    public static LoadMoreViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateView(parent, R.layout.item_click_to_load_more);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public int getViewType() {
        return 12;
    }

    /**
     * Reports getData() rather than anything read from the view, and a null listener means the tap
     * is ignored.
     */
    private void onLoadMoreClicked(View v) {
        if (listener != null) {
            listener.onLoadMore(getData());
        }
    }

    protected static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        TextView description;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            description = (TextView) itemView.findViewById(R.id.description);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(CommentModel model);
    }
}
