package co.rendavo.android.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import logging.CrashReporter

object RouterHelper {
    fun buildUrl(paths: Array<String>, query: Map<String, String>?): String {
        val params = RouterParams()
        paths.forEach { params.paths.add(it) }
        query?.let { params.params.putAll(it) }
        return params.toUrl()
    }

    fun buildWebUrl(webUrl: String): String {
        val paths = arrayOf("web", "container")
        val params = mapOf("url" to webUrl)
        return buildUrl(paths, params)
    }

    fun startUri(context: Context, uri: String?, crashReporter: CrashReporter? = null) {
        try {
            val intent = Intent.parseUri(uri, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // NEW_TASK lets a non-Activity context, such as the application, start an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        } catch (t: Throwable) {
            ToastUtils2.show(context.getString(R.string.route_error_tip))
            t.printStackTrace()
            crashReporter?.logError(t)
        }
    }
}
