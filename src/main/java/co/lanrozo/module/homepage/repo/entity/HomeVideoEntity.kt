/*
 * Video item for the home feed with a duration string, a play count, a mutable nullable numeric
 * duration, and the shared counts and author.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author

class HomeVideoEntity(
    id: String,
    val images: List<String>,
    val title: String,
    val duration: String?,
    val playCount: Long,
    author: Author?,
    commentCount: Long,
    likeCount:Long,
    var videoDuraion: Long?,
    val createTime: Long
) : IHomePageEntity(id, likeCount, commentCount, author)
