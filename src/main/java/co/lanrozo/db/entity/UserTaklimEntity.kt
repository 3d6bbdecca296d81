package co.lanrozo.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A zero _id lets Room assign the next key on insert.
 */
@Keep
@Entity
data class UserTaklimEntity(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    var id: String? = null,
    var taklim_type: String? = null
)
