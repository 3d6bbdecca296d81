package co.rendavo.android.player

import android.media.MediaPlayer
import java.io.IOException

/**
 * An item of a play list as the player sees it: it hands the player its audio (the data source of
 * the [MediaPlayer] about to be prepared).
 */
interface Playable {
    @Throws(IOException::class)
    fun prepare(player: MediaPlayer)
}
