/*
 * Room query that loads every row of the juz table as QuranJuz.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Query
import com.bravevan.quran.model.QuranJuz

@Dao
interface JuzDao {
    @Query("SELECT * FROM juz")
    fun getAllJuz(): List<QuranJuz>
}
