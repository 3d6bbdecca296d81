/*
 * Hosts the web-based question editor and carries its content to the forum backend. Native code
 * and the page talk through mAndroidBridge: fetchContent asks the page for its content, and the
 * page replies through generalApi under a callback name that decides whether the content is sent
 * or the screen just closes. Sending runs checkSimilarAndPost, which checks sign-in, looks up
 * similar questions, and then either shows a same- or similar-question dialog or calls
 * publishQuestion. questionParam is shared state: onCreate seeds it from intent extras, the page
 * reads it through fetch-content, and each send replaces it with the page's content.
 */
package co.rendavo.android.module.web.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.account.AccountManager;

import app.photo.ImageCaptureHelper;

import co.rendavo.android.AppContextProvider;

import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.EventBuilder;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.event.Forum;
import co.rendavo.android.module.forum.data.EditorQuestionParams;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog;
import co.rendavo.android.module.web.SimpleWebviewActivity;
import co.rendavo.android.module.web.params.GeneralHybridParams;
import co.rendavo.android.module.web.params.QuestionParam;
import co.rendavo.android.module.web.params.ValidParam;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.network.model.response.QuestionSimilarCheckBean;
import co.rendavo.android.network.model.response.QuestionSimilarCheckResult;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.widget.ConfirmDialog;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.inslike.ImagePickAndCropActivity;
import com.inslike.bean.ImageCropMode;
import com.inslike.bean.ImageItem;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import com.github.florent37.runtimepermission.PermissionResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import storage.AppSession;

public class QuestionEditorWebActivity extends SimpleWebviewActivity {

    /**
     * Shown from the start of the similarity check until the request chain ends; every path that
     * clears isSubmitting hides it as well.
     */
    private MaterialDialog loadingDialog;

    /**
     * Set to true when a quit dialog is confirmed and back to false when sending starts.
     */
    private boolean saveDraftOnExit = false;
    // 1 when the editor content is valid and the post menu is enabled
    private int postState = 0;
    // 记录 发帖 数据
    private QuestionParam questionParam;

    @Inject
    AnswerRepo forumRepo;
    @Inject
    AccountManager userSession;
    /**
     * Blocks a second submit while the similarity check or the publish request is running. It is
     * set in checkSimilarAndPost and publishAfterSimilarCheck, and cleared when the check shows a
     * dialog, on success and on failure.
     */
    boolean isSubmitting;

    /**
     * Id of the question being edited, read from the question_id extra. It goes into the submitted
     * params, and when it is empty the question counts as new and its card is opened after
     * posting.
     */
    private String questionId;

    /**
     * Set from R.id.toolbar by QuestionEditorWebActivity_ViewBinding.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public String getPath() {
        return FA.SCREEN.CreateQuestion.getValue();
    }

    /**
     * Called from the post menu item. The page replies on the fetch-content-to-send callback, and
     * that reply leads to checkSimilarAndPost.
     */
    private void requestContentToSend() {
        saveDraftOnExit = false;
        fetchContent(false);
    }

    /**
     * Asks the page for its current content; only the callback name differs. generalApi dispatches
     * on that name: the save callback closes the screen and the send callback starts posting. The
     * reply arrives asynchronously, so nothing is returned here.
     */
    private void fetchContent(boolean saveDraft) {
        GeneralHybridParams param = new GeneralHybridParams();
        param.setApi("native/qeditor/fetch-content");
        param.setCallback(saveDraft ? "web/callback/qeditor/fetch-content-to-save" : "web/callback/qeditor/fetch-content-to-send");

        mAndroidBridge.generalCallJS(param);
    }

    @Override
    public void postEditContent(String deltaString, String htmlString) {

    }

