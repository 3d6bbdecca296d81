/*
 * Picks one Thumbnail from a Thumbnails set by a fixed preference order, and holds private date
 * formatters.
 */
@file:JvmName("ThumbnailUtils")

package app.extensions

import co.rendavo.android.chat.entity.Thumbnail
import co.rendavo.android.chat.entity.Thumbnails
import java.text.SimpleDateFormat

/**
 * Each formatter takes the default locale when the file's statics are initialized.
 */
private val timeFormat = SimpleDateFormat("HH:mm")
private val monthDayFormat = SimpleDateFormat("MMMM d")
private val dayMonthFormat = SimpleDateFormat("d MMMM")
private val dayMonthTimeFormat = SimpleDateFormat("d MMMM HH:mm")

fun Thumbnails.getBestThumbnail(): Thumbnail? {
    // Order is standard, high, maxres, medium, then default; with only medium and default set,
    // medium wins, and a null default yields null.
    return when {
        this.standard != null -> this.standard
        this.high != null -> this.high
        this.maxres != null -> this.maxres
        this.medium != null -> this.medium
        else -> this.default
    }
}
