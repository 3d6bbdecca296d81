/*
 * Shows one tafsir's text for the current surah and ayah inside a dialog, or a download prompt
 * when the tafsir database cannot serve that surah yet. onCreate reads the arguments set by
 * newInstance, then initView calls updateView, which asks adTafsirRepo whether the file is usable
 * and either loads the text through TafsirContent or shows the download button. A button tap opens
 * an AdDownloadDialog with this fragment as its listener, and onDownloadSuccess records the
 * download and refreshes the view. Every view access goes through requireBinding, so onCreateView
 * must have run first.
 */
package co.lanrozo.module.quran.detail.ui.tafsir

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.ad.repo.AdTafsirRepo
import co.lanrozo.module.ad.ui.AdDownloadDialog
import co.lanrozo.module.quran.detail.data.TafsirContent
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragment as TafsirFragment
import app.databinding.TafsirTwoBinding
import com.bravevan.quran.Tafsir
import com.sylalor.android.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quran.display.QuranFileUtils

/**
 * Implements DownloadListener so that the dialogs opened from the button report back here.
 */
class TafsirTwoFragment : BaseAnalyticsDialog(), AdDownloadDialog.DownloadListener {

    @Inject
    lateinit var adTafsirRepo: AdTafsirRepo

    @Inject
    lateinit var quranFileUtils: QuranFileUtils

    /**
     * Filled from the arguments in onCreate, and also used in the button and notification labels.
     */
    private var tafsirName: String? = null
    /**
     * Null only when there is no arguments bundle, because Bundle.getInt returns 0 for a missing
     * key, so the later ?: 1 fallbacks apply only in that case.
     */
    private var surah: Int? = null
    private var ayah: Int? = null
    private var binding: TafsirTwoBinding? = null

    companion object {
        /**
         * These keys must match the ones read in onCreate, or the values come back null or 0.
         */
        fun newInstance(tafsirName: String, surah: Int, ayah: Int): TafsirTwoFragment {
            return TafsirTwoFragment().apply {
                arguments = Bundle().apply {
                    putString("TAFSIR_NAME", tafsirName)
                    putInt("surah", surah)
                    putInt("ayah", ayah)
                }
            }
        }
    }

    override fun getPath(): String {
        // A null name falls back to the Kemenang title.
        return tafsirName ?: Tafsir.ID_LENGKAP_KEMENANG.title
    }

    private fun getTafsirFileName(): String {
        // Only an exact match on the Jalalayn title selects that database; any other name,
        // including null, resolves to Tafsir.ID_LENGKAP_KEMENANG.db plus ".db".
        return ((if (this.tafsirName == Tafsir.EN_JALALAYN.title) Tafsir.EN_JALALAYN.db else Tafsir.ID_LENGKAP_KEMENANG.db) + ".db")
    }

    /**
     * Hiding progressDownload makes getDownloadState report "downloaded" once the button is also
     * gone.
     */
    private fun hideProgress() = requireBinding().run {
        progressDownload.visibility = View.GONE
        tvDownloading.visibility = View.GONE
        tvPercentage.visibility = View.GONE
    }

    override fun onDownloadComplete() {
        Toast.makeText(this@TafsirTwoFragment.requireContext(), "Download failed, Please try again", Toast.LENGTH_SHORT).show()
        updateDownloadVisibility(View.VISIBLE)
    }

    /**
     * The download is recorded for the surah before updateView, so canUseTafsirBySurah sees it;
     * updateView launches its own coroutine, so hideProgress can run before the refresh finishes.
     */
    override fun onDownloadSuccess() {
        lifecycleScope.launch(Dispatchers.Main) {
            adTafsirRepo.updateTafsirDownload(getTafsirFileName(), surah ?: 1)
            updateView()
            hideProgress()
        }
    }

    override fun registerObserver() {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The view is inflated in onCreateView from the binding instead of from this id.
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tafsirName = arguments?.getString("TAFSIR_NAME")
        surah = arguments?.getInt("surah")
        ayah = arguments?.getInt("ayah")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TafsirTwoBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        updateView()
        applyTextColors()

        requireBinding().btnDownload.setOnClickListener { onDownloadButtonClick(it) }
    }

    /**
     * The empty-state panel and the download button always share one visibility, and
     * getDownloadState reads the button's.
     */
    private fun updateDownloadVisibility(visibility: Int) {
        requireBinding().run {
            noTafsir.root.visibility = visibility
            btnDownload.visibility = visibility
        }
    }

