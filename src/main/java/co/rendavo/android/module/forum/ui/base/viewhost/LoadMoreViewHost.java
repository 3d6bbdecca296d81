/*
 * Footer row that asks its listener for the next page while loading and offers a retry view after
 * a failure. loadState 0 means loading and 1 means failed; any other value leaves both views as
 * they are. bindViewHolder caches the holder, calls onLoadMore while the state is 0, and shows the
 * view that matches the state. setLoadState and the retry click change the views through that
 * cached holder.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.android.R;

/**
 * Extends BaseViewHost without a type argument, so getData() returns Object here.
 */
public class LoadMoreViewHost extends BaseViewHost {
    public interface LoadMoreListener {
        void onLoadMore();

        void onRetry();
    }

    public LoadMoreViewHost(LoadMoreListener loadMoreListener) {
        super(null);
        // The listener may be null; every callback checks for that first.
        this.listener = loadMoreListener;
    }

    private LoadMoreListener listener;
    /**
     * Starts at 0, so the first bind both shows the loading bar and calls onLoadMore.
     */
    private int loadState = 0;
    /**
     * Null until the first bind; before then the show methods do nothing.
     */
    private LoadMoreViewHolder holder;

    public static LoadMoreViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateView(parent, R.layout.load_more_loading_layout);
        return new LoadMoreViewHolder(view);
    }

    protected static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        View loadingBar;
        View loadFailedView;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            this.loadingBar = itemView.findViewById(R.id.loading_bar);
            this.loadFailedView = itemView.findViewById(R.id.load_failed);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof LoadMoreViewHolder) {

            holder = (LoadMoreViewHolder) viewHolder;
            // Runs on every bind while the state is 0, so each rebind of this footer asks for
            // another page.
            if (listener != null && loadState == 0) {
                listener.onLoadMore();
            }
            holder.loadFailedView.setOnClickListener(this::onRetryClick);

            if (loadState == 0) {
                showLoading();
            } else if (loadState == 1) {
                showFailed();
            }
        }
    }

    /**
     * Before the first bind only the state is stored, and the next bind applies it; returns this
     * so calls can be chained.
     */
    public LoadMoreViewHost setLoadState(int loadState) {
        this.loadState = loadState;
        if (loadState == 0) {
            showLoading();
        } else if (loadState == 1) {
            showFailed();
        }
        return this;
    }

    @Override
    public int getViewType() {
        return 9;
    }

    /**
     * loadState is left unchanged, so a rebind while it is still 1 shows the failure view again.
     */
    private void onRetryClick(View view) {
        showLoading();
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * Both show methods toggle the same two views, so only one of them is ever visible after a
     * call.
     */
    private void showFailed() {
        if (holder != null) {
            holder.loadingBar.setVisibility(View.GONE);
            holder.loadFailedView.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading() {
        if (holder != null) {
            holder.loadingBar.setVisibility(View.VISIBLE);
            holder.loadFailedView.setVisibility(View.GONE);
        }
    }
}
