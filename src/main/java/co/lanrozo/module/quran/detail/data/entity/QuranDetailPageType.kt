/*
 * Lists the row kinds a page can show: TITLE, SUBTITLE or CONTENT.
 */
package co.lanrozo.module.quran.detail.data.entity

enum class QuranDetailPageType {
    TITLE, SUBTITLE, CONTENT
}
