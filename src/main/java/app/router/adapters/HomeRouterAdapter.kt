/*
 * Always opens MainActivity and picks its starting tab from the second path segment: homepage
 * gives home and profile gives profile_tab. An unknown or missing segment falls back to home, so
 * this adapter never throws.
 */
package app.router.adapters

import android.app.Application
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import co.rendavo.android.module.quran.notification.QuranNotificationManager
import co.rendavo.android.router.RouterParams
import co.lanrozo.module.main.ui.MainActivity

import logging.Logger

class HomeRouterAdapter(
    private val app: Application,
    private val quranNotificationManager: QuranNotificationManager
) : BaseRouterAdapter() {

    private val tag = "HomeRouterAdapter"
    override fun apply(params: RouterParams, builder: TaskStackBuilder): TaskStackBuilder {
        val intent = Intent(app, MainActivity::class.java)
        // The intent is queued before its extras are set. This works because TaskStackBuilder
        // keeps the same Intent object it was given.
        builder.addNextIntent(intent)
        val tab = params.getPathAt(1)?.trim() ?: ""
        Logger.tag(tag).log("parsedTab $tab")
        // 有需求跳转对应tab页
        when (tab) {
            "homepage" -> {
                intent.putExtra("tab", "home")
                intent.putExtra("tabtype", params.getParam("tabtype"))
            }
            "uclass_me" -> {
                intent.putExtra("tab", "uclass_me_tab")
            }
            "profile" -> {
                intent.putExtra("tab", "profile_tab")
            }
            else -> {
                intent.putExtra("tab", "home")
            }
        }
        return builder
    }
}
