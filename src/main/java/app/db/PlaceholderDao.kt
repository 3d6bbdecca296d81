/*
 * Declares a Room DAO interface that has no query methods.
 */
package app.db

import androidx.room.Dao

@Dao
interface PlaceholderDao
