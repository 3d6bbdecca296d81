/*
 * Decides whether each home-page card (register, word-by-word, share, play-verse, update, rate)
 * and each ad may be shown, using a serializable record of launch count, click flags and last-show
 * stamps. The no-argument last-show setters copy homeCreateTime as the stamp, so set it before
 * stamping. The show checks compare each stamp with homeCreateTime and with a 7-day window on the
 * system clock. The register, word, share and verse checks first pass a launch-count gate in
 * commonShow.
 */
package co.rendavo.android.module.home.data;

import app.callbacks.UnitCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HomeShowLogic implements Serializable {

    private static final long serialVersionUID = -8980853694083543742L;
    /**
     * Launch counts at which commonShow opens the gate: register 7, word-by-word 5, share 9,
     * play-verse 3.
     */
    private static final int REGISTER_COUNT = 7;
    private static final int WORD_COUNT = 5;
    private static final int SHARE_COUNT = 9;
    private static final int VERSE_COUNT = 3;
    /**
     * 7 days in milliseconds, 604,800,000.
     */
    private static final long SHOW_CARD_INTERVAL = 7 * 24 * 3600 * 1000L;
    /**
     * Once launchCount is above 11, that is from launch 12 on, commonShow opens the gate on every
     * call.
     */
    private static final int MAX_COUNT = 11;

    //记录标记
    private int version; //本地版本号
    private int launchCount; //启动次数
    private int rateShowTimes;//rate show times
    private boolean rateShowClicked;//rate show clicked
    boolean updatedShowClicked;
    private boolean hasShownHomepageRegister;//已经显示过“有时间去注册和登录”
    boolean hasShownWordByWord;
    private boolean homepageShareShowClicked;
    boolean hasShownPlayVerse;

    //标识本地记录创建时间
    long homeCreateTime;
    private long registerLastShowTime;//有时间去注册和登录 期限
    private long wordLastShowTime;
    private long shareLastShowTime;
    long updateLastShowTime;
    private long playVerseLastShowTime;

    /**
     * Show count and clicked flag for each ad, keyed by the ad id as a string; it stays null until
     * adClick or addAdCount first runs.
     */
    private Map<String, AdShowInfo> adShowInfoMap;

    public void setPlayVerseLastShowTime() {
        this.playVerseLastShowTime = homeCreateTime;
    }

    public boolean isRateShowClicked() {
        return rateShowClicked;
    }

    public void setUpdatedShowClicked(boolean updatedShowClicked) {
        this.updatedShowClicked = updatedShowClicked;
    }

    public boolean isUpdatedShowClicked() {
        return updatedShowClicked;
    }

    public void setShareLastShowTime() {
        this.shareLastShowTime = homeCreateTime;
    }

    public void setHomeCreateTime(long homeCreateTime) {
        this.homeCreateTime = homeCreateTime;
    }

    /**
     * Gets or creates the entry and puts it back, so a first click also creates a record with zero
     * shows.
     */
    public void adClick(String adId) {
        if (adShowInfoMap == null) {
            adShowInfoMap = new HashMap<>();
        }
        AdShowInfo adShowInfo = adShowInfoMap.get(adId);
        if (adShowInfo == null) {
            adShowInfo = new AdShowInfo();
        }
        adShowInfo.setAdClicked(true);
        adShowInfoMap.put(adId, adShowInfo);
    }

    public void addAdCount(String adId) {
        if (adShowInfoMap == null) {
            adShowInfoMap = new HashMap<>();
        }
        AdShowInfo adShowInfo = adShowInfoMap.get(adId);
        if (adShowInfo == null) {
            adShowInfo = new AdShowInfo();
        }
        adShowInfo.setAdShowTimes(adShowInfo.getAdShowTimes() + 1);
        adShowInfoMap.put(adId, adShowInfo);
    }

    /**
     * Looks up String.valueOf(adId), so entries must be stored under that decimal form. With no
     * record it returns true; otherwise it returns true while the count is at most 3 and the ad is
     * unclicked, so after four addAdCount calls it returns false.
     */
    public boolean showAdCard(long adId) {
        if (adShowInfoMap != null && adShowInfoMap.get(String.valueOf(adId)) != null) {
            AdShowInfo adShowInfo = adShowInfoMap.get(String.valueOf(adId));
            return adShowInfo.getAdShowTimes() <= 3 && !adShowInfo.isAdClicked();
        } else {
            return true;
        }
    }

    public void setAdShowInfoMap(Map<String, AdShowInfo> adShowInfoMap) {
        this.adShowInfoMap = adShowInfoMap;
    }

    public Map<String, AdShowInfo> getAdShowInfoMap() {
        return adShowInfoMap;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setHasShownHomepageRegister(boolean hasShownHomepageRegister) {
        this.hasShownHomepageRegister = hasShownHomepageRegister;
    }

    public void setRegisterLastShowTime() {
        this.registerLastShowTime = homeCreateTime;
    }

    /**
     * -1 stamps homeCreateTime; any other value resets the stamp to 0, which moreThan7Days treats
     * as long past.
     */
    public void setUpdateLastShowTime(long value) {
        this.updateLastShowTime = value == -1 ? homeCreateTime : 0;
    }

    public void setRateShowTimes(int rateShowTimes) {
        this.rateShowTimes = rateShowTimes;
    }

    public void increaseCount() {
        launchCount++;
    }

    public void setWordLastShowTime() {
        this.wordLastShowTime = homeCreateTime;
    }

    public void setHomepageShareShowClicked(boolean homepageShareShowClicked) {
        this.homepageShareShowClicked = homepageShareShowClicked;
    }

    public void setRateShowClicked(boolean rateShowClicked) {
        this.rateShowClicked = rateShowClicked;
    }

    public void setHasShownWordByWord(boolean hasShownWordByWord) {
        this.hasShownWordByWord = hasShownWordByWord;
    }

    public void setHasShownPlayVerse(boolean hasShownPlayVerse) {
        this.hasShownPlayVerse = hasShownPlayVerse;
    }

    public int getVersion() {
        return version;
    }

    public boolean isHomepageShareShowClicked() {
        return homepageShareShowClicked;
    }

    public int getRateShowTimes() {
        return rateShowTimes;
    }

    /**
     * Returns false, meaning the card is still due, only when the flag is false and the stamp
     * equals homeCreateTime or is at least 7 days old; a zero stamp counts as old. The word and
     * verse checks below follow the same rule.
     */
    private boolean isHasShownHomepageRegister() {
        return !(!hasShownHomepageRegister
                && (
                (homeCreateTime == registerLastShowTime)
                        || moreThan7Days(registerLastShowTime)
        )
        );
    }

    private boolean isHasShownWordByWord() {
        return !(!hasShownWordByWord
                && ((homeCreateTime == wordLastShowTime) || moreThan7Days(wordLastShowTime)
        )
        );
    }

    private boolean isHasShownPlayVerse() {
        return !(!hasShownPlayVerse
                && ((homeCreateTime == playVerseLastShowTime) || moreThan7Days(playVerseLastShowTime)
        )
        );
    }

    /**
     * Calls showCallback only when launchCount equals times, is above MAX_COUNT, or idelyCallback
     * returns true. For example, showWordByWord consults its card test on launch 5 or 12 and
     * later, but on launch 6 only if the word stamp is nonzero and a week old.
     */
    private boolean commonShow(int times, UnitCallback<Boolean> showCallback, UnitCallback<Boolean> idelyCallback) {
        if (launchCount == times || (launchCount > MAX_COUNT) || idelyCallback.invoke()) {
            return showCallback.invoke();
        }
        return false;
    }

    /**
     * more than 7 days
     */
    private boolean moreThan7Days(long homeLastShowTime) {
        // Measured against the wall clock, so a stamp of 0 always counts as older than 7 days.
        return (System.currentTimeMillis() - homeLastShowTime) >= SHOW_CARD_INTERVAL;
    }

    public boolean showShare() {
        return commonShow(SHARE_COUNT,
                () -> showHomePageShare(),
                () -> moreThan7Days(shareLastShowTime) && shareLastShowTime > 0);
    }

    /**
     * True unless share was clicked, or it was stamped at a time other than homeCreateTime less
     * than 7 days ago.
     */
    private boolean showHomePageShare() {
        return !(homepageShareShowClicked ||
                ((homeCreateTime != shareLastShowTime) && !moreThan7Days(shareLastShowTime))
        );
    }

    /**
     * True only for rateShowTimes 5 through 9 with no click recorded.
     */
    public boolean showRate() {
        return !(rateShowTimes < 5 || rateShowTimes >= 10 || rateShowClicked);
    }

    /**
     * canShow is true when the update card was clicked, or stamped at another time within 7 days.
     * The result is true only when canShow is false and displayDate is above 325.
     */
    private boolean showUpdateInterval(long displayDate) {
        boolean canShow = updatedShowClicked ||
                ((homeCreateTime != updateLastShowTime) && !moreThan7Days(updateLastShowTime));
        return !canShow && displayDate > 325;
    }

    public final boolean showUpdate(long displayDate) {
        return showUpdateInterval(displayDate);
    }

    public final boolean showRegister() {
        return commonShow(REGISTER_COUNT,
                () -> !isHasShownHomepageRegister(),
                () -> moreThan7Days(registerLastShowTime) && registerLastShowTime > 0);
    }

    public final boolean showWordByWord() {
        return commonShow(WORD_COUNT,
                () -> !isHasShownWordByWord(),
                () -> moreThan7Days(wordLastShowTime) && wordLastShowTime > 0);
    }

    public final boolean showPlayVerse() {
        return commonShow(VERSE_COUNT,
                () -> !isHasShownPlayVerse(),
                () -> moreThan7Days(playVerseLastShowTime) && playVerseLastShowTime > 0);
    }

}
