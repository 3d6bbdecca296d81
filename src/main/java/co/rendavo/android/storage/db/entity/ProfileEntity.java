package co.rendavo.android.storage.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A user profile kept locally.
 * Its columns are those of the PROFILE_ENTITY table as ProfileEntityDao reads and writes them.
 */
@Entity(tableName = "PROFILE_ENTITY")
public class ProfileEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @PrimaryKey
    @ColumnInfo(name = "_id")
    Long id;
    @ColumnInfo(name = "USER_ID")
    String userId;
    @ColumnInfo(name = "USER_NAME")
    String userName;
    @ColumnInfo(name = "IMAGE_BEAN")
    String imageBean;
    @ColumnInfo(name = "ADD_IN_DB_TIMESTAMP")
    long addInDbTimestamp;
    @ColumnInfo(name = "USER_LEVEL")
    int userLevel;
    @ColumnInfo(name = "GENDER")
    int gender;
    @ColumnInfo(name = "CITY")
    String city;
    @ColumnInfo(name = "BIRTHDAY")
    String birthday;
    @ColumnInfo(name = "M_UNIQUE_ID")
    String mUniqueId;
    @ColumnInfo(name = "SHARE_URL")
    String shareUrl;
    @ColumnInfo(name = "UNIQUE_ID_EDIT")
    int uniqueIdEdit;

    public ProfileEntity() {
    }

    @Ignore
    public ProfileEntity(Long id, String userId, String userName, String imageBean, long addInDbTimestamp, int userLevel, int gender, String city, String birthday, String mUniqueId, String shareUrl, int uniqueIdEdit) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.imageBean = imageBean;
        this.addInDbTimestamp = addInDbTimestamp;
        this.userLevel = userLevel;
        this.gender = gender;
        this.city = city;
        this.birthday = birthday;
        this.mUniqueId = mUniqueId;
        this.shareUrl = shareUrl;
        this.uniqueIdEdit = uniqueIdEdit;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageBean() {
        return imageBean;
    }

    public void setImageBean(String imageBean) {
        this.imageBean = imageBean;
    }

    public long getAddInDbTimestamp() {
        return addInDbTimestamp;
    }

    public void setAddInDbTimestamp(long addInDbTimestamp) {
        this.addInDbTimestamp = addInDbTimestamp;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMUniqueId() {
        return mUniqueId;
    }

    public void setMUniqueId(String mUniqueId) {
        this.mUniqueId = mUniqueId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getUniqueIdEdit() {
        return uniqueIdEdit;
    }

    public void setUniqueIdEdit(int uniqueIdEdit) {
        this.uniqueIdEdit = uniqueIdEdit;
    }

}
