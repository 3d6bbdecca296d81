/*
 * Lets the user pick one of four app languages, marks the active one and switches only after
 * confirmation. initBinding inflates the layout, captures the four rows, then wires the clicks and
 * refreshes the selection marks. A tap on a row compares its language code with the current one
 * from the locale manager. A different code opens a confirm dialog, and its confirm action passes
 * the code to the app-wide locale change handler.
 */
package co.rendavo.android.module.setting.locale

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LocalePickerBinding
import co.rendavo.android.OracleApp
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

class LocalePickerActivity : BaseActivity2() {

    private lateinit var dataBinding : LocalePickerBinding

    private var englishItem: RelativeLayout? = null
    private var indonesianItem: RelativeLayout? = null
    private var malayItem: RelativeLayout? = null
    private var arabicItem: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        initBinding()
    }

    fun initBinding() {
        // Binds the picker layout as the content view, replacing the view set in onCreate.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_locale_picker)
        // Lets bound LiveData expressions observe this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        englishItem = dataBinding.layoutEnglish
        indonesianItem = dataBinding.layoutIndonesian
        malayItem = dataBinding.layoutMalay
        arabicItem = dataBinding.layoutArabic

        bindListeners()
        updateSelectedLanguage()
    }

    private fun bindListeners() {
        englishItem?.setOnClickListener {
            // These codes must match the strings currentLanguage returns, or the selection marks
            // and the same-language check will not line up.
            confirmLocaleSwitch("en")
        }
        indonesianItem?.setOnClickListener {
            confirmLocaleSwitch("in")
        }
        malayItem?.setOnClickListener {
            confirmLocaleSwitch("ms")
        }
        arabicItem?.setOnClickListener {
            confirmLocaleSwitch("ar")
        }
        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun updateSelectedLanguage() {
        val chosenLanguage = OracleApp.localeManager.currentLanguage()
        val imgEnglish: ImageView? = englishItem?.findViewById(R.id.iv_english)
        val imgIndonesian: ImageView? = indonesianItem?.findViewById(R.id.iv_in)
        val imgMalay: ImageView? = malayItem?.findViewById(R.id.iv_ms)
        val imgArabic: ImageView? = arabicItem?.findViewById(R.id.iv_ar)

        // All marks are cleared first so that at most one is set; an unrecognised current language
        // leaves none selected.
        imgEnglish?.isSelected = false
        imgIndonesian?.isSelected = false
        imgMalay?.isSelected = false
        imgArabic?.isSelected = false

        when (chosenLanguage) {
            "en" -> imgEnglish?.isSelected = true
            "in" -> imgIndonesian?.isSelected = true
            "ms" -> imgMalay?.isSelected = true
            "ar" -> imgArabic?.isSelected = true
        }
    }
    private fun confirmLocaleSwitch(chosenLanguage: String) {
        val currentLanguage = OracleApp.localeManager.currentLanguage()
        // Choosing the language already in use does nothing and shows no dialog.
        if (chosenLanguage != currentLanguage) {
            // Unknown codes fall back to the English name, although every row passes a known code.
            val languageName = when (chosenLanguage) {
                "en" -> R.string.locale_language_name_en
                "in" -> R.string.locale_language_name_in
                "ms" -> R.string.locale_language_name_ms
                "ar" -> R.string.locale_language_name_ar
                else -> R.string.locale_language_name_en
            }
            JsonUtils.showConfirmDialog(
                this,
                ResourceUtils.getText(R.string.switching_language),
                getString(R.string.switching_language_description, ResourceUtils.getText(languageName)),
                R.drawable.ic_outline_language_24,
                object : JsonUtils.DialogCallback {
                    override fun onConfirm() {
                        applyLocale(chosenLanguage)
                    }

                    // Cancelling leaves the current language in place.
                    override fun onCancel() {}
                }
            )
        }

    }

    private fun applyLocale(chosenLanguage: String) {
        // The app-level handler performs the switch, and this activity changes no state of its
        // own.
        OracleApp.onLocaleChangeEvent(chosenLanguage, true)
    }
}
