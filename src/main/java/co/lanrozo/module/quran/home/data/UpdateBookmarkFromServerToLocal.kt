/*
 * Pulls bookmarks from the server page by page and saves each one locally through
 * UmmaQuranManager, marked as bookmarked and synced. The invoke operator loops until the response
 * reports no more pages. Each next request uses the mtime of the previous page's last item as its
 * timestamp. The first failed request returns false, and pages saved before it stay stored.
 */
package co.lanrozo.module.quran.home.data

import app.http.ApiFactory
import co.rendavo.android.module.discover.data.ListStringConverter
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseBookmark

/**
 * update local bookmark data from server
 */
class UpdateBookmarkFromServerToLocal internal constructor(
    val lastTimestamp: Long,
    val mRepo: QuranFavoriteRepo
) {
    suspend operator fun invoke(): Boolean {
        var tempLastTimestamp = lastTimestamp
        do {
            // blockingFirst blocks the calling thread until the response arrives. Any exception
            // becomes null, which ends the sync with false.
            val result = kotlin.runCatching {
                with(mRepo.apiService) {
                    getBookmarks(tempLastTimestamp, false)
                    .compose(ApiFactory.unwrapResult()).blockingFirst()
                }
            }.getOrNull() ?: return false

            for (bean in result.bookmarkList) {
                // A bookmark already stored under this chapVerseId is updated in place; otherwise
                // a new one is created with that id.
                val bookmark = UmmaQuranManager.getBookmark(bean.chapVerseId)
                    ?: QuranVerseBookmark().apply {
                        this.id = bean.chapVerseId
                    }
                bookmark.bookmarked = true
                bookmark.timestamp = bean.mtime
                bookmark.isSyncedToServer = true

                // chapVerseId encodes both the chapter and the verse
                bookmark.chapterId = ListStringConverter.decode(bean.chapVerseId).first?.toInt() ?: 1
                bookmark.verseId = ListStringConverter.decode(bean.chapVerseId).second?.toInt() ?: 1

                UmmaQuranManager.insertBookmark(bookmark)
            }
            // An empty page keeps the old timestamp, so the next loop pass sends the same request
            // again.
            if(result.bookmarkList.isNotEmpty()){
                tempLastTimestamp = result.bookmarkList.last().mtime
            }
        } while (result.isHasMore)
        return true
    }

}
