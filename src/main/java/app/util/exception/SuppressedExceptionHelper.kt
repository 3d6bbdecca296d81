package app.util.exception

/**
 * Handles adding suppressed exceptions in a backwards compat way
 */
open class SuppressedExceptionHelper : kotlin.internal.PlatformImplementations() {
    /**
     * addSuppressed exists only from API 19, so older devices use the parent's fallback.
     */
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * Returns true when the SDK version is unknown or at least [level].
     */
    private fun isAtLeastSdk(level: Int): Boolean =
            SdkVersionHolder.sdkInt?.let { it >= level } ?: true


    /**
     * Read by reflection once, when first used, so the class still loads where android.os.Build is
     * absent; a non-positive or unreadable value becomes null.
     */
    private object SdkVersionHolder {
        @JvmField
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }
    }
}
