/*
 * Room entity for CONVERSATION_ENTITY describing one conversation, group or not, with unread
 * count, read and sync positions, a stick time and a JSON blob of extra state. Identity rests on
 * uniqueID alone: equals and hashCode ignore _id and every other field, and the unique index
 * enforces the same key in the table. compareTo sets list order: sticky conversations (stickTime >
 * 0) come first, then newer activity, where activity is the later of lastMessageTime and joinTime.
 * ExtraData is parsed from extraJsonString on first access and written back when
 * getExtraJsonString is called.
 */
package co.rendavo.android.storage.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import co.rendavo.android.util.JsonUtils;

import java.io.Serializable;
import java.util.Objects;

@Entity(indices = @Index(value = "UNIQUE_ID", unique = true), tableName = "CONVERSATION_ENTITY")
public class ConversationEntity implements Comparable<ConversationEntity>, Serializable
{
    int admin;
    String avatar;
    @ColumnInfo(name = "BANNED")
    boolean banned;
    @ColumnInfo(name = "BLACKLISTED")
    boolean blacklisted;
    String description;
    /**
     * Not stored; a cache of extraJsonString that getExtraData fills.
     */
    @Ignore
    private ExtraData extraData;
    @ColumnInfo(name = "FRIENDLY_NAME")
    String friendlyName;
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "IS_GROUP")
    boolean isGroup;
    @ColumnInfo(name = "JOIN_TIME")
    long joinTime;
    @ColumnInfo(name = "LAST_MESSAGE_TIME")
    long lastMessageTime;
    @ColumnInfo(name = "LAST_READ_MESSAGE_ID")
    String lastReadMessageID;
    @ColumnInfo(name = "LAST_READ_MESSAGE_INDEX")
    long lastReadMessageIndex;
    @ColumnInfo(name = "LAST_SYNC_MESSAGE_INDEX")
    long lastSyncMessageIndex;
    long memberCount;
    @ColumnInfo(name = "MEMBER_SID")
    String memberSID;
    @ColumnInfo(name = "MESSAGE_PREVIEW")
    String messagePreview;
    @ColumnInfo(name = "MUTE_NOTIFICATION")
    boolean muteNotification;
    String shareURL;
    @ColumnInfo(name = "SID")
    String sid;
    @ColumnInfo(name = "STATUS")
    int status;
    @ColumnInfo(name = "STICK_TIME")
    long stickTime;
    @ColumnInfo(name = "UID")
    String uid;
    @ColumnInfo(name = "UNIQUE_ID")
    String uniqueID;
    @ColumnInfo(name = "UNREAD_MESSAGE_COUNT")
    int unreadMessageCount;
    /**
     * This field is private, so Room reaches it through getExtraJsonString and setExtraJsonString;
     * it starts as an empty JSON object.
     */
    private String extraJsonString = "{}";

    private static final long serialVersionUID = -2157337756242593247L;

    /**
     * Two instances with different _id but the same uniqueID are equal, and two with a null
     * uniqueID are equal as well.
     */
    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof ConversationEntity))
        {
            return false;
        }
        ConversationEntity other = (ConversationEntity)object;
        return Objects.equals(this.uniqueID, other.uniqueID);
    }

    /**
     * Parses extraJsonString once and returns the same cached object afterwards; mutate it, then
     * call getExtraJsonString to fold the changes back into the text.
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
     * Whenever extraData has been loaded, its current JSON overwrites extraJsonString before the
     * value is returned.
     */
    public String getExtraJsonString()
    {
        if (extraData != null)
        {
            extraJsonString = JsonUtils.toJson(extraData);
        }

        return extraJsonString;
    }

    /**
     * A negative result sorts this first. Example: this has lastMessageTime 100 and joinTime 200,
     * other has 150 and 50; the keys are 200 and 150, sub is 50, so the result is -1 and this
     * sorts ahead. Two sticky conversations are ordered by activity, not by stickTime.
     */
    @Override
    public int compareTo(@NonNull ConversationEntity object)
    {
        // A sticky conversation precedes a non-sticky one whatever their times.
        if (!isSticky() && object.isSticky())
        {
            return 1;
        }
        if (isSticky() && !object.isSticky())
        {
            return -1;
        }
        // Taking the max means a conversation with no messages still ranks by its join time.
        long sub = Math.max(lastMessageTime, joinTime) - Math.max(object.lastMessageTime, object.joinTime);
        if (sub > 0)
        {
            return -1;
        }
        if (sub < 0)
        {
            return 1;
        }
        // Equal activity keys give 0 whatever the uniqueIDs are.
        return 0;
    }

    /**
     * Extra per-conversation state stored inside extraJsonString; it is Serializable because it
     * travels with the entity.
     */
    public static class ExtraData implements Serializable
    {
        public long dbKeyOfPreviewMessage;
        public long deletedMessageLastVersion;
        /**
         * A directly constructed instance starts at -1 rather than 0.
         */
        public long deletedMessageTimestamp = -1;
        public boolean choiceHistorySynced = false;
        public long hotPickTimestamp;
        public boolean mentioned;
        public boolean newHotPick;

        private static final long serialVersionUID = 4632718650950170703L;
    }

    public int getAdmin()
    {
        return this.admin;
    }

    public String getAvatar()
    {
        return this.avatar;
    }

    public boolean getBanned()
    {
        return this.banned;
    }

    public boolean getBlacklisted()
    {
        return this.blacklisted;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getFriendlyName()
    {
        return this.friendlyName;
    }

    public Long getId()
    {
        return this.id;
    }

    public boolean getIsGroup()
    {
        return this.isGroup;
    }

    public long getJoinTime()
    {
        return this.joinTime;
    }

    public long getLastMessageTime()
    {
        return this.lastMessageTime;
    }

    public String getLastReadMessageID()
    {
        return this.lastReadMessageID;
    }

    public long getLastReadMessageIndex()
    {
        return this.lastReadMessageIndex;
    }

    public long getLastSyncMessageIndex()
    {
        return this.lastSyncMessageIndex;
    }

    public long getMemberCount()
    {
        return this.memberCount;
    }

    public String getMemberSID()
    {
        return this.memberSID;
    }

    public String getMessagePreview()
    {
        return this.messagePreview;
    }

    public boolean getMuteNotification()
    {
        return this.muteNotification;
    }

    public String getShareURL()
    {
        return this.shareURL;
    }

    public String getSid()
    {
        return this.sid;
    }

    public int getStatus()
    {
        return this.status;
    }

    public long getStickTime()
    {
        return this.stickTime;
    }

    public String getUid()
    {
        return this.uid;
    }

    public String getUniqueID()
    {
        return this.uniqueID;
    }

    public int getUnreadMessageCount()
    {
        return this.unreadMessageCount;
    }

    /**
     * Consistent with equals: only uniqueID is hashed, and null hashes to 0.
     */
    @Override
    public int hashCode()
    {
        return Objects.hashCode(uniqueID);
    }

    /**
     * A stickTime of zero or below means not sticky.
     */
    public boolean isSticky()
    {
        return stickTime > 0L;
    }

    public void setAdmin(int admin)
    {
        this.admin = admin;
    }

    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    public void setBanned(boolean banned)
    {
        this.banned = banned;
    }

    public void setBlacklisted(boolean blacklisted)
    {
        this.blacklisted = blacklisted;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Leaves any cached extraData in place, so a later getExtraJsonString overwrites this value
     * with the cached object's JSON.
     */
    public void setExtraJsonString(String extraJsonString)
    {
        this.extraJsonString = extraJsonString;
    }

    public void setFriendlyName(String friendlyName)
    {
        this.friendlyName = friendlyName;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIsGroup(boolean isGroup)
    {
        this.isGroup = isGroup;
    }

    /**
     * Feeds the activity key in compareTo, together with lastMessageTime.
     */
    public void setJoinTime(long joinTime)
    {
        this.joinTime = joinTime;
    }

    public void setLastMessageTime(long lastMessageTime)
    {
        this.lastMessageTime = lastMessageTime;
    }

    public void setLastReadMessageID(String lastReadMessageID)
    {
        this.lastReadMessageID = lastReadMessageID;
    }

    public void setLastReadMessageIndex(long lastReadMessageIndex)
    {
        this.lastReadMessageIndex = lastReadMessageIndex;
    }

    public void setLastSyncMessageIndex(long lastSyncMessageIndex)
    {
        this.lastSyncMessageIndex = lastSyncMessageIndex;
    }

    public void setMemberCount(long memberCount)
    {
        this.memberCount = memberCount;
    }

    public void setMemberSID(String memberSID)
    {
        this.memberSID = memberSID;
    }

    public void setMessagePreview(String messagePreview)
    {
        this.messagePreview = messagePreview;
    }

    public void setMuteNotification(boolean muteNotification)
    {
        this.muteNotification = muteNotification;
    }

    public void setShareURL(String shareURL)
    {
        this.shareURL = shareURL;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * Any positive value moves the conversation ahead of all non-sticky ones in compareTo order.
     */
    public void setStickTime(long stickTime)
    {
        this.stickTime = stickTime;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    /**
     * Changes equals and hashCode, so updating it while the instance sits in a hash-based set or
     * map leaves it unreachable by lookup there.
     */
    public void setUniqueID(String uniqueID)
    {
        this.uniqueID = uniqueID;
    }

    public void setUnreadMessageCount(int unreadMessageCount)
    {
        this.unreadMessageCount = unreadMessageCount;
    }
}
