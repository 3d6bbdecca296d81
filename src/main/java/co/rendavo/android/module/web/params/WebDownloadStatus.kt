/*
 * Gives each download state a fixed integer code, 100 through 106 in declaration order.
 */
package co.rendavo.android.module.web.params

enum class WebDownloadStatus(val statusCode: Int) {
    DOWNLOADED(100),
    DOWNLOADING(101),
    NOT_DOWNLOAD(102),
    START(103),
    RUNNING(104),
    COMPLETE(105),
    ERROR(106)
}
