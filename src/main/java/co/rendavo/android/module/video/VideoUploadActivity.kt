/*
 * A screen where the user finishes a video post: it reads the chosen video, cover path, prefilled
 * text and optional task and course ids from the launching intent, then lets the user edit a title
 * field, a description field, an optional location and hashtags. Each text field has its own
 * suggestion list. The view model's submitEnabled flag controls the title list (hashTagList) and
 * descriptionValid controls the description list (hashTagContainer). Typing a tag sets the focused
 * field's flag and starts a search; picking a suggestion clears both flags and writes the tag into
 * the text. The keyboard listener and the back button read the same flags. Submitting turns the
 * fields into a VideoTask, hands it to UploadManager and closes the screen.
 */
package co.rendavo.android.module.video

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.databinding.VideoEditBinding
import co.lanrozo.module.upload.logDebug
import extensions.throttleFirst
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.Forum.MomentCreate
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.upload.repo.UploadRepo
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.NetworkUtils2
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.upload.logInfo
import co.lanrozo.module.upload.UploadManager
import co.lanrozo.module.upload.uploader.VideoTask
import co.lanrozo.utls.KeyboardUtil
import co.lanrozo.widget.TagEditText
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.inslike.bean.ImageItem
import com.sylalor.android.R
import com.lanrozo.prayer.location.AILocationInfo
import java.io.File
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.onClick

class VideoUploadActivity : BaseAnalyticsActivity() {
    companion object {

        /**
         * Builds the launch intent. The extra keys here must match the ones read back in
         * layoutResourceID and initView. Null optional arguments are still put, under their keys.
         */
        fun createIntent(context: Context
                         , videoItem: ImageItem
                         , coverPath: String
                         , title: String? = null
                         , desc: String? = null
                         , taskId: Long? = null
                         , titleTopic: String? = null
                         , text: String? = null
                         , courseId: String? = null
        ): Intent {
            with(Intent(context, VideoUploadActivity::class.java)) {
                putExtra("intent_key_video_item", videoItem)
                putExtra("intent_key_video_cover", coverPath)
                putExtra("TITLE", title)
                putExtra("DESC", desc)
                putExtra("TASK_ID", taskId)
                putExtra("COURSE_ID", courseId)
                putExtra("titleTopic", titleTopic)
                putExtra("text", text)

                return this
            }
        }
    }

    private lateinit var binding: VideoEditBinding
    private lateinit var videoItem: ImageItem
    private lateinit var coverPath: String
    private var locationEnabled: Boolean = false

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    private var locationInfo: AILocationInfo? = null

    @Inject
    lateinit var uploadRepo: UploadRepo
    private var taskId: Long? = null
    private var courseId: String? = null
    /**
     * Resolved on first use; the binding gets it in layoutResourceID, so the binding shares its
     * LiveData flags with this activity.
     */
    val viewModel by lazy { vmProvider.get(VideoViewModel2::class.java) }
    /**
     * Set only by the focus listeners in registerObserver; onTagInputChanged compares it by
     * reference to pick which suggestion list to search.
     */
    private var focusedEditText: EditText? = null
    /**
     * Starts as "", so until a tag search has run, picking a suggestion inserts it at the cursor
     * instead of replacing a typed tag.
     */
    private var currentTag: String? = ""
    /**
     * Last height reported by the keyboard listener, reused when scrolling during a description
     * tag search.
     */
    var keyboardHeight = 0

