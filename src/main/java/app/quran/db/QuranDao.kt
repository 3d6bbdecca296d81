/*
 * Room DAO interface that declares no queries or operations.
 */
package app.quran.db

import androidx.room.Dao

@Dao
interface QuranDao {

}
