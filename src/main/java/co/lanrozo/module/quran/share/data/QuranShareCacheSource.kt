/*
 * Supplies cached text in two forms: a category JSON bundled in the app assets, and string values
 * stored and read by key through AppSession. Both paths depend on AppContextProvider returning a
 * usable context when they run.
 */
package co.lanrozo.module.quran.share.data

import co.rendavo.android.AppContextProvider
import storage.AppSession
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

class QuranShareCacheSource {

    /**
     * This path is relative to the assets root.
     */
    private val LOCAL_CATEGORY_JSON_PATH = "quran" + File.separator + "quran-share-img-category.json"

    fun getLocalCategoryCache(): String {
        val sb = StringBuilder()
        try {
            val assetManager = AppContextProvider.getContext().assets
            BufferedReader(InputStreamReader(assetManager.open(LOCAL_CATEGORY_JSON_PATH))).use { bf ->
            var line: String?
            while (true) {
                // readLine drops line terminators, so the lines are joined with no newlines, which
                // leaves JSON content intact.
                line = bf.readLine()
                if (line == null) {
                    break
                }
                sb.append(line)
            }
            }
        } catch (e: IOException) {
            // On an IOException, such as a missing asset, whatever was read so far is returned,
            // which is an empty string if the open itself failed.
            e.printStackTrace()
        }

        return sb.toString()
    }

    /**
     * The result is nullable; the repository checks it with TextUtils.isEmpty or hands it straight
     * to Gson.
     */
    fun getCache(key: String): String? =
        AppSession.getInstance(AppContextProvider.getContext()).get(key, String::class.java)

    fun saveCache(key: String, value: String) =
        AppSession.getInstance(AppContextProvider.getContext()).put(key, value)

}
