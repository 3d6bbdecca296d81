/*
 * Runs an answer editor whose content lives in a web page, talking to it through mAndroidBridge.
 * The page reports whether its content is valid through setContentValidation, and only a value of
 * 1 enables Post. Both Post and a confirmed quit ask the page for its content. The page replies
 * through postEditContent, which saves a draft under questionId and then, depending on
 * finishOnSave, either finishes or submits. The activity also serves the page's image chooser
 * through a camera or gallery dialog, and answers the page's "web/qeditor/fetch-question" request
 * with the question's details.
 */
package co.rendavo.android.module.web.editor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.rendavo.android.AppContextProvider;
import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.ResultSubscriber;
import co.rendavo.android.event.Forum;
import co.rendavo.android.module.forum.data.AnswerModel;
import co.rendavo.android.module.forum.data.AnswerNote;
import co.rendavo.android.module.forum.data.EditorAnswerParams;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog;
import co.rendavo.android.module.web.SimpleWebviewActivity;
import co.rendavo.android.module.web.params.GeneralHybridParams;
import co.rendavo.android.module.web.params.QuestionDetailParam;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.widget.ConfirmDialog;

import app.photo.ImageCaptureHelper;

import com.inslike.ImagePickAndCropActivity;
import com.inslike.bean.ImageCropMode;
import com.inslike.bean.ImageItem;
import com.sylalor.android.R;

import com.github.florent37.runtimepermission.PermissionResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import storage.AppSession;

