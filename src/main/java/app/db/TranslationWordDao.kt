/*
 * Inserts translation words in bulk; each one replaces any row that clashes on a key.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import co.rendavo.android.storage.db.entity.TranslationWord

@Dao
interface TranslationWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(words: List<TranslationWord>)

}
