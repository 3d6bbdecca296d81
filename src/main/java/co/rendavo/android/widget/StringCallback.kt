/*
 * Callback contract that delivers one non-null String result through onResult.
 */
package co.rendavo.android.widget

interface StringCallback {
    fun onResult(result: String)
}
