package logging

import timber.log.Timber

/** Logs this text at debug level through Timber (the feed's data sources trace their steps with it). */
fun String.log() {
    Timber.d(this)
}

/** Logs a caught error at error level (the Quran play lists report failed look-ups with it). */
fun logE(t: Throwable?) {
    Timber.e(t)
}
