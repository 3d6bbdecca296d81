/*
 * Room entity for table CardEntityV8 that stores a card's data as a JSON string under a unique
 * card id, with a separate _id primary key.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Because of the unique index, a second row with the same UNIQUE_CARD_ID violates the constraint
 * on insert; how that is resolved depends on the DAO's conflict strategy.
 */
@Entity(indices = @Index(value = "UNIQUE_CARD_ID", unique = true), tableName = "CardEntityV8")
public class CardEntity
{
    @ColumnInfo(name = "ITEM_DATA_JSON")
    String itemDataJson;
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "UNIQUE_CARD_ID")
    String uniqueCardId;

    public CardEntity()
    {

    }

    @Ignore public CardEntity(String uniqueCardId, String itemDataJson)
    {
        this.uniqueCardId = uniqueCardId;
        this.itemDataJson = itemDataJson;
    }

    public Long getId()
    {
        return this.id;
    }

    public String getItemDataJson()
    {
        return this.itemDataJson;
    }

    public String getUniqueCardId()
    {
        return this.uniqueCardId;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setItemDataJson(String itemDataJson)
    {
        this.itemDataJson = itemDataJson;
    }

    public void setUniqueCardId(String uniqueCardId)
    {
        this.uniqueCardId = uniqueCardId;
    }
}
