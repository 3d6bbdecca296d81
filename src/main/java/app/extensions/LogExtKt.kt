/*
 * Null-tolerant helpers: debug logging through Timber under a default tag and toasts through
 * ToastUtils2, each doing nothing when the message is null.
 */
@file:JvmName("LogExtKt")

package app.extensions

import co.rendavo.android.util.ToastUtils2
import timber.log.Timber

fun logTagged(msg: String?, tag: String = "umma-debug") {
    if(msg == null) return
    Timber.tag(tag).d(msg)
}

/** The receiver form, `"text".logTagged()`. */
@JvmName("logTaggedOf")
fun String?.logTagged(tag: String = "umma-debug") = logTagged(this, tag)

fun showToast(msg: String?) {
    if(msg == null) return
    ToastUtils2.show(msg)
}
