/*
 * Room access to verse_mark that inserts or replaces a QuranVerseMark, returns its row id, and
 * loads one mark by id.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravevan.quran.model.QuranVerseMark

@Dao
interface VerseMarkDao2{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVerseMark(verseMark: QuranVerseMark): Long

    @Query("SELECT * FROM verse_mark WHERE id = :id")
    fun getVerseMarkById(id: Int): QuranVerseMark
}
