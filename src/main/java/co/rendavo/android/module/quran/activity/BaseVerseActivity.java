package co.rendavo.android.module.quran.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountManager;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.base.BaseActivity2;
import co.rendavo.android.base.SimpleDividerItemDecoration;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.quran.adapter.BaseVerseAdapter;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.QuranSetting;
import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;
import co.rendavo.android.module.quran.view.TouchableToolbar;
import co.rendavo.android.module.quran.view.VersePlayControlPanel;
import co.rendavo.android.player.GaEventTracker;
import co.rendavo.android.player.PlaylistSource;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;
import co.rendavo.android.util.RemoteConfig;

import com.google.android.material.appbar.AppBarLayout;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.Unbinder;

/**
 * A screen listing verses (the bookmarked verses, for one): the toolbar shows the title and the
 * position in the list, the list loads from the subclass's source with the loading, content and
 * error states as hooks, and the play control panel sits under the list. Subclasses receive the
 * account and EventBus events they subscribe to.
 */
public abstract class BaseVerseActivity extends BaseActivity2 {
    DrawerLayout dl;
    TouchableToolbar toolbar;
    TextView tvTransliteration;
    TouchAwareRecyclerView rvVerses;
    VersePlayControlPanel versePlayControlPanel;
    View viewFakeShadow;
    AppBarLayout appBarLayout;

    AccountManager accountManager;
    CardRepo cardRepo;
    DiscoverRepo discoverRepo;
    RemoteConfig remoteConfig;
    QuranRepo quranRepo;

    protected BaseVerseAdapter verseAdapter;
    protected LinearLayoutManager layoutManager;
    protected String title;
    protected boolean hasBookmarks;
    protected long lastActionTime;
    /** Click events (verse title, return arrow) under the screen's {@link #getAnalyticsCategory()}. */
    protected final GaEventTracker analytics = new GaEventTracker();

    private Unbinder unbinder;
    private Disposable loadDisposable;

    /** The list of verses the screen shows. */
    protected abstract Observable<List<VerseWithBookMark>> createObservable();

    /** The log location of a screen action (its codes are the subclass's). */
    protected abstract SC.LOCATION getLocation(int action);

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_verse);
        unbinder = new BaseVerseActivity_ViewBinding(this, getWindow().getDecorView());
        EventBus.getDefault().register(this);
        setupTopic();
        initViews();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (loadDisposable != null) loadDisposable.dispose();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /** Sets up the toolbar and the list, then loads the verses. */
    protected void initViews() {
        toolbar.setTitle(getTitleText());
        toolbar.setNavigationOnClickListener(v -> {
            logReturnClick();
            finish();
        });
        layoutManager = new LinearLayoutManager(this);
        rvVerses.setLayoutManager(layoutManager);
        // A thin line between the rows (the topic screen swaps it for one suited to its image header).
        rvVerses.addItemDecoration(new SimpleDividerItemDecoration(this));
        verseAdapter = createAdapter();
        rvVerses.setAdapter(verseAdapter);
        // A touch on the list or a verse picked for playing counts as the user's last action.
        rvVerses.setTouchListener(event -> lastActionTime = System.currentTimeMillis());
        verseAdapter.setVerseSelectedListener((position, verse) -> {
            lastActionTime = System.currentTimeMillis();
            logVerseClick(verse);
        });
        if (!QuranSetting.isTransliterationEnabled(this)) hideTransliteration();
        rvVerses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (verseAdapter.getItemCount() > 0) toolbar.setTitle(getToolbarTitle());
            }
        });
        loadBookmarks();
    }

    /** Loads the list the first time; by default the same load as {@link #retry()}. */
    protected void loadBookmarks() {
        retry();
    }

    /** Reads the screen's intent (topic and title) once the views are bound, before the list is set up. */
    protected void setupTopic() {
    }

    /** With transliteration turned off in the Quran settings; the rows here show none, subclasses hide theirs. */
    protected void hideTransliteration() {
    }

    /** A verse row's play was tapped; screens log it under their own location. */
    protected void logVerseClick(Verse verse) {
    }

    /** The analytics category of the screen's click events. */
    protected GA.Category getAnalyticsCategory() {
        return GA.Category.QuranBookmarkAndTopicView;
    }

    /**
     * The play list of the listed verses for the player, starting at the given chapter; null when
     * the screen has none of its own.
     */
    protected PlaylistSource<Verse> createPlayList(int chapterId) {
        return null;
    }

    /** The player moved on to another verse; screens that follow it scroll there. */
    protected void onPlayingVerseChanged(Verse verse) {
    }

    /** Brings the row at the position to the top of the list; positions outside the list are ignored. */
    protected void scrollToVerse(int position) {
        if (position >= 0 && position < verseAdapter.getItemCount()) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /** How many verses lie above the first one in view. */
    protected int getReadCount() {
        return getCurrentPosition();
    }

    /** The share of the list read so far, counting the verse in view: 0 for an empty list. */
    protected float getReadProgress() {
        int total = verseAdapter.getItemCount();
        return total == 0 ? 0 : (float) (getReadCount() + 1) / (float) total;
    }

    /** After a loaded list has been shown. */
    protected void onPageLoaded() {
    }

    public BaseVerseAdapter createAdapter() {
        return new BaseVerseAdapter(this);
    }

    /** Loads the verses again; the list stops loading once the screen is destroyed. */
    protected void retry() {
        if (loadDisposable != null) loadDisposable.dispose();
        onLoadingStarted();
        loadDisposable = createObservable()
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onVersesLoaded, throwable -> {
                    timber.log.Timber.e(throwable, "loading verses failed");
                    showError();
                });
    }

    private void onVersesLoaded(List<VerseWithBookMark> verses) {
        verseAdapter.setItems(verses);
        onDataLoaded();
        toolbar.setTitle(verseAdapter.getItemCount() > 0 ? getToolbarTitle() : getTitleText());
        onPageLoaded();
    }

    protected void onLoadingStarted() {
    }

    protected void onDataLoaded() {
    }

    protected void showError() {
    }

    protected String getTitleText() {
        return title;
    }

    protected String getToolbarTitle() {
        return getTitleText();
    }

    /** The first verse in view; 0 before the list is laid out. */
    protected int getCurrentPosition() {
        int position = layoutManager == null ? RecyclerView.NO_POSITION : layoutManager.findFirstVisibleItemPosition();
        return Math.max(position, 0);
    }

    protected void logReturnClick() {
    }
}
