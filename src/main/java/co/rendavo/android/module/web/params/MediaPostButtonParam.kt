/*
 * Holds one is_valid flag, which stays false until something sets it.
 */
package co.rendavo.android.module.web.params

import androidx.annotation.Keep

@Keep
class MediaPostButtonParam {
    var is_valid : Boolean = false
}
