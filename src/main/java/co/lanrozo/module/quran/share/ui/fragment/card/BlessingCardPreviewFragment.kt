/*
 * Shows a square preview of a blessing card that mirrors the editor state held in the
 * activity-scoped QuranListViewModel, and lets the user save that card to the gallery and share
 * it. Each readerStateLiveData emission goes through bindPreviewState, which redraws the
 * background, text, font, foreground alpha and text-box size and offset. When the host activity's
 * navigation layout is gone, the same path scales the card down and starts one background upload:
 * capture, cache file, upload auth, then uploadBlessingCard with the current state. The save
 * button runs a separate Rx chain that requests storage permission, writes the captured card to
 * MediaStore and to a file, then opens the share sheet. Both paths share loadingDialog and read
 * the view binding set in onCreateView, so they need the view to exist.
 */
package co.lanrozo.module.quran.share.ui.fragment.card

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import app.databinding.QuranCardPreviewBinding
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.body.CardUploadParam
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.quran.share.BlessingCardEditActivity
import co.lanrozo.module.quran.share.QuranShareImageLoader
import co.lanrozo.module.quran.share.ui.viewmodel.BlessingCardPreviewVewModel
import co.lanrozo.module.quran.share.ui.viewmodel.QuranListViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.sylalor.android.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlessingCardPreviewFragment : BaseAnalyticsDialog() {

    private var _binding: QuranCardPreviewBinding? = null

    /**
     * Set the first time an upload begins and never reset, so each fragment instance uploads at
     * most once however many states arrive.
     */
    private var uploadStarted = false

    private val fragmentViewModel: BlessingCardPreviewVewModel by lazy {
        vmProvider.get(BlessingCardPreviewVewModel::class.java)
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private val activityViewModel: QuranListViewModel by lazy {
        val currentActivity = activity ?: throw Exception("Invalid Activity")
        ViewModelProviders.of(currentActivity).get(QuranListViewModel::class.java)
    }

    /**
     * Built on first use, which needs an attached activity; both the upload and the save paths
     * show it and dismiss it themselves.
     */
    private val loadingDialog: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(requireActivity())
    }

    companion object {
        fun newInstance(): BlessingCardPreviewFragment {
            return BlessingCardPreviewFragment()
        }
    }

    /**
     * Non-null view of _binding; it throws NullPointerException if read before onCreateView has
     * run.
     */
    private val binding: QuranCardPreviewBinding
        get() {
            return _binding!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuranCardPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view is inflated through the binding in onCreateView, so no layout resource id is given
     * here.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // already use ViewBinding
        return -1
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivSaveShare.setOnClickListener {
            saveAndShareCard()
        }

        // Both the card layout and the card view get a height equal to the screen width, making
        // the card square, for example 1080 wide by 1080 tall.
        val layoutParams = binding.cardPreviewLayout.layoutParams
        layoutParams.height = ScreenUtils.getScreenWidth()
        binding.cardPreviewLayout.layoutParams = layoutParams
        val layoutParams1 = binding.cardPreview.layoutParams
        layoutParams1.height = ScreenUtils.getScreenWidth()
        binding.cardPreview.layoutParams = layoutParams1
    }

    override fun initData(savedInstanceState: Bundle?) {
        activityViewModel.getCurrentAccount()
    }

    override fun registerObserver() {
        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        activityViewModel.readerStateLiveData.observe(this, androidx.lifecycle.Observer {
            bindPreviewState(it)
        })
    }

    /**
     * Copies one reader state onto the preview views, and is also the trigger for the one-time
     * upload.
     */
    private fun bindPreviewState(readerState: QuranShareImageLoader) {
        // When the image equals this one fixed URL, the bundled default background is shown with
        // grey request options instead of a network load.
        if (readerState.img.toString() == "https://images.example/thumbor/unsafe/1024x1024/quran_diy/greeting/1-8.png") {
            val target = binding.ivPreview
            runCatching {
                Glide.with(target).asBitmap()
                        .load(R.mipmap.blessing_card_default_bg)
                        .apply(ImageLoader.greyRequestOptions())
                        .into(target)
            }
        } else {
            val imagarUrl = readerState.img.toString()
            val index = imagarUrl.indexOf("https")
            if (index >= 0) {
                val thumb = imagarUrl.subSequence(index, imagarUrl.length)
                runCatching {
                    Glide.with(binding.ivPreview)
                            .load(imagarUrl)
                            .thumbnail(Glide.with(binding.ivPreview).load(thumb))
                            .into(binding.ivPreview)
                }
            }
        }

        binding.previewText.setText(readerState.edtText)
        binding.previewText.textSize = readerState.edtTextSize
        binding.previewName.setText(readerState.edtName)
        binding.previewName.textSize = readerState.edtTextSize
        // INVISIBLE rather than GONE keeps the name's space in the layout, so the text does not
        // shift when the name is toggled.
        if (readerState.enabled) {
            binding.previewName.visibility = View.VISIBLE
        } else {
            binding.previewName.visibility = View.INVISIBLE
        }

        try {
            // Both views load a typeface from the same font path; if creating either one fails,
            // the exception is swallowed and any view not yet updated keeps its current typeface.
            binding.previewText.typeface = runCatching { Typeface.createFromFile(readerState.translationFontPath) }.getOrThrow()
            binding.previewName.typeface = runCatching { Typeface.createFromFile(readerState.translationFontPath) }.getOrThrow()
        } catch (e: Exception) {
        }

        binding.foreground.alpha = readerState.alpha
        val layoutParams0 = binding.previewTextLayout.layoutParams
        layoutParams0.width = readerState.layoutWidth
        layoutParams0.height = readerState.layoutHeight
        binding.previewTextLayout.layoutParams = layoutParams0
        ViewCompat.setTranslationX(binding.previewTextLayout, readerState.translateX)
        ViewCompat.setTranslationY(binding.previewTextLayout, readerState.translateY)
        // Assumes the host is BlessingCardEditActivity; any other host makes this cast throw.
        val actRef = activity as BlessingCardEditActivity
        // Once the editing panel is hidden, the finished card is uploaded
        if (actRef.binding.rgNavLayout.visibility == View.GONE) {
            // The card is shown at 80% scale in both axes while the navigation layout is gone.
            ViewCompat.setScaleX(binding.cardPreviewLayout, 0.8f)
            ViewCompat.setScaleY(binding.cardPreviewLayout, 0.8f)
            // Only the first state emission while the panel is gone starts the upload.
            if (!uploadStarted) {
                uploadStarted = true
                uploadImage()
            }
        }
    }

    private fun createBitmapObservable(view: View): Observable<Bitmap> {
        // The view is drawn on the main thread; saveBitmapAsync moves the file write to io.
        return Observable.just(view)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ImageLoader.captureView(it)
            }
    }

    private fun showSaveToast() {
        loadingDialog.dismiss()
        val toast = Toast.makeText(context, resources.getString(R.string.save_to_album), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * On the IO dispatcher it waits 500 ms, captures the card layout, saves it to a cache file and
     * gets the uploaded image URL from the view model, then builds and posts the upload on Main.
     * The dialog is dismissed on success, on failure, or when any step throws.
     */
    private fun uploadImage() {
        loadingDialog.show()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                delay(500)
                val bitmap = ImageLoader.captureView(binding.cardPreviewLayout)
                val imagePath = ImageLoader.saveBitmapToCacheFile(context, bitmap)
                val imageUrl = fragmentViewModel.getImageUploadAuth(imagePath)
                withContext(Dispatchers.Main) {
                    // An existing card id is sent only when the card already belongs to a user.
                    val detail = activityViewModel.getCardDetail()
                    val state = activityViewModel.readerState
                    // Example: id "abc" with user_id 0 sends null; id "abc" with user_id 5 sends
                    // "abc"; a missing detail or empty id also sends null.
                    val cardId = if (detail == null || detail.id.isEmpty() || detail.user_id == 0) null else detail.id
                    // Positional order is alpha, name, text, text size, font path, card id,
                    // background URL, uploaded image URL, height, width, translateX, translateY;
                    // the numeric fields are widened to Double.
                    val uploadParam = CardUploadParam(state.alpha.toDouble(), state.edtName, state.edtText,
                        state.edtTextSize.toDouble(), state.translationFontPath, cardId, state.background_url, imageUrl,
                        state.layoutHeight.toDouble(), state.layoutWidth.toDouble(), state.translateX.toDouble(), state.translateY.toDouble())
                    fragmentViewModel.uploadBlessingCard(uploadParam, object : BlessingCardPreviewVewModel.UploadCallback {
                        override fun onSuccess() {
                            loadingDialog.dismiss()
                        }

                        override fun onFailure() {
                            loadingDialog.dismiss()
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun saveAndShareCard() {
        loadingDialog.show()
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.SaveAndShareBtn.value)
                .post()
        fragmentViewModel.notifySendCard()
        PermissionHelper.requestStorage(requireActivity(), true)
                .doOnNext {
                    val bitmap = ImageLoader.captureView(binding.cardPreviewLayout)
                    context?.run {
                        // The image title is the current time in milliseconds; a null capture
                        // makes the !! throw, which routes to the error handler.
                        MediaStore.Images.Media.insertImage(contentResolver, bitmap!!, System.currentTimeMillis().toString(), "file")
                    }
                }
                .flatMap {
                    createBitmapObservable(binding.cardPreviewLayout)
                }
                .flatMap {
                    // The save result emits the file path that the subscriber passes to
                    // shareCardFile.
                    ImageLoader.saveBitmapAsync(requireActivity(), it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    showSaveToast()
                }
                .subscribe({ path ->
                    shareCardFile(path)
                }, { e ->
                    e.printStackTrace()
                    loadingDialog.dismiss()
                })
    }

    /**
     * Shares the saved file with a fixed message and link; it returns true when the share call
     * does not throw and false when it does.
     */
    private fun shareCardFile(path: String): Boolean {
        try{
            ShareUtils.shareImageFile(requireActivity(), File(path), "Assalamualaikum, ini kartu ucapan Ramadan untukmu.\nBuat kartu ucapan disini: https://link.example/greeting-card")
            return true;
        }catch(e:Exception){
            return false;
            }
    }

    /**
     * Screen name used as the analytics location in saveAndShareCard.
     */
    override fun getPath(): String {
        return FA.SCREEN.BlessingCardPreview.value
    }
}
