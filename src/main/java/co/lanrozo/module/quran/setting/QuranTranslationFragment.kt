/*
 * Shows a dialog that lists a "none" row and one row for each QuranTranslationType, and highlights
 * the translation that is currently active. A click logs analytics, waits for the
 * storage-permission observable to emit, and then applies the choice in applyTranslation. A
 * translation that is not stored locally is downloaded behind a progress dialog. A successful
 * download sends the choice back through the same permission path, while a failure or a cancel
 * re-applies the previous selectedTranslation. selectedTranslation, downloadDisposable and
 * downloadStateDialog are shared by these steps, and binding is usable only between onCreateView
 * and onDestroyView.
 */
package co.lanrozo.module.quran.setting

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.account.AccountManager
import app.databinding.QuranTranslationBinding
import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.quran.model.repository.QuranRepo
import co.rendavo.android.module.quran.view.DownloadStateDialog
import co.rendavo.android.util.PermissionHelper
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.manager.UmmaQuranManager
import com.bumptech.glide.Glide
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import events.TranslationEvent
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

class QuranTranslationFragment : BaseAnalyticsDialog() {

    @Inject
    lateinit var quranRepo: QuranRepo

    @Inject
    lateinit var viewModelFactory: AccountManager

    /**
     * The last translation that was actually applied, where null means translation is off; cancel
     * and download failure re-apply it to undo a pending choice.
     */
    private var selectedTranslation: QuranTranslationType? = null
    /**
     * Created in initView and reused for every download; onDestroyView checks isInitialized
     * because it can run before initView has built the dialog.
     */
    private lateinit var downloadStateDialog: DownloadStateDialog
    /**
     * Handle to the download in progress; cancel and view destruction dispose it.
     */
    private var downloadDisposable: Disposable? = null

    private var binding: QuranTranslationBinding? = null
    private val viewBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QuranTranslationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing before binding is nulled stops a late download callback from reaching
        // updateItemSelection, which reads viewBinding.
        downloadDisposable?.dispose()
        downloadDisposable = null
        if (::downloadStateDialog.isInitialized) {
            downloadStateDialog.dismiss()
        }
        binding = null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The settings are read once here; the rows are later updated only through
        // updateItemSelection.
        val currentLanguage = QuranSetting.getCurrentLanguage(requireContext())
        val isTranslationEnabled = QuranSetting.isTranslationEnabled(context)
        val isDarkModel = QuranSetting.isDarkModeEnabled(requireContext())
        val textColor = when (isDarkModel) {
            true -> ContextCompat.getColor(requireContext(), R.color.white)
            false -> ContextCompat.getColor(requireContext(), R.color.black_bunker)
        }
        val backgroundColor = when (isDarkModel) {
            true -> ContextCompat.getColor(requireContext(), R.color.black_dark_mode)
            false -> ContextCompat.getColor(requireContext(), R.color.white)
        }
        val dividerColor = when (isDarkModel) {
            true -> ContextCompat.getColor(requireContext(), R.color.black_dark_mode_item)
            false -> ContextCompat.getColor(requireContext(), R.color.grey_gainsboro)
        }

        viewBinding.itemContainer.setBackgroundColor(backgroundColor)

