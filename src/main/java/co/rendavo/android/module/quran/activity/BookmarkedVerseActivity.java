/*
 * Shows the user's bookmarked verses on the shared verse screen, adding a loading, retry and
 * empty-state layer over the verse list and logging page enter and leave. Data comes from the
 * bookmark repository, and each emission records whether any bookmark exists. Load callbacks
 * switch between the loading, error and content states, and the play panel is shown only with
 * content. A sync-finish event reloads the list, and a kick-out event closes the screen.
 */
package co.rendavo.android.module.quran.activity;

import android.view.View;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.event.Account;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;
import co.rendavo.android.widget.datastate.LoadingAndRetryManager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import loading.EmptyViewProvider;
import retry.OnRetryListener;

import org.greenrobot.eventbus.Subscribe;

public class BookmarkedVerseActivity extends BaseVerseActivity{
    private LoadingAndRetryManager loadingManager;

    @Override
    protected void initViews() {
        // Created before super.initViews() so that the overrides below that use loadingManager
        // find it set; the retry button calls retry().
        loadingManager = new LoadingAndRetryManager(rvVerses, new OnRetryListener() {
            @Override public void setRetryEvent(View retryView) {
                View btnRetry = retryView.findViewById(R.id.retry_view_button);
                btnRetry.setOnClickListener(v -> retry());
            }
        }, EmptyViewProvider.builder()
                .emptyDescription(getString(R.string.no_bookmarks_desc))
                .emptyTitle(getString(R.string.no_bookmarked_title))
                .emptyIcon(R.drawable.ic_empty_bookmarks)
                .build());

        super.initViews();
    }

    @Override
    protected SC.LOCATION getLocation(int action) {
        // Maps action codes 0 to 7 to bookmark-page locations, and any other code gives null. Code
        // 6 is the page itself, used for the enter and leave logs.
        switch (action) {
            case 0:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_PANEL_PLAY_ALL;
            case 1:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_PANEL_NEXT;
            case 2:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_PANEL_PREVIOUS;
            case 3:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_PANEL_PLAY;
            case 4:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_PANEL_PAUSE;
            case 5:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_PANEL_STOP;
            case 6:
                return SC.LOCATION.BOOKMARK_PAGE;
            case 7:
                return SC.LOCATION.BOOKMARK_PAGE_PLAY_THIS_VERSE;
            default :
                return null;
        }
    }

    @Override
    protected void showError() {
        super.showError();
        loadingManager.showRetry();
        versePlayControlPanel.setVisibility(View.GONE);
    }

    @Override
    protected void retry() {
        loadingManager.showLoading();
        versePlayControlPanel.setVisibility(View.GONE);
        //avoid to reload data on updating bookmark
        if (discoverRepo.isUpdatingBookmark()) {
            return;
        }
        super.retry();
    }

    @Override
    protected String getTitleText() {
        // Caches the title in the title field after the first lookup.
        if (title == null) {
            title = getString(R.string.bookmarks);
        }
        return title;
    }

    @Override
    protected Observable<List<VerseWithBookMark>> createObservable() {
        // Each emitted list sets hasBookmarks before subscribers see it; the flag is true only for
        // a non-empty list.
        return discoverRepo.getBookmarkedVersesWithoutAudioResource()
                .doOnNext(this::updateHasBookmarks);
    }

    @Override
    protected void onStart() {
        super.onStart();
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder().location(getLocation(6))
                        .behaviour(SC.BEHAVIOUR.ENTER)
                        .build());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The leave log carries getShowTimeReservedParam() as its reserved value.
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(getLocation(6))
                        .behaviour(SC.BEHAVIOUR.LEAVE)
                        .reserved(getShowTimeReservedParam())
                        .build());
    }

    @Override
    protected void onDataLoaded() {
        super.onDataLoaded();
        loadingManager.showContent();
        // The play panel appears only once content has loaded; the error, retry and loading paths
        // all hide it.
        versePlayControlPanel.setVisibility(View.VISIBLE);
        verseAdapter.refresh();
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        // Shows the loading state while loading.
        loadingManager.showLoading();
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams)toolbar.getLayoutParams();
        // Scroll flags of 0 keep the toolbar fixed in the app bar while loading.
        lp.setScrollFlags(0);
        versePlayControlPanel.setVisibility(View.GONE);
    }

    private void updateHasBookmarks(List<VerseWithBookMark> verseWithBookMarks) throws Exception {
        hasBookmarks = verseWithBookMarks.size() > 0;
    }

    @Override
    protected String getToolbarTitle() {
        // The position is zero-based, so the first of 12 verses shows as (1/12); Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, "%s (%d/%d)", getString(R.string.bookmarks), getCurrentPosition() +  1, verseAdapter.getItemCount());
    }

    @Override
    public String getPath() {
        return FA.SCREEN.QuranBookmarks.getValue();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickout(Account.KickOut event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeSyncFinish(Account.BookmarkSyncFinish event) {
        // Reloads after a bookmark sync, subject to the in-progress check in retry().
        retry();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
