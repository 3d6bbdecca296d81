package app.router.adapters

import androidx.core.app.TaskStackBuilder
import co.rendavo.android.router.RouterParams

/**
 * One route root of the deep-link router ("home", "feed", "web", …): adds the screens the link
 * names to the task stack and returns it.
 */
interface RouterAdapter {
    fun apply(params: RouterParams, builder: TaskStackBuilder): TaskStackBuilder
}
