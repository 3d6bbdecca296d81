/*
 * Collects a display name and an optional avatar for a phone-verified user, then registers the
 * account. newInstance stores the country code, phone number and token as arguments, and onCreate
 * reads them back. Typing a name enables Done and logs one analytics event. Tapping the avatar
 * requests storage access and opens the picker under request code 11; onActivityResult keeps the
 * cropped image and shows it. Done uploads any avatar first and then calls the phone registration,
 * with a loading dialog shown for the whole chain and the subscription tied to the screen's
 * DESTROY event.
 */
package co.rendavo.android.module.account.myaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import app.account.AccountManager

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.network.model.body.PhoneRegisterParams
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil

import com.bumptech.glide.Glide
import com.sylalor.android.R
import com.yalantis.ucrop.UCrop

import io.reactivex.Observable
import mainthread.MainThreadScheduler
import com.zhihu.matisse.listener.PermissionCallback
import com.bumptech.glide.signature.ObjectKey

class FillProfileFragment : BaseFragment() {

    /**
     * Set in onCreateView; every view getter below depends on it.
     */
    private lateinit var rootView: View
    /**
     * These views resolve from the current rootView on each access, which must come after
     * onCreateView sets rootView.
     */
    private val nameInput: EditText get() = rootView.findViewById<EditText>(R.id.name_input)
    private val uploadPhoto: ImageView get() = rootView.findViewById<ImageView>(R.id.upload_photo)
    private val buttonDone: TextView get() = rootView.findViewById<TextView>(R.id.button_done)
    /**
     * Built on first use with the current context; it is only touched from main-thread callbacks,
     * so the lazy is unsynchronized.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { DialogUtil.createLoadingDialog(context) }

    lateinit var accountRepo: AccountManager

    /**
     * Ensures the EnterName event is logged at most once per fragment instance.
     */
    private var nameEntered: Boolean = false

    /**
     * Stays null until the picker returns a result; while it is null, registration sends no
     * avatar.
     */
    private var avatarUri: Uri? = null

    /**
     * These keep empty strings when arguments are missing or lack a key.
     */
    private var countryCode: String = ""
    private var phoneNumber: String = ""
    private var firebaseToken: String = ""

    companion object Factory {
        /**
         * The keys here must match the ones read in onCreate.
         */
        fun newInstance(countryCode: String, phoneNumber: String, token: String) = FillProfileFragment().apply {
            arguments = bundleOf(
                    "COUNTRY_CODE" to countryCode,
                    "PHONE_NUMBER" to phoneNumber,
                    "TOKEN" to token
            )
        }
    }

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            countryCode = it.getString("COUNTRY_CODE", "")
            phoneNumber = it.getString("PHONE_NUMBER", "")
            firebaseToken = it.getString("TOKEN", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_fill_profile, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Done is enabled only when the name has a non-whitespace character, so "  "
                // leaves it disabled.
                buttonDone.isEnabled = s != null && s.isNotBlank()
                val length = s?.length ?: 0
                // Length counts whitespace, so typing "  " still logs EnterName even though Done
                // stays disabled.
                if (length > 0 && !nameEntered) {
                    nameEntered = true
                    ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.EnterName, null, null)
                }
            }

        })

        uploadPhoto.setOnClickListener { onAvatarClicked(it) }
        buttonDone.setOnClickListener { onDoneClicked(it) }
    }


    @SuppressLint("CheckResult")
    private fun onAvatarClicked(view: View) {
        // The picker opens from the permission stream's emission; request code 11 is matched again
        // in onActivityResult.
        PermissionHelper.requestStorage(activity!!).subscribe {
            // These callbacks only log which image source the user chose.
            ImageLoader.openImagePickerFromFragment(this, 11, true, object : PermissionCallback {
                override fun onCameraSelected() {
                    ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.Avatar, GA.Label.Camera.value, null)
                }

                override fun onGallerySelected() {
                    ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.Avatar, GA.Label.Gallery.value, null)
                }
            })
        }
    }

    private fun onDoneClicked(view: View) {
        ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.ClickDone, null, null)
        register()
    }

    private fun register() {
        val params = PhoneRegisterParams()
        params.countryCode = countryCode
        params.phone = phoneNumber
        params.deviceId = JsonUtils.getDeviceId(context)
        // Surrounding spaces are trimmed, so " Ana " is sent as "Ana".
        params.userName = nameInput.text.toString().trim()
        params.firebaseToken = firebaseToken

        // Upload the picked avatar first; an upload failure does not stop the registration
        val avatarObservable: Observable<String?> = when (avatarUri) {
            // An empty observable completes at once, so registration starts right away.
            null -> Observable.empty()
            else -> accountRepo.uploadAvatar(avatarUri).doOnNext {
                params.avatarFilename = it
                ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.UploadAvatar, GA.Label.Success.value, null)
            }.doOnError {
                ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.UploadAvatar, "Failure[" + it.message + "]", null)
            }
        }

        // onErrorResumeNext turns an upload error into completion, and ignoreElements keeps only
        // that completion. andThen then subscribes to the registration. The chain is disposed at
        // DESTROY, results are delivered on the main thread, and doFinally closes the dialog after
        // success, error or disposal.
        avatarObservable.onErrorResumeNext(Observable.empty()).ignoreElements()
                .andThen(accountRepo.registerWithPhone(params))
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(MainThreadScheduler.get())
                .doFinally { loadingDialog.dismiss() }
                .subscribe(object : ApiSubscriber<Any>() {
                    // A failure logs the error message in the analytics label and shows a generic
                    // toast.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.RegisterOutcome, String.format(GA.Label.FailureRegisterFailedFormat.value, e.message))
                        ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
                    }

                    override fun onNext(t: Any) {
                        super.onNext(t)
                        // Success only logs an event in this class.
                        ThirdPartyAnalytics.logEvent(GA.Category.Login, GA.Action.RegisterOutcome, GA.Label.Success)
                    }

                    // The dialog appears as soon as the subscription starts, before the avatar
                    // upload begins.
                    override fun onStart() {
                        super.onStart()
                        loadingDialog.show()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11 is the image picker request started in onAvatarClicked
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            // UCrop.getOutput reads the cropped image's URI from the result intent.
            avatarUri = UCrop.getOutput(data)
            Glide.with(uploadPhoto).asBitmap()
                    .load(avatarUri)
                    .apply(ImageLoader.defaultOptions().signature(ObjectKey(System.currentTimeMillis())))
                    .into(uploadPhoto)
        }
    }

}
