/*
 * Runs a QR scanner screen that shows the camera preview, decodes one preview frame at a time with
 * qrCodeHelper and turns a decoded code into a user profile. handleScanResult resolves the scanned
 * text as a Firebase dynamic link and opens the profile named by its user_id. The scan loop is
 * requestFrame, then previewCallback, then onPreviewFrame, then requestFrame again, so it stops
 * whenever a result is handled and waits for the link lookup. A picked image is another source:
 * its decoded result comes back through the view model's LiveData, and a miss there shows the
 * no-result overlay. All camera work runs on one main-thread scope: preview starts in onResume,
 * stops in onPause, and the camera and helper are released in onDestroy.
 */
package co.lanrozo.module.qrcode.ui

import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.QrScanBinding
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.UrlUtils
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.qrcode.QRCodeHelper
import co.lanrozo.module.qrcode.camera.SafeCamera
import co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.zxing.Result
import com.sylalor.android.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCodeScanActivity : BaseAnalyticsActivity() {

    /**
     * Cancelled in onDestroy, so pending frame and preview coroutines end with the screen.
     */
    private val scope = MainScope()

    @Inject
    lateinit var qrCodeHelper: QRCodeHelper

    @Inject
    lateinit var safeCamera: SafeCamera

    @Inject
    lateinit var urlUtils: UrlUtils

    /**
     * Scoped to this activity, so the observer and later calls share one instance.
     */
    private val viewModel: QRCodeViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(QRCodeViewModel::class.java)
    }

    /**
     * One callback is reused for every frame request, so each delivered frame goes to
     * onPreviewFrame.
     */
    private val previewCallback = Camera.PreviewCallback { bytes, camera ->
        onPreviewFrame(bytes, camera)
    }

    private lateinit var binding: QrScanBinding

    /**
     * Set when the picker is shown and cleared when back closes it; both methods treat it as the
     * picker-open flag.
     */
    private var imageSelectFragment: QrCodeImgSelectFragment? = null

    override fun getPath(): String {
        return javaClass.simpleName
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // Inflated before openCamera runs, which needs previewSurface's holder.
        binding = QrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowStyle()
        openCamera()
        binding.albumIcon.setOnClickListener(this::onSelectImageClick)
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.noFoundLayout.setOnClickListener(this::onCloseClick)
    }

    override fun registerObserver() {
        // A null result means the picked image had no code and shows the overlay.
        viewModel.selectImageLiveData.observe(this, Observer {
            onScanResult(it)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * The order is picker, then overlay, then the default. For example, with the picker open, one
     * press removes it and restarts preview, and the activity stays.
     */
    override fun onBackPressed() {
        if (imageSelectFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(imageSelectFragment!!).commitAllowingStateLoss()
            imageSelectFragment = null
            // Restarts the preview that showImagePickerFragment stopped.
            scope.launch(Dispatchers.Main) {
                startPreview()
            }
        } else if (binding.noFoundLayout.visibility == View.VISIBLE) {
            hideNoResultView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // not tied to the scope, so the release still runs after the scope is cancelled below
        scope.launch(Dispatchers.Main + NonCancellable) {
            safeCamera.release()
            qrCodeHelper.release()
        }
        // Cancelling right after the launch stops other queued work, such as a pending frame
        // request.
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Stops the preview while the screen is hidden; the animation pauses only if the stop
        // succeeded.
        scope.launch(Dispatchers.Main) {
            stopPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        scope.launch(Dispatchers.Main) {
            startPreview()
        }
    }

    private fun onSelectImageClick(view: View) {
        showImagePickerFragment()
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }


    private fun openCamera() {
        scope.launch(Dispatchers.Main) {
            // When open returns false, no frame is requested, so the scan loop never starts.
            val opened = safeCamera.open(binding.previewSurface.holder)
            if (opened) {
                requestFrame()
            } else {
                onPreviewFailedHandler()
            }
        }
    }

    private fun onPreviewFrame(bytes: ByteArray, camera: Camera) {
        scope.launch(Dispatchers.Main) {
            // decode the frame and keep scanning until a result is handled
            val result = qrCodeHelper.decodeByteArray(bytes, camera.parameters.previewSize.width, camera.parameters.previewSize.height)
            // A blank text returns false, so the next frame is requested. A started lookup returns
            // true, and the loop pauses until onLinkNotHandled asks again.
            if (result == null || !handleScanResult(result)) {
                requestFrame()
            }
        }
    }

    private fun requestFrame() {
        scope.launch(Dispatchers.Main) {
            safeCamera.requestNextFrame(previewCallback)
        }
    }

    private fun onPreviewFailedHandler() {
    }

    private suspend fun startPreview() = withContext(Dispatchers.Main) {
        val started = safeCamera.startPreview()
        if (started) {
            // Resumes only when stopped, so a running animation is not restarted.
            if (!binding.animationView.isAnimating) {
                binding.animationView.resumeAnimation()
            }
        }
    }

    private suspend fun stopPreview() = withContext(Dispatchers.Main) {
        val stopped = safeCamera.stopPreview()
        if (stopped) {
            if (binding.animationView.isAnimating) {
                binding.animationView.pauseAnimation()
            }
        }
    }

    private fun onScanResult(result: Result?) {
        if (result == null) {
            showNoResultView()
        } else if (!handleScanResult(result, fromPicker = true)) {
            showNoResultView()
        }
    }

    @Suppress("DEPRECATION")
    private fun setupWindowStyle() {
        window.apply {
            setupTransparentStatusBar()
        }
    }

    @Suppress("DEPRECATION")
    private fun Window.setupTransparentStatusBar() {
        // Lays the content out behind the status bar, which is made transparent below.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = ContextCompat.getColor(this@QrCodeScanActivity, android.R.color.transparent)
    }

    private fun showNoResultView() {
        binding.noFoundLayout.visibility = View.VISIBLE
    }

    private fun hideNoResultView() {
        binding.noFoundLayout.visibility = View.GONE
    }

    private fun handleScanResult(result: Result, fromPicker: Boolean = false): Boolean {
        // The dynamic link answers later, so a started lookup counts as handled; a lookup that finds
        // no profile resumes scanning, or shows the no-result view for a picked image. The picker
        // has already closed when its result arrives, so onScanResult says it came from there.
        logging.Logger.log("scan result: ${result.text}")
        // Blank text starts no lookup. The caller then requests the next frame, or shows the
        // overlay for a picked image.
        if (result.text.isBlank()) {
            return false
        }
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(Uri.parse(result.text))
            .addOnSuccessListener { data ->
                val deepLink: Uri? = data?.link
                logging.Logger.tag("REFER_LINK: ").d("$deepLink")
                // The id is read from the resolved deep link, not from the raw scanned text.
                val userId: String? = deepLink?.getQueryParameter("user_id")
                if (userId != null) {
                    logging.Logger.tag("REFER_USER_ID: ").d(userId)
                    // jump to user profile
                    ActivityNavigator.openUserProfile(this, userId, "")
                    // Finishing means back from the profile does not return to the scanner.
                    finish()
                } else {
                    onLinkNotHandled(fromPicker)
                }
            }
            .addOnFailureListener {
                onDynamicLinkFailure(it)
                onLinkNotHandled(fromPicker)
            }
        // Returns before either listener has run.
        return true
    }

    private fun onLinkNotHandled(fromPicker: Boolean) {
        // A picked image has no camera loop to resume, so the overlay is shown instead.
        if (fromPicker) showNoResultView() else requestFrame()
    }

    private fun onDynamicLinkFailure(e: Exception) {
        logging.Logger.e(e)
    }

    private fun showImagePickerFragment() {
        // Stops a second picker from stacking over the first.
        if (imageSelectFragment != null) return
        scope.launch(Dispatchers.Main) {
            // Stops frames from being decoded behind the picker.
            safeCamera.stopPreview()
        }
        imageSelectFragment = QrCodeImgSelectFragment()
        // Allowing state loss avoids the exception a plain commit throws after state is saved.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.design_bottom_sheet_slide_in,
                R.anim.design_bottom_sheet_slide_out
            )
            .replace(R.id.fragmentContainer, imageSelectFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Both helpers use the camera-path defaults, so an unhandled lookup from checkScanResult
     * resumes frame requests rather than showing the overlay.
     */
    companion object {
        /** The next preview frame for [processPreviewFrame]. */
        fun requestFrameFor(activity: QrCodeScanActivity) = activity.requestFrame()

        /** Whether [processPreviewFrame]'s result was handled (a profile lookup started). */
        fun checkScanResult(activity: QrCodeScanActivity, result: Result) = activity.handleScanResult(result)
    }
}
