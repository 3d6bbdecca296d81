package quran.display

import androidx.annotation.WorkerThread

/**
 * Implementers may modify the QuranDataStatus before it is passed on.
 *
 * transform is invoked within a background thread so can perform
 * heavyweight operations.
 */
interface QuranDataTransformer {
    /**
     * Return the status to pass on. Its fields are read-only vals, so a change means building a
     * new one with copy().
     */
    @WorkerThread
    fun transform(status: QuranDataStatus): QuranDataStatus
}
