package lorrevik.com.muslim.android.media

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.di2.MediaModule
import logging.CrashReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The podcast queue the playback service plays from: the episode chosen, and what comes next.
 * Nothing here is injected, so a plain Application hosts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QueueManagerTest {

    private val crashes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, _, _ -> null } as CrashReporter

    private fun episode(id: String, index: Long) = MediaSessionCompat.QueueItem(
        MediaDescriptionCompat.Builder().setMediaId(id).setTitle("Episode $id").build(), index)

    private class Seen : QueueListener {
        var metadata: MediaMetadataCompat? = null
        var queue: List<MediaSessionCompat.QueueItem>? = null
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) { this.metadata = metadata }
        override fun onQueueChanged(title: String, newQueue: List<MediaSessionCompat.QueueItem>) { queue = newQueue }
    }

    @Test
    fun choosingAnEpisodeMakesItCurrentAndNamesTheEpisodesBeforeAndAfterIt() {
        val manager = MediaModule().provideQueueManager("Podcast", crashes)
        val seen = Seen().also { manager.setListener(it) }
        manager.setQueue(listOf(episode("e1", 0), episode("e2", 1), episode("e3", 2)))

        manager.refreshQueue("e2")

        assertEquals(3, seen.queue!!.size)
        val metadata = seen.metadata!!
        assertEquals("e2", metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        assertEquals(2L, metadata.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER))
        assertEquals(3L, metadata.getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS))
        assertEquals(1L, metadata.getLong("QueueManager.METDATA_HAS_NEXT_OR_PREVIOUS"))
        assertEquals("e2", manager.getCurrentQueueItem()!!.description.mediaId)
        assertEquals("e3", manager.getNextMediaId())
        assertEquals("e1", manager.getPreviousMediaId())

        // the last episode has nothing after it
        manager.refreshQueue("e3")
        assertNull(manager.getNextMediaId())
        assertEquals("e2", manager.getPreviousMediaId())
    }

    @Test
    fun aSingleEpisodeHasNoNextOrPreviousAndAnUnknownIdChangesNothing() {
        val manager = MediaModule().provideQueueManager("Podcast", crashes)
        val seen = Seen().also { manager.setListener(it) }
        manager.setQueue(listOf(episode("only", 0)))

        manager.refreshQueue("only")
        assertEquals(0L, seen.metadata!!.getLong("QueueManager.METDATA_HAS_NEXT_OR_PREVIOUS"))
        assertNull(manager.getNextMediaId())
        assertNull(manager.getPreviousMediaId())

        manager.refreshQueue("missing")
        assertNull(seen.metadata)
        assertEquals("only", manager.getCurrentQueueItem()!!.description.mediaId)
    }

    @Test
    fun anEpisodeRestoredWithItsIdFromAnEarlierQueueIsTheOneMadeCurrent() {
        val manager = MediaModule().provideQueueManager("Podcast", crashes)
        val seen = Seen().also { manager.setListener(it) }
        manager.setQueue(listOf(episode("e1", 0), episode("e2", 1), episode("e3", 2)))
        // the saved state holds e3 as it stood first in an earlier queue
        manager.restoreLastState(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 5_000L, 1f)
            .setExtras(Bundle().apply { putParcelable("QueueManager.METADATA_QUEUE_ITEM", episode("e3", 0)) }).build())

        manager.refreshQueue("e3")

        assertEquals("e3", manager.getCurrentQueueItem()!!.description.mediaId)
        assertEquals(3L, seen.metadata!!.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER))
        assertEquals("e2", manager.getPreviousMediaId())
    }
}
