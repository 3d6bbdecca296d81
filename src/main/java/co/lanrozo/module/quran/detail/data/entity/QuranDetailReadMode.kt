/*
 * Lists the three reading modes: list, page and mushaf.
 */
package co.lanrozo.module.quran.detail.data.entity

enum class QuranDetailReadMode {
    LIST_MODE, PAGE_MODE, MUSHAF_MODE
}
