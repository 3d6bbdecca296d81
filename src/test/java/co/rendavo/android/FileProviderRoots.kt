package co.rendavo.android

import androidx.core.content.FileProvider

/**
 * Each Robolectric test runs in its own data folder, but FileProvider keeps the roots it read for an
 * authority in a static cache for the life of the sandbox. Tests whose application (OracleApp) builds a
 * content URI at start call this after each test, so that the next one reads its own folders.
 */
object FileProviderRoots {
    fun forget() {
        val cache = FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        synchronized(cache.get(null)!!) { (cache.get(null) as HashMap<*, *>).clear() }
    }
}
