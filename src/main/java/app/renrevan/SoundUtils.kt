package app.renrevan

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

/** Sounds of the app's notification channels. */
object SoundUtils {

    /**
     * The sound a channel of the given sound type plays; type 1, the one the app channels use, is
     * the system's default notification sound, and so is any other type the app has no own sound for.
     */
    @JvmStatic
    fun getSoundUri(soundType: Int, context: Context): Uri =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
}
