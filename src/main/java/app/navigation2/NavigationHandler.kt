/*
 * Contract that receives an Activity once it is ready, and a possibly null message together with a
 * Context.
 */
package app.navigation2

import android.app.Activity
import android.content.Context

interface NavigationHandler {
    fun onActivityReady(activity: Activity)

    fun onContextMessage(context: Context, message: String?)
}