public class AnswerEditorWebActivity extends SimpleWebviewActivity {
    /**
     * Holds the per-question drafts under the key "sp_key_answer_note"; it is set in onCreate.
     */
    private AppSession noteStore;
    private String questionId;
    private CardItemData questionData;
    private String answerHtml;
    private String desc;
    /**
     * Read from the "request_code" extra, default 0; it chooses what sendAnswer does after a
     * successful post.
     */
    private int requestCode;
    private String showKeyboard;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Used by sendAnswer to submit and must be non-null by the time a submit runs.
     */
    AnswerRepo answerRepo;
    /**
     * Blocks duplicate submits while a request is in flight; it is cleared in doFinally on both
     * success and error.
     */
    boolean submitting;
    /**
     * Decides what postEditContent does with the content it receives: true finishes, false
     * submits. It must be set before getAnswerFromWeb is called.
     */
    private boolean finishOnSave = false;
    /**
     * Last validity value reported by the page; 1 enables posting and any other value disables it.
     */
    private int contentState = 0;
    @Override
    public String getPath() {
        return FA.SCREEN.AddAnswer.getValue();
    }
    /**
     * Quit path: the content is still fetched so postEditContent can save it as a draft before it
     * finishes.
     */
    private void onConfirmQuit(DialogInterface dialog, int which) {
        finishOnSave = true;
        mAndroidBridge.getAnswerFromWeb();
    }
    /**
     * The emitted permission value is not read; capture starts on every emission.
     */
    private void openCamera(Boolean data) throws Exception {
        ImageCaptureHelper.captureFromActivity(this);
    }
    /**
     * Returns null as the Kotlin Unit the dialog callback expects.
     */
    private Unit onCameraChosen(final Dialog dialog) {
        dialog.dismiss();
        PermissionHelper.requestCameraPermission(getActivity(), false)
                .subscribe(data -> openCamera(data));
        return null;
    }
    /**
     * Asks for a single image with full-scale cropping; the result comes back to
     * doOnActivityResult under 1433.
     */
    private void openImagePicker(Boolean data) throws Exception {
        int limit = 1;
        Intent intent = new Intent(this, ImagePickAndCropActivity.class);
        intent.putExtra("ICropPickerBindPresenter",
                new InslikeCropPickerPresenter(limit, ImageCropMode.CropViewScale_FULL, false));
        startActivityForResult(intent, 1433);
    }
    private Unit onGalleryChosen(Dialog dialog) {
        dialog.dismiss();
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.Avatar, GA.Label.Gallery);
        PermissionHelper.requestStoragePermission(getActivity(), false)
                .subscribe(data -> openImagePicker(data));
        return null;
    }
    /**
     * Enables menu group 0 and uses the primary colour only when contentState is 1, otherwise it
     * disables the group and greys the item. It runs on the UI thread through
     * setContentValidation.
     */
    private void updatePostMenu(ActionMenuItemView actionMenuItemView) {
        actionMenuItemView.setTitle(getResources().getString(R.string.post));
        if (contentState == 1) {
            toolbar.getMenu().setGroupEnabled(0,true);
            actionMenuItemView.setTextColor(getResources().getColor(R.color.app_primary_color));
            timber.log.Timber.tag("webview").d("postEnable="+1);
        } else {
            toolbar.getMenu().setGroupEnabled(0, false);
            actionMenuItemView.setTextColor(getResources().getColor(R.color.grey_88));
            timber.log.Timber.tag("webview").d("postEnable="+0);
        }
    }
    private void sendAnswer() {
        timber.log.Timber.d("send");
        // A second tap while submitting is true returns here, so only one request is in flight at
        // a time.
        if(submitting) return;
        timber.log.Timber.d("send2");
        submitting = true;
        EditorAnswerParams params = new EditorAnswerParams();
        params.answerHtml = answerHtml;
        params.quesionId = questionId;
        params.desc = desc;
        // The network call runs on the io scheduler. doFinally sits before observeOn, so
        // submitting is cleared before the result reaches the main thread.
        answerRepo.submitAnswer(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        submitting = false;
                        timber.log.Timber.d("send3");
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<AnswerModel>() {

                    @Override
                    public void onNext(AnswerModel answerModel) {
                        timber.log.Timber.d("send4");
                        Intent intent = new Intent();
                        intent.putExtra("r_answer",answerModel);
                        setResult(RESULT_OK,intent);
                        // Codes 100 and 102 post an AnswerPostChanged event, 103 just finishes,
                        // and 104 opens the new answer before finishing. Any other code keeps the
                        // editor open, but the result is still set and the success toast still
                        // shows.
                        if (requestCode == 100 || requestCode == 102) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Forum.AnswerPostChanged(answerModel,questionId));
                            finish();
                        } else if(requestCode ==103) {
                            setResult(RESULT_OK,intent);
                            finish();
                        } else if(requestCode == 104) {
                            ActivityNavigator.openQaAnswer(AnswerEditorWebActivity.this,answerModel.getAnswerId(),"WEB",null,null);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                        ToastUtils2.showToast(getActivity().getResources().getString(R.string.posted_successfully));
                        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_AnswerEditor_Submit_Succeeded);
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.d("send5");
                        timber.log.Timber.e(e, "createAnswer Error");
                        ToastUtils2.showToast(getString(R.string.request_failed));
                        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_AnswerEditor_Submit_Failed);
                    }

                });
        // These click events are logged as soon as the request is subscribed, whatever its
        // outcome.
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_AnswerEditor_ClickSubmit);
        AppsFlyerEventHelper.INSTANCE.logAnswerQClickSubmit();
    }
    /**
     * Submit path: the content delivered to postEditContent goes on to sendAnswer.
     */
    private void requestSubmit() {
        finishOnSave = false;
        mAndroidBridge.getAnswerFromWeb();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionId = getIntent().getStringExtra("question_id");
        questionData = (CardItemData)getIntent().getSerializableExtra("question_data");
        answerHtml = getIntent().getStringExtra("html_content");
        requestCode = getIntent().getIntExtra("request_code",0);
        showKeyboard = getIntent().getStringExtra("show_keyboard");
        noteStore = AppSession.getInstance(AppContextProvider.getContext());
        // Clicks are re-checked against contentState even though updatePostMenu also disables the
        // group. Returning true consumes every menu click.
        toolbar.inflateMenu(R.menu.menu_post);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_post:
                        if(contentState==1){
                            requestSubmit();
                        }
                        break;
                }
                return true;
            }
        });

        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_AnswerEditor_Enter);
    }
    @Override
    protected void doOnActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1433:
                if (data != null && data.hasExtra("pickerResult")) {
                    // With no pending web chooser callback there is nothing to deliver.
                    if (null == uploadMessage && null == uploadMessageAboveL) break;
                    List<ImageItem> imageItems = (List<ImageItem>) data.getSerializableExtra("pickerResult");
                    // An empty picker list is treated the same as no result.
                    if (imageItems.size() == 0) {
                        selectNullMedia();
                        break;
                    }
                    // Only the first item's crop path is delivered. The array callback is
                    // preferred over the single-Uri one, and each is nulled after use so a chooser
                    // is answered once.
                    if (uploadMessageAboveL != null) {
                        Uri results[] = {Uri.fromFile(new File(imageItems.get(0).getCropUrl()))};
                        uploadMessageAboveL.onReceiveValue(results);
                        uploadMessageAboveL = null;
                    } else if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(Uri.fromFile(new File(imageItems.get(0).getCropUrl())));
                        uploadMessage = null;
                    }
                } else {
                    selectNullMedia();
                }
                break;
            case 1001:
            case 1002:
                // Returns without answering when neither chooser callback is pending.
                if (! (null != uploadMessage || null != uploadMessageAboveL) ) {
                    return;
                }
                // For 1001, a non-OK result answers the chooser with nothing.
                if (requestCode==1001) {
                    if (resultCode != RESULT_OK) {
                        selectNullMedia();
                        return;
                    }
                    // a captured photo goes on to cropping
                    ImageCaptureHelper.startCrop(this);
                    return;
                }
                // The result is null when there is no data or the result is not OK.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                break;
            // Unknown request codes answer any pending chooser with no media.
            default:
                selectNullMedia();
                break;
        }
    }
    @Override
    protected void selectImage() {
        Dialog selection = new ChangeAvatarDialog(
                getActivity()
                , getResources().getString(R.string.album)
                , data -> onCameraChosen(data)
                , data -> onGalleryChosen(data));
        selection.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectNullMedia();
            }
        });
        selection.show();
    }
    @Override
    public String getAnswerContent(int index) {
        return answerHtml;
    }
    @Override
    public void postEditContent(String s, String desc) {
        timber.log.Timber.d("webview html="+s);
        answerHtml = s;
        this.desc = desc;

        // 保存html内容
        AnswerNote answerNote = noteStore.getObject("sp_key_answer_note", AnswerNote.class);
        // An existing map gets this question's entry added or overwritten. For example, with {"7":
        // old} and questionId "7", the entry becomes s. A missing note or map is replaced by a new
        // map holding only this draft.
        if (answerNote != null && answerNote.getAnswerNote() != null) {
            // 设置
            answerNote.getAnswerNote().put(questionId, s);
        }else {
            // 新建
            Map<String, String> drafts = new HashMap<>();
            drafts.put(questionId, s);
            answerNote = new AnswerNote(drafts);
        }
        // Written back in both branches so the store always holds the latest draft.
        noteStore.putObject("sp_key_answer_note", answerNote);

        if (finishOnSave) {
            finish();
        }
        else {
            sendAnswer();
        }
    }
    @Override
    public void generalApi(String apiName, GeneralHybridParams params) {
        super.generalApi(apiName, params);
        timber.log.Timber.d(params.getParameters());
        GeneralHybridParams result = new GeneralHybridParams();
        switch (apiName) {
            case "web/qeditor/fetch-question":
                result.setApi(params.getCallback());
                // Without questionData, the id comes from Integer.parseInt(questionId), the text
                // fields are empty and the lists are null. For example, "42" gives id 42, and a
                // non-numeric or null id throws NumberFormatException. With questionData, the id
                // is 0 and the other fields come from the data.
                result.setParameters(JsonUtils.toJson(new QuestionDetailParam(
                        questionData==null?Integer.parseInt(questionId):0
                        , questionData==null?"":questionData.getTitle()
                        , questionData==null?"":questionData.getDesc()
                        , questionData==null? null:questionData.getImages()
                        , questionData==null?null:questionData.getTopic_tag()
                        ,questionData==null?null:questionData.getTitleTopicTag())));
                mAndroidBridge.generalCallJS(result);
                break;
        }
    }
    @Override
    public void setContentValidation(int valid) {
        this.contentState = valid;
        ActionMenuItemView actionMenuItemView = (ActionMenuItemView)toolbar.findViewById(R.id.action_post);
        getActivity().
                runOnUiThread(() -> updatePostMenu(actionMenuItemView));

    }

    @Override
    protected void doClose() {
        ConfirmDialog.create(getActivity(), ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                .setMessage(ResourceUtils.getString(R.string.sure_to_quit_edit))
                .setNegativeText(ResourceUtils.getString(R.string.cancel))
                .setNegativeListener(AnswerEditorWebActivity::onQuitCancel)
                .setPositiveText(ResourceUtils.getString(R.string.confirm))
                .setPositiveListener(this::onConfirmQuit)
                .setDismissListener(AnswerEditorWebActivity::onQuitDismiss)
                .build())
                .show();
    }

    private static void onQuitDismiss(DialogInterface dialogInterface) {
    }

    private static void onQuitCancel(DialogInterface dialogInterface, int i) {
    }
}
