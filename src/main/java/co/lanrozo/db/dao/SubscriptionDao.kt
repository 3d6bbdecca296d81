/*
 * Room access to the subscriptions table: getAll streams every row as a Flow that re-emits after
 * table changes, while insertAll and deleteAll write.
 */
package co.lanrozo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.lanrozo.db.entity.SubscriptionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data access object for the Subscription table.
 */
@Dao
interface SubscriptionDao {

    @Query("SELECT * FROM subscriptions")
    fun getAll(): Flow<List<SubscriptionEntity>>

    /**
     * Rows whose id matches an existing row replace it, and id 0 gets a new generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(subscriptions: List<SubscriptionEntity>)

    @Query("DELETE FROM subscriptions")
    suspend fun deleteAll()
}
