package co.rendavo.android.base

import android.content.Context

/**
 * Opens the user's profile from this context, as ActivityNavigator.openUserProfile does.
 */
fun Context.openUserProfile(userId: String, from: String? = null) {
    ActivityNavigator.openUserProfile(this, userId, from)
}
