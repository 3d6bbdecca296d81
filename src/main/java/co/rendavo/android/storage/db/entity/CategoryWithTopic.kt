/*
 * Pairs a Category with every Topic that has the same CATEGORY_ID. Room fills topics with a second
 * query.
 */
package co.rendavo.android.storage.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class CategoryWithTopic(
    @Embedded
    val category: Category,
    @Relation(
        parentColumn = "CATEGORY_ID",
        entityColumn = "CATEGORY_ID"
    )
    val topics: List<Topic>
)
