package retry;

import android.view.View;

/**
 * Hooks of a LoadingAndRetryManager: each is called once with the view of its state after that
 * view is inflated, so the screen can wire the retry button (and the empty and loading views).
 */
public interface OnRetryListener {
    void setRetryEvent(View retryView);

    default void setLoadingEvent(View loadingView) {
    }

    default void setEmptyEvent(View emptyView) {
    }
}
