/*
 * Implements the create-post view that the presenter drives. It keeps the views handed over in
 * initViews, mirrors the editor's text and length through a TextWatcher, and shows the selected
 * images in a three-column grid. Text edits go through notifyChanged, which enables the post
 * button when there is text or when the presenter reports images. initViews must run first because
 * the view fields are lateinit, and attachPresenter must run before user input because back
 * handling and notifyChanged dereference the presenter. Dialogs cover discarding a draft, retrying
 * an upload and a loading spinner gated by onStartView and onStopView.
 */
package app.forum.post

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.module.quran.view.TouchableToolbar
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import decoration.GridSpacingDecoration
import javax.inject.Inject

class CreatePostUiDelegate @Inject constructor(private val prayerTimeManager: PrayerTimeManager) : CreatePostView {
    lateinit var mPostInputArea: EditText
    lateinit var mRemainingTextCount: TextView
    lateinit var mSelectedImageList: RecyclerView
    lateinit var mUserInfoView: UserInfoView
    lateinit var mPostButton: TextView
    lateinit var mDivider: View
    private var adapter: ImagePreviewAdapter? = null
    private var dialog: MaterialDialog? = null
    /**
     * textLength and content are written only by the TextWatcher; content becomes null only when
     * the Editable is null.
     */
    private var textLength = 0
    private var content: String? = null
    private var activity: Activity? = null
    private var presenter: CreatePostPresenter? = null
    /**
     * Set to true in onStartView and to false in onStopView; only setLoading reads it.
     */
    private var isResumed = false

    override fun getContext(): Activity? = activity

    companion object {
        /**
         * Posts over 2000 characters are refused through canAddMore; the remaining count shows
         * once 1990 is reached, e.g. 1995 characters shows 5 and 2003 shows -3.
         */
        private const val MAX_LENGTH = 2000
        private const val WARN_LENGTH = 1990
    }

    private fun setupRecyclerView() {
        adapter = ImagePreviewAdapter()
        // Three columns, matching the span count passed to GridSpacingDecoration below, with 8dp
        // spacing.
        mSelectedImageList.layoutManager = GridLayoutManager(activity, 3)
        mSelectedImageList.adapter = adapter
        mSelectedImageList.addItemDecoration(GridSpacingDecoration(3, ResourceUtils.dp2px(8f), false))
        adapter?.setListener(object : ImagePreviewAdapter.ImageActionListener {
            override fun onAdd(position: Int) {
                val currentAdapter = adapter
                // Only a tap on the last cell opens the picker. For example, with 4 cells,
                // position 3 passes and position 1 does not.
                if (currentAdapter != null && position + 1 == currentAdapter.itemCount) {
                    presenter?.openMatisse()
                }
            }

            override fun onDelete(position: Int) {
                // RecyclerView reports NO_POSITION when the holder is no longer bound, so there is
                // nothing to remove.
                if (position == RecyclerView.NO_POSITION) return
                // The second argument is true when position is below adapter.size(); the presenter
                // decides what to do with it.
                presenter?.onImageRemoved(position, position < adapter!!.size())
            }
        })
    }

    private fun updateUserInfo(accountRepo: AccountManager) {
        // The header is filled only when signed in with a non-null account; the location name may
        // be null.
        if (accountRepo.hasSignAccount() && accountRepo.account != null) {
            mUserInfoView.setUserInfo(accountRepo.account?.userName, prayerTimeManager.locationInfo?.displayName,
                    accountRepo.account?.avatar?.origin, AccountManager.getCurrentUserId(), false)
            mUserInfoView.visibility = View.VISIBLE
            mDivider.visibility = View.VISIBLE
        } else {
            mUserInfoView.visibility = View.GONE
            mDivider.visibility = View.GONE
        }
    }

    private fun showDiscardDialog() {
        // Cancel does nothing, and confirm finishes the activity, which drops the draft.
        val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder.builder()
                .setMessage(activity?.getString(R.string.create_post_discard_draft))
                .setNegativeText(ResourceUtils.getString(R.string.cancel))
                .setPositiveText(activity?.getString(R.string.confirm))
                .setOnNegativeClick { _, _ -> }
                .setOnPositiveClick { _, _ ->
                    activity?.finish()
                }.build()
        ConfirmDialog.create(activity, dialogBuilder).show()
    }

