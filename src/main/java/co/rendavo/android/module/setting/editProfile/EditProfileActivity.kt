/*
 * Shows the user's profile and lets them change the avatar, name, bio, gender, birthday, city and
 * unique id. onCreate binds the views and click handlers, then observeViewModel starts the loads
 * and subscribes to the view model's LiveData. Each text or picker edit calls
 * viewModel.updateProfile with a ProfileEditState value that marks which field changed. The
 * updateLiveData observer switches on that value to dismiss editDialog or report errors. Avatar
 * changes leave the screen through the camera, crop or gallery activities and come back in
 * onActivityResult, which hands the image to viewModel.uploadAvatar.
 */
package co.rendavo.android.module.setting.editProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.util.CacheManager
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import com.yalantis.ucrop.UCrop
import app.extensions.logTagged
import app.photo.ImageCaptureHelper
import matisse.builder.PickerFactory
import java.util.Calendar

class EditProfileActivity : BaseActivity2() {
    /**
     * All lateinit views are assigned in initViews; touching any of them before onCreate has run
     * initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var avatarView: AvatarView
    private lateinit var llAvatar: LinearLayout
    private lateinit var tvName: TextView
    private lateinit var llName: LinearLayout
    private lateinit var tvGender: TextView
    private lateinit var llGender: LinearLayout
    private lateinit var tvBirthday: TextView
    private lateinit var llBirthday: LinearLayout
    private lateinit var tvBio: TextView
    private lateinit var llBio: LinearLayout
    private lateinit var tvCity: TextView
    private lateinit var llCity: LinearLayout
    private lateinit var llUniqueId: LinearLayout
    private lateinit var tvUniqueId: TextView

    /**
     * Created on the first request to show loading and reused after that, so repeated loading
     * signals never stack dialogs.
     */
    private var loadingDialog: MaterialDialog? = null
    /**
     * Holds the edit dialog opened most recently, so the updateLiveData observer can close it once
     * the server accepts the change; each show call replaces it.
     */
    private var editDialog: EditNameDialog? = null

    /**
     * Resolved on first access through the viewModelProvider inherited from BaseActivity2, which
     * is after onCreate has started.
     */
    private val viewModel: EditProfileViewModel by lazy {
        viewModelProvider.get(EditProfileViewModel::class.java)
    }

    // A unique id starts with a letter, has no surrounding whitespace and is 8 to 20 characters long
    private fun isUniqueIdFormatValid(value: String?): Boolean {
        // Worked cases: "abc12345" passes (8 chars, starts with a letter); "1abcdefg" fails the
        // first-letter check; " abcdefgh" fails because trimming changes its length; a
        // 21-character id fails the range.
        if (value.isNullOrBlank()) return false
        if (value.trim().length != value.length) return false
        if (!value[0].isLetter()) return false
        return value.length in 8..20
    }

