package co.rendavo.android.base

import android.content.Context
import android.content.res.Resources
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * The app's language as the language picker stored it (OracleApp.LocaleManager keeps it in the
 * "oracle_locale" preferences), falling back to the system language. Codes are the older Java
 * ones: Indonesian is "in".
 */
object OracleLocaleHelper {

    enum class LanguageEnum(val code: String) {
        ENGLISH("en"),
        INDONESIAN("in"),
        MALAY("ms"),
        ARABIC("ar"),
        OTHER("");

        companion object {
            @JvmStatic
            fun of(code: String?): LanguageEnum = values().firstOrNull { it.code.isNotEmpty() && it.code == code } ?: OTHER
        }
    }

    /** The chosen language code, e.g. "en" or "in". */
    @JvmStatic
    fun getLanguage(context: Context?): String {
        val c = context ?: Utils.getApp()
        val stored = (c.applicationContext ?: c).getSharedPreferences("oracle_locale", Context.MODE_PRIVATE)
            .getString("language", null)
        return if (stored.isNullOrEmpty()) getSystemLanguage() else stored
    }

    @JvmStatic
    fun getLanguage(): LanguageEnum = LanguageEnum.of(getLanguage(null))

    @JvmStatic
    fun getCurrentLanguage(): LanguageEnum = getLanguage()

    @JvmStatic
    fun isIndonesian(): Boolean = getLanguage() == LanguageEnum.INDONESIAN

    /** The device's language code ("id" given as the older "in"). */
    @JvmStatic
    fun getSystemLanguage(): String {
        val lang = Resources.getSystem().configuration.locales[0]?.language ?: Locale.getDefault().language
        return if (lang == "id") "in" else lang
    }

    /** The locale of the chosen language, with the device's country. */
    @JvmStatic
    fun getAppLocale(): Locale = Locale(getLanguage(null), getCountryTag())

    /** The device's country code, e.g. "ID". */
    @JvmStatic
    fun getCountryTag(): String = Resources.getSystem().configuration.locales[0]?.country ?: Locale.getDefault().country
}
