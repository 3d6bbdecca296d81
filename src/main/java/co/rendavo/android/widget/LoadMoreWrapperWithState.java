/*
 * Wraps another BaseCommentAdapter and adds one footer row after its items. The footer shows a
 * loading spinner, a tappable failure view or a no-more text, chosen by showIdle, showLoading,
 * showFailed and showNoMoreUpdates. Item list changes go to both this adapter's own list and the
 * wrapped one, while counts, view types, holders and binding for ordinary rows come from the
 * wrapped adapter. Binding the footer row is what asks the listener for the next page, so the user
 * reaches it by scrolling. Footer styling and the retry listener are read only when the footer
 * holder is created, so set them before the list first shows the footer.
 */
package co.rendavo.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import co.rendavo.android.base.BaseCommentAdapter;

import com.sylalor.android.R;

import java.util.List;

/**
 * 用于处理列表加载更多
 */
public class LoadMoreWrapperWithState<DATA> extends BaseCommentAdapter<DATA> {
    /**
     * Supplies the item count, view types and holders for every non-footer position; most methods
     * call it without a null check, so it must not be null.
     */
    private BaseCommentAdapter<DATA> wrappedAdapter;
    private boolean hasMore;
    private boolean noMoreUpdates;
    /**
     * A zero value hides the loading footer, but the no-more footer still shows because
     * isLoadMoreVisible ORs in noMoreUpdates.
     */
    private int footerLayoutRes = R.layout.load_more_loading_layout;
    private int footerBackgroundColor = 0;
    private String footerText = "";
    private int footerTextColor = 0;

    /**
     * Starts as none, so a freshly created footer hides all three of its views until a show method
     * is called.
     */
    private VIEW_STATE viewState = VIEW_STATE.none;

    /**
     * Only the most recently created footer holder is kept; state changes update its views
     * directly rather than through a rebind.
     */
    private LoadMoreViewHolder footerHolder;

    private OnLoadMoreListener loadMoreListener;

    private View.OnClickListener retryListener;

