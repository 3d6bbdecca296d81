/*
 * Opens the full player from a fragment. It first sets the activity's transition animations, then
 * starts the player with arguments marking the sticky bar as origin and naming the page it came
 * from. Nothing happens if the fragment has no activity.
 */
package lorrevik.com.muslim.android.feature.playbacksticky

import androidx.fragment.app.Fragment
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullArgs

class PlaybackNavigation {

  fun openFullPlayback(
    fragment: Fragment,
    currentLocation: String
  ) {
    fragment.activity
        ?.let {
          it.overridePendingTransition(
              R.anim.full_playback_enter,
              R.anim.full_playback_exit
          )

          // Open the full player
          PlaybackFullArgs(
              isFromSticky = true,
              fromPage = currentLocation
          ).startFromFragment(
              fragment = fragment,
              requestCode = 1
          )
        }
  }
}
