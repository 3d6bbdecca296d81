/*
 * Logs any value under the PermissionHelper tag: Throwables as errors with their stack trace,
 * everything else as debug text.
 */
package co.rendavo.android.util

object PermissionLogger {
@JvmStatic
fun logAny(any: Any) {
    if (any is Throwable) {
        timber.log.Timber.tag("PermissionHelper").e(any)
    } else {
        timber.log.Timber.tag("PermissionHelper").d("$any")
    }
}
}