    @Override
    protected void doClose() {
        // Confirming does not close the screen at once. It asks the page for its content on the
        // save callback, and generalApi finishes the activity when that reply arrives. Cancel and
        // dismiss leave the editor open.
        Dialog dialog = ConfirmDialog.createDialog(getActivity(), ConfirmDialog.Builder.newBuilder()
                .setMessage(StringUtils.getString(R.string.sure_to_quit_edit))
                .setNegativeText(StringUtils.getString(R.string.cancel))
                .setNegativeListener(QuestionEditorWebActivity::onCancelQuit)
                .setPositiveText(StringUtils.getString(R.string.confirm))
                .setPositiveListener(this::onSaveExitConfirmed)
                .setOnDismissListener(QuestionEditorWebActivity::onDismissQuit)
                .build());

        dialog.show();
        JsonUtils.dismissKeyboard(this);
    }

    private static void onCancelQuit(DialogInterface dialogInterface, int i) {
    }

    private void onSaveExitConfirmed(DialogInterface dialogInterface, int i) {
        saveDraftOnExit = true;
        fetchContent(true);
    }

    private static void onDismissQuit(DialogInterface dialogInterface) {
    }

    @Override
    protected void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        // 1433: picked and cropped image, 1001: captured photo to crop, 1002: other media
        if (requestCode == 1433 && data != null && data.hasExtra("pickerResult")) {
            // With no pending chooser callback from the base class there is nothing to deliver to,
            // so the result is dropped.
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            // The picker returns its selection as a serializable list under pickerResult; an empty
            // list is reported as no media.
            List<ImageItem> results = (List<ImageItem>) data.getSerializableExtra("pickerResult");
            if (results.size() == 0) {
                selectNullMedia();
                return;
            }
            // Only the first item's cropped file is delivered, as a file Uri. The array callback
            // is preferred over the single-Uri one, and each is cleared after use so it is
            // answered only once.
            if (uploadMessageAboveL != null) {
                Uri[] result = new Uri[]{Uri.fromFile(new File(results.get(0).getCropUrl()))};
                uploadMessageAboveL.onReceiveValue(result);
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(Uri.fromFile(new File(results.get(0).getCropUrl())));
                uploadMessage = null;
            }
        } else if (requestCode == 1001) {
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            // A failed or cancelled capture is reported as no media instead of going on to
            // cropping.
            if (resultCode != RESULT_OK) {
                selectNullMedia();
                return;
            }
            ImageCaptureHelper.startCrop(this);
        } else if (requestCode == 1002) {
            if (uploadMessage == null && uploadMessageAboveL == null) return;
            // Null when there is no data or the result is not OK, so a cancelled pick hands null
            // to the single-Uri callback. The array callback is handled by the base class's
            // onActivityResultAboveL instead.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // Any other request code lands here, and so does 1433 without data or without
            // pickerResult. For example, code 1433 with null data skips the first branch and is
            // reported as no media.
            selectNullMedia();
        }
    }

    @Override
    protected void selectImage() {
        // Offers camera and gallery. Each choice dismisses the dialog and requests permissions
        // before starting its flow. Both handlers return null because the dialog takes Kotlin
        // functions that return Unit.
        ChangeAvatarDialog dialog = new ChangeAvatarDialog(getActivity(), getResources().getString(R.string.album),
                d -> {
                    d.dismiss();
                    var activity = getActivity();
                    PermissionHelper.requestStorageAndCamera(activity, false)
                            .subscribe(result -> ImageCaptureHelper.captureFromActivity(this));
                    return null;
                }, this::onGalleryChosen);

        // Cancelling by back or outside tap is reported as no media, just like the empty-result
        // paths in doOnActivityResult.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectNullMedia();
            }
        });

        dialog.show();
    }

    /**
     * Gallery branch of selectImage: once the storage permission request emits, openImagePicker
     * launches the crop picker.
     */
    private Unit onGalleryChosen(Dialog d) {
        d.dismiss();
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
        var activity = getActivity();
        PermissionHelper.requestStorage(activity, false)
                .subscribe(result -> openImagePicker(result));
        return null;
    }

    /**
     * Starts the pick-and-crop screen with request code 1433, which doOnActivityResult matches in
     * order to read pickerResult. The presenter travels as an intent extra, so it has to be
     * serializable or parcelable.
     */
    private void openImagePicker(PermissionResult result) throws Exception {
        Intent intent = new Intent(QuestionEditorWebActivity.this, ImagePickAndCropActivity.class);
        intent.putExtra("ICropPickerBindPresenter", new InslikeCropPickerPresenter(1, ImageCropMode.CropViewScale_FULL, false));
        startActivityForResult(intent, 1433);
    }

    @Override
    public void generalApi(String api, GeneralHybridParams param) {
        timber.log.Timber.d("webview  generalApi question");
        super.generalApi(api, param);
        switch (api) {
            // Reply to a confirmed quit or back press: the screen closes only once the page has
            // answered.
            case "web/callback/qeditor/fetch-content-to-save":
                QuestionParam c = JsonUtils.fromJson(param.getParameters(), QuestionParam.class);
                finish();
                break;

            case "web/callback/qeditor/fetch-content-to-send":
                QuestionParam content = JsonUtils.fromJson(param.getParameters(), QuestionParam.class);
                // Posting touches dialogs and views, so it is moved onto the UI thread.
                runOnUiThread(() -> onPostRequested(content));
                break;
            case "web/qeditor/set-valid":
                ValidParam valid = JsonUtils.fromJson(param.getParameters(), ValidParam.class);
                // The page reports whether its content is valid. This enables or greys out the
                // post item, and the menu click checks the same postState.
                setPostEnabled(valid.isValid() ? 1 : 0);
                break;
            case "web/qeditor/fetch-content":
                // The page asks for the initial content: the current questionParam is sent back as
                // JSON to whatever callback name the page supplied.
                GeneralHybridParams callJSBack = new GeneralHybridParams();
                callJSBack.setApi(param.getCallback());
                callJSBack.setParameters(JsonUtils.toJson(questionParam));
                mAndroidBridge.generalCallJS(callJSBack);
                break;
            default:
                break;
        }
    }

    private void onPostRequested(QuestionParam content) {
        checkSimilarAndPost(content);
    }

    @Override
    public void onBackPressed() {
        // Back uses the same confirm-then-save flow as doClose. super.onBackPressed is never
        // called, so the activity closes only from the save callback.
        Dialog dialog = ConfirmDialog.createDialog(getActivity(), ConfirmDialog.Builder.newBuilder()
                .setMessage(StringUtils.getString(R.string.sure_to_quit_edit))
                .setNegativeText(StringUtils.getString(R.string.cancel))
                .setNegativeListener(QuestionEditorWebActivity::onCancelBack)
                .setPositiveText(StringUtils.getString(R.string.confirm))
                .setPositiveListener(this::onBackSaveConfirmed)
                .setOnDismissListener(QuestionEditorWebActivity::onDismissBack)
                .build());
        dialog.show();
        JsonUtils.dismissKeyboard(this);
    }

    private static void onCancelBack(DialogInterface dialogInterface, int i) {
    }

    private void onBackSaveConfirmed(DialogInterface dialogInterface, int which) {
        saveDraftOnExit = true;
        fetchContent(true);
    }

    private static void onDismissBack(DialogInterface dialogInterface) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras seed questionParam. For example, with question_title "A" and titleTopic "B" the
        // title becomes "B", and a non-empty text extra likewise replaces html_content.
        questionId = getIntent().getStringExtra("question_id");
        boolean questionAnonymous = getIntent().getBooleanExtra("question_anonymous", false);
        String questionHtmlContent = getIntent().getStringExtra("html_content");

        String titleEdit = getIntent().getStringExtra("question_title");
        String titleTopic = getIntent().getStringExtra("titleTopic");
        String questionContent = getIntent().getStringExtra("text");

        questionParam = new QuestionParam(questionHtmlContent, "", titleEdit, questionAnonymous, questionId, new ArrayList<>(),
                new ArrayList<>());
        if (!TextUtils.isEmpty(titleTopic)) {
            questionParam.setTitle(titleTopic);
        }
        if (!TextUtils.isEmpty(questionContent)) {
            questionParam.setHtml(questionContent);
        }
        com.blankj.utilcode.util.StringUtils.isEmpty(questionParam.getQuestionId());
        com.blankj.utilcode.util.StringUtils.isEmpty(questionParam.getDelta());
        appSession = AppSession.getInstance(AppContextProvider.getApplication());
        loadingDialog = DialogUtil.createLoadingDialog(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.inflateMenu(R.menu.menu_post);
        // The post item acts only when postState is 1, so taps while the page reports invalid
        // content do nothing. Returning true marks every click as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.action_post && postState == 1) {
                    requestContentToSend();
                }
                return true;
            }
        });
        // Starts disabled until the page reports valid content through set-valid.
        setPostEnabled(0);
    }

    /**
     * Stores the page's content as questionParam, and publishQuestion sends that. The click events
     * are logged on every attempt, including repeated or signed-out ones.
     */
    private void checkSimilarAndPost(QuestionParam content) {
        this.questionParam = content;

        new EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.PostQuestion.getValue())
                .post();
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_Q_PART_CLICK_POST_QUESTION);

        timber.log.Timber.d("webview sendv html=" + content.getHtml());
        // Returning here starts no second request. questionParam already holds the newest content,
        // and publishQuestion reads it when it finally runs.
        if (isSubmitting) {
            return;
        }

        // check login first
        if (!userSession.hasSignAccount()) {
            JsonUtils.checkLoginAndNavigate(QuestionEditorWebActivity.this, userSession.hasAccount(), GA.Label.QA);
            return;
        }
        timber.log.Timber.d("webview send2 delta=" + content.getDelta());
        // Set before the request so that taps during the similarity check are ignored.
        isSubmitting = true;
        loadingDialog.show();

        // Only the title is used as the similarity query. The subscription is dropped at DESTROY,
        // results arrive on the main thread where dialogs can be shown, and errors share
        // onPostFailure with publishing.
        String query = content.getTitle();
        forumRepo.checkSimilarQuestions(query)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleSimilarCheckResult, this::onPostFailure);

    }

    /**
     * An exact duplicate takes priority over the similar list. Both dialog paths clear
     * isSubmitting and hide the loading dialog, because the user decides what happens next. A null
     * or empty similar list goes straight to publishQuestion with both still set.
     */
    private void handleSimilarCheckResult(QuestionSimilarCheckResult result) throws Exception {

        if (result.getSameQuestion() != null) {
            loadingDialog.hide();
            isSubmitting = false;
            showSameQuestionDialog(result.getSameQuestion());
        } else if (result.getSimilarQuestion() != null && result.getSimilarQuestion().size() > 0) {
            loadingDialog.hide();
            isSubmitting = false;
            showSimilarQuestionDialog(result.getSimilarQuestion());
        } else {
            publishQuestion();
        }
    }


    private void showSameQuestionDialog(QuestionSimilarCheckBean question) {
        SameQuestionDialogFragment.newInstance(question)
                .show(getSupportFragmentManager(), SameQuestionDialogFragment.class.getSimpleName());
    }

    private void showSimilarQuestionDialog(List<QuestionSimilarCheckBean> similarQuestionList) {
        // publishAfterSimilarCheck is handed to the fragment, so publishing resumes only through
        // that callback.
        SimilarQuestionDialogFragment.newInstance(similarQuestionList, this::publishAfterSimilarCheck)
                .show(getSupportFragmentManager(), SimilarQuestionDialogFragment.class.getSimpleName());
    }

    /**
     * Restores the submitting state that handleSimilarCheckResult cleared before showing the
     * dialog, then publishes the stored questionParam without a second similarity check.
     */
    private void publishAfterSimilarCheck() {
        isSubmitting = true;
        loadingDialog.show();
        publishQuestion();
    }

    private void publishQuestion() {
        // Built from questionParam, except that questionId comes from the field set in onCreate
        // and courseId is read from the intent on every call.
        EditorQuestionParams q = new EditorQuestionParams();
        q.htmlContent = questionParam.getHtml();
        q.anonymous = questionParam.isAnonymous() ? 1 : 0;
        q.deltaContent = questionParam.getDelta();
        q.title = questionParam.getTitle();
        q.questionId = questionId;
        q.titleTopicTag = new ArrayList<>();
        q.topicTag = new ArrayList<>();
        q.courseId = getIntent().getStringExtra("course_id");

        //title tag去掉#
        if (questionParam.getTitleTopicTag() != null) {
            // replace removes every "#", not only a leading one: "#math#" becomes "math". A null
            // source list leaves the new list empty.
            for (int i = 0; i < questionParam.getTitleTopicTag().size(); i++) {
                q.titleTopicTag.add(questionParam.getTitleTopicTag().get(i).replace("#", ""));
            }
        }

        //topic tag去掉#
        if (questionParam.getTopicTag() != null) {
            for (int i = 0; i < questionParam.getTopicTag().size(); i++) {
                q.topicTag.add(questionParam.getTopicTag().get(i).replace("#", ""));
            }
        }

        // Same lifecycle binding and main-thread delivery as the similarity check; both success
        // and failure end the submitting state.
        forumRepo.submitQuestion(q)
                .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPostSuccess, this::onPostFailure);
    }

    /**
     * Runs on the main thread. It clears the submitting state, broadcasts the created post on the
     * default EventBus, and for a new question (empty questionId) opens its card before this
     * screen finishes. An edited question just finishes.
     */
    private void onPostSuccess(CardItemData data) throws Exception {
        isSubmitting = false;
        loadingDialog.hide();
        AppsFlyerEventHelper.INSTANCE.logPublishPostAll();
        org.greenrobot.eventbus.EventBus.getDefault().post(new Forum.PostCreatedEvent(data));
        data.setNewCreatedQuestion(true);
        if (questionId.isEmpty()) {
            //进入新建的id的资讯详情
            ActivityNavigator.openCardPostShort(QuestionEditorWebActivity.this, data, data.getCardId(), data.getCardType(), -1, "", SC.LOCATION.R_OTHER.getValue());
        }
        if (questionParam.isAnonymous()) {
            ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_Q_PART_ANONYMOUS);
        }
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_click_fromcamera);
        finish();
    }

    /**
     * Shared by the similarity check and publishing. Clearing isSubmitting lets the user tap post
     * again, and the toast is the only visible feedback.
     */
    private void onPostFailure(Throwable t) throws Exception {
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_Q_PART_UPLOAD_QUESTION_FAILED);
        isSubmitting = false;
        t.printStackTrace();
        loadingDialog.hide();
        ToastUtils2.showToast(getString(R.string.request_failed));
    }

    /**
     * postState is stored at once, so the menu click sees it even before the view updates.
     * runOnUiThread runs the update immediately on the UI thread and posts it from any other
     * thread, which covers calls arriving through the web bridge.
     */
    private void setPostEnabled(int state) {
        postState = state;
        ActionMenuItemView postIv = toolbar.findViewById(R.id.action_post);
        getActivity().runOnUiThread(() -> updatePostMenuItem(postIv));
    }

    /**
     * Only state 1 enables group 0 and uses the primary colour; any other value disables the group
     * and greys the title. The title is reset on every call.
     */
    private void updatePostMenuItem(ActionMenuItemView postIv) {
        postIv.setTitle(getResources().getString(R.string.post));
        if (postState == 1) {
            toolbar.getMenu().setGroupEnabled(0, true);
            postIv.setTextColor(getResources().getColor(R.color.app_primary_color));
            timber.log.Timber.tag("webview").d("postEnable=1");
        } else {
            toolbar.getMenu().setGroupEnabled(0, false);
            postIv.setTextColor(getResources().getColor(R.color.grey_88));
            timber.log.Timber.tag("webview").d("postEnable=0");
        }
    }
}
