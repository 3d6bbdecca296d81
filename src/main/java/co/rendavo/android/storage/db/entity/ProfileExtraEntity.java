package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The extra data of a locally kept user profile, as JSON.
 * Its columns are those of the PROFILE_EXTRA_ENTITY table as ProfileExtraEntityDao reads and writes them.
 */
@Entity(tableName = "PROFILE_EXTRA_ENTITY")
public class ProfileExtraEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "USER_ID")
    String userId;
    @ColumnInfo(name = "EXTRA_DATA_JSON")
    String extraDataJson;

    public ProfileExtraEntity() {
    }

    @Ignore
    public ProfileExtraEntity(Long id, String userId, String extraDataJson) {
        this.id = id;
        this.userId = userId;
        this.extraDataJson = extraDataJson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExtraDataJson() {
        return extraDataJson;
    }

    public void setExtraDataJson(String extraDataJson) {
        this.extraDataJson = extraDataJson;
    }

}
