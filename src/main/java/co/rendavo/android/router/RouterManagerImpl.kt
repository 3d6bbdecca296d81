package co.rendavo.android.router

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import app.router.adapters.RouterAdapterResolver
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R

class RouterManagerImpl(
        private val app: Application,
        private val provider: RouterAdapterResolver
) : RouterManager {

    private val TAG = "RouterManagerImpl"

    // Returns the module name, the first path segment after the router host
    private fun extractPage(target: String): String? {
        val res = Regex(ROUTER_URL_PATTERN).find(target)
        val groups = res?.groupValues
        return groups?.let {
            groups[1]
        }
    }

    // Starts every intent of the stack without a transition animation
    private fun processTaskStackBuilder(intents: Array<Intent>?) {
        if (intents == null) return

        intents.forEach {
            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    /**
     * Because this is inline, a return inside runnable leaves the calling method directly.
     * Exceptions, but not Errors, go to onError, and the result is then null.
     */
    private inline fun <T> catch(runnable: () -> T?, onError: (e: Exception) -> Unit): T? {
        var res: T? = null
        try {
            res = runnable()
        } catch (e: Exception) {
            onError(e)
        }
        return res
    }

    override fun route(act: Activity?, url: String?): Boolean {
        if (act == null) return false
        if (url == null) return false

        timber.log.Timber.tag(TAG).i("dispatchRouter %s", url)

        val supported = canRoute(url)
        timber.log.Timber.tag(TAG).i("support is %s", supported)
        if (!supported) return false

        catch<Unit>({
            val params = parseParams(url)
            val intents = buildTaskStack(url).intents
            processTaskStackBuilder(intents)
            if (params.joinPaths() == "/ugc/video") {
                PermissionHelper.requestStorage((act as FragmentActivity), false)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            // setFlags(0) drops every flag on the first intent, including the
                            // NO_ANIMATION flag added above, before it starts with request code
                            // REQUEST_UPLOAD_VIDEO.
                            intents[0].setFlags(0)
                            act.startActivityForResult(intents[0], REQUEST_UPLOAD_VIDEO)
                        }, { e ->
                            timber.log.Timber.tag(TAG).e(e)
                            ToastUtils2.show(act.getString(R.string.route_error_tip))
                        })
            } else {
                timber.log.Timber.tag(TAG).i("to else")
                // The "home" branch keeps the builder's flags on every intent. Other root pages
                // clear the first intent's flags before starting the stack.
                when (params.getRootPath()) {
                    "home" -> {
                        act.startActivities(intents)
                    }
                    else -> {
                        timber.log.Timber.tag(TAG).i("to else on when target: %s", url)
                        intents[0].setFlags(0)
                        timber.log.Timber.tag(TAG).i(intents[0].toString())
                        act.startActivities(intents)
                    }
                }

            }
            return true
        }, {
            timber.log.Timber.tag(TAG).e(it)
            ToastUtils2.show(act.getString(R.string.route_error_tip))
        })
        return true
    }

    override fun canRoute(target: String?): Boolean {

        if (target.isNullOrEmpty()) {
            timber.log.Timber.tag(TAG).d("target is null")
            return false
        }
        if (!target.startsWith(ROUTER_URL_PATTERN_GD_PREFIX)) {
            timber.log.Timber.tag(TAG).d("target not startsWith prefix")
            return false
        }

        timber.log.Timber.tag(TAG).d("getModule(target) target: $target")
        // The URL is routable only if it has a lowercase first segment with a registered adapter.
        val page = extractPage(target) ?: return false
        val adapter = provider.findAdapter(page)
        timber.log.Timber.tag(TAG).d("adapter is null: ${adapter == null}")
        provider.findAdapter(page) ?: return false
        return true
    }

    fun parseParams(target: String): RouterParams {
        val u = Uri.parse(target)
        val params = RouterParams().apply {
            paths.addAll(u.pathSegments)

            // Each query name with a non-null value is put into params. For a repeated name,
            // getQueryParameter returns only the first value.
            u.queryParameterNames
                    .mapNotNull { name ->
                        val v = u.getQueryParameter(name)
                        if (v != null) {
                            params[name] = v
                        } else {
                            null
                        }
                    }
        }
        return params
    }

    @Throws(RouterException::class)
    fun buildTaskStack(target: String): TaskStackBuilder {
        val params = parseParams(target)
        val baseBuilder = TaskStackBuilder.create(app)

        // An empty path makes getRootPath throw before the lookup, and an unknown root throws
        // RouterException; route catches both.
        val adapter = provider.findAdapter(params.getRootPath())
        if (adapter == null) {
            throw RouterException()
        }
        return adapter.apply(params, baseBuilder)
    }

    companion object {
        private const val ROUTER_URL_PATTERN = "rendavo://page.router/([a-z]+)(.*)"
        private const val ROUTER_URL_PATTERN_GD_PREFIX = "rendavo://page.router"
        private const val REQUEST_UPLOAD_VIDEO = 1433
    }
}
