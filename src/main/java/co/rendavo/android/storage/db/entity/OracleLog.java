package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored analytics log row of ORACLE_LOG: the event as a JSON string and its time stamp.
 * A null id lets SQLite assign one on insert.
 */
@Entity(tableName = "ORACLE_LOG")
public class OracleLog {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long id;

    @ColumnInfo(name = "JSON")
    private String json;

    @ColumnInfo(name = "TS")
    private long ts;

    public OracleLog() {
    }

    public OracleLog(Long id, String json, long ts) {
        this.id = id;
        this.json = json;
        this.ts = ts;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
