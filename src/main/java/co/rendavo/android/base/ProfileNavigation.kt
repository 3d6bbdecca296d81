package co.rendavo.android.base

import android.content.Context

/** Opens the profile of the user [userId] (see [ActivityNavigator.openUserProfile]). */
fun Context.openProfile(userId: String) {
    ActivityNavigator.openUserProfile(this, userId)
}
