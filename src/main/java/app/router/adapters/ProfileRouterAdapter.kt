/*
 * Routes /profile/... paths to the feedback, user profile and blessing-card screens. Each match
 * appends one intent and returns, and any other path throws RouterException.
 */
package app.router.adapters

import android.app.Application
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import co.rendavo.android.module.profile.ui.FeedbackActivity
import co.rendavo.android.router.RouterException
import co.rendavo.android.router.RouterParams
import co.lanrozo.module.profile.UserProfileActivity
import co.lanrozo.module.quran.share.BlessingCardListActivity

class ProfileRouterAdapter(private val app: Application) : BaseRouterAdapter() {

    @Throws(RouterException::class)
    override fun apply(params: RouterParams, builder: TaskStackBuilder): TaskStackBuilder {
        when (params.joinPaths()) {
            joinPath("profile", "feedback") -> {
                // A missing user_question_id gives a null extra, but a non-numeric one makes toInt
                // throw NumberFormatException.
                val questionId = params.getParam("user_question_id")?.toInt()
                val intent = Intent(app, FeedbackActivity::class.java).apply {
                    putExtra("KEY_USER_QUESTION_ID", questionId)
                }
                builder.addNextIntent(intent)
                return builder
            }
            joinPath("profile", "detail") -> {
                // This route reads user_id, while the user/profile route in DefaultRouterAdapter
                // reads userId. A missing id becomes an empty string.
                val userId = params.getParam("user_id") ?: ""
                builder.addNextIntent(UserProfileActivity.createIntent(app, userId))
                return builder
            }
            joinPath("profile", "blessing_card") -> {
                val intent = Intent(app, BlessingCardListActivity::class.java)
                builder.addNextIntent(intent)
                return builder
            }
            else -> throw RouterException()
        }
    }
}
