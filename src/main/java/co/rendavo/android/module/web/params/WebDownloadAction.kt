/*
 * Pairs each download action with its lowercase wire string, start or stop.
 */
package co.rendavo.android.module.web.params

enum class WebDownloadAction(val action: String) {
    START("start"), STOP("stop")
}
