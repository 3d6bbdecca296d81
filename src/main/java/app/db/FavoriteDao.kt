/*
 * Saves favorite marks, overwriting on a key clash, and finds the mark for a given card and user,
 * or null when none exists.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.rendavo.android.storage.db.entity.FavoriteEntity

@Dao
interface FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favorite: FavoriteEntity)

    @Query("SELECT * FROM FAVORITE_ENTITY WHERE CARD_ID = :cardId AND USER_ID = :userId")
    fun getByCardAndUser(cardId: String, userId: String): FavoriteEntity?

}
