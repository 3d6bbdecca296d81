/*
 * Shows the list of share fonts in a dialog and passes the chosen font's saved file path to the
 * activity-level list view model. initData asks the view model for fonts, and registerObserver
 * routes each fontResult update to onFontResourceChanged, which switches the state view and fills
 * the adapter. Tapping a row publishes its path right away. The download button records the font
 * in pendingResult and opens AdDownloadDialog, whose callbacks either select that font or show a
 * failure toast, and both clear pendingResult.
 */
package co.lanrozo.module.quran.share.ui.fragment.origin

import app.quran.analytics.QuranAnalytics
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.QuranShareFontResult
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.ad.ui.AdDownloadDialog
import co.lanrozo.module.quran.share.ui.adapter.QuranFontAdapter
import co.lanrozo.module.quran.share.ui.viewmodel.QuranFontViewModel
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.databinding.QuranShareFontBinding

class QuranShareFontFragment : BaseAnalyticsDialog(),
        QuranFontAdapter.FontItemClickListener,
        QuranFontAdapter.FontDownloadListener,
        AdDownloadDialog.DownloadListener {

    private val viewModel by lazy { vmProvider.get(QuranFontViewModel::class.java) }

    /**
     * Obtained from the activity, so a path published here reaches everything sharing that
     * activity's QuranListViewModel. It throws if first read while the fragment has no activity.
     */
    private val activityViewModel by lazy {
        ViewModelProviders.of(activity
                ?: throw Exception("Invalid Activity")).get(QuranListViewModel::class.java)
    }

    private var _binding: QuranShareFontBinding? = null

    /**
     * Throws if read before onCreateView has set _binding, so initView and the observer depend on
     * inflation having happened first.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: QuranFontAdapter

    override fun getPath(): String {
        return FA.SCREEN.QuranShareSelectFont.value
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadFonts()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.fontList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = QuranFontAdapter()
        adapter.setOnFontItemClickListener(this)
        adapter.setOnFontItemDownloadListener(this)
        binding.fontList.adapter = adapter
        binding.fontList.addItemDecoration(ItemSpacingDecoration())
        binding.stateView.visibility = View.VISIBLE
        // The loading state stays up until fontResult first emits RUNNING, SUCCESS or FAILED.
        binding.stateView.showLoading()
        // Retry calls loadFonts again, and its result comes back through the same fontResult
        // observer.
        binding.stateView.setOnRetryListener { viewModel.loadFonts() }
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // No layout resource id is returned, because the view comes from the binding inflated in
        // onCreateView.
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuranShareFontBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun registerObserver() {
        viewModel.fontResult.observe(this, Observer { resource -> onFontResourceChanged(resource) })
    }

    /**
     * Remembers which font the open download dialog is for, since the dialog callbacks carry no
     * item. It is null when no download is pending.
     */
    private var pendingResult: QuranShareFontResult? = null

    private fun onFontResourceChanged(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            // A RUNNING update that already carries data shows the list early. A null list still
            // switches to content but leaves the adapter unchanged.
            Status.RUNNING, Status.SUCCESS -> {
                binding.stateView.showContent()
                val data = resource.data as List<QuranShareFontResult>?
                if (data != null) {
                    adapter.updateData(data)
                }
            }
            // A failure with no data shows the error and retry view. A failure that still carries
            // a list is displayed like a success.
            Status.FAILED -> if (resource.data == null) {
                binding.stateView.showError()
            } else {
                binding.stateView.showContent()
                val data = resource.data as List<QuranShareFontResult>?
                if (data != null) {
                    adapter.updateData(data)
                }
            }
            else -> {
            }
        }
    }

    override fun onFontItemClick(data: QuranShareFontResult) {
        activityViewModel.publishPath(data.fileSavePath)
        QuranAnalytics.logQuranShareClick("${data.name}", FA.PARAMS_ACTION_CODE.QURAN_SHARE_FONT_TAB)
    }

    override fun onFontDownload(data: QuranShareFontResult) {
        pendingResult = data
        AdDownloadDialog.showDownload(childFragmentManager,
                2,
                "com.quran.labs.androidquran.download.ProgressUpdate",
                data.downloadUrl,
                data.fileSaveDir,
                "Download Font",
                "AUDIO_DOWNLOAD_KEY",
                this,
                "YOUR_DOWNLOAD_KEY", data.downloadUrl)
    }

    // ad callbacks
    override fun onDownloadSuccess() {
        // The callback is ignored when no download was started from this fragment.
        val result = pendingResult ?: return
        // All rows are rebound to pick up the download's outcome, then the font is selected as if
        // it had been tapped.
        adapter.notifyDataSetChanged()
        onFontItemClick(result)
        pendingResult = null
    }

    override fun onDownloadComplete() {
        // This callback always shows the failure toast and drops the pending font without
        // selecting it.
        Toast.makeText(requireContext(), "Download failed, Please try again", Toast.LENGTH_SHORT).show()
        adapter.notifyDataSetChanged()
        pendingResult = null
    }

    /**
     * Spacing between items. For three items and a spacing of 54px: item 0 gets 54 above and 54
     * below, item 1 gets 54 below, and item 2 gets nothing. A single-item list matches the first
     * branch and gets both gaps.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Converted from dp once for each decoration instance.
         */
        private val spacingPx = ResourceUtils.dp2px(18f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter!!.itemCount

            if (itemPosition == 0) {
                outRect.set(0, spacingPx, 0, spacingPx)
            } else if (itemPosition == itemCount - 1) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(0, 0, 0, spacingPx)
            }
        }
    }

    companion object {
        fun createInstance(): QuranShareFontFragment {
            return QuranShareFontFragment()
        }
    }

}
