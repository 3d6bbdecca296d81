/*
 * Three read modes for the detail screen: list, page and mushaf.
 */
package com.bravevan.quran.entity

enum class QuranDetailReadMode {
    LIST_MODE, PAGE_MODE, MUSHAF_MODE
}
