/*
 * Picks a Random source by Android SDK level. It returns a thread-local source on SDK 34 or newer
 * and otherwise uses the superclass's createRandom. The SDK level is read once, reflectively, into
 * a nested object.
 */
package app.random2

import app.random.ThreadLocalRandomSource
import app.util.exception.SuppressedExceptionHelper
import kotlin.random.Random

internal open class SdkAwareRandom : SuppressedExceptionHelper() {

    private fun isAtLeastSdk(sdkLevel: Int): Boolean {
        val sdkVersion = SdkVersion.sdkInt
        // A null level counts as meeting every threshold, so it falls on the thread-local path.
        return sdkVersion == null || sdkVersion >= sdkLevel
    }

    override fun createRandom(): Random = when {
        isAtLeastSdk(34) -> ThreadLocalRandomSource()
        else -> super.createRandom()
    }

    private object SdkVersion {

        // SDK level read reflectively; null when not running on Android.
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
