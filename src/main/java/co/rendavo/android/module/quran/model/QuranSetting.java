/*
 * Static getters and setters that read and write individual settings of the Quran reader through
 * the AppSession store, one String key per value. No state is held in memory: each call fetches
 * the AppSession instance for the given Context and reads or writes a single key. Boolean getters
 * follow two default rules. Those using !Boolean.FALSE.equals report true when the key has never
 * been written, and those using Boolean.TRUE.equals report false. Integer and String getters
 * return null for a missing key.
 */
package co.rendavo.android.module.quran.model;

import android.content.Context;
import android.os.Build;

import co.rendavo.android.base.OracleLocaleHelper;

import com.bravevan.quran.QuranEdition;
import com.bravevan.quran.QuranTranslationType;

import app.card.PaletteColorHelper;

import storage.AppSession;

/**
 * Description : Keep the quran setting values
 */
public class QuranSetting {
    /**
     * The key strings are the stored identifiers, so renaming one makes values saved under the old
     * string unreachable. SP_KEY_QURAN_TRANSLATION holds the chosen QuranTranslationType, while
     * SP_KEY_TRANSLATION holds the on/off flag for showing a translation, so the two must not be
     * swapped.
     */
    public static final String SP_KEY_LAST_READ = "quran.model.QuranSetting.SP_KEY_LAST_READ";
    public static final String SP_KEY_QURAN_TRANSLATION = "quran.model.QuranSetting.SP_KEY_QURAN_TRANSLATION";
    public static final String SP_KEY_QURAN_EDITION = "quran.model.QuranSetting.SP_KEY_QURAN_EDITION";
    public static final String SP_KEY_ZENBENEX_COLOR = "quran.model.QuranSetting.SP_KEY_ZENBENEX_COLOR";
    public static final String SP_KEY_DARK_MODE = "quran.model.QuranSetting.SP_KEY_DARK_MODE";
    public static final String SP_KEY_AUDIO_SYNC = "quran.model.QuranSetting.SP_KEY_AUDIO_SYNC";
    public static final String SP_KEY_TRANSLATION = "quran.model.QuranSetting.SP_KEY_TRANSLATION";
    public static final String SP_KEY_TRANSLITERATION = "quran.model.QuranSetting.SP_KEY_TRANSLITERATION";
    public static final String SP_KEY_QURAN_RECORD = "SP_KEY_QURAN_RECORD";
    public static final String SP_KEY_SELECTED_SURAH_ID = "SP_KEY_SELECTED_SURAH_ID";
    public static final String SP_KEY_SELECTED_SELECTED_FONT_SIZE = "SP_KEY_SELECTED_SELECTED_FONT_SIZE";
    public static final String SP_KEY_QURAN_DATE = "SP_KEY_QURAN_DATE";
    public static final String SP_KEY_QURAN_ALARM = "SP_KEY_QURAN_ALARM";
    public static final String SP_KEY_QURAN_ALARM_HOUR = "SP_KEY_QURAN_ALARM_HOUR";
    public static final String SP_KEY_QURAN_ALARM_MINUTE = "SP_KEY_QURAN_ALARM_MINUTE";
    public static final String SP_KEY_OPENED_QURAN_NOTIFICATION_SETTING = "SP_KEY_OPENED_QURAN_NOTIFICATION_SETTING";
    public static final String SP_KEY_OPENED_MY_IQRA_NOTIFICATION_SETTING = "SP_KEY_OPENED_MY_IQRA_NOTIFICATION_SETTING";
    public static final String SP_KEY_START_QURAN_RECORD = "SP_KEY_START_QURAN_RECORD";
    public static final String SP_KEY_MY_IQRA_ALARM = "SP_KEY_MY_IQRA_ALARM";
    public static final String SP_KEY_MY_IQRA_ALARM_HOUR = "SP_KEY_MY_IQRA_ALARM_HOUR";
    public static final String SP_KEY_MY_IQRA_ALARM_MINUTE = "SP_KEY_MY_IQRA_ALARM_MINUTE";
    public static final String SP_KEY_SUBMIT_MY_IQRA_DATE = "SP_KEY_SUBMIT_MY_IQRA_DATE";