    @Inject
    lateinit var uploadManager: UploadManager

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Inflates the data-bound layout and fills the fields from the intent: the "TITLE" extra goes
     * into etContent and "DESC" into etTitle.
     */
    override fun layoutResourceID(bundle: Bundle?): Int {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_upload)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        videoItem = intent.getSerializableExtra("intent_key_video_item") as ImageItem
        coverPath = intent.getStringExtra(
                "intent_key_video_cover") ?: ""
        val title = intent.getStringExtra("TITLE")
        binding.etContent.setText(title)
        val desc = intent.getStringExtra("DESC")
        binding.etTitle.setText(desc)
        // getLongExtra gives -1 when the extra is absent, so taskId is never null after this;
        // cancelUploadTask treats -1 as "no saved task".
        taskId = intent.getLongExtra("TASK_ID", -1)
        logInfo("failedTaskId  =  $taskId ")
        courseId = intent.getStringExtra("COURSE_ID")
        // The cover is shown only if the file exists; a blank coverPath gives a file that fails
        // the check.
        File(coverPath).takeIf {
            it.exists()
        }?.let {
            Drawable.createFromPath(it.absolutePath).apply {
                binding.ivCover.setImageDrawable(this)
                val w = this?.intrinsicWidth
                val h = this?.intrinsicHeight
                val cSet = ConstraintSet()
                cSet.clone(binding.clRoot)
                // The ratio string comes from the drawable's intrinsic size, e.g. a 720×1280 cover
                // gives "720:1280", so the image view keeps the cover's shape.
                cSet.setDimensionRatio(binding.ivCover.id, "$w:$h")
                cSet.applyTo(binding.clRoot)
            }
        }

