/*
 * Holds a user's account profile as Gson reads it from JSON, with plain getters and setters,
 * value-based equality and a readable toString. Most fields map to a snake_case key through
 * @SerializedName; the rest use the Java field name as the key. The only getter with logic is the
 * one for settings, which never returns null.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class AccountBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
     * to the class, instead of relying on a computed one.
     */
    private static final long serialVersionUID = 7281262740014540868L;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("quran_session")
    private long quranSession;
    @SerializedName("quran_duration")
    private long quranDuration;
    /**
     * Maps the "avatar_list" key onto a single ImageBean rather than a list, the same key and type
     * AvatarResult uses.
     */
    @SerializedName("avatar_list")
    private ImageBean avatar;
    /**
     * Primitive booleans and longs stay false or 0 when their key is absent from the JSON, so a
     * missing flag reads the same as an explicit false.
     */
    @SerializedName("has_pwd")
    private boolean hasPassword;
    @SerializedName("fb_bind")
    private boolean facebookBind;
    @SerializedName("phone_bind")
    private boolean phoneBind;
    private int gender;
    private String birthday;
    private String city;
    private ProfileSettingBean settings;
    @SerializedName("google_bind")
    private boolean googleBind;

    @SerializedName("noti_settings")
    private NotificationSettingsBean notificationSettingsBean;

    public ImageBean getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getGender() {
        return gender;
    }

    public NotificationSettingsBean getNotificationSettingsBean() {
        return notificationSettingsBean;
    }

    public String getPhone() {
        return phone;
    }

    public long getQuranDuration() {
        return quranDuration;
    }

    public long getQuranSession() {
        return quranSession;
    }

    public ProfileSettingBean getSettings() {
        // A null settings yields a fresh default ProfileSettingBean on every call; it is not
        // stored back, so edits made to that returned object are lost and the next call builds
        // another.
        if (settings == null) {
            return new ProfileSettingBean();
        }

        return settings;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isFacebookBind() {
        return facebookBind;
    }

    public boolean isGoogleBind() {
        return googleBind;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public boolean isPhoneBind() {
        return phoneBind;
    }

    public void setAvatar(ImageBean avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFacebookBind(boolean facebookBind) {
        this.facebookBind = facebookBind;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoogleBind(boolean googleBind) {
        this.googleBind = googleBind;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setNotificationSettingsBean(NotificationSettingsBean notificationSettingsBean) {
        this.notificationSettingsBean = notificationSettingsBean;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneBind(boolean phoneBind) {
        this.phoneBind = phoneBind;
    }

    public void setQuranDuration(long quranDuration) {
        this.quranDuration = quranDuration;
    }

    public void setQuranSession(long quranSession) {
        this.quranSession = quranSession;
    }

    public void setSettings(ProfileSettingBean settings) {
        this.settings = settings;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // AccountBean even with identical fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        AccountBean that = (AccountBean) obj;
        // Primitives are compared with == first, then reference fields through Objects.equals,
        // which treats two nulls as equal.
        return quranSession == that.quranSession &&
                quranDuration == that.quranDuration &&
                hasPassword == that.hasPassword &&
                facebookBind == that.facebookBind &&
                phoneBind == that.phoneBind &&
                googleBind == that.googleBind &&
                gender == that.gender &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(countryCode, that.countryCode) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(birthday, that.birthday) &&
                Objects.equals(city, that.city) &&
                Objects.equals(settings, that.settings);
    }

    protected boolean canEqual(Object other) {
        return other instanceof AccountBean;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields compared in equals, so two beans that are equal always
        // produce the same hash, as HashMap and HashSet require.
        return Objects.hash(userId, countryCode, phone, userName, quranSession, quranDuration, avatar, hasPassword, facebookBind, phoneBind, settings, googleBind);
    }

    @Override
    public String toString() {
        // Nested beans print through their own toString, and null references print as "null".
        return "AccountBean{" +
                "userId='" + userId + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", phone='" + phone + '\'' +
                ", userName='" + userName + '\'' +
                ", quranSession=" + quranSession +
                ", quranDuration=" + quranDuration +
                ", avatar=" + avatar +
                ", hasPassword=" + hasPassword +
                ", facebookBind=" + facebookBind +
                ", phoneBind=" + phoneBind +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", city='" + city + '\'' +
                ", settings=" + settings +
                ", googleBind=" + googleBind +
                ", notificationSettingsBean=" + notificationSettingsBean +
                '}';
    }
}