    public LoadMoreWrapperWithState(BaseCommentAdapter<DATA> wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public void addItemsAt(int index, List<DATA> items) {
        // Each mutation is applied to the inherited list first and then to the wrapped adapter, so
        // both lists keep the same contents and indices.
        super.addItemsAt(index, items);
        if (wrappedAdapter != null) {
            wrappedAdapter.addItemsAt(index, items);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMoreItem(position)) {
            // The footer's view type; onCreateViewHolder checks for the same value, so the two
            // must stay equal and the wrapped adapter must not use it.
            return 2147483645;
        } else {
            return wrappedAdapter.getItemViewType(position);
        }
    }

    @Override
    public void appendItems(List<DATA> items) {
        super.appendItems(items);
        if (wrappedAdapter != null) {
            wrappedAdapter.appendItems(items);
        }
    }

    @Override
    public List<DATA> getItems() {
        // Reads come from the wrapped adapter's list whenever one is present.
        return  wrappedAdapter != null ? wrappedAdapter.getItems() : super.getItems();
    }

    @Override
    public void removeItemAt(int index) {
        super.removeItemAt(index);
        if (wrappedAdapter != null) {
            wrappedAdapter.removeItemAt(index);
        }
    }

    @Override
    public void replaceItems(List<DATA> items) {
        super.replaceItems(items);
        if (wrappedAdapter != null) {
            wrappedAdapter.replaceItems(items);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (isLoadMoreItem(position)) {
            // Every bind of the footer calls the listener again unless the no-more state is set,
            // including rebinds after notifyDataSetChanged.
            if (null != loadMoreListener && !noMoreUpdates) {
                loadMoreListener.onLoadMore();
            }

            updateFooterVisibility();
        } else {
            wrappedAdapter.onBindViewHolder(viewHolder, position);
        }
    }

    // 判断是不是加载更多
    private boolean isLoadMoreItem(int position) {
        // The footer is the position just past the wrapped items: with 10 wrapped items and a
        // visible footer, only position 10 matches.
        return isLoadMoreVisible() && position >= wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // For example, 10 wrapped items give 11 rows while the footer is visible and 10 once it is
        // hidden.
        return wrappedAdapter.getItemCount() + (isLoadMoreVisible() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == 2147483645) {
            footerHolder = LoadMoreViewHolder.create(parent.getContext(), parent, footerLayoutRes);
            footerHolder.itemView.setBackgroundColor(footerBackgroundColor);
            // Assigned only at creation, so a setRetryListener call made after the footer exists
            // does not reach it.
            footerHolder.failedView.setOnClickListener(retryListener);
            // A non-empty footerText needs the no_more view in the layout to be a TextView,
            // otherwise the cast below fails.
            if (!TextUtils.isEmpty(footerText)) {
                ((TextView) footerHolder.noMoreView).setText(footerText);
            }
            // The footer's texts take the screen's colour when one was given.
            if (footerTextColor != 0) {
                for (View view : new View[]{footerHolder.failedView, footerHolder.noMoreView}) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(footerTextColor);
                    }
                }
            }

            // Applies the current state right away, so the new footer matches whatever show method
            // was called before it existed.
            updateFooterVisibility();
            return footerHolder;
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // In a grid the footer takes the full span count so it sits on its own row. Other
        // positions keep the span from the lookup handed in, or 1 when there is none.
        SpanSizeUtils.bindSpanSizeLookup(wrappedAdapter, recyclerView, new SpanSizeUtils.SpanSizeResolver() {
            @Override
            public int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position) {
                if (isLoadMoreItem(position)) {
                    return layoutManager.getSpanCount();
                } else if (spanSizeLookup != null) {
                    return spanSizeLookup.getSpanSize(position);
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isLoadMoreItem(position)) {
            // Staggered grids do not use span lookups, so the footer gets full-span layout params
            // when it is attached instead.
            setFullSpan(holder);
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
            params.setFullSpan(true);
        }
    }

    private boolean isLoadMoreVisible() {
        // Parsed as (hasMore && footerLayoutRes != 0) || noMoreUpdates. With hasMore false and
        // noMoreUpdates true the footer still shows, carrying the no-more text.
        return hasMore && footerLayoutRes != 0 || noMoreUpdates;
    }

    /**
     * Always notifies a full data change, since the row count may change by one.
     */
    public LoadMoreWrapperWithState setLoadMoreEnabled(boolean enabled) {
        this.hasMore = enabled;
        notifyDataSetChanged();
        return this;
    }

    private void updateFooterVisibility() {
        if (null != footerHolder) {
            // Exactly one of the three views is visible for loading, failed and no_more_updates,
            // and none of them for the none state.
            footerHolder.loadingBar.setVisibility(VIEW_STATE.loading == viewState ? View.VISIBLE : View.GONE);
            footerHolder.failedView.setVisibility(VIEW_STATE.failed == viewState ? View.VISIBLE : View.GONE);
            footerHolder.noMoreView.setVisibility(VIEW_STATE.no_more_updates == viewState ? View.VISIBLE : View.GONE);
        }
    }

    private void setNoMoreUpdates(boolean value) {
        // Notifies only when the footer row appears or disappears. For example, with hasMore true
        // the footer is visible either way, so toggling noMoreUpdates causes no refresh.
        boolean wasVisible = isLoadMoreVisible();
        noMoreUpdates = value;
        if (wasVisible != isLoadMoreVisible()) {
            notifyDataSetChanged();
        }
    }

    public void showIdle() {
        setNoMoreUpdates(false);
        viewState = VIEW_STATE.none;
        updateFooterVisibility();
    }

    public void showLoading() {
        setNoMoreUpdates(false);
        viewState = VIEW_STATE.loading;
        updateFooterVisibility();
    }

    public void showFailed() {
        setNoMoreUpdates(false);
        viewState = VIEW_STATE.failed;
        updateFooterVisibility();
    }

    public void showNoMoreUpdates() {
        setNoMoreUpdates(true);
        viewState = VIEW_STATE.no_more_updates;
        updateFooterVisibility();
    }

    /**
     * Disabling loading first and then setting no-more keeps the footer row with only the no-more
     * text. Starting from loading, this notifies twice: once from setLoadMoreEnabled and once when
     * noMoreUpdates brings the footer back.
     */
    public void showEndOfList() {
        setLoadMoreEnabled(false);
        showNoMoreUpdates();
    }

    /**
     * Clearing both flags removes the footer row entirely until setLoadMoreEnabled(true) is called
     * again.
     */
    public void clearLoadMore() {
        setLoadMoreEnabled(false);
        showIdle();
    }

    public LoadMoreWrapperWithState setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        // A null argument is ignored, so an installed listener cannot be removed this way.
        if (null != loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
        }
        return this;
    }

    public BaseCommentAdapter<DATA> getWrappedAdapter() {
        return wrappedAdapter;
    }

    /**
     * Notifies both the wrapped adapter and this wrapper, since positions are identical for all
     * non-footer rows.
     */
    public void notifyItemChangedWrapped(int position) {
        if (wrappedAdapter != null) {
            wrappedAdapter.notifyItemChanged(position);
        }
        super.notifyItemChanged(position);
    }

    public void removeItem(int position) {
        // Removes straight from the wrapped adapter's list, bypassing removeItemAt, and notifies
        // only this wrapper. Positions outside 0 to size-1 do nothing.
        int size = getWrappedAdapter().getItems().size();
        if (position >= 0 && position <size) {
            getWrappedAdapter().getItems().remove(position);
            this.notifyItemRemoved(position);
        }
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * none hides every footer view, leaving an empty footer row while loading is enabled.
     */
    private enum VIEW_STATE {
        loading,
        failed,
        none,
        no_more_updates
    }

    public void setFooterBackgroundColor(int footerBgColor) {
        footerBackgroundColor = footerBgColor;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setFooterTextColor(int footerTextColor) {
        this.footerTextColor = footerTextColor;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        View loadingBar;
        View failedView;
        View noMoreView;

        /**
         * Inflates without attaching to the parent, as RecyclerView attaches item views itself.
         */
        static LoadMoreViewHolder create(Context context, ViewGroup parent, int layoutResId) {
            View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            return new LoadMoreViewHolder(view);
        }

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            // The layout must contain loading_bar, load_failed and no_more, because
            // updateFooterVisibility calls methods on all three without null checks.
            loadingBar = itemView.findViewById(R.id.loading_bar);
            failedView = itemView.findViewById(R.id.load_failed);
            noMoreView = itemView.findViewById(R.id.no_more);
        }
    }
}
