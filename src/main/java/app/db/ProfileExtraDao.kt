/*
 * Stores extra-profile rows, overwriting on a key clash, and reads back the row for a USER_ID, or
 * null when none matches.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.rendavo.android.storage.db.entity.ProfileExtraEntity

@Dao
interface ProfileExtraDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profileExtra: ProfileExtraEntity)

    @Query("SELECT * FROM PROFILE_EXTRA_ENTITY where USER_ID = :userId")
    fun getByUserId(userId: String): ProfileExtraEntity?

}