    /**
     * The first lambda handles the camera and the second the gallery; both dismiss the chooser and
     * continue only if the permission request emits true. The camera path ends in a crop step,
     * while the gallery result is uploaded directly.
     */
    private fun showChangeAvatarDialog() {
        ChangeAvatarDialog(this, resources.getString(R.string.album), {
            ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Camera)
            it.dismiss()
            PermissionHelper.requestCameraPermission(this, false).subscribe {
                if (it) {
                    ImageCaptureHelper.createTempImageFile(this).let {
                        val camera = Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE
                        )

                        // The camera writes the full image to this temp file, through the app's
                        // file provider. The result intent's data is not read for
                        // REQUEST_CODE_SELECT.
                        val imageUri =
                            CacheManager.getUriForFile(this, it)
                        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        // The camera result returns under REQUEST_CODE_SELECT, and
                        // onActivityResult then starts cropping instead of uploading.
                        startActivityForResult(camera, REQUEST_CODE_SELECT)
                    }
                }
            }
        },
            {
                it.dismiss()
                ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery)
                PermissionHelper.requestStoragePermission(this, false).subscribe {
                    if (it) {
                        // Single-image gallery picker; its result comes back under
                        // REQUEST_CODE_AVATAR_PICKER.
                        com.zhihu.matisse.Matisse.from(this)
                            .choose(com.zhihu.matisse.MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(300)
                            .spanCount(3)
                            .thumbnailScale(0.85f)
                            .imageEngine(co.rendavo.android.util.GlideImageLoader())
                            .forResult(REQUEST_CODE_AVATAR_PICKER)
                    }
                }
            }).show()

    }

    /**
     * The bio text view is set before the server answers, so after a failed update it keeps
     * showing the new text while a toast reports the failure.
     */
    private fun showChangeBioDialog() {
        editDialog = EditNameDialog(this, viewModel.getSign(),
            0) { content, _ ->
            tvBio.text = content
            // The bio edit is sent with ProfileEditState.Idle, and the Idle branch in
            // observeViewModel handles its reply.
            viewModel.updateProfile(ProfileEditState.Idle, content)
        }.apply { show() }
    }

    private fun showChangeNameDialog() {
        editDialog = EditNameDialog(this, viewModel.getUserName(),
            1) { content, _ ->
            tvName.text = content
            // The name edit is sent with ProfileEditState.Succeeded, and the Succeeded branch in
            // observeViewModel handles its reply.
            viewModel.updateProfile(ProfileEditState.Succeeded, content)
        }.apply { show() }
    }

    /**
     * tvUniqueId is not set here; it changes only when userLiveData emits again. If the entered id
     * fails the local format check, the rules dialog opens on top and the edit dialog stays open
     * so the user can retry.
     */
    private fun submitUniqueId() {
        editDialog = EditNameDialog(this, viewModel.getUniqueId(), 2) { content, _ ->
            if (isUniqueIdFormatValid(content)) {
                // The unique id edit is sent with ProfileEditState.Empty, whose branch in the
                // observer maps server error codes to dialogs.
                viewModel.updateProfile(ProfileEditState.Empty, content)
            } else {
                showUniqueIdRulesDialog()
            }
        }.apply { show() }
    }

    private fun observeViewModel() {
        // The loads start before the observers attach. This works because LiveData delivers its
        // latest value to an observer when that observer becomes active.
        viewModel.loadUser()
        viewModel.loadAddressPicker()
        viewModel.userLiveData.observe(this, Observer {
            logTagged("account $it")
            // A null user leaves every field as the layout defined it.
            if (it == null) return@Observer
            if (it.avatar != null) {
                avatarView.loadImage(it.avatar)
            }

            tvName.text = it.user_name
            // Only gender 1 shows the male label; 0, 2 or any other value shows the
            // R.string.famale label.
            tvGender.text = if (it.gender == 1) getString(R.string.male) else getString(R.string.famale)
            tvCity.text = it.city ?: ""
            tvBirthday.text = it.birthday ?: ""
            // A null sign shows the hint text in place of an empty bio.
            tvBio.text = it.sign ?: getString(R.string.bio_hint)
            tvUniqueId.text = it.unique_id ?: ""
            // The row is disabled here rather than in initViews because setOnClickListener marks a
            // view clickable. Clearing it afterwards stops clicks from reaching
            // showUniqueIdEditConfirm. Nothing here enables it again if a later emission allows
            // editing.
            if (it.unique_id_edit == 0) {
                tvUniqueId.setCompoundDrawables(null, null, null, null)
                llUniqueId.isClickable = false
            }
        })

        // The city row becomes clickable only once city data has arrived, so the picker never
        // opens with empty lists. Each emission replaces the same listener.
        viewModel.cityLiveData.observe(this, Observer {
            llCity.setOnClickListener {
                showCityPicker()
            }
        })

        // Drives the shared loading dialog from the view model's true/false signal.
        viewModel.loadingLiveData.observe(this, Observer {
            setLoadingVisible(it)
        })

        viewModel.updateLiveData.observe(this, Observer {
            // Only Empty, Idle and Succeeded are handled. City (Cancelled), birthday (Loading) and
            // gender (Failed) updates fall into the empty else branch, so their results produce
            // neither a dismissal nor a toast.
            when(it.type) {
                ProfileEditState.Empty -> {
                    if (it.success) {
                        editDialog?.dismiss()
                    } else if (it.error != null) {
                        val code = it.error?.meta?.code
                        // Known server codes close the edit dialog and explain the reason in a
                        // dialog. Any other code only shows a toast and leaves the edit dialog
                        // open.
                        when (code) {
                            "INVALID_PARAM" -> {
                                editDialog?.dismiss()
                                showUniqueIdRulesDialog()
                            }
                            "MAX_LIMIT" -> {
                                editDialog?.dismiss()
                                showUniqueIdMaxLimitDialog()
                            }
                            "EXIST" -> {
                                editDialog?.dismiss()
                                showUniqueIdExistDialog()
                            }
                            else -> {
                                ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
                            }
                        }
                    }
                }
                ProfileEditState.Idle -> {
                    if (it.success) {
                        editDialog?.dismiss()
                    } else {
                        ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
                    }
                }
                ProfileEditState.Succeeded -> {
                    if (it.success) {
                        editDialog?.dismiss()
                    } else {
                        ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed))
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun initViews() {
        avatarView = findViewById(R.id.avatar_view)
        llAvatar = findViewById(R.id.ll_avatar)
        tvName = findViewById(R.id.tv_name)
        llName = findViewById(R.id.ll_name)
        tvGender = findViewById(R.id.tv_gender)
        llGender = findViewById(R.id.ll_gender)
        tvBirthday = findViewById(R.id.tv_birthday)
        llBirthday = findViewById(R.id.ll_birthday)
        tvBio = findViewById(R.id.tv_bio)
        llBio = findViewById(R.id.ll_bio)
        tvCity = findViewById(R.id.tv_city)
        llCity = findViewById(R.id.ll_city)
        llUniqueId = findViewById(R.id.ll_unique_id)
        tvUniqueId = findViewById(R.id.tv_unique_id)


        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        llAvatar.setOnClickListener { showChangeAvatarDialog() }
        llBio.setOnClickListener { showChangeBioDialog() }
        llName.setOnClickListener { showChangeNameDialog() }
        llGender.setOnClickListener { showGenderPicker() }
        llBirthday.setOnClickListener { showBirthdayPicker() }
        llUniqueId.setOnClickListener { showUniqueIdEditConfirm() }
    }

    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            // The loading dialog is built lazily once and reused on later calls.
            if (loadingDialog == null) loadingDialog = DialogUtil.createLoadingDialog(this)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * options1 indexes the province list and option2 indexes that province's city list. An index
     * or null error inside the lambda is swallowed, and then nothing is shown or sent.
     */
    private fun showCityPicker() {
        val pvCustomOptions = createPickerView(this, { options1, option2, options3, _ ->
            try {
                val province = viewModel.provinceLiveData.value?.get(options1)?.pickerViewText
                val city = viewModel.cityLiveData.value?.get(options1)?.get(option2)?.pickerViewText
                // The screen shows the two names joined with no space, while the server receives
                // them separated by a space. A null name appears as the text "null" through string
                // templates.
                tvCity.text = "$province$city"
                // The city edit is sent with ProfileEditState.Cancelled, which the updateLiveData
                // observer passes over.
                viewModel.updateProfile(ProfileEditState.Cancelled, "$province $city")
            } catch (e: Exception) {

            }
        })

        // Two linked levels: the province list, and a list of city lists with one list per
        // province.
        pvCustomOptions.setPicker(viewModel.provinceLiveData.value, viewModel.cityLiveData.value)
        pvCustomOptions.setOnDismissListener { }
        pvCustomOptions.show()
    }

    private fun showBirthdayPicker() {
        // startDate keeps today's month and day but moves to 1900, and endDate is now. The wheel
        // can therefore range from today's date in 1900 to today, with today selected first.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, 1900)
        val pvCustomOptions = com.bigkoo.pickerview.builder.TimePickerBuilder (this, { date, _ ->
            tvBirthday.text = date.toUiDate()
            // The birthday edit is sent with ProfileEditState.Loading; the text view shows one
            // date format and the server receives another.
            viewModel.updateProfile(ProfileEditState.Loading, date.toServerDate())
        }).
            setDividerColor(ContextCompat.getColor(this, R.color.bg_default_color)).
            setSubmitColor(ContextCompat.getColor(this, R.color.black)).
            setCancelColor(ContextCompat.getColor(this, R.color.grey_light_text_primary_color)).
            setSubmitText(getString(R.string.save)).
            setCancelText(getString(R.string.cancel)).setSubCalSize(14).setTextColorCenter(Color.BLACK).
            setTitleBgColor(Color.WHITE).
            setTextColorOut(ContextCompat.getColor(this, R.color.grey_light_text_primary_color)).setContentTextSize(18).
            setTitleText("").setLabel("", "", "", "", "", "").
            setDate(Calendar.getInstance()).setRangDate(startDate, endDate).setTitleColor(Color.BLACK).setTitleSize(16).
            isDialog(true).build()

        // Stretches the picker dialog to the full screen width and pins it to the bottom with a
        // slide animation. createPickerView applies the same layout to option pickers.
        pvCustomOptions.dialog?.let {
            val params = FrameLayout.LayoutParams(
                ResourceUtils.getSystemScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            @SuppressLint("RtlHardcoded")
            params.gravity = Gravity.BOTTOM
            params.leftMargin = 0
            params.rightMargin = 0
            val window = it.window
            pvCustomOptions.dialogContainerLayout.layoutParams = params
            window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
            }
        }

        pvCustomOptions.show()
    }

    /**
     * Opening the unique id editor takes two steps: this confirmation first, then the edit dialog
     * in submitUniqueId.
     */
    private fun showUniqueIdEditConfirm() {
        val dialog = ConfirmDialog.createDialog(this, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setContent(getString(R.string.unique_id_edit_confirm_content))
            .setPositiveText(getString(R.string.confirm))
            .setPositiveListener { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The confirm dialog is dismissed before the edit dialog opens, so the two never
                // show together.
                submitUniqueId()
            }.build())
        dialog.show()
    }

    /**
     * Shown when the server answers EXIST for a unique id update.
     */
    private fun showUniqueIdExistDialog() {
        val dialog = ConfirmDialog.createDialog(this, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setContent(getString(R.string.unique_id_edit_not_available))
            .setPositiveText(getString(R.string.confirm))
            .setPositiveListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.build())
        dialog.show()
    }

    /**
     * Shown both for a local format failure and for a server INVALID_PARAM reply.
     */
    private fun showUniqueIdRulesDialog() {
        val dialog = ConfirmDialog.createDialog(this, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setContent(getString(R.string.unique_id_edit_rules))
            .setPositiveText(getString(R.string.confirm))
            .setPositiveListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.build())
        dialog.show()
    }

    /**
     * Shown when the server answers MAX_LIMIT.
     */
    private fun showUniqueIdMaxLimitDialog() {
        val dialog = ConfirmDialog.createDialog(this, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setContent(getString(R.string.unique_id_edit_max_limit))
            .setPositiveText(getString(R.string.confirm))
            .setPositiveListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.build())
        dialog.show()
    }

    private fun showGenderPicker() {
        // The list order fixes the value sent: picking index 0 (male) sends 1 and index 1 sends 2.
        // This matches the observer, which treats gender 1 as male.
        val list = ArrayList<PickerContentEntity>()
        list.add(PickerContentEntity(getString(R.string.male)))
        list.add(PickerContentEntity(getString(R.string.famale)))

        val pvOptions = createPickerView(this, { options1, _, _, _ ->
            try {
                val value = list[options1].content
                tvGender.text = value
                // The gender edit is sent with ProfileEditState.Failed, which the updateLiveData
                // observer passes over.
                viewModel.updateProfile(ProfileEditState.Failed, options1 + 1)
            } catch (e: Exception) {
            }
        })
        // The cast lets the typed entity list fit the picker built for Any.
        pvOptions.setPicker(list as List<Any>)
        pvOptions.setOnDismissListener { }
        pvOptions.show()
    }

    /**
     * Builds an option picker styled like the birthday picker, with Save and Cancel buttons. The
     * title is empty unless a caller passes one. It is shown as a full-width bottom dialog, and
     * callers add data and call show themselves.
     */
    fun createPickerView(
        context: Context,
        listener: com.bigkoo.pickerview.listener.OnOptionsSelectListener,
        title: String = ""
    ): com.bigkoo.pickerview.view.OptionsPickerView<Any> {
        return com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, listener).setDividerColor(ContextCompat.getColor(context, R.color.bg_default_color)).
                setSubmitColor(ContextCompat.getColor(context, R.color.black)).
                setCancelColor(ContextCompat.getColor(context, R.color.grey_light_text_primary_color)).
                setSubmitText(getString(R.string.save)).
                setCancelText(getString(R.string.cancel)).setSubCalSize(14).setTextColorCenter(Color.BLACK).
                setTitleBgColor(Color.WHITE).setTextColorOut(ContextCompat.getColor(context, R.color.grey_light_text_primary_color)).setContentTextSize(18).setTitleText(title).
                setTitleColor(Color.BLACK).setTitleSize(16).isDialog(true).build<Any>().also { pvOptions ->
                    val dialog = pvOptions.dialog

                    dialog?.let {
                        val params = FrameLayout.LayoutParams(
                                ResourceUtils.getSystemScreenWidth(),
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        @SuppressLint("RtlHardcoded")
                        params.gravity = Gravity.BOTTOM
                        params.leftMargin = 0
                        params.rightMargin = 0
                        val window = it.window
                        pvOptions.dialogContainerLayout.layoutParams = params
                        window?.apply {
                            setWindowAnimations(R.style.picker_view_slide_anim)
                            setGravity(Gravity.BOTTOM)

                        }
                    }
                }
    }

    /**
     * The request code decides the path: a gallery pick is uploaded, a camera capture goes on to
     * cropping, and a crop result is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE_AVATAR_PICKER -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val result = PickerFactory.obtainResult(data)
                        // first() throws NoSuchElementException if the picker returns an empty
                        // list.
                        val selected = result.first()
                        viewModel.uploadAvatar(selected)
                    }
                    UCrop.RESULT_ERROR -> {
                        // data!! throws if the error result arrives without an intent.
                        val cropError = UCrop.getError(data!!)
                        cropError?.printStackTrace()
                    }
                }
            }
            REQUEST_CODE_SELECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The captured file is cropped next; the crop output is read in the
                    // REQUEST_CODE_CROP branch below.
                    ImageCaptureHelper.startCrop(this)
                }
            }
            REQUEST_CODE_CROP -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // data!! throws if a successful crop returns no intent; the URI read from it
                    // is passed straight to the upload.
                    val uri = UCrop.getOutput(data!!)
                    viewModel.uploadAvatar(uri)
                }
                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(data!!)
                    logTagged("REQUEST_CODE_CROP RESULT_ERROR  $cropError")
                    // The !! throws if UCrop stored no error in the intent.
                    cropError!!.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, or every findViewById returns null.
        setContentView(R.layout.activity_edit_profile)

        initViews()
        // observeViewModel runs after initViews, so the observers write into views that are
        // already bound and the unique id clickability override wins.
        observeViewModel()
    }

    companion object {
        /**
         * The three codes are distinct, so onActivityResult can tell gallery, camera and crop
         * results apart.
         */
        const val REQUEST_CODE_AVATAR_PICKER = 1000
        const val REQUEST_CODE_SELECT = 1001
        const val REQUEST_CODE_CROP = 1002
    }

    override fun useInject() = true

    /**
     * Reports the FA.SCREEN.SettingEditProfile value as this screen's path to BaseActivity2.
     */
    override fun getPath() = FA.SCREEN.SettingEditProfile.value
}
