/*
 * Describes one podcast that Gson fills from JSON and Room also declares as a table entity,
 * nesting its owner, its categories and its episodes.
 */
package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each constructor call must pass all eleven values; id, the only
 * non-null field, is the Room primary key.
 */
@Entity
data class PodcastEntity(
    @SerializedName("id") @PrimaryKey @ColumnInfo val id: String,
    @SerializedName("user") @ColumnInfo val user: UserEntity?,
    @SerializedName("categories") @ColumnInfo val categories: List<CategoryEntity>?,
    @SerializedName("createdAt") @ColumnInfo val createdAt: String?,
    @SerializedName("description") @ColumnInfo val description: String?,
    @SerializedName("episodes") @ColumnInfo val episodes: List<EpisodeEntity>?,
    @SerializedName("name") @ColumnInfo val name: String?,
    @SerializedName("updatedAt") @ColumnInfo val updatedAt: String?,
    @SerializedName("userId") @ColumnInfo val userId: Long?,
    @SerializedName("artist") @ColumnInfo val artist: String?,
    @SerializedName("photoUrl") @ColumnInfo val photoUrl: String?
)
