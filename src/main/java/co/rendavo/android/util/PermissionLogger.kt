package co.rendavo.android.util

/**
 * Throwables are logged as errors, and everything else is logged through its string form under the
 * same tag.
 */
fun logAny(any: Any) {
    if (any is Throwable) {
        timber.log.Timber.i("PermissionHelper").e(any)
    } else {
        timber.log.Timber.i("PermissionHelper").a("$any")
    }
}
