/*
 * Maps one row of the RELATIONSHIP_ENTITY table describing how one user stands to another: both
 * uids, a combined meToOtherId key, a friend status, a mutual-friend type and count, a
 * modification time and a follow flag. A unique index on ME_TO_OTHER_ID allows at most one row per
 * non-null value of that key, while SQLite lets several NULL keys coexist in a unique index. Room
 * creates rows through the no-arg constructor and the setters, since the all-fields constructor is
 * @Ignore. In-memory construction goes through the builder, which feeds that constructor, and
 * toString prints every field.
 */
package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "RELATIONSHIP_ENTITY", indices = @Index(unique = true, value = {"ME_TO_OTHER_ID"}))
public class RelationshipEntity implements Serializable {

    private static final long serialVersionUID = -262440665428975094L;
    // Boxed so it can be null before the row is stored; it is the primary key and is separate from
    // the unique ME_TO_OTHER_ID.
    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;

    // Carries the unique index, yet nothing in this class derives it from myUid and otherUid, so
    // callers must keep it consistent with them.
    @ColumnInfo(name = "ME_TO_OTHER_ID")
    private String meToOtherId;

    @ColumnInfo(name = "MY_UID")
    private String myUid;

    @ColumnInfo(name = "OTHER_UID")
    private String otherUid;

    // No range or set of values is enforced here for this or the two mutual-friend integers.
    @ColumnInfo(name = "FRIEND_STATUS")
    private int friendStatus;
    @ColumnInfo(name = "MUTUAL_FRIEND_TYPE")
    private int mutualFriendType;

    @ColumnInfo(name = "MUTUAL_FRIEND_COUNT")
    private int mutualFriendCount;
    // Private like the other non-id columns, so Room has to reach it through getMTime and
    // setMTime.
    @ColumnInfo(name = "M_TIME")
    private long mTime;
    @ColumnInfo(name = "FOLLOWED")
    private boolean followed;

    // Ignored by Room; build() is its caller and passes the values in declaration order.
    @Ignore
    public RelationshipEntity(Long id, String meToOtherId, String myUid, String otherUid, int friendStatus, int mutualFriendType, int mutualFriendCount, long mTime, boolean followed) {
        this.id = id;
        this.meToOtherId = meToOtherId;
        this.myUid = myUid;
        this.otherUid = otherUid;
        this.friendStatus = friendStatus;
        this.mutualFriendType = mutualFriendType;
        this.mutualFriendCount = mutualFriendCount;
        this.mTime = mTime;
        this.followed = followed;
    }

    public RelationshipEntity() {
    }

    // Each call returns a new builder whose fields start at null, zero and false.
    public static RelationshipEntityBuilder builder() {
        return new RelationshipEntityBuilder();
    }

    // Mirrors every entity field; values left unset keep Java defaults, so a built row has a null
    // id and strings, zero counts and time, and followed false.
    public static class RelationshipEntityBuilder {
        private Long id;
        private String meToOtherId;
        private String myUid;
        private String otherUid;
        private int friendStatus;
        private int mutualFriendType;
        private int mutualFriendCount;
        private long mTime;
        private boolean followed;

        RelationshipEntityBuilder() {
        }

        /**
         * Creates a new entity on every call, so the same builder can be reused to make copies.
         */
        public RelationshipEntity build() {
            return new RelationshipEntity(this.id, this.meToOtherId, this.myUid, this.otherUid, this.friendStatus, this.mutualFriendType, this.mutualFriendCount, this.mTime, this.followed);
        }

        public RelationshipEntityBuilder followed(boolean followed) {
            this.followed = followed;
            return this;
        }

        public RelationshipEntityBuilder friendStatus(int friendStatus) {
            this.friendStatus = friendStatus;
            return this;
        }

        public RelationshipEntityBuilder id(Long id) {
            this.id = id;
            return this;
        }

        public RelationshipEntityBuilder mTime(long mTime) {
            this.mTime = mTime;
            return this;
        }

        public RelationshipEntityBuilder meToOtherId(String meToOtherId) {
            this.meToOtherId = meToOtherId;
            return this;
        }

        public RelationshipEntityBuilder mutualFriendCount(int mutualFriendCount) {
            this.mutualFriendCount = mutualFriendCount;
            return this;
        }

        public RelationshipEntityBuilder mutualFriendType(int mutualFriendType) {
            this.mutualFriendType = mutualFriendType;
            return this;
        }

        public RelationshipEntityBuilder myUid(String myUid) {
            this.myUid = myUid;
            return this;
        }

        public RelationshipEntityBuilder otherUid(String otherUid) {
            this.otherUid = otherUid;
            return this;
        }
    }

    // Accepts any RelationshipEntity, including instances of subclasses.
    protected boolean canEqual(Object other) {
        return other instanceof RelationshipEntity;
    }

    public boolean getFollowed() {
        return this.followed;
    }

    public int getFriendStatus() {
        return this.friendStatus;
    }

    public Long getId() {
        return this.id;
    }

    public long getMTime() {
        return this.mTime;
    }

    public String getMeToOtherId() {
        return this.meToOtherId;
    }

    public int getMutualFriendCount() {
        return this.mutualFriendCount;
    }

    public int getMutualFriendType() {
        return this.mutualFriendType;
    }

    public String getMyUid() {
        return this.myUid;
    }

    public String getOtherUid() {
        return this.otherUid;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMTime(long mTime) {
        this.mTime = mTime;
    }

    public void setMeToOtherId(String meToOtherId) {
        this.meToOtherId = meToOtherId;
    }

    public void setMutualFriendCount(int mutualFriendCount) {
        this.mutualFriendCount = mutualFriendCount;
    }

    public void setMutualFriendType(int mutualFriendType) {
        this.mutualFriendType = mutualFriendType;
    }

    public void setMyUid(String myUid) {
        this.myUid = myUid;
    }

    public void setOtherUid(String otherUid) {
        this.otherUid = otherUid;
    }

    // Lists all nine fields; the three string fields are wrapped in single quotes, so a null one
    // prints as 'null'.
    @Override
    public String toString() {
        return "RelationshipEntity{id=" + this.id + ", meToOtherId='" + this.meToOtherId + '\'' + ", myUid='" + this.myUid + '\'' + ", otherUid='" + this.otherUid + '\'' + ", friendStatus=" + this.friendStatus + ", mutualFriendType=" + this.mutualFriendType + ", mutualFriendCount=" + this.mutualFriendCount + ", mTime=" + this.mTime + ", followed=" + this.followed + '}';
    }
}
