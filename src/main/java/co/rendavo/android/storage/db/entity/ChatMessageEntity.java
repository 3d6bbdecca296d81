/*
 * Room entity for CHAT_MESSAGE_ENTITY holding one chat message, unique by UNIQUE_ID, plus its
 * state and a JSON blob of extra flags. The blob is kept twice: extraJsonString is the stored text
 * and extraData is a parsed cache. getExtraData parses the text on first use, and
 * getExtraJsonString writes the cached object back to text, so edits made on the object reach the
 * string only through that getter. Fields without @ColumnInfo map to columns named after the
 * field.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import co.rendavo.android.util.JsonUtils;

import java.io.Serializable;

/**
 * The unique index on UNIQUE_ID means two messages with the same uniqueID cannot both be stored.
 */
@Entity(indices = @Index(value = "UNIQUE_ID", unique = true), tableName = "CHAT_MESSAGE_ENTITY")
public class ChatMessageEntity implements Serializable
{
    @ColumnInfo(name = "AUTHOR_USER_ID")
    String authorUserId;
    @ColumnInfo(name = "DATE_CREATED")
    long dateCreated;
    /**
     * Not a column; it is rebuilt from extraJsonString on demand and serialized with the entity,
     * which is why ExtraData is Serializable.
     */
    @Ignore
    private ExtraData extraData;
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "INDEX")
    long index;
    @ColumnInfo(name = "MESSAGE_TYPE")
    int messageType;
    @ColumnInfo(name = "SID")
    String sid;
    @ColumnInfo(name = "UNIQUE_ID")
    String uniqueID;
    @Deprecated
    long linkId;
    String channelSid;
    /**
     * attributes and extraJsonString start as an empty JSON object, not null.
     */
    String attributes = "{}";
    String text;
    String mediaJson;
    long sendTimestamp;
    String extraJsonString = "{}";

    @Ignore private long placeHolderIndex = -1L;
    /**
     * New messages start in DBConstants.MESSAGE_STATE_NOMAL, which is 0.
     */
    int state = DBConstants.MESSAGE_STATE_NOMAL;

    /**
     * transient keeps it out of Java serialization, and Room does not map transient fields.
     */
    private transient Long link__resolvedKey;

    private static final long serialVersionUID = 3558314573076017738L;

    /**
     * Parses extraJsonString once and caches the result; later calls return the same object, so
     * edits to it persist in memory until getExtraJsonString re-serializes them.
     */
    public ExtraData getExtraData()
    {
        if (extraData == null)
        {
            extraData = JsonUtils.fromJson(extraJsonString, ExtraData.class);
        }

        return extraData;
    }

    /**
     * Whenever extraData has been loaded, it is re-serialized and overwrites extraJsonString; if
     * getExtraData was never called, the stored text is returned unchanged.
     */
    public String getExtraJsonString()
    {
        if (extraData != null)
        {
            extraJsonString = JsonUtils.toJson(extraData);
        }

        return extraJsonString;
    }

    public String getAttributes()
    {
        return this.attributes;
    }

    public String getAuthorUserId()
    {
        return this.authorUserId;
    }

    public String getChannelSid()
    {
        return this.channelSid;
    }

    public long getDateCreated()
    {
        return this.dateCreated;
    }

    public Long getId()
    {
        return this.id;
    }

    public long getIndex()
    {
        return this.index;
    }

    public long getLinkId()
    {
        return linkId;
    }

    public String getMediaJson()
    {
        return this.mediaJson;
    }

    public int getMessageType()
    {
        return this.messageType;
    }

    public long getPlaceHolderIndex()
    {
        return this.placeHolderIndex;
    }

    public long getSendTimestamp()
    {
        return this.sendTimestamp;
    }

    public String getSid()
    {
        return this.sid;
    }

    public int getState(){

        return this.state;
    }

    public String getText()
    {
        return this.text;
    }

    public String getUniqueID()
    {
        return this.uniqueID;
    }

    public void setAttributes(String attributes)
    {
        this.attributes = attributes;
    }

    public void setAuthorUserId(String authorUserId)
    {
        this.authorUserId = authorUserId;
    }

    public void setChannelSid(String channelSid)
    {
        this.channelSid = channelSid;
    }

    public void setDateCreated(long dateCreated)
    {
        this.dateCreated = dateCreated;
    }

    /**
     * Does not drop the cached extraData, so once getExtraData has run, the next
     * getExtraJsonString replaces this value with the cached object's JSON.
     */
    public void setExtraJsonString(String extraJsonString)
    {
        this.extraJsonString = extraJsonString;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIndex(long index)
    {
        this.index = index;
    }

    public void setLinkId(long linkId)
    {
        this.linkId = linkId;
    }

    public void setMediaJson(String mediaJson)
    {
        this.mediaJson = mediaJson;
    }

    public void setMessageType(int messageType)
    {
        this.messageType = messageType;
    }

    public void setPlaceHolderIndex(long placeHolderIndex)
    {
        this.placeHolderIndex = placeHolderIndex;
    }

    public void setSendTimestamp(long sendTimestamp)
    {
        this.sendTimestamp = sendTimestamp;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setUniqueID(String uniqueID)
    {
        this.uniqueID = uniqueID;
    }

    /**
     * Parsed form of extraJsonString, holding a single thumbUp flag that is false by default.
     */
    public static class ExtraData implements Serializable
    {
        private boolean thumbUp;

        private static final long serialVersionUID = 1926129524530261790L;

        public boolean isThumbUp()
        {
            return thumbUp;
        }

        public void setThumbUp(boolean thumbUp)
        {
            this.thumbUp = thumbUp;
        }
    }
}
