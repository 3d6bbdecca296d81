/*
 * Abstract verse-list screen that shows a list of verses supplied by a subclass through
 * getBookmarksSource. loadBookmarks reads that stream on an IO thread and puts the items into the
 * adapter on the main thread. It then scrolls to a requested target verse or to the top, and calls
 * the shown or empty hook. setupTopic reads the topic id and name from the intent. The topic id is
 * later used to follow the playing verse and to build a TopicPlayList from the adapter's current
 * items. playListManager must be injected before playback callbacks arrive.
 */
package co.rendavo.android.module.quran.activity;

import android.view.View;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.quran.adapter.BaseVerseAdapter;
import co.rendavo.android.module.quran.adapter.TopicVerseAdapter;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.player.PlayListManager;
import co.rendavo.android.player.PlaylistSource;
import co.rendavo.android.player.source.TopicPlayList;
import co.rendavo.android.storage.db.entity.Chapter;
import co.rendavo.android.storage.db.entity.Verse;
import co.rendavo.android.storage.db.entity.VerseWithBookMark;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseActivity2 extends BaseVerseActivity {
    protected int topicId;
    protected String topicName;
    /** The app's play list manager (set by the injection root, QuranActivityInjector.injectPlayListManager). */
    protected PlayListManager playListManager;

    abstract protected Observable<List<VerseWithBookMark>> getBookmarksSource();

    private void openChapterVerse(final Chapter chapter, final Verse verse) {
        analytics.logEvent(getAnalyticsCategory(), GA.Label.Title);
        ActivityNavigator.INSTANCE.openVerseList(this, (int) chapter.getChapterId(), (int) verse.getVerseId(), getPath());
    }

    /**
     * The item count is read back from the adapter after setItems, so an empty or null-free empty
     * list leads to onBookmarksEmpty.
     */
    private void onBookmarksLoaded(List<VerseWithBookMark> bookMarkList) throws Exception {
        verseAdapter.setItems(bookMarkList);

        if(verseAdapter.getItemCount() > 0) {
            //bring the requested target verse into view
            if(getIntent().hasExtra("INTENT_KEY_TARGET_VERSE")) {
                Verse targetVerse = (Verse) getIntent().getSerializableExtra("INTENT_KEY_TARGET_VERSE");
                // The range check skips the scroll when the target verse is not in the list, such
                // as when getVersePosition returns a negative value.
                int newPos = verseAdapter.getVersePosition(targetVerse);
                if(newPos >= 0 && newPos < verseAdapter.getItemCount()) layoutManager.scrollToPositionWithOffset(newPos, 0);

                // The extra is removed so that a later reload scrolls to the top instead of
                // jumping back to the same verse.
                getIntent().removeExtra("INTENT_KEY_TARGET_VERSE");
            } else {
                layoutManager.scrollToPositionWithOffset(0,0);
            }

            onBookmarksShown();
        } else {
            onBookmarksEmpty();
        }
    }

    /**
     * Hook with no default behaviour, run after a non-empty list is shown and scrolled; subclasses
     * may override it.
     */
    protected void onBookmarksShown() {

    }

    protected void onBookmarksEmpty() {
    }

    /**
     * Only hides loading and logs; the adapter keeps whatever items it had before.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        hideLoading();
        timber.log.Timber.e(throwable, "refresh in BookmarkedVerseActivity failed");
    }

    @Override
    protected void onPlayingVerseChanged(Verse verse) {
        //follow the playing verse only when this topic's play list is the current one
        if(verse != null && System.currentTimeMillis() - lastActionTime > 3000) {
            PlaylistSource<?> curPl = playListManager.getPlayerSource();
            if(curPl != null && curPl instanceof TopicPlayList && ((TopicPlayList) curPl).getChapterId() == topicId) {
                scrollToVerse(verseAdapter.getVersePosition(verse));
            }
        }
    }

    @Override
    public BaseVerseAdapter createAdapter() {
        // Reuses an existing adapter; otherwise it builds one whose verse clicks log the Title
        // event and open that chapter and verse.
        if(verseAdapter != null) return verseAdapter;

        TopicVerseAdapter verseAdapter = new TopicVerseAdapter(this);
        verseAdapter.setQuranRepository(quranRepo);
        verseAdapter.setVerseClickListener((chapter, verse) -> openChapterVerse(chapter,verse));
        return verseAdapter;
    }

    @Override
    protected float getReadProgress() {
        int total = verseAdapter.getItemCount();
        if(total == 0) return 0;

        // The value is (read count + 1) / total. For example, 4 read of 10 gives 0.5. The zero
        // check above avoids a division by zero.
        return (float) (getReadCount() + 1) / (float) total;
    }

    @Override
    protected void hideTransliteration() {
        super.hideTransliteration();

        tvTransliteration.setVisibility(View.GONE);
    }

    @Override
    protected void logVerseClick(Verse verse) {
        super.logVerseClick(verse);
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.CLICK)
                        .location(getLocation(7))
                        .target(SC.TARGET_TYPE.VERSE_ID,verse.getChapterId() + ":" + verse.getVerseId())
                        .build());
    }

    @Override
    protected void loadBookmarks() {
        // bindUntilEvent(DESTROY) ends the subscription when the screen is destroyed, so the
        // callbacks do not run on a destroyed activity.
        getBookmarksSource()
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onBookmarksLoaded, this::onLoadError);
    }

    @Override
    protected void setupTopic() {
        super.setupTopic();

        // Falls back to -1 when the intent carries no TOPIC_ID.
        topicId = getIntent().getIntExtra("TOPIC_ID", -1);
        topicName = getTopicName();

        // lock the drawer closed
        dl.setDrawerLockMode(1);

        toolbar.setTitle(topicName);
    }

    /**
     * Reads TOPIC_NAME from the intent only the first time, then returns the cached field.
     */
    protected String getTopicName() {
        if(topicName == null) {
            topicName = getIntent().getStringExtra("TOPIC_NAME");
        }
        return topicName;
    }

    @Override
    protected GA.Category getAnalyticsCategory() {
        return GA.Category.QuranBookmarkAndTopicView;
    }

    @Override
    protected PlaylistSource<Verse> createPlayList(int chapterId) {
        // Builds the play list from the adapter's items at the moment of the call, so verses
        // loaded later are not included.
        return new TopicPlayList(topicName, verseAdapter.getItems(), chapterId, topicId, quranRepo);
    }

    @Override
    protected void onPageLoaded() {

    }

    protected void hideLoading() {

    }

    @Override
    protected void logReturnClick() {
        analytics.logEvent(getAnalyticsCategory(), GA.Label.Return);
    }
}