        // none
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_quran_setting_translation_item, viewBinding.layoutItem, false)
        itemView.findViewById<TextView>(R.id.tv_translation_name)
                .setText(R.string.locale_language_name_none)
        itemView.findViewById<TextView>(R.id.tv_translation_name)
                .setTextColor(textColor)

        itemView.findViewById<TextView>(R.id.tv_translator)
            .text = getString(R.string.locale_language_name_none)

        itemView.findViewById<TextView>(R.id.tv_translator).setTextColor(textColor)
        itemView.findViewById<View>(R.id.line2).setBackgroundColor(dividerColor)
        // This row gets no tag, so updateItemSelection compares null with the selection and
        // highlights it exactly when the selection is null.
        itemView.findViewById<ImageView>(R.id.iv).isSelected = !isTranslationEnabled
        // The handler receives the clicked layout_item view and checks that view's isSelected.
        itemView.findViewById<ConstraintLayout>(R.id.layout_item).setOnClickListener {
            onNoneTranslationClicked(it)
        }

        viewBinding.layoutItem.addView(itemView)

        // The rows are added in enum declaration order after the "none" row, so row index equals
        // enum ordinal plus one.
        QuranTranslationType.values().forEach {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_quran_setting_translation_item, viewBinding.layoutItem, false)
            val iv = itemView.findViewById<ImageView>(R.id.iv)
            // updateItemSelection reads this tag to decide which row to mark.
            itemView.tag = it

            val translatorName = ArabicTextUtils.translationLanguageNameRes(it)
            val translator = ArabicTextUtils.translatorNameRes(it)
            itemView.findViewById<TextView>(R.id.tv_translation_name).text = getString(translatorName)
            itemView.findViewById<TextView>(R.id.tv_translation_name).setTextColor(textColor)
            itemView.findViewById<TextView>(R.id.tv_translator).text = getString(translator)
            itemView.findViewById<TextView>(R.id.tv_translator).setTextColor(textColor)
            itemView.findViewById<View>(R.id.line2).setBackgroundColor(dividerColor)
            val flag = itemView.findViewById<ImageView>(R.id.iv_flag)
            Glide.with(requireContext()).load(ArabicTextUtils.flagRes(it)).into(flag)

            val layout = itemView.findViewById<ConstraintLayout>(R.id.layout_item)

            iv.tag = it
            iv.isSelected = isTranslationEnabled && currentLanguage == it

            // selectedTranslation is seeded only when translation is enabled; with translation off
            // it stays null.
            if (isTranslationEnabled && currentLanguage == it) {
                selectedTranslation = currentLanguage
            }

            // The handler casts the clicked view's tag to QuranTranslationType.
            layout.setOnClickListener { onTranslationItemClicked(it) }

            viewBinding.layoutItem.addView(itemView)
        }

        // download state dialog
        downloadStateDialog = DownloadStateDialog(context)
        downloadStateDialog.setTitleText(requireContext().getString(R.string.downloading))
        downloadStateDialog.setCancelText(requireContext().getString(R.string.cancel))

        downloadStateDialog.setCancelButtonVisible(true)
        downloadStateDialog.setProgressBarVisible(true)
        // Back press and outside touch cannot close the dialog, so only the cancel button ends a
        // download early, and that path also restores the previous selection.
        downloadStateDialog.setCancelable(false)
        downloadStateDialog.setOnCancelClickListener { onDownloadCancelClicked(it) }
    }

    override fun getPath(): String {
        return FA.SCREEN.QuranSettingTranslation.value
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // NO_ID is returned because the view comes from the binding in onCreateView.
        return View.NO_ID
    }

    override fun registerObserver() {}

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, with the current color mode name.
        QuranAnalytics.logSettingPageView(SC.LOCATION.QURAN_SETTING.value, SC.LOCATION.QURAN_SETTING_TRANSLATION, colorModeName)
    }

    private val colorModeName: String
        get() = getString(ArabicTextUtils.darkModeStringRes(requireContext()))

    /**
     * Clicks on an already selected view are ignored; otherwise a null request turns translation
     * off.
     */
    private fun onNoneTranslationClicked(view: View) {
        if (!view.isSelected) {
            ThirdPartyAnalytics.logEvent(GA.Category.QuranSettings, GA.Action.Click, "Translation[None]")
            QuranAnalytics.logChooseTranslation(FA.SCREEN.TabQuran.value, "None")
            requestTranslation(null)
        }
    }

    private fun onTranslationItemClicked(view: View) {
        if (!view.isSelected) {
            val translation = view.tag as QuranTranslationType
            QuranAnalytics.logChooseTranslation(FA.SCREEN.TabQuran.value, translation.identifier)
            // Locale.US keeps the label format the same on every device; for example, a tag whose
            // toString is ID produces Translation[ID].
            val label = String.format(Locale.US, "Translation[%s]", view.tag.toString())
            ThirdPartyAnalytics.logEvent(GA.Category.QuranSettings, GA.Action.Click, label)
            requestTranslation(view.tag as QuranTranslationType)
        }
    }

    /**
     * The download is disposed first so its callbacks cannot run, and then the previous selection
     * is re-applied, which moves the highlight back from the pending row.
     */
    private fun onDownloadCancelClicked(view: View) {
        downloadDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
                downloadDisposable = null
            }
        }
        requestTranslation(selectedTranslation)
        downloadStateDialog.dismiss()
    }

    /**
     * Nothing happens when the context is not a FragmentActivity; otherwise applyTranslation runs
     * each time the permission observable emits, and the subscription is not kept.
     */
    @SuppressLint("CheckResult")
    private fun requestTranslation(translation: QuranTranslationType?) {
        (context as? FragmentActivity?)?.let { activity ->
            PermissionHelper.requestStoragePermission(activity, true).subscribe { applyTranslation(translation, activity) }
        }
    }

    /**
     * Marks the iv of every child row, including the "none" row, by comparing the row tag with the
     * argument using equals.
     */
    private fun updateItemSelection(selectedTranslation: QuranTranslationType?) {
        val layout = viewBinding.layoutItem

        for (i in 0 until layout.childCount) {
            val itemView = layout.getChildAt(i)
            itemView.findViewById<View>(R.id.iv).isSelected = itemView.tag == selectedTranslation
        }
    }

    /**
     * When the choice is null or stored locally, this saves it, updates the enabled flag and the
     * highlight, passes it to UmmaQuranManager and posts TranslationEvent. Otherwise it starts a
     * download and only moves the highlight.
     */
    private fun applyTranslation(translation: QuranTranslationType?, context: Context) {
        if (translation == null || quranRepo.isVerseTranslationAvailable(translation)) {
            QuranSetting.setCurrentLanguage(context, translation)

            ArabicTextUtils.translationLanguageNameRes(translation)
            updateItemSelection(translation)

            if (translation != null) {
                // Enable translation
                QuranSetting.setTranslationEnabled(context, true)
                QuranSetting.setCurrentLanguage(context, translation)
            } else {
                // Disable translation
                QuranSetting.setTranslationEnabled(context, false)
            }

            selectedTranslation = translation

            // UmmaQuranManager is told only about non-null choices; turning translation off relies
            // on the enabled flag.
            translation?.let { UmmaQuranManager.setTranslationType(it) }

            // Posted only on the applied branch, so listeners are not notified while a download is
            // pending.
            org.greenrobot.eventbus.EventBus.getDefault().post(TranslationEvent())
        } else {
            // some translation not download yet

            quranRepo.downloadAndPersistTranslation(translation)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe { downloadStateDialog.show() }
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { download ->
                        downloadStateDialog.dismiss()
                        // On success the choice goes through requestTranslation again, including
                        // the permission step, before it is applied.
                        requestTranslation(translation)
                    },
                    { throwable ->
                        downloadStateDialog.dismiss()
                        // On failure the last applied translation is re-applied, which moves the
                        // highlight back to it.
                        requestTranslation(selectedTranslation)
                    }
                )
                .also {
                    // Kept so that cancel and onDestroyView can dispose this download.
                    this.downloadDisposable = it
                }

            ArabicTextUtils.translationLanguageNameRes(translation)
            // The pending row is highlighted before the download finishes, but selectedTranslation
            // keeps the old value so cancel or failure can revert it.
            updateItemSelection(translation)
        }
    }
}
