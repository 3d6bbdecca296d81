/*
 * Holds the values a prayer-time card displays: the next prayer's timestamp, type, time text and
 * name, dates, arc colour and progress, resource ids, countdown texts, label and share flags,
 * location result and check-in state. It only stores and returns what callers set, with no
 * computation or checks of its own, on top of whatever HomeModel provides.
 */
package co.rendavo.android.module.home.data;

import com.lanrozo.prayer.prayertime.data.PrayerTimeType;

public class PrayerTimeCardViewModel extends HomeModel {
    /**
     * Placeholder text callers can show when there is no time; nothing in this class assigns it.
     */
    public static final String NO_TIME = "-- : --";

    /**
     * Boxed Long, so it stays null until set, unlike the primitive fields, which start at 0 or
     * false.
     */
    private Long nextPrayerTimestamp;
    private PrayerTimeType nextPrayerTimeType;
    private String nextPrayerTime;
    private String nextPrayerTimeName;
    private String date;
    private int arcFillColor;
    /**
     * Stored as given with no clamping, so any range rule belongs to whoever sets it.
     */
    private float arcProgress;
    /**
     * Resource ids default to 0 until set.
     */
    private int compassResId;
    private int backgroundResId;
    private String countDown;
    private String countDownPrayer;
    private String dateMusilim;
    private boolean hideNextLabel;
    private boolean showNewLabel;
    private boolean needCountDown;
    private boolean showShare;
    private boolean locationSuccess;
    /**
     * These four public fields are read and written directly, without accessors; they start as
     * false or an empty string, never null.
     */
    public boolean canCheckIn = false;
    public String checkInText = "";
    public boolean isChecked = false;
    public boolean isSameDay = false;

    /**
     * Returns null if it was never set, so unboxing the result into a long throws
     * NullPointerException.
     */
    public Long getNextPrayerTimestamp() {
        return nextPrayerTimestamp;
    }

    public String getNextPrayerTime() {
        return nextPrayerTime;
    }

    public String getNextPrayerTimeName() {
        return nextPrayerTimeName;
    }

    public PrayerTimeType getNextPrayerTimeType() {
        return nextPrayerTimeType;
    }

    public String getDate() {
        return date;
    }

    public int getArcFillColor() {
        return arcFillColor;
    }

    public float getArcProgress() {
        return arcProgress;
    }

    public int getCompassResId() {
        return compassResId;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getDateMusilim() {
        return dateMusilim;
    }

    public String getCountDownPrayer() {
        return countDownPrayer;
    }

    public boolean isHideNextLabel() {
        return hideNextLabel;
    }

    public boolean isShowNewLabel() {
        return showNewLabel;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public boolean isNeedCountDown() {
        return needCountDown;
    }

    public boolean isLocationSuccess() {
        return locationSuccess;
    }

    public void setNextPrayerTimestamp(Long nextPrayerTimestamp) {
        this.nextPrayerTimestamp = nextPrayerTimestamp;
    }

    public void setNextPrayerTime(String nextPrayerTime) {
        this.nextPrayerTime = nextPrayerTime;
    }

    public void setNextPrayerTimeName(String nextPrayerTimeName) {
        this.nextPrayerTimeName = nextPrayerTimeName;
    }

    public void setNextPrayerTimeType(PrayerTimeType nextPrayerTimeType) {
        this.nextPrayerTimeType = nextPrayerTimeType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setArcFillColor(int arcFillColor) {
        this.arcFillColor = arcFillColor;
    }

    public void setArcProgress(float arcProgress) {
        this.arcProgress = arcProgress;
    }

    public void setCompassResId(int compassResId) {
        this.compassResId = compassResId;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setDateMusilim(String dateMusilim) {
        this.dateMusilim = dateMusilim;
    }

    public void setCountDownPrayer(String countDownPrayer) {
        this.countDownPrayer = countDownPrayer;
    }

    public void setHideNextLabel(boolean hideNextLabel) {
        this.hideNextLabel = hideNextLabel;
    }

    public void setShowNewLabel(boolean showNewLabel) {
        this.showNewLabel = showNewLabel;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public void setNeedCountDown(boolean needCountDown) {
        this.needCountDown = needCountDown;
    }

    public void setLocationSuccess(boolean locationSuccess) {
        this.locationSuccess = locationSuccess;
    }
}
