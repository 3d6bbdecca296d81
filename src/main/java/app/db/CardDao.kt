/*
 * Room access to CardEntityV8 rows keyed by UNIQUE_CARD_ID. Three insert methods overwrite
 * clashing rows, update changes only an existing row, and the reads fetch one card or a batch by
 * ids.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import co.rendavo.android.storage.db.entity.CardEntity

@Dao
interface CardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(card: CardEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cards: List<CardEntity>)

    /**
     * Behaves exactly as insert: a clashing row is deleted and replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(card: CardEntity)

    /**
     * Rewrites the row with the card's primary key; a card with no stored row changes nothing.
     */
    @Update
    fun update(card: CardEntity)

    /**
     * Returns null when no card has that id.
     */
    @Query("SELECT * FROM CardEntityV8 WHERE UNIQUE_CARD_ID = :uniqueCardId")
    fun getByUniqueId(uniqueCardId: String): CardEntity?

    @Query("SELECT * FROM CardEntityV8 WHERE UNIQUE_CARD_ID IN (:ids)")
    fun getByIds(ids: List<String>): List<CardEntity>
}
