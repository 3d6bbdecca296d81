package co.rendavo.android.widget.datastate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylalor.android.R;

import retry.OnRetryListener;

/**
 * Shows one of four states over a content view: the content itself, a loading view, a retry view
 * (with R.id.retry_view_button) and an empty view. The content view is moved into a FrameLayout
 * that takes its place in its parent; the state views are inflated on first use and handed to the
 * listener.
 */
public class LoadingAndRetryManager {

    public enum STATE {CONTENT, LOADING, RETRY, EMPTY}

    private final FrameLayout container;
    private final View contentView;
    private final OnRetryListener listener;
    private View loadingView;
    private View retryView;
    private View emptyView;
    private STATE currentState = STATE.CONTENT;
    private loading.EmptyViewProvider emptyViewProvider;

    public LoadingAndRetryManager(View contentView, OnRetryListener listener) {
        this.contentView = contentView;
        this.listener = listener;
        container = new FrameLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
            parent.addView(container, index, lp);
        } else if (lp != null) {
            container.setLayoutParams(lp);
        }
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Also fills the empty state from the given provider when it is first shown. */
    public LoadingAndRetryManager(View contentView, OnRetryListener listener, loading.EmptyViewProvider emptyViewProvider) {
        this(contentView, listener);
        this.emptyViewProvider = emptyViewProvider;
    }

    public STATE getCurrentState() {
        return currentState;
    }

    public View getContainer() {
        return container;
    }

    public void showContent() {
        show(STATE.CONTENT);
    }

    public void showLoading() {
        show(STATE.LOADING);
    }

    public void showLoadingState() {
        show(STATE.LOADING);
    }

    public void showRetry() {
        show(STATE.RETRY);
    }

    public void showError() {
        show(STATE.RETRY);
    }

    /** Leaves the retry state for the content; other states are kept. */
    public void hideError() {
        if (currentState == STATE.RETRY) show(STATE.CONTENT);
    }

    public void showEmpty() {
        show(STATE.EMPTY);
    }

    private void show(STATE state) {
        View target = stateView(state);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == target ? View.VISIBLE : View.GONE);
        }
        currentState = state;
    }

    private View stateView(STATE state) {
        switch (state) {
            case LOADING:
                if (loadingView == null) {
                    loadingView = inflate(R.layout.common_loading_view);
                    if (listener != null) listener.setLoadingEvent(loadingView);
                }
                return loadingView;
            case RETRY:
                if (retryView == null) {
                    retryView = inflate(R.layout.list_retry_view);
                    if (listener != null) listener.setRetryEvent(retryView);
                }
                return retryView;
            case EMPTY:
                if (emptyView == null) {
                    // layout_empty_view is the body of EmptyView (merged into it), so the view is built whole.
                    emptyView = new co.rendavo.android.widget.EmptyView(container.getContext());
                    container.addView(emptyView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (emptyViewProvider != null) emptyViewProvider.apply((co.rendavo.android.widget.EmptyView) emptyView);
                    if (listener != null) listener.setEmptyEvent(emptyView);
                }
                return emptyView;
            default:
                return contentView;
        }
    }

    private View inflate(int layout) {
        View v = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        container.addView(v);
        return v;
    }
}
