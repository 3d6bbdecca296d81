/*
 * Wraps a single verse entity so it can be used as a verse-number item.
 */
package co.lanrozo.module.quran.detail.data.entity

data class QuranVerseNumEntity(val quranDetailEntity: QuranDetailEntity)
