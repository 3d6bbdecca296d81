/*
 * Callback pair reporting either a string result or the failure behind it.
 */
package callback

interface ResultCallback {
    fun onSuccess(result: String)

    fun onError(error: Throwable)
}
