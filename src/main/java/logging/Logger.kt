package logging

import timber.log.Timber

/**
 * The app's logging facade. Every call is handed on to Timber; `tag(...)` (also named `tagged`,
 * `withTag` and `i`) gives a [LogBuilder] that logs under that tag. [LogBuilder] is a Timber tree,
 * so a subclass that overrides `log(priority, tag, message, t)` can be planted with Timber.
 */
object Logger {

    /**
     * A Timber tree with the facade's level names beside Timber's own (`d`, `i`, `w`, `e`).
     * Trees made by [tag] hand every line on to Timber under their tag.
     */
    abstract class LogBuilder : Timber.Tree() {
        fun log(message: String?, vararg args: Any?) = d(message, *args)
        fun debug(message: String?, vararg args: Any?) = d(message, *args)
        fun info(message: String?, vararg args: Any?) = i(message, *args)
        fun warn(message: String?, vararg args: Any?) = w(message, *args)
        fun error(message: String?, vararg args: Any?) = e(message, *args)
        fun error(t: Throwable?) = e(t)
        fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    }

    private class Tagged(private val tag: String?) : LogBuilder() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // The message already holds the formatted arguments (and the stack trace, if any).
            Timber.tag(this.tag ?: "Logger").log(priority, "%s", message)
        }
    }

    @JvmStatic fun tag(tag: String?): LogBuilder = Tagged(tag)
    @JvmStatic fun tagged(tag: String?): LogBuilder = Tagged(tag)
    @JvmStatic fun withTag(tag: String?): LogBuilder = Tagged(tag)
    @JvmStatic fun i(tag: String?): LogBuilder = Tagged(tag)

    @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun a(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    @JvmStatic fun g(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic fun e(t: Throwable?) = Timber.e(t)
    @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun f(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun error(t: Throwable?) = Timber.e(t)
    @JvmStatic fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    @JvmStatic fun logError(t: Throwable?) = Timber.e(t)
    @JvmStatic fun logException(t: Throwable?) = Timber.e(t)
}