    fun initViews(context: Activity, accountRepo: AccountManager, touchableToolbar: TouchableToolbar, postInputArea: EditText, remainingTextCount: TextView,
                  selectedImageList: RecyclerView, userInfoView: UserInfoView, postButton: TextView, divider: View) {
        this.mDivider = divider
        this.mPostButton = postButton
        this.mPostInputArea = postInputArea
        this.mRemainingTextCount = remainingTextCount
        this.mSelectedImageList = selectedImageList
        this.mUserInfoView = userInfoView
        this.activity = context

        // The one loading dialog is reused by setLoading and dismissed by onAccountChanged on
        // sign-out.
        dialog = DialogUtil.createLoadingDialog(context)

        // The button stays disabled until a text change calls notifyChanged.
        this.mPostButton.isEnabled = false
        // INVISIBLE rather than GONE, so the counter keeps its layout space before it appears.
        remainingTextCount.visibility = View.INVISIBLE

        postButton.setOnClickListener { onPostClicked() }
        touchableToolbar.setNavigationOnClickListener { handleBack() }

        updateUserInfo(accountRepo)
        setupRecyclerView()
        addTextWatcher()
    }

    fun handleBack() {
        // The discard prompt shows when there is text or there are images. With empty text and no
        // images, the screen finishes at once.
        if (if (TextUtils.isEmpty(content)) {
                    presenter!!.hasImages()
                } else {
                    true
                }) {
            showDiscardDialog()
        } else {
            activity?.finish()
        }
    }

    fun onPostClicked() {
        presenter?.onSubmit()
    }

    fun onAccountChanged(accountRepo: AccountManager) {
        if (accountRepo.hasSignAccount()) {
            // The header is filled only if it was hidden, so each resume while signed in does not
            // refill it.
            if (mUserInfoView.visibility == View.GONE) {
                mUserInfoView.visibility = View.VISIBLE
                mDivider.visibility = View.VISIBLE
                updateUserInfo(accountRepo)
            }
        } else {
            // On sign-out, any open loading dialog is closed along with the header.
            dialog?.dismiss()
            mUserInfoView.visibility = View.GONE
            mDivider.visibility = View.GONE
        }
    }

    override fun showImages(selectedPhotoPathList: List<String>) {
        adapter?.setItems(selectedPhotoPathList)
        val layoutManager = mSelectedImageList.layoutManager
        if (layoutManager != null) {
            // Scrolls to the last cell so the most recent selection is in view.
            layoutManager.scrollToPosition(adapter!!.itemCount - 1)
        }
    }

    override fun notifyChanged() {
        // Non-empty text enables the button; otherwise the button follows whether the presenter
        // holds images.
        this.mPostButton.isEnabled = if (TextUtils.isEmpty(content)) {
            presenter!!.hasImages()
        } else {
            true
        }
    }

    override fun setLoading(loading: Boolean) {
        // Showing is skipped between onStop and onStart so the dialog is never shown while the
        // activity is not visible.
        if (loading) {
            if (isResumed) {
                dialog?.show()
            }
        } else {
            dialog?.dismiss()
        }
    }

    override fun showError() {
        val dialogBuilder = ConfirmDialog.ConfirmDialogBuilder.builder()
                .setMessage(activity?.getString(R.string.create_post_upload_retry))
                .setNegativeText(activity?.getString(R.string.cancel))
                .setPositiveText(activity?.getString(R.string.retry))
                .setOnNegativeClick { _, _ -> }
                .setOnPositiveClick { _, _ ->
                    presenter?.refreshImages()
                }.build()
        ConfirmDialog.create(activity, dialogBuilder).show()
    }

    override fun getDescription(): String? {
        return mPostInputArea.text?.toString()
    }

    override fun canAddMore(): Boolean {
        // textLength is only as current as the last afterTextChanged call.
        return textLength <= MAX_LENGTH
    }

    private fun addTextWatcher() {
        mPostInputArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    val nowLength = editable.length
                    mRemainingTextCount.visibility = if (nowLength >= WARN_LENGTH) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }
                    // Both branches store the text and the length; only a non-zero length rewrites
                    // the counter, which stays invisible below 1990 anyway.
                    if (nowLength > 0) {
                        content = editable.toString()
                        textLength = nowLength
                        mRemainingTextCount.text = (MAX_LENGTH - textLength).toString()
                    } else {
                        content = editable.toString()
                        textLength = nowLength
                    }
                } else {
                    content = null
                    textLength = 0
                }
                // Runs after every edit, so the post button follows the text state.
                notifyChanged()
            }
        })
    }

    fun attachPresenter(presenter: CreatePostPresenter) {
        this.presenter = presenter
    }

    fun onStartView() {
        this.isResumed = true
    }

    fun onStopView() {
        this.isResumed = false
    }

    override fun updateImages(selectedPhotoPathList: List<String>) {
        // Unlike showImages, this does not scroll the grid.
        adapter?.setItems(selectedPhotoPathList)
    }

    override fun clearInput() {
        // Finishes the activity instead of clearing the fields.
        activity?.finish()
    }
}
