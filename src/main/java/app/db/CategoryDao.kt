/*
 * Reads categories together with their related topic rows, either ordered by CATEGORY_ID or picked
 * by id; @Transaction loads each category and its topics in one consistent read.
 */
package app.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import co.rendavo.android.storage.db.entity.CategoryWithTopic

@Dao
interface CategoryDao {

    @Transaction
    @Query("SELECT * FROM CATEGORY ORDER BY CATEGORY_ID")
    fun getAll(): List<CategoryWithTopic>

    @Transaction
    @Query("SELECT * FROM CATEGORY WHERE CATEGORY_ID = :categoryId")
    fun getById(categoryId: Int): CategoryWithTopic?

}
