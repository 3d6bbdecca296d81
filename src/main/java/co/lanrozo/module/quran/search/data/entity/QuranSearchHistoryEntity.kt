/*
 * Wraps the text of one search-history entry and implements Serializable.
 */
package co.lanrozo.module.quran.search.data.entity

import java.io.Serializable

class QuranSearchHistoryEntity(
    val text: String
) : Serializable