    /**
     * The button is checked first, so a visible button means "not_yet_downloaded" even while
     * progress shows; otherwise a visible progress bar means "downloading_process".
     */
    fun getDownloadState(): String =
        if (requireBinding().btnDownload.visibility == View.VISIBLE) {
            "not_yet_downloaded"
        } else {
            if (requireBinding().progressDownload.visibility == View.VISIBLE) {
                "downloading_process"
            } else {
                "downloaded"
            }
        }

    /**
     * position is stored as the surah number before the view reloads.
     */
    fun setPosition(position: Int, ayah: Int) {
        surah = position
        this.ayah = ayah
        updateView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Produces "<txt_download_tafsir> <name>", and a null name prints as "null".
        requireBinding().btnDownload.text = String.format("%s %s", getString(R.string.txt_download_tafsir), tafsirName)
    }

    /**
     * The cast requires the parent fragment to be a TafsirTabsFragment and throws otherwise.
     */
    private fun onDownloadButtonClick(view: View) {
        (parentFragment as TafsirFragment).trackTafsirStatus(
            tafsirStatus = getDownloadState(),
            tafsirTitle = tafsirName.toString()
        )
        // A missing file opens a real download from the download dir plus the file name into the
        // file dir; otherwise showFakeDownload opens, and both call back to this fragment.
        if (adTafsirRepo.isTafsirNotDownloaded(requireContext(), getTafsirFileName())) {
            AdDownloadDialog.showDownload(
                fragmentManager = childFragmentManager,
                downloadType = 2,
                downloadAction = "com.quran.labs.androidquran.download.ProgressUpdate",
                url = quranFileUtils.getDownloadDir() + getTafsirFileName(),
                destination = quranFileUtils.getFileDir(requireContext()),
                notificationTitle = String.format("%s %s", getString(R.string.txt_download_tafsir), tafsirName),
                downloadKey = "AUDIO_DOWNLOAD_KEY",
                onDownloadListener = this,
                adID = "YOUR_AD_DOWNLOAD_TOKEN"
            )
        } else {
            AdDownloadDialog.showFakeDownload(fragmentManager = childFragmentManager, onDownloadListener = this, adID = "YOUR_AD_DOWNLOAD_TOKEN")
        }
        // This runs after either dialog opens, independently of the branch above.
        if (adTafsirRepo.isTafsirAvailable(requireContext(), getTafsirFileName())) {
            adTafsirRepo.enableUpdateTips()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.Main) {
            // The title is reported to the parent only when the file cannot serve the current
            // surah.
            val isDownloaded = adTafsirRepo.canUseTafsirBySurah(requireContext(), getTafsirFileName(), surah ?: 1)
            if (!isDownloaded) {
                (parentFragment as TafsirFragment).trackTafsirTitle(tafsirTitle = tafsirName.toString())
            }
        }
    }

    private fun applyTextColors() {
        // Dark mode uses white for everything, while light mode uses black_bunker for labels and
        // bright_grey for the tafsir text.
        val isDarkTheme = QuranSetting.isDarkModeEnabled(requireContext())
        val defaultColor = if (isDarkTheme) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.black_bunker)
        }
        val defaultTestColor = if (isDarkTheme) {
            ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.bright_grey)
        }

        requireBinding().noTafsir.run {
            notDownloadText.setTextColor(defaultColor)
            seeMoreText.setTextColor(defaultColor)
        }
        requireBinding().tvTafsirText.setTextColor(defaultTestColor)
        requireBinding().tvDownloading.setTextColor(defaultColor)
        requireBinding().tvPercentage.setTextColor(defaultColor)
    }

    private fun updateView() {
        lifecycleScope.launch(Dispatchers.Main) {
            // A null surah or ayah is read as 1.
            val isDownloaded = adTafsirRepo.canUseTafsirBySurah(requireContext(), getTafsirFileName(), surah ?: 1)
            if (isDownloaded) {
                updateDownloadVisibility(View.GONE)
                requireBinding().tvTafsirText.visibility = View.VISIBLE
                // If getDatabase returns null, the text becomes an empty string and an empty view
                // is rendered.
                val tafsirTwoText = TafsirContent()
                    .getDatabase(requireContext(), getTafsirFileName(), quranFileUtils)
                    ?.getTafsirText(surah ?: 1, ayah ?: 1)

                requireBinding().tvTafsirText.text = Html.fromHtml(tafsirTwoText ?: "")
            } else {
                updateDownloadVisibility(View.VISIBLE)
                requireBinding().tvTafsirText.visibility = View.GONE
            }
        }
    }

    private fun requireBinding(): TafsirTwoBinding = binding!!
}
