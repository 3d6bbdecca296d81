/*
 * Shows a four-column grid of share images for one category type, with manual load-more paging.
 * Its list state is kept in an activity-level QuranShareImgViewModel so a recreated view can
 * resume where it was. initView sets up the refresh layout and grid. initData then either restores
 * the cached state for this type or requests the first page. First-page results replace the list
 * through applyResult, later pages are appended in onResponseLoaded, and onDestroyView writes the
 * list, page and hasMore back to the cache. A selection posts this type on shareEvent so fragments
 * of other types clear theirs. Downloads go through AdDownloadDialog, with the image held in
 * pendingImage.
 */
package co.lanrozo.module.quran.share.ui.fragment.origin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.QuranShareImgBean
import co.rendavo.android.network.model.response.QuranShareImgResult
import co.lanrozo.module.ad.ui.AdDownloadDialog
import co.lanrozo.module.quran.share.ui.adapter.QuranShareImgAdapter
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import co.lanrozo.module.quran.share.ui.viewmodel.QuranShareImgViewModel
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import app.databinding.ShareImgDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class QuranShareImgDetailFragment : BaseFragment(),
    QuranShareImgAdapter.ImgItemClickListener,
    QuranShareImgAdapter.ImgDownloadListener,
    OnLoadMoreListener,
    AdDownloadDialog.DownloadListener {

    companion object {
        /**
         * Argument key read by type; getCategoryKey exposes it to callers that build the arguments
         * bundle.
         */
        private val ARG_CATEGORY_TYPE = "category_type"
        fun getCategoryKey(): String {
            return ARG_CATEGORY_TYPE
        }

        fun createInstance(): QuranShareImgDetailFragment {
            return QuranShareImgDetailFragment()
        }
    }

    private val defaultType = "hot"     //默认推荐类型

    //通过传入的type，去取对应类型，返回指定类型的数据
    private val type by lazy {
        // defaultType is used only when there is no arguments bundle at all. A bundle without the
        // key yields "", which then works as its own cache key and request type.
        if (arguments != null) requireArguments().getString(getCategoryKey(), "") else defaultType
    }

    //取对应类型的数据
    private val viewModel by lazy {
        vmProvider.get(QuranShareImgViewModel::class.java)
    }

    //与activity中共享用来存选中状态的数据
    private val activityViewModel by lazy {
        ViewModelProviders.of(
            activity
            ?: throw Exception("Invalid Activity")
        ).get(QuranListViewModel::class.java)
    }

    //activity中，用来不同tab之间共享viewmodel
    private val notifyViewModel by lazy {
        // Same class as viewModel, but obtained from the activity with vmFactory, so every tab in
        // the activity shares this one instance. It holds pagesByType, selectedImg and shareEvent.
        ViewModelProviders.of(
            activity
            ?: throw Exception("Invalid Activity"), vmFactory
        ).get(QuranShareImgViewModel::class.java)
    }

    private lateinit var adapter: QuranShareImgAdapter

    private var _binding: ShareImgDetailBinding? = null

    private val binding get() = _binding!!  // only valid between onCreateView and onDestroyView.

    override fun getPath(): String {
        return ""
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This needs the adapter and binding from initView. A cached entry with an empty list
        // counts as no cache and triggers a fresh first-page load.
        val cachedState = notifyViewModel.pagesByType[type]
        if (cachedState != null && !cachedState.quranShareImgList.isEmpty()) {
            binding.refreshLayout.setEnableLoadMore(cachedState.hasMore)
            hasMore = cachedState.hasMore
            // Restores the page counter saved in onDestroyView, so that later loadMore calls see
            // the same value.
            viewModel.pageIndex = cachedState.page
            adapter.replaceData(cachedState.quranShareImgList)
            adapter.notifyDataSetChanged()
        } else {
            binding.stateView.showLoading()
            viewModel.loadFirstPage(type)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh is off and auto load-more is disabled, so extra pages load only when
        // onLoadMore fires.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener(this)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = QuranShareImgAdapter()
        adapter.setOnShareImgClickListener(this)
        adapter.setOnDownloadClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.stateView.visibility = View.VISIBLE
        // Retry requests the first page of the same type again.
        binding.stateView.setOnRetryListener { reloadType() }
    }

    private fun reloadType() {
        viewModel.loadFirstPage(type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShareImgDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    //回退时，保留之前的状态，将hasMore，和所有已经加载项目进行保存
    override fun onDestroyView() {
        // Overwrites any earlier entry for this type with the current list, page index and
        // hasMore. The binding is cleared afterwards, so later reads of binding throw until the
        // view is inflated again.
        super.onDestroyView()
        val map = notifyViewModel.pagesByType
        val currentList = adapter.getImages()
        //页码
        val pageInfo = viewModel.pageIndex
        map[type] = QuranShareImgViewModel.CachedImgState(currentList, pageInfo, hasMore)
        _binding = null
    }

    override fun registerObserver() {
        // First-page and load-more results arrive on separate streams: one replaces the list and
        // the other appends to it. shareEvent comes from the activity-level instance, so
        // selections made in any tab reach this observer.
        viewModel.firstPageResult.observe(this, Observer { resource -> onResourceChanged(resource) })
        viewModel.moreResult.observe(this, Observer { response -> onResponseLoaded(response) })

        //只有ViewModelProvider(activity)才可以共享，参数相等
        //notifyViewModel:activity级别的vm，用来不同tab之间共享
        notifyViewModel.shareEvent.observe(this, Observer { type ->
            onTypeChanged(type)
        })
    }

    private fun onResponseLoaded(response: ApiResponse<*>?) {
        if (response == null) {
            return
        }
        // The load-more spinner is finished even when data is null. A null hasMore counts as false
        // and turns load-more off.
        val data = response.data as QuranShareImgResult?
        binding.refreshLayout.finishLoadMore()
        if (data != null) {
            hasMore = data.hasMore ?: false
            if (!hasMore) {
                binding.refreshLayout.setEnableLoadMore(false)
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
            }
            //再去放图片，刷新
            adapter.appendData(data.list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * An event carrying this fragment's own type is ignored. Any other type clears this grid's
     * selection. For example, a select in the "hot" tab posts "hot", and every fragment of another
     * type clears.
     */
    private fun onTypeChanged(s: String?) {
        if (TextUtils.equals(s, type)) {
            return
        }
        adapter.clearSelection()
    }

    private fun onResourceChanged(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            Status.RUNNING, Status.SUCCESS -> {
                //在runnning或success的时候去进行数据获取，但是做一个判空处理
                val data = resource.data as QuranShareImgResult?
                if (data != null) {
                    applyResult(data)
                }
            }
            // A failure without data shows the error view. A failure that still carries a result
            // is applied the same way as a success.
            Status.FAILED -> if (resource.data == null) {
                binding.stateView.showError()
            } else {
                val data = resource.data as QuranShareImgResult?
                if (data != null) {
                    applyResult(data)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the whole list, so it is used for first-page results. Appending happens in
     * onResponseLoaded.
     */
    fun applyResult(quranShareImgResult: QuranShareImgResult) {
        binding.stateView.showContent()
        binding.refreshLayout.finishLoadMore()
        hasMore = quranShareImgResult.hasMore ?: false
        if (!hasMore) {
            binding.refreshLayout.setEnableLoadMore(false)
        } else {
            binding.refreshLayout.setEnableLoadMore(true)
        }
        adapter.replaceData(quranShareImgResult.list)
        adapter.notifyDataSetChanged()
    }

    override fun onDownloadImg(data: QuranShareImgBean) {
        // Only a non-null thumbnail is published as the cover path.
        if (data.thumbnail != null) {
            activityViewModel.publishCoverPath(data.thumbnail!!)
        }
    }

    override fun onDownload(data: QuranShareImgBean) {
        // Stored before the dialog opens, because the success and completion callbacks receive no
        // image.
        pendingImage = data
        AdDownloadDialog.showDownload(childFragmentManager,
            2,
            "com.quran.labs.androidquran.download.ProgressUpdate",
            data.downloadUrl,
            data.fileSaveDir,
            "Download Image",
            "AUDIO_DOWNLOAD_KEY",
            this,
            "YOUR_DOWNLOAD_KEY", data.downloadUrl)
    }

    // ad callbacks
    private var pendingImage: QuranShareImgBean? = null

    /**
     * On success the image is applied as if tapped, and the grid is redrawn to show the new state.
     */
    override fun onDownloadSuccess() {
        val image = pendingImage
        if (image != null) {
            onShareImg(image)
            adapter.notifyDataSetChanged()
        }
        pendingImage = null
    }

    /**
     * This acts only while a download is pending. It shows the toast, logs the failure event, then
     * restores the reader path to the last selected image's saved file, or to the placeholder
     * resource when nothing was selected.
     */
    override fun onDownloadComplete() {
        if (pendingImage != null) {
            Toast.makeText(requireContext(), "Download failed, Please try again", Toast.LENGTH_SHORT).show()
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_qurandiy_downloadimagefailed)
            adapter.notifyDataSetChanged()
            if (notifyViewModel.selectedImg != null) {
                activityViewModel.setReaderPath(notifyViewModel.selectedImg?.fileSavePath!!)
            } else if (notifyViewModel.selectedImg == null) {
                activityViewModel.setReaderPath(R.mipmap.quran_share_placeholder)
            }
        }
        pendingImage = null
    }

    override fun onShareImg(data: QuranShareImgBean) {
        // The background and reader image are set only when original is present.
        if (data.original != null) {
            activityViewModel.setReaderPath(data.fileSavePath)
        }
        // selectedImg is stored even without an original, and onDownloadComplete falls back to it.
        notifyViewModel.selectedImg = data
        data.original?.let { activityViewModel.readerState.img = it }
    }

    /**
     * Mirrors the latest response's hasMore and is saved into the cache by onDestroyView.
     */
    private var hasMore = false

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is appended through the moreResult observer.
        viewModel.loadMore(type)
    }

    override fun onSelectionChanged(data: QuranShareImgBean) {
        // Posts this fragment's type so that fragments of every other type clear their selection
        // in onTypeChanged.
        notifyViewModel.postShareEvent(type)
    }
}
