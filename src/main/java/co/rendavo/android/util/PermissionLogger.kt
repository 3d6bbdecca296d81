package co.rendavo.android.util

/**
 * Throwables are logged as errors, and everything else is logged through its string form under the
 * same tag.
 */
fun logAny(any: Any) {
    if (any is Throwable) {
        ok.a_2.i("PermissionHelper").e(any)
    } else {
        ok.a_2.i("PermissionHelper").a("$any")
    }
}
