package screenlock

/**
 * Told by [ScreenLockHelper] when it has locked the screen through the device admin.
 */
fun interface ScreenLockCallback {
    fun onLockScreen()
}
