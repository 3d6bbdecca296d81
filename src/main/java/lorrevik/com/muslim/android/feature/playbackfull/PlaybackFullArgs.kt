/*
 * Carries the options for opening the full player screen. createIntent writes them as intent
 * extras under fixed keys, and Factory.fromIntent reads the same keys back on the receiving side.
 * The key strings in both methods must stay identical, or values are silently lost. Notification
 * wraps media metadata so it can travel as a Parcelable extra.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import kotlinx.parcelize.Parcelize
import uf.StartableArgs

data class PlaybackFullArgs(
    val isFromSticky:Boolean = false,
    val notificationData : Data.Notification? = null,
    val fromPage:String? = null
): StartableArgs {
    override fun createIntent(context: Context): Intent {
        // The full player is named by its class name, so these args build without the screen itself.
        return Intent().setClassName(context, "lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullActivity").apply{
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The notification extra is written only when present, so fromIntent reads null for it
            // otherwise.
            notificationData?.let {
                putExtra("PlaybackFullActivity.NOTIFICATION_DATA",notificationData)
            }
            putExtra("PlaybackFullActivity.IS_FROM_STICKY",isFromSticky)
            putExtra("PlaybackFullActivity.FROM_PAGE",fromPage)
        }
    }


    sealed class Data : Parcelable{
        @Parcelize
        data class Notification(val metadata: MediaMetadataCompat):Data() {
            // Written by hand: the build runs no parcelize compiler plugin.
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(metadata, flags)

            companion object CREATOR : Parcelable.Creator<Notification> {
                override fun createFromParcel(source: Parcel): Notification =
                    Notification(source.readParcelable(MediaMetadataCompat::class.java.classLoader)!!)

                override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
            }
        }
    }
    companion object Factory{
        fun fromIntent(intent : Intent?) : PlaybackFullArgs?{
            // A null intent yields null, but an intent without extras yields default args, so
            // callers can tell the two cases apart.
            intent?: return null
            return intent.extras?.run{
                PlaybackFullArgs(
                    isFromSticky = getBoolean("PlaybackFullActivity.IS_FROM_STICKY"),
                    notificationData = getParcelable<Data>("PlaybackFullActivity.NOTIFICATION_DATA") as? Data.Notification,
                    fromPage = getString("PlaybackFullActivity.FROM_PAGE")
                )
            } ?: PlaybackFullArgs()
        }
    }
}
