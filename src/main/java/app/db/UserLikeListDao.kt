/*
 * Stores USER_LIKE_LIST_ENTITY rows grouped by UNIQUE_CARD_ID, with bulk insert that overwrites,
 * paged reads newest M_TIME first, and deletion of all rows for a card.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.rendavo.android.storage.db.entity.UserLikeListEntity

@Dao
interface UserLikeListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<UserLikeListEntity>)

    /**
     * SQLite reads LIMIT a, b as skip a rows, then take b, so offset 20 and limit 10 return rows
     * 21 to 30.
     */
    @Query("SELECT * FROM USER_LIKE_LIST_ENTITY WHERE UNIQUE_CARD_ID = :uniqueCardId ORDER  BY M_TIME DESC LIMIT :offset, :limit")
    fun getPage(uniqueCardId: String, offset: Long, limit: Long): List<UserLikeListEntity>

    @Query("DELETE FROM USER_LIKE_LIST_ENTITY WHERE UNIQUE_CARD_ID = :uniqueCardId")
    fun deleteByCardId(uniqueCardId: String)
    
}
