/*
 * One page of likes, whether more follow, and the cursor for the next request.
 */
package co.rendavo.android.module.like

import co.rendavo.android.storage.db.entity.LikeEntity

data class MyLikesResult(
    val hasMore: Boolean,
    val lastId: Long,
    val list: List<LikeEntity>
)
