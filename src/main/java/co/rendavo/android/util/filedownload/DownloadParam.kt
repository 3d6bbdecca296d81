package co.rendavo.android.util.filedownload

import java.io.Serializable

/**
 * One file download as the web pages ask for it: where from, where to (the path in the download
 * folder) and the tag the page knows it by (its file name), which the status events carry back.
 */
data class DownloadParam(val url: String?, val path: String?, val tag: String?) : Serializable
