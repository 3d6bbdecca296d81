/*
 * Offers two ways to leave the full player for the home screen, and both pass the category,
 * podcaster and episode ids under the same three extra keys. toHomePage starts a home activity and
 * then finishes the player after its transition. backToHomePage instead returns the ids as an OK
 * result to whichever screen started the player for a result.
 */
package lorrevik.com.muslim.android.feature.playbackfull

import android.app.Activity
import android.content.Intent
import bl.start
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.home.HomeLorrevikActivity

class PlaybackFullNavigation {

    fun toHomePage(activity: PlaybackFullActivity,
                   categoryId: String,
                   podcasterId: String,
                   episodeId: String
    ) {
        activity.start(HomeLorrevikActivity::class.java) {
            putExtra("HomeLorrevikActivity.EXTRA_CATEGORY_ID", categoryId)
            putExtra("HomeLorrevikActivity.EXTRA_PODCASTER_ID", podcasterId)
            putExtra("HomeLorrevikActivity.EXTRA_EPISODE_ID", episodeId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // The custom animation is set right after starting, because it applies to the transition
        // that has just begun.
        activity.overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit)
        activity.finishAfterTransition()
    }

    fun backToHomePage(activity: PlaybackFullActivity,
                       categoryId: String,
                       podcasterId: String,
                       episodeId: String) {
        val intent = Intent().apply {
            putExtra("HomeLorrevikActivity.EXTRA_CATEGORY_ID", categoryId)
            putExtra("HomeLorrevikActivity.EXTRA_PODCASTER_ID", podcasterId)
            putExtra("HomeLorrevikActivity.EXTRA_EPISODE_ID", episodeId)
        }

        // The result is set before finish, so it reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent)

        activity.overridePendingTransition(R.anim.transition_enter, R.anim.transition_exit)
        activity.finish()
    }

}
