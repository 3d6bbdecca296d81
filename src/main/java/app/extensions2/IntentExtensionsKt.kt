/*
 * Builds an explicit Intent for the target class and lets the caller configure it before launch. A
 * non-null request code selects startActivityForResult; otherwise startActivity is used.
 */
package app.extensions2

import android.app.Activity
import android.content.Intent
import app.callbacks.UnaryCallback

fun Activity.startActivityWithIntent(
    target: Class<*>,
    requestCode: Int? = null,
    configure: UnaryCallback<in Intent, Unit>? = null
) {
    val intent = Intent(this, target)
    configure?.invoke(intent)
    if (requestCode != null) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}