        return -1
    }

    override fun initView(bundle: Bundle?) {
        val location = FA.SCREEN.CreateVideo
        binding.etContent.eventLocation = location.value
        binding.etTitle.eventLocation = location.value

        @Suppress("CheckResult")
        binding.llContainer.onClick {
            // The click toggles location. Turning it on needs a non-null current location from
            // prayerTimeManager; if there is none, the flag stays false and only the click event
            // below is logged.
            if (locationEnabled) {
                // Turning location off restores the placeholder label. locationInfo keeps its old
                // value, but submitUpload reads it only while locationEnabled is true.
                binding.tvTitle.text = resources.getString(R.string.location)
                locationEnabled = false
            } else {
                locationInfo = prayerTimeManager.currentLocation
                if (locationInfo != null) {
                    locationEnabled = true
                    binding.tvTitle.text = locationInfo!!.locality
                    EventBuilder(FA.EVENTV2.RESULT).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.Locate.value)
                            .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.SUCCEED.value).post()
                }
            }
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Location.value).post()
        }

        binding.tvSubmit.setOnClickListener {
            // When the user is not logged in, the tap does nothing: no event and no upload.
            if (JsonUtils.isLoggedIn()) {
                EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.PostButton.value).post()
                submitUpload()
            }
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.viewOverlay.setOnClickListener {
            val intent = Intent(this, VideoPreviewActivity::class.java).apply {
                putExtra("video_item", videoItem)
            }
            // Request code 1088 is matched in onActivityResult.
            startActivityForResult(intent, 1088)
            EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.VideoPreview.value).post()
        }
        showHeaderView()
        setUpEditTextListeners()

        // A "titleTopic" extra replaces the title field's text with the cursor at its end, and its
        // tags become the description field's preset tags.
        val topic = intent.getStringExtra("titleTopic") ?: ""
        if (!TextUtils.isEmpty(topic)) {
            binding.etContent.setText(topic)
            binding.etContent.setSelection(topic.length)
            binding.etTitle.presetTags = binding.etContent.tagNames
        }
        // A "text" extra likewise replaces the description field's text.
        val text = intent.getStringExtra("text") ?: ""
        if (!TextUtils.isEmpty(text)) {
            binding.etTitle.setText(text)
            binding.etTitle.setSelection(text.length)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the preview finishes with result 1089, the same code is passed back to this
        // screen's caller and this screen closes as well.
        if (requestCode == 1088 && resultCode == 1089) {
            setResult(1089)
            finish()
        }
    }

    /**
     * Back works in steps. If the title suggestion list is showing, back only hides it; otherwise,
     * if the description list is showing, back hides that. Only when neither is showing does back
     * open the quit dialog. Confirming the dialog deletes any saved task and closes the screen.
     * The flags are read with !!, so both LiveData values must be set before back is pressed.
     */
    override fun onBackPressed() {
        JsonUtils.hideKeyboard(this)
        when {
            viewModel.submitEnabled.value!! -> {
                viewModel.submitEnabled.postValue(false)
            }
            viewModel.descriptionValid.value!! -> {
                viewModel.descriptionValid.postValue(false)
            }
            else -> ConfirmDialog.createDialog(this,
                    ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                            .setMessage(ResourceUtils.getString(R.string.sure_to_quit_edit))
                            .setPositiveText(ResourceUtils.getString(R.string.confirm))
                            .setNegativeListener { _, _ -> }
                            .setNegativeText(
                                    ResourceUtils.getString(R.string.cancel))
                            .setPositiveListener { _, _ ->
                                cancelUploadTask()
                                EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.CancelPost.value).post()
                                finish()
                            }
                            .setOnDismissListener {

                            }
                            .build()).show()
        }
    }

    override fun registerObserver() {
        // A field that gains focus becomes the search target. It also gets the other field's tag
        // names as preset tags, so tags already in one field are known to the other.
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusedEditText = binding.etContent
                binding.etContent.presetTags = binding.etTitle.tagNames
            }
        }

        binding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusedEditText = binding.etTitle
                binding.etTitle.presetTags = binding.etContent.tagNames

            }
        }
    }

    /**
     * Deletes the task passed in through the intent, if there is one. taskId must already be read
     * in layoutResourceID, or the !! throws.
     */
    fun cancelUploadTask() {
        if (taskId!! > -1) {
            uploadManager.deleteTask(taskId!!)
        }
    }

    /**
     * The checks run in order: a blank title shows a toast and stops, then a missing network
     * connection does the same. Only after both pass is a task built.
     */
    private fun submitUpload() {
        if (TextUtils.isEmpty(binding.etContent.text.toString())) {
            ToastUtils2.showToast(resources.getString(R.string.video_upload_no_title))
            return
        }

        if (!NetworkUtils2.isNetworkConnected(this)) {
            ToastUtils2.showToast(resources.getString(R.string.no_internet_connection))
            return
        }

        val task = VideoTask()
        task.coverPath = coverPath
        task.videoPath = videoItem.path
        task.duration = videoItem.duration
        task.title = binding.etContent.text.toString()
        task.videoItem = videoItem
        task.description = binding.etTitle.text.toString()
        // Tag names are taken from each field's own tag list, separately from the raw text set
        // above.
        task.titleTag = binding.etContent.tagNames
        task.descriptionTag = binding.etTitle.tagNames
        task.courseId = courseId

        binding.etContent.tagNames?.forEach { timber.log.Timber.d("title tag=%s", it) }
        binding.etTitle.tagNames?.forEach { timber.log.Timber.d("description tag=%s", it) }

        // Locality, latitude and longitude are set only while location is on; otherwise the task
        // keeps whatever defaults VideoTask has.
        if (locationEnabled) {
            task.locality = locationInfo?.locality ?: ""
            task.latitude = if (locationEnabled) locationInfo!!.latitude.toString() else ""
            task.longitude = if (locationEnabled) locationInfo!!.longitude.toString() else ""
        }
        // The taskId given here may be -1 when the screen was not opened for an existing task.
        uploadManager.saveTask(task, taskId)

        logDebug("upload created ")
        AppsFlyerEventHelper.logPublishPostAll()
        // Tells listeners on the default EventBus that a post was created, then the screen closes
        // without waiting for the upload.
        org.greenrobot.eventbus.EventBus.getDefault().post(MomentCreate(1))
        finish()
    }

    private fun setUpEditTextListeners() {
        // each watcher keeps its own mutable flag
        val ignoreTitleChange = Ref.BooleanRef()
        val ignoreDescriptionChange = Ref.BooleanRef()
        binding.etContent.addTextChangedListener(TitleTextWatcher(ignoreTitleChange, this))
        binding.etTitle.addTextChangedListener(DescriptionTextWatcher(ignoreDescriptionChange, this))

        // While the keyboard is open, the content scrolls up by the keyboard height after 100 ms,
        // and the visible suggestion list is resized to end above it.
        KeyboardUtil.observeKeyboard(this, object : KeyboardUtil.KeyboardListener {
            override fun onKeyboardOpened(keyboardHeight: Int) {
                this@VideoUploadActivity.keyboardHeight = keyboardHeight
                Handler().postDelayed({
                    binding.scrollView.scrollBy(0, keyboardHeight)
                }, 100)

                // The tag list whose flag is set is resized to end above the keyboard. When the
                // keyboard closes, line 306 restores it to run to ScreenUtils.getScreenHeight().
                if (viewModel.submitEnabled.value!!) {
                    adjustHeightForKeyboard(binding.hashTagList, keyboardHeight)
                } else if (viewModel.descriptionValid.value!!) {
                    adjustHeightForKeyboard(binding.hashTagContainer, keyboardHeight)
                }
            }

            override fun onKeyboardClosed(keyboardHeight: Int) {
                if (viewModel.submitEnabled.value!!) {
                    adjustHeightForKeyboard(binding.hashTagList, 0)
                } else if (viewModel.descriptionValid.value!!) {
                    adjustHeightForKeyboard(binding.hashTagContainer, 0)
                }
            }
        })

        // A tag search in the title field starts only while the device is connected, and goes
        // through throttleFirst with 300 before reaching onTagInputChanged.
        binding.etContent.setListener(object : TagEditText.SearchListener {
            override fun onSearchTag(tag: String) {
                if (NetworkUtils.isConnected()) {
                    binding.etContent.throttleFirst(300) {
                        onTagInputChanged(tag)
                    }
                }
            }

            // When the title field ends its search, the title suggestion list is hidden.
            override fun onSearchReset() {
                viewModel.submitEnabled.postValue(false)
            }
        })

        // Picking a suggestion for the title hides both lists and ends the field's search mode
        // before the text is edited.
        binding.hashTagList.setOnItemClickListener { _, tag ->
            viewModel.submitEnabled.postValue(false)
            viewModel.descriptionValid.postValue(false)
            binding.etContent.isSearching = false
            // With no tag being typed, the tag name and a space are inserted at the cursor; e.g.
            // "hi" with the cursor at 2 and tag "cat" becomes "hicat ".
            if (TextUtils.isEmpty(currentTag)) {
                val oldMsg = binding.etContent.text.toString()
                val pos = binding.etContent.selectionStart
                val newMsg = StringBuilder(oldMsg).insert(pos, tag.tagName + " ").toString()
                binding.etContent.setText(newMsg)
                binding.etContent.setSelection(binding.etContent.text.toString().length)
            } else {
                EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.HashTag.value)
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.SearchResult.value).post()
                with(binding.etContent) {
                    var msg = text.toString()
                    val cursor = selectionStart
                    // With a tag being typed, the tag under the cursor is swapped for "#" + name +
                    // " ". If getTagStart gives 3 and the tag found is 3 characters long,
                    // characters 3 to 5 are replaced. If it gives -1, String.replace swaps every
                    // match of that tag text. If the cursor is not in a tag, the text is only set
                    // again. In every case the cursor then moves to the end of the whole text.
                    if (isCursorInTag(msg, cursor)) {
                        val replaceTag = getTagAt(msg, cursor)
                        val index = getTagStart(msg, cursor)
                        msg = if (index != -1) {
                            msg.replaceRange(index, index + replaceTag.length, "#" + tag.tagName + " ")
                        } else {
                            msg.replace(replaceTag, "#" + tag.tagName + " ")
                        }
                    }
                    setText(msg)
                    setSelection(binding.etContent.text.toString().length)
                }
            }
        }

        // Mirrors the title listener for the description field, which controls descriptionValid
        // and hashTagContainer.
        binding.etTitle.setListener(object : TagEditText.SearchListener {
            override fun onSearchReset() {
                viewModel.descriptionValid.postValue(false)
            }

            override fun onSearchTag(tag: String) {
                if (NetworkUtils.isConnected()) {
                    // Scrolls the content up by the last keyboard height after 50 ms, so the
                    // description suggestions move above the keyboard.
                    Handler().postDelayed({
                        binding.scrollView.scrollBy(0, keyboardHeight)
                    }, 50)
                    binding.etTitle.throttleFirst(300) {
                        onTagInputChanged(tag)
                    }
                }
            }
        })

        // Same insert-or-replace steps as the title suggestion handler, applied to the description
        // field. No click event is logged here.
        binding.hashTagContainer.setOnItemClickListener { _, tag ->
            viewModel.descriptionValid.postValue(false)
            viewModel.submitEnabled.postValue(false)
            binding.etTitle.isSearching = false
            if (TextUtils.isEmpty(currentTag)) {
                val oldMsg = binding.etTitle.text.toString()
                val pos = binding.etTitle.selectionStart
                val newMsg = StringBuilder(oldMsg).insert(pos, tag.tagName + " ").toString()
                binding.etTitle.setText(newMsg)
                binding.etTitle.setSelection(binding.etTitle.text.toString().length)
            } else {
                with(binding.etTitle) {
                    var msg = text.toString()
                    val cursor = selectionStart
                    if (isCursorInTag(msg, cursor)) {
                        val replaceTag = getTagAt(msg, cursor)
                        val index = getTagStart(msg, cursor)
                        msg = if (index != -1) {
                            msg.replaceRange(index, index + replaceTag.length, "#" + tag.tagName + " ")
                        } else {
                            msg.replace(replaceTag, "#" + tag.tagName + " ")
                        }


                    }
                    setText(msg)
                    setSelection(binding.etTitle.text.toString().length)
                }
            }
        }
    }

    fun adjustHeightForKeyboard(view: View, keyboardHeight: Int) {
        // The starting values are overwritten: getLocationOnScreen writes x into index 0 and y
        // into index 1, and only y is used.
        val location = intArrayOf(1, 2)
        view.getLocationOnScreen(location)
        val params = view.layoutParams
        if (keyboardHeight == 0)
            // Height is ScreenUtils.getScreenHeight() minus the view's top y on screen, minus the keyboard height when
            // it is open. For example, 2000 − 1200 − 600 gives 200.
            params.height = ScreenUtils.getScreenHeight() - location[1]
        else
            params.height = (ScreenUtils.getScreenHeight() - location[1] - keyboardHeight)
        view.layoutParams = params
    }

    /**
     * Remembers the typed tag and shows only the focused field's suggestion list. postValue
     * applies later on the main thread, so flag reads right after this call may still see old
     * values. If neither field has focus, both lists are hidden and no search runs.
     */
    fun onTagInputChanged(tag: String?) {
        currentTag = tag
        viewModel.submitEnabled.postValue(focusedEditText == binding.etContent)
        viewModel.descriptionValid.postValue(focusedEditText == binding.etTitle)
        if (focusedEditText == binding.etContent) {
            binding.hashTagList.search(tag ?: "")
        } else if (focusedEditText == binding.etTitle) {
            binding.hashTagContainer.search(tag ?: "")
        }
    }

    private fun showHeaderView() {
        binding.ivClose.visibility = View.VISIBLE
    }

    /**
     * Read-only view of the tag most recently passed to onTagInputChanged, or "" before any
     * search.
     */
    val currentTagValue: String?
        get() = currentTag

    fun getBinding(): VideoEditBinding = binding

    /**
     * Every analytics event in this screen is logged with this screen name as its location, except
     * the suggestion-search click, which uses the hashtag screen.
     */
    override fun getPath(): String = FA.SCREEN.CreateVideo.value
}
