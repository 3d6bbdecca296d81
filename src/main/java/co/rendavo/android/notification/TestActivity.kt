/*
 * A debug screen whose buttons each open an in-app route built from path segments and query
 * values, while one button opens a web page. On creation it inflates the view binding, binds the
 * annotated click handlers, attaches a player listener and starts video playback. Every route
 * button goes through openRoute, which builds the URL and hands it to the navigator.
 */
package co.rendavo.android.notification

import android.os.Bundle
import android.view.View
import app.databinding.ActivityTestBinding
import butterknife.ButterKnife
import butterknife.OnClick
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class TestActivity : BaseActivity2() {
    private lateinit var binding: ActivityTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ButterKnife binds to the views of the content view, so this call has to come after
        // setContentView.
        ButterKnife.bind(this)
        binding.testDefault.setOnClickListener { openDebugPage(it) }
        binding.youtubeView.addYouTubePlayerListener(PlayerListener())
        // The video source is set up first, and only then does startPlayLogic begin playback.
        binding.videoPlayer.setUp("https://www.youtube.com/embed/uguSVW1POYk", false, "test")
        binding.videoPlayer.startPlayLogic()
    }

    private fun openDebugPage(v: View) {
        ActivityNavigator.openWebPage(this, null, "http://192.168.100.58:8081/", false)
    }

    @OnClick
    fun onClickTest1() {

    }

    @OnClick
    fun onClickTest2() {
        // This builds a URL from the segments "video" and "detail" with videoId=123. The feed,
        // home and ugc handlers below work the same way, and some pass an empty map.
        openRoute(arrayOf("video", "detail"), mapOf(Pair("videoId", "123")))
    }

    @OnClick
    fun onClickTest3() {
        openRoute(arrayOf("feed", "detail"), mapOf<String, String>())
    }

    @OnClick
    fun onClickTest4() {
        openRoute(arrayOf("feed", "explore"), mapOf<String, String>())
    }

    @OnClick
    fun onClickTest5() {
        openRoute(arrayOf("feed", "community"), mapOf(Pair("cardType", "20")))
    }

    @OnClick
    fun onClickTest6() {
        openRoute(arrayOf("home", "homepage"), mapOf(Pair("tabtype", "image")))
    }

    @OnClick
    fun onClickImage() {
        openRoute(arrayOf("ugc", "image"), mapOf<String, String>())
    }

    @OnClick
    fun onClickVideo() {
        openRoute(arrayOf("ugc", "video"), mapOf<String, String>())
    }

    @OnClick
    fun onClickQuestion() {
        openRoute(arrayOf("ugc", "question"), mapOf<String, String>())
    }

    /**
     * The paths array is spread into buildUrl's vararg, and the map is passed by name, after the
     * vararg. For example, ["feed","community"] with cardType=20 yields one URL, which is then
     * opened through openRouter.
     */
    private fun openRoute(paths:Array<String>, map: Map<String, String>) {
        val url = ActivityNavigator.buildUrl(*paths, map = map)
        ActivityNavigator.openRouter(this, url)
    }

    /**
     * This listener only calls super in onReady and adds no behaviour of its own.
     */
    private class PlayerListener : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            super.onReady(youTubePlayer)
        }
    }
}
