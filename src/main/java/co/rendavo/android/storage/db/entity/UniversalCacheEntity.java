/*
 * Stores one string payload per key in UNIVERSAL_CACHE_ENTITY, and the unique index on UNIQUE_KEY
 * allows one row per key value, so the key serves as the lookup. Room builds rows with the no-arg
 * constructor and the setters.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "UNIVERSAL_CACHE_ENTITY", indices = @Index(unique = true, value = {"UNIQUE_KEY"}))
public class UniversalCacheEntity implements Serializable {

    private static final long serialVersionUID = 9053529634726942025L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;

    @ColumnInfo(name = "UNIQUE_KEY")
    private String uniqueKey;
    @ColumnInfo(name = "CACHED_DATA_JSON")
    private String cachedDataJson;

    // Leaves id null, so the object has no primary key value until one is assigned; Room ignores
    // this constructor.
    @Ignore
    public UniversalCacheEntity(String uniqueKey, String cachedDataJson) {
        this.uniqueKey = uniqueKey;
        this.cachedDataJson = cachedDataJson;
    }

    public UniversalCacheEntity() {
    }


    public String getCachedDataJson() {
        return this.cachedDataJson;
    }

    public Long getId() {
        return this.id;
    }

    public String getUniqueKey() {
        return this.uniqueKey;
    }

    public void setCachedDataJson(String cachedDataJson) {
        this.cachedDataJson = cachedDataJson;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }
}
