/*
 * Room query that loads every row of the pages table as QuranPage.
 */
package app.quran.db

import androidx.room.Dao
import androidx.room.Query
import com.bravevan.quran.model.QuranPage

@Dao
interface PageDao {
    @Query("SELECT * FROM pages")
    fun getAllPages() : List<QuranPage>
}
