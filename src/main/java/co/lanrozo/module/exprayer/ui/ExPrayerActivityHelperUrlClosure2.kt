/*
 * Builds a guide link whose lang query value is "id" when the current language is Indonesian and
 * "en" otherwise.
 */
package co.lanrozo.module.exprayer.ui

import co.rendavo.android.base.OracleLocaleHelper

internal object ExPrayerActivityHelperUrlClosure2 : () -> String {

    override fun invoke(): String {
        return "https://app.example/guide/check-in-introduction?lang=" +
            (if (OracleLocaleHelper.LanguageEnum.INDONESIAN == OracleLocaleHelper.getCurrentLanguage()) "id" else "en")
    }
}
