/*
 * Holds one page-type choice: a preview image that may be null, resource ids for title and
 * description, and a selected flag.
 */
package co.lanrozo.module.quran.detail.data.entity

import java.io.File

data class PageTypeItem(
    val pageType: String,
    val previewImage: File?,
    val title: Int,
    val description: Int,
    val isSelected: Boolean = false
)
