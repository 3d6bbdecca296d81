/*
 * Favorite flag whose strings, like the constant names, have no underscore.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class QuranFavorite(val favorite: String) {
    FAVORITED("favorited"),
    NOTFAVORITED("notfavorited")
}
