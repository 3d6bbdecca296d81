/*
 * Three constants naming the title, subtitle and content kinds of detail-page entries.
 */
package com.bravevan.quran.entity

enum class QuranDetailPageType {
    TITLE, SUBTITLE, CONTENT
}
