/*
 * Shows one tafsir's text for a given surah and ayah inside a dialog fragment, or a download
 * prompt when adTafsirRepo says the tafsir database can't be used for that surah. onCreate reads
 * the arguments that newInstance packed, onCreateView inflates the binding, and initView calls
 * updateView, which checks usability on the main dispatcher and then either loads HTML text
 * through TafsirContent or shows the download views. The download button reports the current view
 * state to the parent tabs fragment and opens AdDownloadDialog, whose listener callbacks here
 * refresh the text or bring the prompt back.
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
import com.bravevan.quran.Tafsir
import com.sylalor.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.TafsirThreeBinding
import quran.display.QuranFileUtils

class TafsirThreeFragment : BaseAnalyticsDialog(), AdDownloadDialog.DownloadListener {

    /**
     * Both repositories are lateinit and must be assigned before initView or onResume run, since
     * updateView and the download flow read them at once.
     */
    lateinit var quranFileUtils: QuranFileUtils
    lateinit var adTafsirRepo: AdTafsirRepo
    /**
     * Filled from arguments in onCreate; wherever surah or ayah is still null, the code falls back
     * to 1.
     */
    private var tafsirName: String? = null
    private var surah: Int? = null
    private var ayah: Int? = null

    /**
     * Set only between onCreateView and onDestroyView; requireBinding throws outside that window,
     * so every caller must run while the view exists.
     */
    private var binding: TafsirThreeBinding? = null

    private fun requireBinding() = binding!!

    companion object {
        /**
         * The keys written here must match the keys read back in onCreate, or the fields keep
         * their defaults.
         */
        fun newInstance(tafsirName: String, surah: Int, ayah: Int) =
            TafsirThreeFragment().apply {
                arguments = Bundle().apply {
                    putString("TAFSIR_NAME", tafsirName)
                    putInt("surah", surah)
                    putInt("ayah", ayah)
                }
            }
    }

    /**
     * Falls back to the Jalalayn title when no tafsir name was passed.
     */
    override fun getPath(): String {
        return tafsirName ?: Tafsir.ID_JALALAYN.title
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Joins the label resource and the name with a space; a null name is formatted as the text
        // "null".
        requireBinding().btnDownload.text = String.format(
            "%s %s",
            getString(R.string.txt_download_tafsir),
            tafsirName
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        updateView()
        applyTextColors()

        requireBinding().btnDownload.setOnClickListener { onDownloadClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tafsirName = it.getString("TAFSIR_NAME")
            surah = it.getInt("surah")
            ayah = it.getInt("ayah")
        }
    }

    /**
     * Checks usability again on every resume; the parent is asked to track the title only when the
     * tafsir is not usable. The cast needs this fragment to be hosted inside TafsirTabsFragment.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.Main) {
            val downloaded = adTafsirRepo.canUseTafsirBySurah(
                requireContext(),
                getDbFileName(),
                surah = surah ?: 1
            )

            if (!downloaded) {
                (parentFragment as TafsirFragment).trackTafsirTitle(tafsirName.toString())
            }
        }
    }

    private fun getDbFileName(): String {
        // The file name is the Jalalayn db value plus ".db", and it is used for every check,
        // download and lookup here.
        return "${Tafsir.ID_JALALAYN.db}.db"
    }

    /**
     * The state is read before any dialog opens, so it reflects what the user saw when they
     * clicked.
     */
    private fun onDownloadClick(view: View) {
        (parentFragment as TafsirFragment).trackTafsirStatus(
            getDownloadState(),
            tafsirName.toString()
        )

        // A missing file starts a real download from the download directory plus the file name
        // into the app file directory; otherwise the fake download dialog runs with this same
        // listener.
        if (adTafsirRepo.isTafsirNotDownloaded(requireContext(), getDbFileName())) {
            AdDownloadDialog.showDownload(
                fragmentManager = childFragmentManager,
                downloadType = 2,
                downloadAction = "com.quran.labs.androidquran.download.ProgressUpdate",
                url = quranFileUtils.getDownloadDir() + getDbFileName(),
                destination = quranFileUtils.getFileDir(requireContext()),
                notificationTitle = String.format(
                    "%s %s",
                    getString(R.string.txt_download_tafsir),
                    tafsirName
                ),
                downloadKey = "AUDIO_DOWNLOAD_KEY",
                onDownloadListener = this,
                adID = "YOUR_AD_UNIT_ID"
            )
        } else {
            AdDownloadDialog.showFakeDownload(
                childFragmentManager,
                this,
                "YOUR_AD_UNIT_ID"
            )
        }

        // Runs after either branch, so update tips are enabled whenever the file is already
        // available.
        if (adTafsirRepo.isTafsirAvailable(requireContext(), getDbFileName())) {
            adTafsirRepo.enableUpdateTips()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TafsirThreeBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun registerObserver() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Records the download for the current surah first, so the check inside updateView then finds
     * the tafsir usable; hideDownloadViews clears the progress widgets, which updateView never
     * touches.
     */
    override fun onDownloadSuccess() {
        lifecycleScope.launch(Dispatchers.Main) {
            adTafsirRepo.updateTafsirDownload(
                getDbFileName(),
                surah = surah ?: 1
            )

            updateView()
            hideDownloadViews()
        }
    }

    /**
     * Shows the failure toast and brings back the prompt and button so the user can retry.
     */
    override fun onDownloadComplete() {
        Toast.makeText(
            requireContext(),
            "Download failed, Please try again",
            Toast.LENGTH_SHORT
        )
            .show()

        setDownloadVisibility(View.VISIBLE)
    }

    /**
     * With surah and ayah both null, surah 1 is checked and verse 1:1 is loaded; a null lookup
     * result gives empty text, because fromHtml receives "".
     */
    private fun updateView() {
        lifecycleScope.launch(Dispatchers.Main) {
            val downloaded = adTafsirRepo.canUseTafsirBySurah(
                requireContext(),
                getDbFileName(),
                surah = surah ?: 1
            )
            if (downloaded) {
                setDownloadVisibility(View.GONE)

                requireBinding().tvTafsirText.visibility = View.VISIBLE
                val tafsirContent: String? = TafsirContent().getDatabase(
                    requireContext(),
                    getDbFileName(),
                    quranFileUtils
                )?.getTafsirText(
                    suraId = surah ?: 1,
                    verseId = ayah ?: 1,
                )

                requireBinding().tvTafsirText.text = Html.fromHtml(tafsirContent ?: "")
            } else {
                setDownloadVisibility(View.VISIBLE)
                requireBinding().tvTafsirText.visibility = View.GONE
            }
        }
    }

    /**
     * The empty-state layout and the button always share one visibility, and getDownloadState
     * reads the button to infer the state.
     */
    private fun setDownloadVisibility(option: Int) {
        with(requireBinding()) {
            noTafsir.root.visibility = option
            btnDownload.visibility = option
        }
    }

    /**
     * Lets the parent switch verses without recreating the fragment, but it needs the view to
     * exist.
     */
    fun setSurahAndAyah(surah: Int, ayah: Int) {
        this.surah = surah
        this.ayah = ayah

        updateView()
    }

    private fun applyTextColors() {
        // Dark mode uses white for titles and body; light mode uses black_bunker for titles and
        // bright_grey for body text.
        val isDarkTheme = QuranSetting.isDarkModeEnabled(requireContext())
        val titleColor =
            if (isDarkTheme) ContextCompat.getColor(
                requireContext(),
                R.color.white
            ) else ContextCompat.getColor(
                requireContext(),
                R.color.black_bunker
            )

        val bodyTextColor = if (isDarkTheme) ContextCompat.getColor(
            requireContext(),
            R.color.white
        ) else ContextCompat.getColor(requireContext(), R.color.bright_grey)

        requireBinding().noTafsir.notDownloadText.setTextColor(titleColor)
        requireBinding().noTafsir.seeMoreText.setTextColor(titleColor)
        requireBinding().tvTafsirText.setTextColor(bodyTextColor)
        requireBinding().tvDownloading.setTextColor(titleColor)
        requireBinding().tvPercentage.setTextColor(titleColor)
    }

    fun getDownloadState(): String {
        // The button is checked first, so if the button and progress bar are both visible, the
        // state is reported as "not_yet_downloaded".
        return if (requireBinding().btnDownload.visibility == View.VISIBLE)
            "not_yet_downloaded"
        else if (requireBinding().progressDownload.visibility == View.VISIBLE)
            "downloading_process"
        else
            "downloaded"
    }

    private fun hideDownloadViews() {
        requireBinding().progressDownload.visibility = View.GONE
        requireBinding().tvDownloading.visibility = View.GONE
        requireBinding().tvPercentage.visibility = View.GONE
    }
}
