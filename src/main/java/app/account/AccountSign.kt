package app.account

import android.app.Activity
import co.rendavo.android.analytics.GA

/**
 * Runs [positiveAction] once a user is signed in; without one the sign-in screen opens (the label
 * names the action that asked for it) and the action does not run. The feed's like and favourite
 * toggles call it (OperationActionViewModel).
 */
fun AccountManager.afterAccountSign(activity: Activity?, positiveAction: () -> Unit, label: GA.Label) {
    onLoggedIn(activity, label, {}, positiveAction)
}