    /**
     * Returns the stored value as it is, or null when nothing was saved, so a settings screen can
     * tell an explicit choice from the default.
     */
    public static QuranTranslationType getCurrentLanguageForSetting(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_QURAN_TRANSLATION, QuranTranslationType.class);
    }

    /**
     * Unlike the method above, this never returns null. An unset value falls back to ID when the
     * locale helper reports Indonesian and to EN otherwise. The fallback is only returned, not
     * written back, so it is recomputed on every call until setCurrentLanguage stores a value.
     */
    public static QuranTranslationType getCurrentLanguage(Context context) {
        QuranTranslationType quranTranslationType = AppSession.getInstance(context).get(SP_KEY_QURAN_TRANSLATION, QuranTranslationType.class);
        if (quranTranslationType == null) {
            if (OracleLocaleHelper.isIndonesian()) {
                quranTranslationType = QuranTranslationType.ID;
            } else {
                quranTranslationType = QuranTranslationType.EN;
            }
        }
        return quranTranslationType;
    }

    public static void setCurrentLanguage(Context context, QuranTranslationType quranTranslationType) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_TRANSLATION, quranTranslationType, true);
    }

    /**
     * No default here: returns null when no edition has been stored, and callers must handle that.
     */
    public static QuranEdition getArabicEnum(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_QURAN_EDITION, QuranEdition.class);
    }

    public static void setArabicEnum(Context context, QuranEdition quranEdition) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_EDITION, quranEdition, true);
    }

    /**
     * Defaults on, so only an explicit false stored under the key disables it. The same rule
     * applies to the Zenbenex color, translation, transliteration and both alarm flags.
     */
    public static boolean isAudioSyncEnabled(Context context) {
        return !Boolean.FALSE.equals(AppSession.getInstance(context).get(SP_KEY_AUDIO_SYNC, Boolean.class));
    }

    public static void setAudioSyncEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_AUDIO_SYNC, isEnable, true);
    }

    public static boolean isZenbenexColorEnabled(Context context) {
        return !Boolean.FALSE.equals(AppSession.getInstance(context).get(SP_KEY_ZENBENEX_COLOR, Boolean.class));
    }

    public static void setZenbenexColorEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_ZENBENEX_COLOR, isEnable, true);
    }

    public static boolean isTranslationEnabled(Context context) {
        return !Boolean.FALSE.equals(AppSession.getInstance(context).get(SP_KEY_TRANSLATION, Boolean.class));
    }

    public static void setTranslationEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_TRANSLATION, isEnable, true);
    }

    public static boolean isTransliterationEnabled(Context context) {
        return !Boolean.FALSE.equals(AppSession.getInstance(context).get(SP_KEY_TRANSLITERATION, Boolean.class));
    }

    public static void setTransliterationEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_TRANSLITERATION, isEnable, true);
    }

    /**
     * Defaults off. Only on devices whose brand is xiaomi, compared case-insensitively, does the
     * night mode reported by PaletteColorHelper also turn it on. On those devices a stored false
     * cannot switch it off while night mode is active.
     */
    public static boolean isDarkModeEnabled(Context context) {
        if (Build.BRAND.toLowerCase().equalsIgnoreCase("xiaomi")) {
            return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_DARK_MODE, Boolean.class))
                    || PaletteColorHelper.isNightMode(context);
        } else {
            return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_DARK_MODE, Boolean.class));
        }
    }

    public static void setDarkModeEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_DARK_MODE, isEnable, true);
    }

    /**
     * This flag defaults off, as do the Taklim campaign, notification-setting and recording flags
     * below.
     */
    public static void setIsFromLastRead(Context context, boolean isFromLastRead) {
        AppSession.getInstance(context).put(SP_KEY_LAST_READ, isFromLastRead, true);
    }

    public static boolean isFromLastRead(Context context) {
        return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_LAST_READ, Boolean.class));
    }

    /**
     * Reads and writes the key SP_KEY_QURAN_RECORD, not SP_KEY_START_QURAN_RECORD, which belongs
     * to isStartRecording.
     */
    public static boolean isFromTaklimCampaign(Context context) {
        return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_QURAN_RECORD, Boolean.class));
    }

    public static void setIsFromTaklimCampaign(Context context, boolean isFromTaklimCampaign) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_RECORD, isFromTaklimCampaign, true);
    }

    /**
     * Stores the id string as given, and getSelectedSurahId returns null until one has been saved.
     */
    public static void setSelectedSurahId(Context context, String surahID) {
        AppSession.getInstance(context).put(SP_KEY_SELECTED_SURAH_ID, surahID, true);
    }

    public static String getSelectedSurahId(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_SELECTED_SURAH_ID, String.class);
    }

    /**
     * The size is stored without range checks. getSelectedFontSize returns null until a size is
     * saved, so unboxing its result into an int without a check would throw NullPointerException.
     */
    public static void setSelectedFontSize(Context ctx, int fontSize) {
        AppSession.getInstance(ctx).put(SP_KEY_SELECTED_SELECTED_FONT_SIZE, fontSize, true);
    }

    public static Integer getSelectedFontSize(Context ctx) {
        return AppSession.getInstance(ctx).get(SP_KEY_SELECTED_SELECTED_FONT_SIZE, Integer.class);
    }

    /**
     * Dates are stored as whatever string the caller passes; no format is imposed or parsed here.
     * The MyIqra submit date below works the same way under its own key.
     */
    public static void setDateOpenQuran(Context context, String date) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_DATE, date, true);
    }

    public static String getDateOpenQuran(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_QURAN_DATE, String.class);
    }

    public static void setDateSubmitMyIqra(Context context, String date) {
        AppSession.getInstance(context).put(SP_KEY_SUBMIT_MY_IQRA_DATE, date, true);
    }

    public static String getDateSubmitMyIqra(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_SUBMIT_MY_IQRA_DATE, String.class);
    }

    /**
     * Hour and minute go under separate keys with no range validation, and the matching getters
     * return null until set. The MyIqra alarm mirrors this with its own hour and minute keys.
     */
    public static void setQuranAlarmHour(Context context, int quranAlarmHour) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_ALARM_HOUR, quranAlarmHour, true);
    }

    public static Integer getQuranAlarmHour(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_QURAN_ALARM_HOUR, Integer.class);
    }

    public static void setQuranAlarmMinute(Context context, int quranAlarmMinute) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_ALARM_MINUTE, quranAlarmMinute, true);
    }

    public static Integer getQuranAlarmMinute(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_QURAN_ALARM_MINUTE, Integer.class);
    }

    public static void setMyIqraAlarmHour(Context context, int quranAlarmHour) {
        AppSession.getInstance(context).put(SP_KEY_MY_IQRA_ALARM_HOUR, quranAlarmHour, true);
    }

    public static Integer getMyIqraAlarmHour(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_MY_IQRA_ALARM_HOUR, Integer.class);
    }

    public static void setMyIqraAlarmMinute(Context context, int quranAlarmMinute) {
        AppSession.getInstance(context).put(SP_KEY_MY_IQRA_ALARM_MINUTE, quranAlarmMinute, true);
    }

    public static Integer getMyIqraAlarmMinute(Context context) {
        return AppSession.getInstance(context).get(SP_KEY_MY_IQRA_ALARM_MINUTE, Integer.class);
    }

    /**
     * The Quran alarm and the MyIqra alarm each have their own enabled key, independent of their
     * hour and minute keys.
     */
    public static boolean isAlarmEnabled(Context context) {
        return !Boolean.FALSE.equals(AppSession.getInstance(context).get(SP_KEY_QURAN_ALARM, Boolean.class));
    }

    public static void setAlarmEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_QURAN_ALARM, isEnable, true);
    }

    public static boolean isMyIqraAlarmEnabled(Context context) {
        return !Boolean.FALSE.equals(AppSession.getInstance(context).get(SP_KEY_MY_IQRA_ALARM, Boolean.class));
    }

    public static void setMyIqraAlarmEnabled(Context context, boolean isEnable) {
        AppSession.getInstance(context).put(SP_KEY_MY_IQRA_ALARM, isEnable, true);
    }

    /**
     * The Quran and MyIqra notification-setting flags are stored under separate keys, and each
     * reads false until set to true.
     */
    public static void setIsOpenedQuranNotificationSetting(Context context, boolean isOpened) {
        AppSession.getInstance(context).put(SP_KEY_OPENED_QURAN_NOTIFICATION_SETTING, isOpened, true);
    }

    public static boolean isOpenedQuranNotificationSetting(Context context) {
        return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_OPENED_QURAN_NOTIFICATION_SETTING, Boolean.class));
    }

    public static void setIsOpenedMyIqraNotificationSetting(Context context, boolean isOpened) {
        AppSession.getInstance(context).put(SP_KEY_OPENED_MY_IQRA_NOTIFICATION_SETTING, isOpened, true);
    }

    public static boolean isOpenedMyIqraNotificationSetting(Context context) {
        return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_OPENED_MY_IQRA_NOTIFICATION_SETTING, Boolean.class));
    }

    /**
     * Defaults off, so a missing key reads as not recording.
     */
    public static void setIsStartedRecording(Context context, boolean isStartRecord) {
        AppSession.getInstance(context).put(SP_KEY_START_QURAN_RECORD, isStartRecord, true);
    }

    public static boolean isStartRecording(Context context) {
        return Boolean.TRUE.equals(AppSession.getInstance(context).get(SP_KEY_START_QURAN_RECORD, Boolean.class));
    }
}
