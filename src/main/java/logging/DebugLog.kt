package logging

import timber.log.Timber

/** Debug trace of the Quran play lists: a message under a tag (for example "FileDownloadTaskx"). */
object DebugLog {
    @JvmStatic
    fun log(message: String?, tag: String) {
        Timber.tag(tag).d(message)
    }
}
