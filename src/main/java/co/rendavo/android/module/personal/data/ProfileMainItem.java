/*
 * Holds one user's profile data as a Serializable UserProfileItem whose viewType() is always
 * TYPE_MAIN. Instances come from the nested builder, which gathers values through chained
 * with-methods. The builder then passes them to the package-private constructor in a fixed
 * positional order. Five fields are final and fixed from then on. The rest can be changed later
 * through setters, so one object can be updated in place.
 */
package co.rendavo.android.module.personal.data;

import co.rendavo.android.network.model.response.NotificationSettingsBean;

public class ProfileMainItem implements UserProfileItem {

    /**
     * A fixed serial version id lets bytes written by an earlier layout still be read back.
     * Changing it makes reading those bytes fail with InvalidClassException.
     */
    private static final long serialVersionUID =  -4390995652247734896L;

    /**
     * The four type constants are the distinct ints 1 to 4, so a switch on viewType() can tell
     * them apart.
     */
    public static final int TYPE_MAIN = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_NO_LIKES = 3;
    public static final int TYPE_PGC_MAIN = 4;

    /**
     * likesCount, favouriteCount, city, gender and articleCount are final and have no setters, so
     * they keep their builder values for the object's life. A new value needs a new item from the
     * builder.
     */
    private final int likesCount;
    private final int favouriteCount;
    private final String city;

    private final int gender;

    private final int articleCount;
    /**
     * Every field from here down has a setter, so code holding a reference sees later changes to
     * them.
     */
    private String userId;
    private String name;
    private String avatar;
    private String shareUrl;
    private String uniqueId;
    private String sign;
    private String birthday;
    private boolean isV;
    /**
     * Only this field and its accessors use the underscore spelling. The matching builder method
     * is withUserIdentity.
     */
    private int user_identity;
    private int followingCount;
    private int followerCount;
    private int friendStatus;
    private int mutualFriendType;
    private int followStatus;
    private int followMeStatus;
    private int mutualFriendCount;
    private long readDays;
    private long readTime;

    /**
     * This field is serialized with the item. When it is non-null, its runtime class must
     * implement Serializable or writing the item throws NotSerializableException.
     */
    private NotificationSettingsBean notificationSettingsBean;

    /**
     * Returns TYPE_MAIN for every instance, whatever its field values.
     */
    @Override
    public int viewType() {
        return TYPE_MAIN;
    }

    /**
     * Package-private, so callers outside this package go through builder(). Arguments are
     * positional: fing, fedCount and fvCount land in followingCount, followerCount and
     * favouriteCount. Swapping two int arguments still compiles but mixes up the counts. For
     * example, passing 10, 20, 30 in those slots gives 10 following, 20 followers and 30
     * favourites.
     */
    ProfileMainItem(String avatar, String name, String userId, boolean isV,
                    int friendStatus, int mutualFriendType, int mutualFriendCount,
                    long readDays, long readTime,int likesCount, String sign, int fing, int fedCount, int fvCount,
                    String city, int gender, String birthday, int articleCount, int followStatus, NotificationSettingsBean notificationSettingsBean, int user_identity, int followMeStatus, String shareUrl, String uniqueId) {
        this.avatar = avatar;
        this.name = name;
        this.userId = userId;
        this.friendStatus = friendStatus;
        this.mutualFriendType = mutualFriendType;
        this.mutualFriendCount = mutualFriendCount;
        this.readDays = readDays;
        this.readTime = readTime;
        this.likesCount = likesCount;
        this.sign = sign;
        followingCount = fing;
        followerCount = fedCount;
        favouriteCount = fvCount;
        this.city = city;
        this.gender = gender;
        this.birthday = birthday;
        this.articleCount = articleCount;
        this.isV = isV;
        this.followStatus = followStatus;
        this.notificationSettingsBean = notificationSettingsBean;
        this.user_identity = user_identity;
        this.followMeStatus = followMeStatus;
        this.shareUrl = shareUrl;
        this.uniqueId = uniqueId;
    }

    /**
     * Returns a fresh builder on each call. Its unset fields default to null, false or 0, and
     * build() passes them through unchanged.
     */
    public static ProfileMainItemBuilder builder() {
        return new ProfileMainItemBuilder();
    }

