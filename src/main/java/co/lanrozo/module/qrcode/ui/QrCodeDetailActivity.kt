/*
 * Shows a user's QR code. initData reads a UserEntity from the intent, gives it to the view model,
 * and on a main-thread coroutine builds an 800x800 QR image from its share_url and loads it into
 * qrImage with Glide. Share and save taps pass the same user fields to qrCodeHelper on that scope.
 * onDestroy releases the helper and cancels the scope, which stops pending work with the screen.
 */
package co.lanrozo.module.qrcode.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import co.rendavo.android.analytics.FA
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.qrcode.QRCodeHelper
import co.lanrozo.module.qrcode.viewmodel.QRCodeViewModel
import com.bumptech.glide.Glide
import com.sylalor.android.R
import app.databinding.QrCodeBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jetbrains.anko.attempt
import statusbar.StatusBarHelper
import app.analytics4.ProfileAnalytics

class QrCodeDetailActivity : BaseAnalyticsActivity() {
    /**
     * Lateinit and not assigned in this class, so it must be set before initData or onDestroy run,
     * or reading it throws.
     */
    lateinit var qrCodeHelper: QRCodeHelper
    private lateinit var dataBinding: QrCodeBinding
    /**
     * Runs on the main dispatcher, so view and Glide calls inside launch need no thread switch.
     * Cancelled in onDestroy.
     */
    private val coroutineScope = MainScope()
    private val viewModel: QRCodeViewModel by lazy {
        vmProvider.get(QRCodeViewModel::class.java)
    }

    private var userEntity: UserEntity? = null
    /**
     * Set only after generateQrCode returns. onSaveClick treats a null or blank value as no QR
     * yet.
     */
    private var qrCodeImage: String? = null

    override fun layoutResourceID(bundle: Bundle?): Int {
        // The content view is set in initView through DataBindingUtil instead of from this value.
        return -1
    }

    override fun initView(bundle: Bundle?) {
        initToolbar()
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_qrcode_detail)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        dataBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        dataBinding.shareLayout.setOnClickListener {
            onShareClick(it)
        }

        dataBinding.contentLayout.setOnClickListener {
            onSaveClick(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        qrCodeHelper.release()
        coroutineScope.cancel()
    }

    override fun initData(bundle: Bundle?) {
        // A missing extra gives null. The nullable cast lets the screen open with no user.
        userEntity = intent.getSerializableExtra("intent_extra_user") as UserEntity?
        viewModel.setInitUserEntity(userEntity)

        coroutineScope.launch {
            // create a qr image
            val shareUrl = userEntity?.share_url ?: return@launch
            // A null user, a null url or a blank url leaves qrCodeImage null, so later save taps
            // do nothing.
            if (shareUrl.isBlank()) return@launch

            val url = qrCodeHelper.generateQrCode(shareUrl, 800, 800)
            qrCodeImage = url
            val imageView = dataBinding.qrImage
            // attempt swallows any exception thrown while building the Glide request. The
            // placeholder shows while loading and when loading fails.
            attempt {
                Glide.with(imageView).asBitmap()
                    .load(qrCodeImage)
                    .thumbnail(Glide.with(imageView).asBitmap().load(R.drawable.image_placeholder_opaque))
                    .error(Glide.with(imageView).asBitmap().load(R.drawable.image_placeholder_opaque))
                    .into(imageView)
            }
        }
    }

    override fun registerObserver() {
    }

    private fun initToolbar() {
        StatusBarHelper.with(this).transparentStatusBar()
            .darkStatusBarFont(true)
            .init()
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onShareClick(view: View) {
        // Taps before the user is loaded are ignored.
        if (userEntity == null) return
        coroutineScope.launch {
            val file = qrCodeHelper.getShareImgFile(
                this@QrCodeDetailActivity,
                userEntity?.avatar,
                userEntity?.user_name,
                userEntity?.sign,
                userEntity?.share_url,
                userEntity?.user_identity
            )
            if (file != null) {
                ShareUtils.shareImage(this@QrCodeDetailActivity, file)
            } else {
                ToastUtils2.toastShort(ResourceUtils.getString(R.string.net_error_try_again))
            }
            // Tracked whether or not a share file was produced.
            ProfileAnalytics.trackShareClick(getPath())
        }
    }

    private fun onSaveClick(view: View) {
        if (userEntity == null) return

        // Counted before the image check, so taps with no QR image are still tracked.
        ProfileAnalytics.trackQRCodeDownloadClick()

        if (qrCodeImage.isNullOrBlank()) return

        coroutineScope.launch {
            val isSuccess = qrCodeHelper.saveShareImgToGallery(
                this@QrCodeDetailActivity,
                userEntity?.avatar,
                userEntity?.user_name,
                userEntity?.sign,
                userEntity?.share_url,
                userEntity?.user_identity
            )
            // The result is compared with true, so both null and false show the error toast.
            if (isSuccess == true) {
                ToastUtils2.toastShort(ResourceUtils.getString(R.string.saved))
            } else {
                ToastUtils2.toastShort(ResourceUtils.getString(R.string.net_error_try_again))
            }
        }
    }

    override fun getPath(): String {
        return FA.SCREEN.QRCodeDetail.value
    }
}
