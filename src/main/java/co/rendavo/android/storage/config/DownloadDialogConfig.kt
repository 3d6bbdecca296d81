/*
 * Holds optional minimum and maximum download times; each defaults to null when not given.
 */
package co.rendavo.android.storage.config

data class DownloadDialogConfig(
    val minDownloadTime: Int? = null,
    val maxDownloadTime: Int? = null
)
