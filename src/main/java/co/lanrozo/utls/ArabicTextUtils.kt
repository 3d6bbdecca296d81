/*
 * Maps translation languages, read modes and reader settings to Android string and drawable
 * resource ids, and builds the path of the recording file. Each method is a stateless lookup with
 * no shared state between calls. Nullable enum inputs get their own fallback branch. The methods
 * that take a Context read QuranSetting on every call, so their result follows the setting as it
 * stands at that moment.
 */
package co.lanrozo.utls

import android.content.Context
import android.os.Environment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.rendavo.android.module.quran.model.QuranSetting

import com.bravevan.quran.QuranEdition
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.entity.QuranDetailReadMode
import com.sylalor.android.R

object ArabicTextUtils {

    /**
     * The file sits in the app-specific external music directory. If getExternalFilesDir returns
     * null, the safe call renders as the text "null" in the template, which gives
     * "null/quranrecording.aac".
     */
    fun quranRecordingPath(context: Context) : String {
        return "${context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath}/quranrecording.aac"
    }

    @StringRes
    fun arabicDigitRes(digit: Char): Int {
        // Only '0' to '8' are matched explicitly, so any other character falls through to the nine
        // resource. For example, both '9' and 'x' give arabic_number_9.
        return when (digit) {
            '0' -> R.string.arabic_number_0
            '1' -> R.string.arabic_number_1
            '2' -> R.string.arabic_number_2
            '3' -> R.string.arabic_number_3
            '4' -> R.string.arabic_number_4
            '5' -> R.string.arabic_number_5
            '6' -> R.string.arabic_number_6
            '7' -> R.string.arabic_number_7
            '8' -> R.string.arabic_number_8
            else -> R.string.arabic_number_9
        }
    }

    @StringRes
    fun translationLanguageNameRes(languageEnum: QuranTranslationType?): Int {
        // Null gets the "none" label, while any enum value not listed here gets the English name.
        // Several keys differ from the enum name: ID maps to "in", MY to "ms" and PK to "ur".
        return when (languageEnum) {
            QuranTranslationType.ID -> R.string.locale_language_name_in
            QuranTranslationType.TR -> R.string.locale_language_name_tr
            QuranTranslationType.FR -> R.string.locale_language_name_fr
            QuranTranslationType.MY -> R.string.locale_language_name_ms
            QuranTranslationType.BN -> R.string.locale_language_name_bn
            QuranTranslationType.RU -> R.string.locale_language_name_ru
            QuranTranslationType.HI -> R.string.locale_language_name_hi
            QuranTranslationType.PK -> R.string.locale_language_name_ur
            null -> R.string.locale_language_name_none
            else -> R.string.locale_language_name_en
        }
    }

    @DrawableRes
    fun flagRes(languageEnum: QuranTranslationType): Int {
        // The parameter is non-null, and any type not listed falls back to the GB flag. HI maps to
        // the "in" flag.
        return when (languageEnum) {
            QuranTranslationType.ID -> R.drawable.ic_flag_id
            QuranTranslationType.TR -> R.drawable.ic_flag_tr
            QuranTranslationType.FR -> R.drawable.ic_flag_fr
            QuranTranslationType.MY -> R.drawable.ic_flag_my
            QuranTranslationType.BN -> R.drawable.ic_flag_bn
            QuranTranslationType.RU -> R.drawable.ic_flag_ru
            QuranTranslationType.HI -> R.drawable.ic_flag_in
            QuranTranslationType.PK -> R.drawable.ic_flag_pk
            else -> R.drawable.ic_flag_gb
        }
    }

    @StringRes
    fun translatorNameRes(languageEnum: QuranTranslationType?): Int {
        // Null and every unlisted type both resolve to the English translator.
        return when (languageEnum) {
            QuranTranslationType.ID -> R.string.locale_language_translator_in
            QuranTranslationType.TR -> R.string.locale_language_translator_tr
            QuranTranslationType.FR -> R.string.locale_language_translator_fr
            QuranTranslationType.MY -> R.string.locale_language_translator_ms
            QuranTranslationType.BN -> R.string.locale_language_translator_bn
            QuranTranslationType.RU -> R.string.locale_language_translator_ru
            QuranTranslationType.HI -> R.string.locale_language_translator_hi
            QuranTranslationType.PK -> R.string.locale_language_translator_ur
            null -> R.string.locale_language_translator_en
            else -> R.string.locale_language_translator_en
        }
    }

    @StringRes
    fun readModeRes(mode: QuranDetailReadMode?): Int {
        // Null is grouped with LIST_MODE, so an unset mode shows the list label, and every other
        // mode gets the mushaf label.
        return when (mode) {
            QuranDetailReadMode.PAGE_MODE -> R.string.locale_read_mode_book
            QuranDetailReadMode.LIST_MODE, null -> R.string.locale_read_mode_list
            else -> R.string.locale_reade_mode_mushaf
        }
    }

    @StringRes
    fun darkModeStringRes(context: Context): Int {
        // Returns the active label when dark mode is enabled and the inactive label when it is
        // not.
        return if (QuranSetting.isDarkModeEnabled(context)) R.string.txt_active else R.string.txt_inactive
    }

    /**
     * The label of the Arabic script the reader is set to (the "arabic form" analytics report):
     * Indopak, or Uthmani for any other edition.
     */
    @StringRes
    fun getReadingModeRes(context: Context): Int {
        return when (QuranSetting.getArabicEnum(context)) {
            QuranEdition.INDOPAK -> R.string.indopak
            else -> R.string.uthmani
        }
    }
}
