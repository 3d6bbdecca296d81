package lorrevik.com.muslim.android.feature.home

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import android.webkit.WebView
import app.http.server.FileServerStandIn
import co.rendavo.android.idleUntil
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.PlayerHost
import lorrevik.com.muslim.android.hybrid.LorrevikBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class EpisodePlaybackTest {

    private val files = FileServerStandIn.start()

    /** The file hosts' stand-in, the session this returning user set and what the launcher leaves process-wide. */
    @After
    fun tearDown() {
        files.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun anEpisodePlayedFromThePodcastPageGetsPastBuffering() {
        val app = RuntimeEnvironment.getApplication()
        val service = PlayerHost.bindService(app)
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        val page = "https://audio.example/home"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/lorrevik/home?url=" + Uri.encode(page)))
        val home = Robolectric.buildActivity(HomeLorrevikActivity::class.java,
            co.rendavo.android.LauncherState.open(link, HomeLorrevikActivity::class.java)).setup().get()
        val web = home.findViewById<WebView>(R.id.webView)
        idleUntil("the podcast page") { shadowOf(web).lastLoadedUrl == page }

        // the page's script plays an episode, handing over its podcast's data: the episode's audio is on the file host
        val podcast = """[{"id":"3","name":"A podcast","categories":[{"id":5}],
            "episodes":[{"id":7,"title":"Episode seven","audio_uri":"${files.baseUrl()}podcast/episode-7.mp3"}]}]"""
        (shadowOf(web).getJavascriptInterface("MuslimNative") as LorrevikBridge).playEpisode("7", podcast)
        // the player service loads the podcast's episodes for the page's subscription
        val queueManager = service.playbackManager.javaClass.getDeclaredField("queueManager").apply { isAccessible = true }
            .get(service.playbackManager)
        val queue = queueManager.javaClass.getDeclaredField("queue").apply { isAccessible = true }
        idleUntil("the podcast's episodes in the player") { (queue.get(queueManager) as List<*>).isNotEmpty() }
        // the host's part: the page's controller asks the session to play the episode (Robolectric's controllers reach
        // no session, so the system's delivery is made here)
        service.playbackManager.sessionCallback.onPlayFromMediaId("7", null)

        idleUntil("the episode playing") { service.mediaSession.controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(listOf("/podcast/episode-7.mp3"), files.requested())
    }
}
