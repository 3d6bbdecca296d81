/*
 * Describes one download: its source URL, a final path and a temporary path.
 */
package co.rendavo.android.network.download

interface DownloadTaskInfo {
    val downloadUrl: String
    val fileSavePath: String
    val fileTemplePath: String
}
