package player

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.inslike.bean.ImageItem
import java.io.File

/**
 * Plays one picked video inside a container: an ExoPlayer view fills the container and the video
 * (its file path, else its content uri) starts playing once prepared, looping. A listener, when
 * given, follows the player's events. [release] frees the player.
 */
class VideoPlayerHelper {

    private var player: SimpleExoPlayer? = null

    fun setup(container: FrameLayout, videoItem: ImageItem, listener: Player.Listener?) {
        release()
        val context = container.context
        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        listener?.let { exoPlayer.addListener(it) }
        val view = PlayerView(context)
        view.player = exoPlayer
        container.removeAllViews()
        container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        val path = videoItem.path
        val uri = if (!path.isNullOrEmpty()) Uri.fromFile(File(path)) else Uri.parse(videoItem.uri ?: "")
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
    }

    fun release() {
        player?.release()
        player = null
    }
}
