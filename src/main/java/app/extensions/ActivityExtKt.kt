/*
 * Returns getShowTimeReservedParam() for a BaseActivity2 receiver, or null for any other Activity.
 */
package app.extensions

import android.app.Activity
import co.rendavo.android.base.BaseActivity2

fun Activity.getShowTimeReservedParam2(): String? {
    if (this is BaseActivity2) {
        return this.getShowTimeReservedParam()
    }
    return null
}
