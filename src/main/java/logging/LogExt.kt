package logging

import timber.log.Timber

/** Logs this text at debug level through Timber (the feed's data sources trace their steps with it). */
fun String.log() {
    Timber.d(this)
}
