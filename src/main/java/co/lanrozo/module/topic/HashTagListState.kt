/*
 * Holds the result of one hashtag list load: the items, the paging flags, the next offset and the
 * tag post count.
 */
package co.lanrozo.module.topic

import co.lanrozo.module.homepage.repo.entity.IHomePageEntity

class HashTagListState(
    val items: List<IHomePageEntity>,
    val hasMore: Boolean,
    val success: Boolean,
    val offset: Int,
    var tagPostNumber: Long
)
