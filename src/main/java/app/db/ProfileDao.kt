/*
 * Caches user profiles in PROFILE_ENTITY keyed by USER_ID. Inserts overwrite clashing rows, and
 * reads return one profile, or a batch for a list of ids, optionally ordered by USER_NAME.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.rendavo.android.storage.db.entity.ProfileEntity

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: ProfileEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(profiles: List<ProfileEntity>)

    @Query("SELECT * FROM PROFILE_ENTITY WHERE USER_ID = :userId")
    fun getByUserId(userId: String): ProfileEntity?

    @Query("SELECT * FROM PROFILE_ENTITY WHERE USER_ID IN (:ids)")
    fun getByUserIds(ids: List<String>): List<ProfileEntity>

    /**
     * Ids with no stored profile are simply left out of the result.
     */
    @Query("SELECT * FROM PROFILE_ENTITY WHERE USER_ID IN (:ids) ORDER BY USER_NAME ASC")
    fun getByUserIdsSortedByName(ids: List<String>): List<ProfileEntity>

}
