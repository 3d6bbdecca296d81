package co.rendavo.android.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.RawRes

/**
 * Plays one adhan sample at a time for the sound pickers (ring setting list, worship sound dialog).
 * Starting a sample stops the one before it; [getPlayingUri] names what is playing so a second tap
 * on the same row can stop it.
 */
object AdhanPlayer {

    private var player: MediaPlayer? = null
    private var playingUri: Uri? = null

    /** Plays [uri] (a downloaded file, a raw resource or a system sound). */
    @JvmStatic
    fun play(context: Context, uri: Uri) {
        stop()
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mediaPlayer.setDataSource(context.applicationContext, uri)
            mediaPlayer.setOnCompletionListener { if (player === it) stop() }
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                if (player === mp) stop()
                true
            }
            player = mediaPlayer
            playingUri = uri
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
    }

    @JvmStatic
    fun playUri(context: Context, uri: Uri) = play(context, uri)

    @JvmStatic
    fun playRaw(context: Context, @RawRes rawRes: Int) {
        play(context, Uri.parse("android.resource://${context.packageName}/$rawRes"))
    }

    @JvmStatic
    fun stop() {
        val mediaPlayer = player ?: return
        player = null
        playingUri = null
        try {
            mediaPlayer.stop()
        } catch (e: IllegalStateException) {
            // not started yet
        }
        mediaPlayer.release()
    }

    @JvmStatic
    fun isPlaying(): Boolean = player != null

    @JvmStatic
    fun getPlayingUri(): Uri? = playingUri
}