    /**
     * The getters return the stored value with no copying or defaulting, so a String getter
     * returns null for any field that was never set.
     */
    public int getArticleCount() {
        return articleCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public int getFavouriteCount() {
        return favouriteCount;
    }

    public int getFollowMeStatus() {
        return followMeStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public int getGender() {
        return gender;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getMutualFriendCount() {
        return mutualFriendCount;
    }

    public int getMutualFriendType() {
        return mutualFriendType;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the very object the item holds, not a copy.
     */
    public NotificationSettingsBean getNotificationSettingsBean() {
        return notificationSettingsBean;
    }

    public long getReadDays() {
        return readDays;
    }

    public long getReadTime() {
        return readTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSign() {
        return sign;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUser_identity() {
        return user_identity;
    }

    public boolean isV() {
        return isV;
    }

    /**
     * Setters take effect at once and do no checks, so negative counts or null strings are stored
     * as given.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFollowMeStatus(int followMeStatus) {
        this.followMeStatus = followMeStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Only the count changes. Nothing here keeps followerCount in step with followStatus or
     * followMeStatus.
     */
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setMutualFriendCount(int mutualFriendCount) {
        this.mutualFriendCount = mutualFriendCount;
    }

    public void setMutualFriendType(int mutualFriendType) {
        this.mutualFriendType = mutualFriendType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationSettingsBean(NotificationSettingsBean notificationSettingsBean) {
        this.notificationSettingsBean = notificationSettingsBean;
    }

    public void setReadDays(long readDays) {
        this.readDays = readDays;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_identity(int user_identity) {
        this.user_identity = user_identity;
    }

    /**
     * Writes the isV field that isV() reads and withV fills at build time.
     */
    public void setV(boolean v) {
        isV = v;
    }

    /**
     * Builds the text by concatenation. A null String prints as null, and a null
     * notificationSettingsBean prints as null too; a non-null one prints through its own toString.
     * Most string fields are wrapped in single quotes, while shareUrl and uniqueId are printed
     * bare.
     */
    @Override
    public String toString() {
        return "ProfileMainItem{" +
                "avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", userId='" + userId + '\'' +
                ", isV=" + isV +
                ", followStatus=" + followStatus +
                ", notificationSettingsBean=" + notificationSettingsBean +
                ", likesCount=" + likesCount +
                ", sign='" + sign + '\'' +
                ", followingCount=" + followingCount +
                ", followerCount=" + followerCount +
                ", favouriteCount=" + favouriteCount +
                ", city='" + city + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", articleCount=" + articleCount +
                ", friendStatus=" + friendStatus +
                ", mutualFriendType=" + mutualFriendType +
                ", mutualFriendCount=" + mutualFriendCount +
                ", readDays=" + readDays +
                ", readTime=" + readTime +
                ", shareUrl=" + shareUrl +
                ", uniqueId=" + uniqueId +
                '}';
    }

    /**
     * Holds values in mutable fields, and each with-method returns this so calls can chain.
     * Calling build() again on the same builder makes another independent item from the current
     * values.
     */
    public static class ProfileMainItemBuilder {
        private String avatar;
        private String name;
        private String userId;
        private boolean isV;
        private int likesCount;
        private String sign;
        private int followingCount;
        private int followerCount;
        private int favouriteCount;
        private String city;
        private int gender;
        private String birthday;
        private int articleCount;
        private int user_identity;
        /**
         * friendStatus, mutualFriendType, mutualFriendCount, readDays and readTime have no
         * with-method here. They therefore stay 0, build() passes 0 for each, and only the item's
         * setters can change them afterwards.
         */
        private int friendStatus;
        private int followStatus;
        private int mutualFriendType;
        private int mutualFriendCount;
        private long readDays;
        private long readTime;

        private NotificationSettingsBean notificationSettingsBean;
        private int followMeStatus;
        private String uniqueId;
        private String shareUrl;

        /**
         * Package-private, so outside code gets a builder only through ProfileMainItem.builder().
         */
        ProfileMainItemBuilder() {}

        public ProfileMainItemBuilder withNotificationSettingsBean(NotificationSettingsBean notificationSettingsBean) {
            this.notificationSettingsBean = notificationSettingsBean;
            return this;
        }

        public ProfileMainItemBuilder withArticleCount(int articleCount) {
            this.articleCount = articleCount;
            return this;
        }

        public ProfileMainItemBuilder withAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public ProfileMainItemBuilder withBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        /**
         * Passes the fields in the constructor's positional order: followingCount, followerCount
         * and favouriteCount fill the fing, fedCount and fvCount slots. No value is checked, so
         * build() on a fresh builder yields an item with null strings, false for isV and zero
         * counts.
         */
        public ProfileMainItem build() {
            return new ProfileMainItem(avatar, name, userId, isV,
                    friendStatus, mutualFriendType, mutualFriendCount,
                    readDays, readTime, likesCount, sign, followingCount, followerCount, favouriteCount, city, gender, birthday, articleCount, followStatus, notificationSettingsBean, user_identity, followMeStatus, shareUrl, uniqueId);
        }

        public ProfileMainItemBuilder withCity(String city) {
            this.city = city;
            return this;
        }

        public ProfileMainItemBuilder withFavouriteCount(int favouriteCount) {
            this.favouriteCount = favouriteCount;
            return this;
        }

        public ProfileMainItemBuilder withFollowStatus(int followStatus){
            this.followStatus = followStatus;
            return this;
        }
        public ProfileMainItemBuilder withFollowerCount(int followerCount) {
            this.followerCount = followerCount;
            return this;
        }

        public ProfileMainItemBuilder withFollowingCount(int followingCount) {
            this.followingCount = followingCount;
            return this;
        }

        public ProfileMainItemBuilder withGender(int gender) {
            this.gender = gender;
            return this;
        }

        public ProfileMainItemBuilder withLikesCount(int likesCount) {
            this.likesCount = likesCount;
            return this;
        }

        public ProfileMainItemBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ProfileMainItemBuilder withFollowMeStatus(int followMeStatus) {
            this.followMeStatus = followMeStatus;
            return this;
        }

        public ProfileMainItemBuilder withShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public ProfileMainItemBuilder withUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * Sets user_identity. This is the one with-method whose name does not follow the field's
         * spelling.
         */
        public ProfileMainItemBuilder withUserIdentity(int user_identity) {
            this.user_identity = user_identity;
            return this;
        }

        /**
         * The parameter V differs from the field isV, so the assignment needs no this prefix.
         */
        public ProfileMainItemBuilder withV(boolean V) {
            isV = V;
            return this;
        }

        public ProfileMainItemBuilder withSign(String sign) {
            this.sign = sign;
            return this;
        }

        public ProfileMainItemBuilder withUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
