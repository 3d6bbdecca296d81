package app.debug

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Whether the application is built as debuggable.
 */
fun Context.isDebuggable(): Boolean {
    // Tests one bit of the flags: nonzero means the manifest marks the app debuggable.
    return 0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
}
