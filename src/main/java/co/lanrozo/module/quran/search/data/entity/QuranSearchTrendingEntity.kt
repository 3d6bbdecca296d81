/*
 * Wraps one trending search term and implements Serializable.
 */
package co.lanrozo.module.quran.search.data.entity

import java.io.Serializable

class QuranSearchTrendingEntity(
    val text: String
) : Serializable
