package co.lanrozo.module.momment.image.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageUploadBinding
import app.gallery.AddPhotoAdapter
import app.gallery.ImageUploadAdapter
import app.gallery.PhotoPlaceholderItem
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog
import co.rendavo.android.module.web.params.LocationParam
import co.rendavo.android.module.web.params.MediaContentParam
import co.rendavo.android.module.web.params.MediaParam
import co.rendavo.android.storage.StoragePath
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel
import co.lanrozo.module.upload.UploadManager
import co.lanrozo.module.upload.uploader.ImageTask
import co.lanrozo.widget.TagEditText
import com.drakeet.multitype.MultiTypeAdapter
import com.inslike.bean.ImageCropMode
import com.inslike.bean.ImageItem
import com.oracle.commonsdk.bindingadapter.VisibilityBindingAdapter
import com.sylalor.android.R
import java.io.File
import java.io.IOException
import javax.inject.Inject

//图片发帖:选图(图库/相机)、预览、长按拖动排序或删除、话题标签、位置,经 UploadManager 发布
class ImageUpLoadActivity : BaseAnalyticsActivity() {

    companion object {
        private const val MAX_IMAGES = 9
        private const val REQUEST_CODE_CAMERA = 1001
        private const val REQUEST_CODE_PICKER = 1433
        private const val REQUEST_CODE_PREVIEW = 1434

        /**
         * ImagePreviewActivity answers this code only when an image was deleted there.
         */
        private const val RESULT_PREVIEW_DELETE = 102

        @JvmField
        val intentFactory = IntentFactory()

        /**
         * A new temp jpg under the app's UGC folder; its path is kept as the view model's
         * mCurrentPhotoPath, where the camera result is read from.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getCameraFile(activity: ImageUpLoadActivity): File {
            val baseDirectory = File(AppContextProvider.getAppContext().getExternalFilesDir(null), StoragePath.UGC.path)
            if (!baseDirectory.exists()) {
                baseDirectory.mkdirs()
            }
            val image = File.createTempFile("camera_" + System.currentTimeMillis(), ".jpg", baseDirectory)
            activity.viewModel.mCurrentPhotoPath = image.absolutePath
            return image
        }

        /**
         * The crop mode the picker answered last, so the next pick opens in the same mode.
         */
        @JvmStatic
        fun getCropMode(activity: ImageUpLoadActivity): Int = activity.cropMode
    }

    class IntentFactory {
        /**
         * The text is prefilled as the post's description.
         */
        fun createIntent(context: Context, text: String?): Intent =
            Intent(context, ImageUpLoadActivity::class.java).putExtra("text", text)
    }

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    lateinit var uploadManager: UploadManager

    private lateinit var binding: ImageUploadBinding
    val viewModel by lazy { vmProvider.get(ImageUploadViewModel::class.java) }
    private val adapter = MultiTypeAdapter()
    private val itemTouchHelper = ItemTouchHelper(ImageDragCallback())
    private var cropMode = ImageCropMode.CropViewScale_FULL

