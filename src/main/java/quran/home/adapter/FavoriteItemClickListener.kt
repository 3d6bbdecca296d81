package quran.home.adapter

/**
 * Clicks on a bookmarked verse of the favorites tab: opening it, or removing its bookmark.
 */
interface FavoriteItemClickListener {
    fun onItemClick(surah: Int, ayah: Int)

    fun onRemoveClick(surah: Int, ayah: Int)
}
