/*
 * Shows the verses of one Quran topic, chosen by topicId. The verse list comes from discoverRepo
 * through createObservable, which also serves as the bookmarks source, and the KickOut and
 * bookmark-user-change events reload it through retry. On resume the topic details are fetched
 * until topicNameEn is filled in; they set the toolbar title and, for topics with an image, the
 * adapter's header image. onStart and onStop log paired ENTER and LEAVE records for the topic
 * page.
 */
package co.rendavo.android.module.quran.activity

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Account.KickOut
import co.rendavo.android.event.Account.UserChangedToUpdateBookmarks
import co.rendavo.android.module.quran.adapter.BaseVerseAdapter
import co.rendavo.android.module.quran.adapter.TopicVerseAdapter as TopicAdapter
import co.rendavo.android.storage.db.entity.Chapter
import co.rendavo.android.storage.db.entity.Topic
import co.rendavo.android.storage.db.entity.Verse
import co.rendavo.android.storage.db.entity.VerseWithBookMark
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicActivity : BaseActivity2() {
    /**
     * Null or empty until a topic fetch succeeds, and onResume fetches whenever it is empty, so a
     * topic whose English name is itself empty is fetched again on every resume.
     */
    private var topicNameEn: String? = null

    override fun createAdapter(): BaseVerseAdapter {
        // Reuses the existing adapter; a new TopicAdapter is built only when verseAdapter is
        // still null.
        return verseAdapter ?: TopicAdapter(this).apply {
            setQuranRepository(this@TopicActivity.quranRepo)
            // A verse tap logs a Title event and opens the verse list at that chapter and verse,
            // passing this screen's path.
            setVerseClickListener { chapter: Chapter, verse: Verse ->
                this@TopicActivity.analytics.logEvent(this@TopicActivity.getAnalyticsCategory(), GA.Label.Title)
                ActivityNavigator.openVerseList(this@TopicActivity.activity, chapter.chapterId.toInt(), verse.verseId.toInt(), getPath())
            }
        }
    }

    /**
     * Positions 0–5 are audio panel controls, 6 is the page itself (used by onStart and onStop)
     * and 7 is play-this-verse; for example, 3 gives TOPIC_PAGE_PANEL_PLAY, and any position
     * outside 0–7 gives null.
     */
    override fun getLocation(position: Int): SC.LOCATION? {
        val location: SC.LOCATION? = when (position) {
            0 -> SC.LOCATION.TOPIC_PAGE_PANEL_PLAY_ALL
            1 -> SC.LOCATION.TOPIC_PAGE_PANEL_NEXT
            2 -> SC.LOCATION.TOPIC_PAGE_PANEL_PREVIOUS
            3 -> SC.LOCATION.TOPIC_PAGE_PANEL_PLAY
            4 -> SC.LOCATION.TOPIC_PAGE_PANEL_PAUSE
            5 -> SC.LOCATION.TOPIC_PAGE_PANEL_STOP
            6 -> SC.LOCATION.TOPIC_PAGE
            7 -> SC.LOCATION.TOPIC_PAGE_PLAY_THIS_VERSE
            else -> null
        }
        return location
    }

    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(topicNameEn)) {
            // The fetch is cut off when the screen is destroyed, runs on the IO scheduler and is
            // delivered on the main thread, where the toolbar and RecyclerView are changed.
            discoverRepo.getTopicById(topicId)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<Topic>() {
                    override fun onNext(topic: Topic) {
                        super.onNext(topic)
                        topicNameEn = topic.topicNameEn
                        topicName = topic.topicName
                        toolbar.setTitle(topicName)
                        ThirdPartyAnalytics.setCurrentScreen(
                            this@TopicActivity,
                            String.format(FA.SCREEN.QuranTopicDetail.value, topicId.toString())
                        )
                        // This runs only when the adapter exists and the topic has an image. The
                        // decoration at index 0, which must already be there, is swapped for one
                        // that hides the first divider.
                        if (verseAdapter != null) {
                            if (topic.hasImage) {
                                val itemDecorationAt: RecyclerView.ItemDecoration = rvVerses.getItemDecorationAt(0)
                                rvVerses.removeItemDecoration(itemDecorationAt)
                                rvVerses.addItemDecoration(SimpleDividerItemDecoration(activity).also { it.setShowFirstDivider(false) })
                                topicAdapter.setTopicImage(topic.image)
                            }
                        }
                    }
                })
        } else {
            // Details are already loaded, so only the analytics screen name is reported again.
            ThirdPartyAnalytics.setCurrentScreen(
                this@TopicActivity,
                String.format(FA.SCREEN.QuranTopicDetail.value, topicId.toString())
            )
        }
    }

    /**
     * The shown index counts verses rather than headers and never drops below 1. For example, with
     * 1 header, currentPosition 3 and 10 verses the title reads "(3/10)", and currentPosition 0
     * gives 1. Locale.US keeps the digits ASCII.
     */
    override fun getToolbarTitle(): String {
        return String.format(
            Locale.US, "%s (%d/%d)",
            topicName,
            Math.max(currentPosition + 1 - topicAdapter.getHeaderCount(), 1),
            topicAdapter.getVerseCount()
        )
    }

    override fun getPath(): String {
        return FA.SCREEN.QuranTopicDetail.value
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(getLocation(6))
                .target(SC.TARGET_TYPE.TOPIC_ID, topicId.toString())
                .behaviour(SC.BEHAVIOUR.ENTER).build()
        )
    }

    override fun onStop() {
        super.onStop()
        // Matches the ENTER record from onStart and adds the show-time reserved parameter.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(getLocation(6))
                .target(SC.TARGET_TYPE.TOPIC_ID, topicId.toString())
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getShowTimeReservedParam()).build()
        )
    }

    /**
     * Both bus events are delivered on the main thread and reload the verse list through retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun kickOut(event: KickOut) {
        retry()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChangedToUpdateBookmarks(changedToUpdateBookmarks: UserChangedToUpdateBookmarks) {
        retry()
    }

    override fun createObservable(): Observable<MutableList<VerseWithBookMark>?> {
        return discoverRepo.getVersesByTopicIdWithoutAudioResource(topicId)
    }

    /** The first load (BaseActivity2's) reads the same topic verses as a reload. */
    override fun getBookmarksSource(): Observable<MutableList<VerseWithBookMark>?> = createObservable()

    /**
     * Casts verseAdapter on every read, so it fails if verseAdapter is null or not a TopicAdapter;
     * getToolbarTitle reads it without the null check that onResume makes.
     */
    private val topicAdapter: TopicAdapter
        get() {
            return verseAdapter as TopicAdapter
        }
}
