package co.lanrozo.module.quran.detail.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Migrates the Quran data to the destination and stores it in the settings on success.
 */
internal class QuranDataActivityMigrateFromToClosure1x1(
    private val activity: QuranDataActivity,
    private val destination: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The destination is saved to settings only when shouldMigrate returns true; otherwise
        // settings keep the previous destination.
        if (activity.getFileUtils().shouldMigrate(activity.applicationContext, destination)) {
            activity.quranSettings.setDestination(destination)
        }
    }
}
