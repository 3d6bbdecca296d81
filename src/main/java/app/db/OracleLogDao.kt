/*
 * Counts the ORACLE_LOG rows whose _id is not null.
 */
package app.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface OracleLogDao {

    @Query("SELECT COUNT(_id) FROM ORACLE_LOG")
    fun count(): Long

}