    override fun getPath(): String = FA.SCREEN.CreateImage.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_up_load)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The content view is set above, so no layout id is handed back.
        return NO_LAYOUT
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.addImageToolbar.setNavigationOnClickListener { onBackPressed() }

        adapter.register(ImageItem::class.java, ImageUploadAdapter(ImageClickCallback(this), ImageLongClickCallback(this)))
        adapter.register(PhotoPlaceholderItem::class.java, AddPhotoAdapter(::showChooseImageDialog))
        adapter.items = viewModel.items
        binding.imageList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageList.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.imageList)

        binding.addImageTool.setOnClickListener { toggleLocation() }
        setUpTagListeners()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val text = intent.getStringExtra("text") ?: ""
        if (!TextUtils.isEmpty(text)) {
            viewModel.descriptionLiveData.value = text
        }
        refreshImages()
    }

    override fun registerObserver() {
        viewModel.postImageRequest.observe(this) {
            if (it == true) {
                viewModel.postImageRequest.value = null
                submitUpload()
            }
        }
        viewModel.tagContainerVisible.observe(this) {
            VisibilityBindingAdapter.setVisibleOrGone(binding.hashTags, it == true)
        }
        viewModel.deleteImageState.observe(this) {
            // The delete icon is marked while the dragged image is over the delete area.
            binding.imageView.isSelected = it == true
        }
        viewModel.prayerTimeLocationInfoLiveData.observe(this) {
            binding.textView.text = it?.locality ?: resources.getString(R.string.location)
        }
    }

    /**
     * Opens the preview of the selected images at the clicked one; a deletion there comes back
     * in onActivityResult.
     */
    fun imageClickListener(position: Int) {
        if (position < 0 || position >= viewModel.imageList.size) return
        val intent = Intent(this, ImagePreviewActivity::class.java).apply {
            putExtra("image_list", ArrayList(viewModel.imageList))
            putExtra("image_position", position)
        }
        startActivityForResult(intent, REQUEST_CODE_PREVIEW)
    }

    /**
     * A long press starts dragging the image: it can be moved among the others or dropped on the
     * delete area, which shows while dragging.
     */
    fun imageLongClickListener(holder: RecyclerView.ViewHolder) {
        viewModel.deleteImageState.value = false
        viewModel.deleteAreaVisible.value = true
        itemTouchHelper.startDrag(holder)
    }

    private fun showChooseImageDialog() {
        ChangeAvatarDialog(this, resources.getString(R.string.album), {
            it.dismiss()
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_createimage_click_fromcamera)
            PermissionHelper.requestStorageAndCamera(this, true)
                .subscribe(ChooseImageCaptureCallback(this), { timber.log.Timber.w(it) })
        }, {
            it.dismiss()
            PermissionHelper.requestStorage(this, true)
                .subscribe(ChooseImagePickCallback(this), { timber.log.Timber.w(it) })
        }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                val path = viewModel.mCurrentPhotoPath
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(path) && File(path!!).exists()) {
                    addImages(listOf(ImageItem(path, null).apply { cropUrl = path }))
                }
            }
            REQUEST_CODE_PICKER -> {
                // A cancelled picker returns no data.
                if (data == null || !data.hasExtra("pickerResult")) return
                @Suppress("UNCHECKED_CAST")
                val images = data.getSerializableExtra("pickerResult") as? List<ImageItem> ?: return
                cropMode = data.getIntExtra("pickerCropMode", ImageCropMode.CropViewScale_FULL)
                addImages(images)
            }
            REQUEST_CODE_PREVIEW -> {
                if (resultCode == RESULT_PREVIEW_DELETE && data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val images = data.getSerializableExtra("image_list") as? List<ImageItem> ?: return
                    viewModel.imageList.clear()
                    viewModel.imageList.addAll(images)
                    refreshImages()
                }
            }
        }
    }

    private fun addImages(images: List<ImageItem>) {
        images.take(MAX_IMAGES - viewModel.imageList.size).forEach { viewModel.imageList.add(it) }
        refreshImages()
    }

    /**
     * The list shows the selected images and, below the limit of 9, the add-photo tile after them;
     * setting the image list again updates postEnable.
     */
    private fun refreshImages() {
        viewModel.items.clear()
        viewModel.items.addAll(viewModel.imageList)
        if (viewModel.imageList.size < MAX_IMAGES) {
            viewModel.items.add(PhotoPlaceholderItem)
        }
        adapter.notifyDataSetChanged()
        viewModel.imageListLiveData.value = viewModel.imageList
    }

    private fun toggleLocation() {
        if (viewModel.prayerTimeLocationInfoLiveData.value != null) {
            viewModel.prayerTimeLocationInfoLiveData.value = null
            return
        }
        val locationInfo = prayerTimeManager.currentLocation
        viewModel.prayerTimeLocationInfoLiveData.value = locationInfo
        ThirdPartyAnalytics.logMix(
            if (locationInfo != null) FA.EVENT.FA_createimage_location_sucess else FA.EVENT.FA_createimage_location_failed
        )
    }

    private fun setUpTagListeners() {
        binding.editTags.setListener(object : TagEditText.SearchListener {
            override fun onSearchTag(tag: String) {
                viewModel.tagContainerVisible.value = true
                binding.hashTags.search(tag)
            }

            override fun onSearchReset() {
                viewModel.tagContainerVisible.value = false
            }
        })

        binding.hashTags.setOnItemClickListener { _, tag ->
            viewModel.tagContainerVisible.value = false
            with(binding.editTags) {
                isSearching = false
                var msg = text.toString()
                val cursor = selectionStart
                // The tag being typed under the cursor is replaced by the picked one; otherwise
                // the picked tag is inserted at the cursor.
                msg = if (cursor >= 0 && isCursorInTag(msg, cursor)) {
                    val replaceTag = getTagAt(msg, cursor)
                    val index = getTagStart(msg, cursor)
                    if (index != -1) {
                        msg.replaceRange(index, index + replaceTag.length, "#" + tag.tagName + " ")
                    } else {
                        msg.replace(replaceTag, "#" + tag.tagName + " ")
                    }
                } else {
                    StringBuilder(msg).insert(cursor.coerceIn(0, msg.length), "#" + tag.tagName + " ").toString()
                }
                setText(msg)
                setSelection(text.toString().length)
            }
        }
    }

    private fun submitUpload() {
        if (viewModel.imageList.isEmpty()) return
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.showToast(resources.getString(R.string.no_internet_connection))
            return
        }
        val description = viewModel.descriptionLiveData.value ?: ""
        val location = viewModel.prayerTimeLocationInfoLiveData.value
        val mediaParam = MediaParam(
            description,
            description,
            location?.let { LocationParam(it.locality ?: "", it.latitude.toString(), it.longitude.toString()) },
            ArrayList(viewModel.imageList.map {
                MediaContentParam("image", it.cropUrl ?: it.path, "", "", "uploaded")
            }),
            binding.editTags.tagNames
        )
        viewModel.mediaParamLiveData.value = mediaParam

        val task = ImageTask()
        task.htmlContent = description
        task.locality = mediaParam.location?.address ?: ""
        task.latitude = mediaParam.location?.lat ?: ""
        task.longitude = mediaParam.location?.lng ?: ""
        task.mediaParam = mediaParam
        mediaParam.content?.forEach { task.images.add(it.localPath ?: "") }

        uploadManager.createTask(task)
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_publish_image)
        finish()
    }

    override fun onBackPressed() {
        JsonUtils.hideKeyboard(this)
        when {
            // Back closes an open tag list first.
            viewModel.tagContainerVisible.value == true -> viewModel.tagContainerVisible.value = false
            viewModel.imageList.isEmpty() && TextUtils.isEmpty(viewModel.descriptionLiveData.value) -> {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_createimage_back)
                super.onBackPressed()
            }
            else -> ConfirmDialog.createDialog(this,
                ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                    .setMessage(ResourceUtils.getString(R.string.sure_to_quit_edit))
                    .setPositiveText(ResourceUtils.getString(R.string.confirm))
                    .setNegativeListener { _, _ -> }
                    .setNegativeText(ResourceUtils.getString(R.string.cancel))
                    .setPositiveListener { _, _ ->
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_createimage_back)
                        finish()
                    }
                    .build()).show()
        }
    }

    /**
     * Drags started by a long press: images swap places with the images they pass (never with the
     * add-photo tile); an image let go over the delete area is removed.
     */
    private inner class ImageDragCallback : ItemTouchHelper.Callback() {

        override fun isLongPressDragEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (viewHolder !is ImageUploadAdapter.ImageUploadViewHolder) return 0
            val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.adapterPosition
            val to = target.adapterPosition
            val images = viewModel.imageList
            if (target !is ImageUploadAdapter.ImageUploadViewHolder || from !in images.indices || to !in images.indices) return false
            images.add(to, images.removeAt(from))
            viewModel.items.add(to, viewModel.items.removeAt(from))
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                 dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            if (!isCurrentlyActive) return
            val itemRect = Rect()
            val deleteRect = Rect()
            viewHolder.itemView.getGlobalVisibleRect(itemRect)
            binding.rootPanel.getGlobalVisibleRect(deleteRect)
            val overDelete = Rect.intersects(itemRect, deleteRect)
            if (viewModel.deleteImageState.value != overDelete) {
                viewModel.deleteImageState.value = overDelete
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewModel.deleteAreaVisible.value = false
            if (viewModel.deleteImageState.value == true) {
                viewModel.deleteImageState.value = false
                val position = viewHolder.adapterPosition
                if (position in viewModel.imageList.indices) {
                    viewModel.imageList.removeAt(position)
                }
            }
            // Posted, as the list may not change while the RecyclerView lays out.
            recyclerView.post { refreshImages() }
        }
    }
}
