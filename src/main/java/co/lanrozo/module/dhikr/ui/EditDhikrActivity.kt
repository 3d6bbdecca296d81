/*
 * Shows a form for a dhikr item: it either loads an existing item from the intent or starts a new
 * one in the view model, then writes each field edit into that view model as the user types.
 * initView must run first, because it sets up data binding, picks the item and assigns the five
 * lateinit form components before bindFormFields and setSubmitClickListener use them. Each field
 * gets its starting text from the view model's item, a text listener that sends a one-field
 * DhikrItemUpdate, and a validator. On submit, all five validators run and the item is saved only
 * if none of them fails.
 */
package co.lanrozo.module.dhikr.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.DhikrBaseBinding
import app.dhikr.DhikrItemUpdate
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.CustomFormComponent
import co.rendavo.android.widget.InputValidator
import co.rendavo.android.widget.OnTextChangedListener
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.dhikr.model.DhikrItem
import co.lanrozo.module.dhikr.ui.viewmodel.DhikrViewModel
import com.sylalor.android.R
import logging.Logger
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * This Activity is for editing or creating new Dhikr
 */
class EditDhikrActivity : BaseAnalyticsActivity() {

    /**
     * Resolved on first access, which happens in initView when it is assigned to the binding.
     */
    val viewModel: DhikrViewModel by lazy { vmProvider.get(DhikrViewModel::class.java) }

    override fun getPath(): String = FA.SCREEN.NewDhikr.value

    lateinit var dataBinding: DhikrBaseBinding
    override fun initData(bundle: Bundle?) { }
    /**
     * The content view is set in initView through DataBindingUtil instead of a layout resource id.
     */
    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun initView(bundle: Bundle?) {

        // bind view
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_dhikr)
        dataBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = this

        // load data into memory, resetting the counters of an edited item
        (intent.getParcelableExtra<DhikrItem>("KEY_DHIKR_ITEM")
                ?.apply {
                    currentLaps = 0
                    countedTasbihNumber = 0
                    // apply returns the item itself, so the elvis branch and newDhikr run only
                    // when the extra is missing.
                    viewModel.editDhikr(this)
                }
                ?: run { viewModel.newDhikr() })

        // bind components
        inputName = dataBinding.llName
        // These assignments must come before bindFormFields and submit, which read the lateinit
        // fields and would throw if they were not yet set.
        inputCountGoal = dataBinding.llCountGoal
        inputArabic = dataBinding.llArabic
        inputReading = dataBinding.llReading
        inputMeaning = dataBinding.llMeaning

        dataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit_dhikr)
        dataBinding.toolbar.findViewById<View>(R.id.navigationBar).onClick { finish() }

        bindFormFields()
        setSubmitClickListener()
    }

    private fun bindFormFields() {
        val maxTextLength = 1000
        val maxCountGoalLength = 9999
        val minCountGoalLength = 1

        val longerThanMaxTextErrorMessage = StringUtils.formatMaxLength(R.string.please_enter_no_more, maxTextLength)
        val longerThanMaxCountGoalErrorMessage = "maximum count goal is $maxCountGoalLength"
        val smallerThanMinCountGoalErrorMessage = "minimum count goal is $minCountGoalLength"
        val unexpectedErrorMessage = "unexpected error"

        // Read once here, so a null item makes every field start empty and later changes to the
        // item do not refill the form.
        val dhikrItem = viewModel.dhikrItem.value

        // non empty, <=1000
        inputName.setInputText(dhikrItem?.name ?: "")
        inputName.setOnTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(text: String) {
                viewModel.updateDhikr(DhikrItemUpdate(name = text))
            }
        })
        inputName.setValidator(NameValidator(maxTextLength, this, longerThanMaxTextErrorMessage))

        // non null, non empty, [1,9999]
        inputCountGoal.setInputText(dhikrItem?.totalTasbihNumber?.toString() ?: "")
        inputCountGoal.setOnTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(text: String) {
                // Text that does not parse is stored as 0, for example "" or "abc", while the
                // validator still marks it invalid so it cannot be saved.
                viewModel.updateDhikr(DhikrItemUpdate(totalTasbihNumber = text.toIntOrNull() ?: 0))
            }
        })
        inputCountGoal.setValidator(object : InputValidator {
            override fun isValid(input: String): Boolean {
                val trimmed = input.trim()
                val countGoal = trimmed.toIntOrNull()
                // The length limit of 4 is checked on the trimmed text, so " 0050 " passes as 50,
                // while "10000" fails on length and "-5" fails on range.
                return trimmed.isNotEmpty() && trimmed.length <= 4 && countGoal != null && countGoal in minCountGoalLength..maxCountGoalLength

            }

            override fun errorMessage(input: String): String {
                val trimmed = input.trim()
                val countGoal = trimmed.toIntOrNull()
                // The cases are checked in order: "12a" is non-numeric and gets the maximum
                // message, "0" and "-1" get the minimum message, and an in-range value is only
                // reported as unexpected because isValid would have accepted it.
                return when {
                    trimmed.isEmpty() -> getString(R.string.please_enter_count_g)
                    trimmed.length > 4 -> longerThanMaxCountGoalErrorMessage
                    countGoal == null -> longerThanMaxCountGoalErrorMessage
                    countGoal in minCountGoalLength..maxCountGoalLength -> unexpectedErrorMessage
                    countGoal > maxCountGoalLength -> longerThanMaxCountGoalErrorMessage
                    countGoal < minCountGoalLength -> smallerThanMinCountGoalErrorMessage
                    else -> unexpectedErrorMessage
                }
            }
        })

        // nullable, <=1000
        inputArabic.setInputText(dhikrItem?.origin ?: "")
        inputArabic.setOnTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(text: String) {
                viewModel.updateDhikr(DhikrItemUpdate(origin = text))
            }
        })
        inputArabic.setValidator(ArabicValidator(maxTextLength, longerThanMaxTextErrorMessage))

        // non empty, <=1000
        inputReading.setInputText(dhikrItem?.transliteration ?: "")
        inputReading.setOnTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(text: String) {
                viewModel.updateDhikr(DhikrItemUpdate(transliteration = text))
            }
        })
        inputReading.setValidator(ReadingValidator(maxTextLength, this, longerThanMaxTextErrorMessage))

        // nullable, <=1000
        inputMeaning.setInputText(dhikrItem?.translation ?: "")
        inputMeaning.setOnTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(text: String) {
                viewModel.updateDhikr(DhikrItemUpdate(translation = text))
            }
        })
        inputMeaning.setValidator(MeaningValidator(maxTextLength, longerThanMaxTextErrorMessage))
    }

    /**
     * Empty input is allowed, so only too much trimmed text can fail, and the length message is
     * always the one returned.
     */
    class ArabicValidator(private val maxLength: Int, private val lengthErrorString: String) : InputValidator {

        override fun isValid(input: String): Boolean {
            val trimmed = input.trim()
            return trimmed.isEmpty() || trimmed.length <= maxLength
        }

        override fun errorMessage(input: String): String = lengthErrorString
    }

    /**
     * Uses the same rule as ArabicValidator, so the translation may be left empty.
     */
    class MeaningValidator(private val maxLength: Int, private val lengthErrorString: String) : InputValidator {
        override fun isValid(input: String): Boolean {
            val trimmed = input.trim()
            return trimmed.isEmpty() || trimmed.length <= maxLength
        }

        override fun errorMessage(input: String): String = lengthErrorString
    }

    /**
     * The reading is required, so the error is the missing-reading string when the trimmed text is
     * empty and the length message otherwise. The activity is used only to resolve that string.
     */
    class ReadingValidator(private val maxLength: Int, private val activity: EditDhikrActivity, private val lengthErrorString: String) : InputValidator {

        override fun isValid(input: String): Boolean {
            val trimmed = input.trim()
            return trimmed.isNotEmpty() && trimmed.length <= maxLength
        }

        override fun errorMessage(input: String): String = when {
            input.trim().isEmpty() -> activity.getString(R.string.please_enter_reading)
            else -> lengthErrorString
        }
    }

    /**
     * Uses the same required-and-length rule as ReadingValidator, but with the missing-name
     * message.
     */
    class NameValidator(private val maxLength: Int, private val activity: EditDhikrActivity, private val lengthErrorString: String) : InputValidator {
        override fun isValid(input: String): Boolean {
            val trimmed = input.trim()
            return trimmed.isNotEmpty() && trimmed.length <= maxLength
        }

        override fun errorMessage(input: String): String = when {
            input.trim().isEmpty() -> activity.getString(R.string.please_enter_dhikr_n)
            else -> lengthErrorString
        }
    }

    private fun setSubmitClickListener() {
        dataBinding.submitButton.setOnClickListener {
            this.submit()
        }
    }

    fun submit() {
        // Putting the calls in arrayOf means all five validate() calls run even after one of them
        // fails, unlike an && chain, which would stop at the first failure.
        val fieldsValid = arrayOf(
            inputArabic.validate(),
            inputMeaning.validate(),
            inputReading.validate(),
            inputName.validate(),
            inputCountGoal.validate()
        )
        val canNotSubmit = fieldsValid.contains(false)
        Logger.debug("canNotSubmit: $canNotSubmit")
        if (canNotSubmit) {
            // On failure nothing is saved and the form scrolls back to its top.
            dataBinding.scrollView.smoothScrollTo(0, 0)
        } else {
            // The item saved here is the view model state built up by the text listeners, and the
            // screen closes only after saving.
            viewModel.saveDhikr()
            ToastUtils2.showToast(getString(R.string.saved))
            finish()
        }
    }

    // binding forms

    private lateinit var inputName: CustomFormComponent
    private lateinit var inputCountGoal: CustomFormComponent
    private lateinit var inputArabic: CustomFormComponent
    private lateinit var inputReading: CustomFormComponent
    private lateinit var inputMeaning: CustomFormComponent
}
