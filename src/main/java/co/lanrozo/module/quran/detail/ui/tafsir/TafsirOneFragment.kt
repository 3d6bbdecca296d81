/*
 * Shows one tafsir's text for a surah and ayah, or a download prompt when adTafsirRepo says the
 * tafsir can't be used for that surah. createInstance stores the arguments, onCreate reads them
 * back, and the view binding exists only between onCreateView and onDestroyView. updateView runs a
 * main-thread coroutine that either loads text from the database through TafsirContent or shows
 * the download views. The download button opens AdDownloadDialog, whose callbacks to this fragment
 * refresh the views or restore them. The parent fragment must be TafsirTabsFragment, because the
 * click and resume handlers cast it for tracking.
 */
package co.lanrozo.module.quran.detail.ui.tafsir

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.databinding.TafsirOneBinding
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.ad.repo.AdTafsirRepo
import co.lanrozo.module.ad.ui.AdDownloadDialog
import co.lanrozo.module.quran.detail.data.TafsirContent
import co.lanrozo.module.quran.detail.ui.TafsirTabsFragment as TafsirFragment
import com.bravevan.quran.Tafsir
import com.sylalor.android.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quran.display.QuranFileUtils

class TafsirOneFragment :
    BaseAnalyticsDialog(),
    AdDownloadDialog.DownloadListener {

    companion object Factory {
        /**
         * The keys written here must match the ones onCreate reads back.
         */
        fun createInstance(tafsirName: String, surah: Int, ayah: Int) =
            TafsirOneFragment().apply {
                arguments = bundleOf(
                    "TAFSIR_NAME" to tafsirName,
                    "surah" to surah,
                    "ayah" to ayah
                )
            }
    }

    @Inject
    lateinit var quranFileUtils: QuranFileUtils

    @Inject
    lateinit var adTafsirRepo: AdTafsirRepo

    private var tafsirName: String? = null
    private var surah: Int? = null
    private var ayah: Int? = null
    private var _binding: TafsirOneBinding? = null

    /**
     * Only a name equal to the EN_IBNU_KATSIR title maps to that database; any other name, null
     * included, maps to the ID_RINGKAS_KEMENANG database, and ".db" is appended to either.
     */
    private val dbFileName: String
        get() = (if (tafsirName == Tafsir.EN_IBNU_KATSIR.title) Tafsir.EN_IBNU_KATSIR.db else Tafsir.ID_RINGKAS_KEMENANG.db) + ".db"

    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding back to null.
     */
    private val binding: TafsirOneBinding
        get() = _binding!!

    private fun hideProgressViews() {
        binding.progressDownload.visibility = View.GONE
        binding.tvDownloading.visibility = View.GONE
        binding.tvPercentage.visibility = View.GONE
    }

    /**
     * No layout id is given here; the view is inflated through TafsirOneBinding in onCreateView.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initData(savedInstanceState: Bundle?) {
        val downloadTextInSelectedLanguage =
            "${getString(R.string.txt_download_tafsir)} $tafsirName"
        binding.btnDownload.text = downloadTextInSelectedLanguage
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        updateView()
        applyTextColors()

        // Tracking runs before any dialog opens, so getDownloadState reports the views as they
        // were at click time.
        binding.btnDownload.setOnClickListener {
            (parentFragment as TafsirFragment).trackTafsirStatus(
                tafsirStatus = getDownloadState(),
                tafsirTitle = "$tafsirName"
            )

            // When the file is missing, a real download fetches it into the file directory;
            // otherwise showFakeDownload shows the dialog with the same listener.
            if (adTafsirRepo.isTafsirNotDownloaded(requireContext(), dbFileName)) {
                AdDownloadDialog.showDownload(
                    fragmentManager = childFragmentManager,
                    downloadType = 2,
                    downloadAction = "com.quran.labs.androidquran.download.ProgressUpdate",
                    url = quranFileUtils.getDownloadDir() + dbFileName,
                    destination = quranFileUtils.getFileDir(requireContext()),
                    notificationTitle = String.format(
                        "%s %s",
                        getString(R.string.txt_download_tafsir),
                        tafsirName
                    ),
                    downloadKey = "AUDIO_DOWNLOAD_KEY",
                    onDownloadListener = this@TafsirOneFragment,
                    adID = "YOUR_AD_UNIT_ID"
                )
            } else {
                AdDownloadDialog.showFakeDownload(
                    fragmentManager = childFragmentManager,
                    onDownloadListener = this@TafsirOneFragment,
                    adID = "YOUR_AD_UNIT_ID"
                )
            }

            if (adTafsirRepo.isTafsirAvailable(requireContext(), dbFileName)) {
                adTafsirRepo.enableUpdateTips()
            }
        }
    }

    private fun applyTextColors() {
        val isDarkModeEnabled = QuranSetting.isDarkModeEnabled(requireContext())
        val titleColor = if (isDarkModeEnabled)
            ContextCompat.getColor(requireContext(), R.color.white)
        else
            ContextCompat.getColor(requireContext(), R.color.black_bunker)

        val descriptionColor = if (isDarkModeEnabled)
            ContextCompat.getColor(requireContext(), R.color.white)
        else
            ContextCompat.getColor(requireContext(), R.color.bright_grey)

        binding.noTafsir.notDownloadText.setTextColor(titleColor)
        binding.noTafsir.seeMoreText.setTextColor(titleColor)
        binding.tvTafsirText.setTextColor(descriptionColor)
        binding.tvDownloading.setTextColor(titleColor)
        binding.tvPercentage.setTextColor(titleColor)
    }

    private fun setDownloadVisibility(visibility: Int) {
        // download views
        binding.noTafsir.root.visibility = visibility
        binding.btnDownload.visibility = visibility
    }

    /**
     * Order matters: a visible button is checked before the progress bar. For example, a GONE
     * button with a VISIBLE progress bar gives "downloading_process", and both GONE gives
     * "downloaded".
     */
    fun getDownloadState(): String {
        return when {
            binding.btnDownload.visibility == View.VISIBLE -> "not_yet_downloaded"
            binding.progressDownload.visibility == View.VISIBLE -> "downloading_process"
            else -> "downloaded"
        }
    }

    /**
     * Stores the new position, then reloads; the coroutine in updateView reads surah and ayah when
     * it runs.
     */
    fun setPosition(surah: Int, ayah: Int) {
        this.surah = surah
        this.ayah = ayah

        updateView()
    }

    override fun registerObserver() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt gives 0 for a missing key, so surah or ayah becomes 0 rather than the
        // fallback 1 used elsewhere. With no arguments at all, the fields stay null and later fall
        // back to 1.
        arguments?.let {
            tafsirName = it.getString("TAFSIR_NAME")
            surah = it.getInt("surah")
            ayah = it.getInt("ayah")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TafsirOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each resume checks access again and reports the title to the parent only when the tafsir
     * can't be used for the current surah.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.Main) {
            val canUseTafsir =
                adTafsirRepo.canUseTafsirBySurah(requireContext(), dbFileName, surah ?: 1)

            if (!canUseTafsir) {
                (parentFragment as TafsirFragment).trackTafsirTitle("$tafsirName")
            }
        }
    }

    /**
     * Within one coroutine, the download is recorded for the surah first, then the view is
     * refreshed, then the progress views are hidden.
     */
    override fun onDownloadSuccess() {
        lifecycleScope.launch(Dispatchers.Main) {
            adTafsirRepo.updateTafsirDownload(dbFileName, surah ?: 1)
            updateView()
            hideProgressViews()
        }
    }

    /**
     * Shows the failure toast and brings back the download views so the user can try again.
     */
    override fun onDownloadComplete() {
        Toast.makeText(requireContext(), "Download failed, Please try again", Toast.LENGTH_SHORT)
            .show()
        setDownloadVisibility(View.VISIBLE)
    }

    private fun updateView() {
        lifecycleScope.launch(Dispatchers.Main) {
            val canUseTafsir =
                adTafsirRepo.canUseTafsirBySurah(requireContext(), dbFileName, surah ?: 1)

            if (canUseTafsir) {
                setDownloadVisibility(View.GONE)
                binding.tvTafsirText.visibility = View.VISIBLE

                // If getDatabase returns null, tafsirData is null and an empty string is rendered.
                // A null ayah falls back to 1.
                val tafsirData = TafsirContent().getDatabase(
                    requireContext(),
                    dbFileName,
                    quranFileUtils
                )?.getTafsirText(surah ?: 1, ayah ?: 1)

                binding.tvTafsirText.text = Html.fromHtml(tafsirData ?: "")
            } else {
                setDownloadVisibility(View.VISIBLE)
                binding.tvTafsirText.visibility = View.GONE

                // The tafsir is available but not usable for this surah, so the hint text switches
                // to the update tips.
                if (adTafsirRepo.isTafsirAvailable(requireContext(), dbFileName)) {
                    binding.noTafsir.seeMoreText.text = getString(R.string.tafsir_update_tips)
                    adTafsirRepo.enableUpdateTips()
                }
            }
        }
    }

    /**
     * Falls back to the ID_RINGKAS_KEMENANG title when no tafsir name was passed.
     */
    override fun getPath(): String = tafsirName ?: Tafsir.ID_RINGKAS_KEMENANG.title
}
