/*
 * Screen where a user enters a room title and description and creates a live room. Two text
 * watchers copy the inputs into fields. The create button first requests storage, camera and audio
 * permissions. Then, if the title is not blank, it shows a loading dialog and asks
 * LiveHomeViewModel to create the room. registerObserver routes createRoomLiveData to a handler
 * that closes the dialog and reports an empty result.
 */
package co.lanrozo.module.live.home.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import app.databinding.LiveCreateBinding

import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.live.home.data.entity.LiveDetailEntity
import co.lanrozo.module.live.home.ui.viewmodel.LiveHomeViewModel

import com.afollestad.materialdialogs.MaterialDialog
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity

import java.lang.ref.WeakReference

class LiveCreateActivity : BaseActivity() {

    private lateinit var binding: LiveCreateBinding

    /**
     * Resolved from vmProvider on first access, in registerObserver or the publish flow, not when
     * the activity is constructed.
     */
    private val viewModelLazy: Lazy<LiveHomeViewModel> = lazy {
        vmProvider.get(LiveHomeViewModel::class.java)
    }

    private val viewModel by viewModelLazy

    private var loadingDialog: MaterialDialog? = null

    /**
     * Nullable and starting empty; a title made only of spaces still counts as missing in
     * onPublishClick.
     */
    private var roomTitle: String? = ""

    private var roomDescription = ""

    override fun attachBaseContext(newBase: Context) {
        // Records this activity as the current one before the base context is wrapped with the
        // locale manager.
        AppContextProvider.currentActivity = WeakReference(this)
        val newContext = OracleApp.localeManager.wrapContext(newBase)
        super.attachBaseContext(newContext)
    }

    override fun getPath(): String {
        return LiveCreateActivity::class.java.name
    }

    // The content view is set from the view binding in initView.
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = LiveCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onNavigateBack(it) }

        // Copies the full text after every edit, so roomTitle matches the field when the button is
        // pressed.
        binding.roomTitleInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                roomTitle = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Despite the input's name, its text fills roomDescription.
        binding.streamTitleInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                roomDescription = s.toString()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.createButton.setOnClickListener { onPublishClick(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun registerObserver() {
        // Each result posted by the view model goes to onCreateRoomResult while this activity is
        // at least started.
        viewModel.createRoomLiveData.observe(this) { onCreateRoomResult(it) }
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    // Requests the permissions needed for streaming, then creates the room.
    private fun onPublishClick(view: View) {
        // Runs for each value the permission request emits; the value itself is not read.
        val permissionListener: (Any?) -> Unit = {
            if (roomTitle.isNullOrBlank()) {
                ToastUtils2.showToast("RoomTitle can't be null")
            } else {
                showLoading()
                // The !! holds because the check above ruled out null; the description may be
                // empty.
                viewModel.createRoom(roomTitle!!, roomDescription)
            }
        }
        PermissionHelper.requestStorageCameraAndAudio(this, true)
            .subscribe { permissionListener(it) }
    }

    private fun onCreateRoomResult(item: LiveDetailEntity?) {
        // The dialog closes first, so it goes away on failure and on success alike.
        dismissLoading()
        // A null item or one without an HLS play URL counts as failure; a success does nothing
        // more here.
        if (item == null || item.playHlsUrl.isNullOrEmpty()) {
            ToastUtils2.showToast("NetWorkError data response null")
            return
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    private fun showLoading() {
        // The dialog is built once and reused on later clicks.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(this)
        }
        loadingDialog!!.show()
    }
}
