/*
 * Keeps the generic MutableList<String> type so Gson can parse history JSON.
 */
package app.search

import com.google.gson.reflect.TypeToken

internal class SearchHistoryTypeToken :
        TypeToken<MutableList<String>>()
