/*
 * Persists up to four recent search strings, newest first, as a Gson JSON list in MMKV.
 */
package app.search

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class SearchHistoryStore {
    private val store = MMKV.mmkvWithID("co.muslimmua.android.quran.search")!!

    fun addToHistory(mHistory: String) {
        val history = getHistory()

        // Walks backwards so removeAt doesn't skip entries; every copy goes. Example:
        // ["a","b","a"] plus "a" becomes ["a","b"].
        var i = history.size - 1
        while (i >= 0) {
            if (mHistory == history[i]) {
                history.removeAt(i)
            }
            i--
        }
        // Newest entry first, keep at most four
        history.add(0, mHistory)
        store.putString("key_history", Gson().toJson(history.take(4)))
    }

    fun getHistory(): MutableList<String> {
        val jsonString = store.getString("key_history", null)
        // A missing or empty value yields an empty list.
        return if (jsonString.isNullOrEmpty()) {
            mutableListOf()
        } else {
            val type = SearchHistoryTypeToken().type
            Gson().fromJson<MutableList<String>>(jsonString, type)
        }
    }

    companion object
}
