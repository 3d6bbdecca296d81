package co.lanrozo.module.homepage.video.ui.activities

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.VideoDetailBinding4 as DialogDownloadVideoBinding
import app.extensions.dpToPx
import app.extensions.showDialog

class VideoDownloadDialog : DialogFragment() {
    /**
     * Assigned by AndroidSupportInjection.inject in onCreate; reading it before then throws,
     * because it is lateinit.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the dialog and that activity share one VideoDetailVideModel
     * instance; first access needs the fragment attached, or activity!! throws, and needs factory
     * already injected.
     */
    private val videoDetailViewModel: VideoDetailVideModel by lazy {
        ViewModelProviders.of(activity!!, factory).get(VideoDetailVideModel::class.java)
    }

    /**
     * Set only in onCreateView, so calling updateProgress before the view exists throws.
     */
    private lateinit var dataBinding: DialogDownloadVideoBinding
    val viewModel get() = videoDetailViewModel

    /**
     * Drives the ring and its label from one number: 42 sets the ring to 42 and the text to "42%";
     * the value is not clamped here.
     */
    fun updateProgress(value: Int) {
        val binding = dataBinding
        binding.donutProgress.setProgress(value)
        binding.textView.text  = "$value%"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible around the
        // ring.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        // Makes a fixed, centred 160 by 160 dp window, applied once the dialog's window exists in
        // this callback.
        layoutParams?.width = dpToPx(160)
        layoutParams?.height = dpToPx(160)
        window?.attributes = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first read, since that lazy read uses factory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Title removal is requested before any content view is set, as window features require.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreateView(inflater, container, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the close image is the way
        // out.
        isCancelable = false
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_download_video, container, false)
        dataBinding.lifecycleOwner = this
        // Bindings read the activity-scoped view model, with this fragment as lifecycle owner so
        // lifecycle-aware bound values reach the views.
        dataBinding.setViewModel(viewModel)
        bindClickListeners()

        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Each dismissal, by the close image or the companion dismiss, cancels the view model's
        // download job first.
        viewModel.cancelDownloadJob()
        super.onDismiss(dialog)
    }

    private fun bindClickListeners() {
        dataBinding.imageView.setOnClickListener { onCloseClick(this@VideoDownloadDialog, it) }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        // The single dialog instance shared by show() and dismiss()
        private var instance: VideoDownloadDialog? = null

        fun getInstance() = instance

        fun setInstance(instance: VideoDownloadDialog) {
            VideoDownloadDialog.instance = instance
        }

        /**
         * dismissAllowingStateLoss keeps a close tap that arrives after state is saved from
         * throwing.
         */
        private fun onCloseClick(dialog: VideoDownloadDialog, view: View) {
            dialog.dismissAllowingStateLoss()
        }

        /**
         * Despite the name, always replaces the stored instance with a new dialog.
         */
        fun getOrCreateInstance(): VideoDownloadDialog {
            setInstance(VideoDownloadDialog())
            return getInstance() as VideoDownloadDialog
        }

        /**
         * Does nothing when no instance has been stored.
         */
        fun dismiss() {
            getInstance()?.dismissAllowingStateLoss()
        }

        fun show(fm: FragmentManager) {
            // A dialog already shown on this screen stays; otherwise a new one is made, so its view
            // model is this screen's.
            if (getInstance()?.isAdded != true || getInstance()?.fragmentManager !== fm) {
                // The tag is javaClass.name evaluated inside the companion object, which is the
                // companion's class name.
                getOrCreateInstance().showDialog(fm, javaClass.name)
            }
        }
    }
}
