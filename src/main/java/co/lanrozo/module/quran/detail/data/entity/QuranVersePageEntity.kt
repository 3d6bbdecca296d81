/*
 * Holds a single page number as an immutable value with data-class equality.
 */
package co.lanrozo.module.quran.detail.data.entity

data class QuranVersePageEntity(
    val page: Int
)
