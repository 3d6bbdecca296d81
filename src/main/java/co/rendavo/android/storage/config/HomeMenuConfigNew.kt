/*
 * Holds one menu entry; its isEnabled string and isFinished flag can be changed after
 * construction.
 */
package co.rendavo.android.storage.config

data class HomeMenuConfigNew(
    val id: String,
    val title: String,
    val position: String,
    var isEnabled: String,
    var isFinished: Boolean
)
