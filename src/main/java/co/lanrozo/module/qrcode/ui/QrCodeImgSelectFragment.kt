/*
 * Shows image sets in a three-column grid so the user can pick an image to decode as a QR code. On
 * setup, the first image set is shown, either from the items it already holds or through a loader
 * that sends a preloaded batch and then the full list. Tapping an image decodes that file in a
 * main-thread coroutine, passes the result to the activity's view model and closes the dialog. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package co.lanrozo.module.qrcode.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imagepicker.ImageItemBinder
import app.databinding.ScanImgSelectBinding
import medialoader.ImageItemsLoader
import medialoader.ImageSetsLoader
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.qrcode.QRCodeHelper
import co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.inslike.bean.ImageItem
import com.inslike.bean.ImageSet
import com.zhihu.matisse.MimeType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class QrCodeImgSelectFragment : BaseAnalyticsDialog() {

    @Inject
    lateinit var qrCodeHelper: QRCodeHelper

    private var binding: ScanImgSelectBinding? = null
    private val adapter = MultiTypeAdapter()

    /**
     * This is scoped to the host activity rather than this dialog, so the posted result outlives
     * the dialog closing.
     */
    private val viewModel: QRCodeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)[QRCodeViewModel::class.java]
    }

    /**
     * This scope runs the decode jobs and is cancelled in onDestroy, so pending decodes stop with
     * the dialog.
     */
    private val scope = MainScope()

    override fun getPath(): String = QrCodeImgSelectFragment::class.java.name

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initData(savedInstanceState: Bundle?) {
        activity?.run {
            // Only the first set is shown. A null or empty list, or a null first entry, leaves the
            // grid empty.
            ImageSetsLoader.with(this).setMimeTypes(MimeType.ofImage()).loadSets { imageSets ->
                if (!imageSets.isNullOrEmpty()) {
                    val rootSet = imageSets[0]
                    if (rootSet != null) {
                        onImageSelected(rootSet)
                    }
                }
            }
        }
    }

    override fun registerObserver() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter.register(ImageItem::class.java, ImageItemBinder {
            // The dialog closes only after the decode finishes and its result has been handed on.
            scope.launch(Dispatchers.Main) {
                val result = qrCodeHelper.decodeByFile(it)
                viewModel.onImageSelected(result)
                activity?.onBackPressed()
            }
        })
        binding!!.recyclerView.run {
            // The column count of 3 must match the 3 used in GridSpacingDecoration's position
            // check.
            layoutManager = GridLayoutManager(this@QrCodeImgSelectFragment.context, 3)
            addItemDecoration(GridSpacingDecoration())
            adapter = this@QrCodeImgSelectFragment.adapter
        }
        binding!!.ivClose.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(v: View) {
        activity?.onBackPressed()
    }

    private fun onImageSelected(imageSet: ImageSet) {
        val imageItems = imageSet.imageItems
        // A set that already has items is shown at once. A null or empty list falls through to the
        // loader.
        if (imageItems != null && imageItems.size != 0) {
            showNewImages(imageItems)
        } else {
            // Load the set's images: a first batch is delivered early, then the full list
            val loader = ImageItemsLoader.of(activity, imageSet)
                    .mimeTypes(MimeType.ofImage())
                    .preloadSize(40)
            // Both callbacks replace the whole adapter list, so the full list from loadItems
            // overwrites the 40-item preload.
            loader.onPreloaded { onImagesReady(it) }
            loader.loadItems { o, _ -> onImagesPicked(o) }
        }
    }

    private fun onImagesPicked(o: ArrayList<ImageItem>) {
        showNewImages(o)
    }

    private fun onImagesReady(imageItems: ArrayList<ImageItem>) {
        showNewImages(imageItems)
    }

    private fun showNewImages(it: List<ImageItem>) {
        // This replaces the list rather than appending to it, and rebinds every cell.
        adapter.items = it
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanImgSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        qrCodeHelper.release()
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed views from being held while the fragment object
        // lives on.
        binding = null
    }

    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        private val spacing = ResourceUtils.dpToPx(1f)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Position p is in the last column when (p + 1) % 3 == 0, e.g. positions 2, 5 and 8.
            // Those cells get no right gap, the others get a 1dp right gap, and every cell gets a
            // 1dp bottom gap.
            if ((parent.getChildAdapterPosition(view) + 1).rem(3) != 0) {
                outRect.set(0, 0, spacing, spacing)
            } else {
                outRect.set(0, 0, 0, spacing)
            }
        }
    }
}
