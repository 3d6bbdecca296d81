/*
 * Hosts a web-based image post editor and keeps its state in sync with the page through
 * mAndroidBridge. generalApi handles the page's requests, and the activity pushes state back with
 * "native/media-poster/sync" or asks for content with "native/qeditor/fetch-content". Images come
 * from the album picker, or from the camera followed by the picker. Each picked crop path is added
 * to mediaParam and to selectedImagePaths, and content the page sends back is filtered against
 * that set. Both the post button and back fetch content through one callback, and closePending
 * decides whether the reply creates an upload task or opens the save-draft dialog.
 */
package co.rendavo.android.module.web.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.rendavo.android.analytics.EventBuilder;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.AppContextProvider;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.setting.editProfile.ChangeAvatarDialog;
import co.rendavo.android.module.web.SimpleWebviewActivity;
import co.rendavo.android.module.web.params.GeneralHybridParams;
import co.rendavo.android.module.web.params.LocationParam;
import co.rendavo.android.module.web.params.MediaActionParam;
import co.rendavo.android.module.web.params.MediaContentParam;
import co.rendavo.android.module.web.params.MediaParam;
import co.rendavo.android.module.web.params.MediaPostButtonParam;
import co.rendavo.android.module.web.params.MediaPreviewParam;
import co.rendavo.android.storage.StoragePath;
import co.rendavo.android.upload.aliyun.entity.UploadFile;
import co.rendavo.android.upload.repo.UploadRepo;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.CacheManager;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.NetworkUtils2;
import co.rendavo.android.widget.ConfirmDialog;
import co.rendavo.android.widget.viewpager.ImagePreviewDialog;
import co.lanrozo.module.upload.UploadManager;
import co.lanrozo.module.upload.uploader.ImageTask;

import com.google.gson.Gson;
import com.inslike.ImagePickAndCropActivity;
import com.inslike.bean.ImageCropMode;
import com.inslike.bean.ImageItem;
import com.sylalor.android.R;
import com.lanrozo.prayer.location.AILocationInfo;

import com.github.florent37.runtimepermission.PermissionResult;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import storage.AppSession;

import app.upload.VideoUploadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

public class ImageUploadWebActivity extends SimpleWebviewActivity {

    /**
     * Current post state (html, location and image content list). It is sent to the page on sync
     * and fetch, and is replaced by the page's filtered reply on the fetch callbacks.
     */
    private MediaParam mediaParam;
    /**
     * 1 means the page last reported the content as valid. The post menu only starts a fetch when
     * the value is 1.
     */
    private int validState = 0;
    /**
     * Passed to the picker, updated from the picker's result and saved with a draft so a restored
     * draft reopens the picker in the same mode.
     */
    private int cropMode = ImageCropMode.CropViewScale_FULL;
    /**
     * Set by doClose so the shared "fetch-content-to-send" reply opens the draft dialog instead of
     * creating an upload task. The reply resets it.
     */
    private boolean closePending;
    private String cameraImagePath; // to save the image when user open camera
    /**
     * -1 means there is no failed task. The value is handed to saveTask, and cancelUploadTask
     * deletes the task only when it is above -1.
     */
    private long failedTaskId = -1; // previous post after failed.
    @Inject
    UploadRepo uploadRepo;

    private List<UploadFile> uploadFiles = new ArrayList<>();

    /**
     * Whitelist of local image paths the native side knows about, used by retainSelectedImages.
     * Entries are only ever added, so deleting an image from mediaParam leaves its path here.
     */
    private final Set<String> selectedImagePaths = new HashSet<>();

    @Inject
    PrayerTimeManager prayerTimeManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    AnswerRepo forumRepo;

    @Inject
    UploadManager uploadManager;

    @Inject
    VideoUploadManager appRepo;

    /**
     * Makes the UGC directory under the app's external files dir if it is missing; mkdir creates
     * only the last level. It then creates a unique .jpg whose name starts with "camera_" plus the
     * current millis, with random characters added by createTempFile. The path is stored before
     * returning because onActivityResult reads it after the camera app finishes.
     */
    private File createCameraImageFile() throws IOException {
        File baseDirectory = new File(AppContextProvider.getAppContext().getExternalFilesDir(null), StoragePath.UGC.getPath());
        if (!baseDirectory.exists()) {
            baseDirectory.mkdir();
        }
        // Create an image file name
        String timeStamp = "camera_" + System.currentTimeMillis();
        File image = File.createTempFile(
                timeStamp,  /* prefix */
                ".jpg",     /* suffix */
                baseDirectory      /* directory */
        );

        cameraImagePath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appSession holds saved drafts across launches and is read just below.
        appSession = AppSession.getInstance(AppContextProvider.getAppContext());
        if (savedInstanceState != null) {
            // Restores the camera file path if the activity was recreated while the camera app was
            // in front.
            cameraImagePath = savedInstanceState.getString("cameraImagePath");
        }


        // Draft priority: a failed draft passed as JSON comes first. Gson returns null when the
        // extra is absent.
        mediaParam = new Gson().fromJson(getIntent().getStringExtra("EXTRA_FAILED_DRAFT"), MediaParam.class);

        if (mediaParam == null) {
            // Next comes a draft saved from the back-button dialog. Its keys are removed once
            // read, so the draft is restored only once.
            mediaParam = appSession.get("Media_Poster_Draft", MediaParam.class);
            if (mediaParam == null) {
                // With no draft, the post starts from empty content and location lists.
                mediaParam = new MediaParam("", "", null, new ArrayList<>(), new ArrayList<>());
            } else {
                cropMode = appSession.get("Media_Poster_Draft_CROP_MODE", Integer.class);
                appSession.remove("Media_Poster_Draft");
                appSession.remove("Media_Poster_Draft_CROP_MODE");
            }

        }

        // Seeds the whitelist with the restored images; otherwise retainSelectedImages would strip
        // them from the page's first reply.
        if (mediaParam.getContent() != null) {
            for (MediaContentParam contentParam : mediaParam.getContent()) {
                selectedImagePaths.add(contentParam.getLocalPath());
            }
        }

        toolbar.inflateMenu(R.menu.menu_post);
        // Posting is a two-step exchange. The tap only asks the page for its content, and the
        // reply arrives at "fetch-content-to-send", where createUploadTask runs because
        // closePending is false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_post) {
                if (validState == 1) {

                    requestContentFetch();
                    ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_publish_image);
                }
            }

            return true;
        });

        failedTaskId = getIntent().getLongExtra("EXTRA_FAILED_TASK_ID", -1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output path across recreation so the capture result can still find the
        // file.
        outState.putString("cameraImagePath", cameraImagePath);
    }

    @Override
    protected void selectImage() {

        // The dialog offers camera and album entries, wired to the two handlers below.
        ChangeAvatarDialog dialog = new ChangeAvatarDialog(getActivity(), getResources()
                .getString(R.string.gallery),
                this::onCameraOptionClicked,
                this::onAlbumOptionClicked);
        dialog.show();
    }

    /**
     * May be called from the bridge's thread, so the menu item is restyled on the UI thread. The
     * value is stored first so the click listener sees it right away.
     */
    @Override
    public void setContentValidation(int validState) {
        this.validState = validState;
        ActionMenuItemView actionMenuItemView = toolbar.findViewById(R.id.action_post);
        getActivity().runOnUiThread(() -> updatePostMenuItem(actionMenuItemView));

    }

    /**
     * Enables or disables menu group 0 and colours the title to match. The enabled state and the
     * validState check in the click listener both gate posting.
     */
    private void updatePostMenuItem(ActionMenuItemView actionMenuItemView) {
        actionMenuItemView.setTitle(getResources().getString(R.string.post));
        if (validState == 1) {
            toolbar.getMenu().setGroupEnabled(0, true);
            actionMenuItemView.setTextColor(getResources().getColor(R.color.app_primary_color));
            timber.log.Timber.tag("webview").d("postEnable=1");
        } else {
            toolbar.getMenu().setGroupEnabled(0, false);
            actionMenuItemView.setTextColor(getResources().getColor(R.color.grey_bb));
            timber.log.Timber.tag("webview").d("postEnable=0");
        }
    }

    /**
     * Dismisses the chooser, then opens the album once the storage permission request emits on the
     * main thread. It returns null because the dialog expects a Kotlin Unit callback.
     */
    private Unit onAlbumOptionClicked(Dialog dialog) {
        dialog.dismiss();
        PermissionHelper.requestStoragePermission(getActivity(), false)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::openAlbum);

        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_click_fromalbum);
        return null;
    }

    private Unit onCameraOptionClicked(Dialog dialog) {
        dialog.dismiss();
        PermissionHelper.requestCameraPermission(getActivity(), false)
                .subscribe(this::launchCamera);
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_click_fromcamera);
        return null;
    }

    /**
     * Continues only if an app can handle image capture. The photo is written straight to the file
     * created here, through the URI that CacheManager builds for it, and the result returns with
     * request code 1001. If the file cannot be created, nothing is launched.
     */
    private void launchCamera(Boolean permission) throws Exception {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without an app that handles capture, nothing starts.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;

            try {
                photoFile = createCameraImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = CacheManager.getUriForFile(this, photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, 1001);
            }
        }
    }


    /**
     * Limits the picker to the slots left out of 9. For example, 3 images already in the post
     * leave 6 picks.
     */
    private void openAlbum(Boolean permission) throws Exception {
        Intent intent = new Intent(this, ImagePickAndCropActivity.class);
        intent.putExtra("ICropPickerBindPresenter", new InslikeCropPickerPresenter(9 - mediaParam.getContent().size(), cropMode, false));
        startActivityForResult(intent, 1433);
    }

    /**
     * Used after a camera capture so the picker opens with the storage permission in place.
     */
    private void requestPickerPermission() throws Exception {
        PermissionHelper.requestStoragePermission(getActivity(), false)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::openImagePicker);
    }

    /**
     * Same picker launch as openAlbum, sharing request code 1433 so both land in the same result
     * branch.
     */
    private void openImagePicker(Boolean permission) throws Exception {
        Intent intent = new Intent(this, ImagePickAndCropActivity.class);
        intent.putExtra("ICropPickerBindPresenter", new InslikeCropPickerPresenter(9 - mediaParam.getContent().size(), cropMode, false));
        startActivityForResult(intent, 1433);
    }

    @Override
    @SuppressLint("all")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera result. The photo is not added directly: a media scan broadcast makes the new
        // file visible to the picker, and after 500 ms the picker opens. The delayed step is
        // dropped if the activity is destroyed first.
        if (requestCode == 1001) {


            if (resultCode == Activity.RESULT_OK) {

                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File f = new File(cameraImagePath);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);

                io.reactivex.Completable.complete()
                        .delay(500, TimeUnit.MILLISECONDS)
                        .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::requestPickerPermission);

            }
        } else if (requestCode == 1433) {

            // A picker result without "pickerResult" (for example a cancel) changes nothing.
            if (data == null || !data.hasExtra("pickerResult")) {
                return;
            }
            // While offline, the picked images are dropped and only a toast is shown.
            if (!NetworkUtils2.isConnected(this)) {
                ToastUtils2.showToast(StringUtils.getString(R.string.no_internet_connection));
                return;
            }


            List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("pickerResult");

            // Remembers the crop mode chosen in the picker for the next picker launch and for a
            // saved draft.
            cropMode = data.getIntExtra("pickerCropMode", ImageCropMode.CropViewScale_FULL);


            // Each cropped path is whitelisted and appended with status "uploaded". The page is
            // synced inside the loop, so picking 3 images sends 3 syncs, each carrying the list so
            // far.
            for (int i = 0; i < images.size(); i++) {
                selectedImagePaths.add(images.get(i).getCropUrl());
                mediaParam.getContent().add(new MediaContentParam("image", images.get(i).getCropUrl(), "", "", "uploaded"));
                syncMediaPoster();

                File file = new File(images.get(i).getCropUrl());

                uploadFiles.add(new UploadFile(
                        file.getAbsolutePath(),
                        file.getName(),
                        "desc",
                        0,
                        new ArrayList<>(),
                        "",
                        "",
                        "uploaded",
                        0,
                        new VodInfo(),
                        "",
                        ""));
            }

        }


    }


    @Override
    public String getPath() {
        return FA.SCREEN.CreateImage.getValue();
    }

    private void sendDeleteImageEvent() {
        new EventBuilder(FA.EVENTV2.RESULT)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.DeleteUploadedImage.getValue())
                .post();
    }

    /**
     * Dispatches bridge requests from the page by target name. Targets that are not listed only
     * get the superclass handling.
     */
    @Override
    public void generalApi(String target, GeneralHybridParams generalHybridParams) {
        super.generalApi(target, generalHybridParams);

        timber.log.Timber.d("jdoe= " + generalHybridParams.getParameters());

        String parameter = generalHybridParams.getParameters();

        GeneralHybridParams callbackParam = new GeneralHybridParams();

        switch (target) {

            case "web/media-poster/evoke-uploader":
                selectImage();
                break;

            // The page's callback name is echoed back. Without a known location the failure is
            // logged and no callback is sent; otherwise locality, latitude and longitude are
            // returned as strings.
            case "web/location":
                callbackParam.setApi(generalHybridParams.getCallback());
                AILocationInfo locationInfo = prayerTimeManager.getLocationInfo();
                if (locationInfo != null) {
                    ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_location_sucess);
                } else {
                    ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_location_failed);
                    break;
                }
                callbackParam.setParameters(JsonUtils.toJson(new LocationParam(locationInfo.getLocality(), locationInfo.getLatitude() + "", locationInfo.getLongitude() + "")));
                mAndroidBridge.generalCallJS(callbackParam);
                break;

            // The page reports whether its content is valid, and this maps it to 1 or 0 for the
            // post button.
            case "web/qeditor/set-valid":
                setContentValidation(JsonUtils.fromJson(parameter, MediaPostButtonParam.class).is_valid() ? 1 : 0);
                break;

            case "web/qeditor/fetch-content":
                callbackParam.setApi(generalHybridParams.getCallback());
                // Answers the page with the full current mediaParam.
                callbackParam.setParameters(JsonUtils.toJson(mediaParam));
                mAndroidBridge.generalCallJS(callbackParam);
                break;

            case "web/callback/media/fetch-content-to-save":

                // Replaces native state with the page's content, minus images not in the
                // whitelist.
                mediaParam = retainSelectedImages(JsonUtils.fromJson(parameter, MediaParam.class));
                break;

            // Reply to requestContentFetch. When it came from the post button, the filtered
            // content becomes an upload task.
            case "web/callback/media/fetch-content-to-send":
                if (!closePending) {
                    mediaParam = retainSelectedImages(JsonUtils.fromJson(parameter, MediaParam.class));
                    createUploadTask(mediaParam);
                } else {
                    closePending = false;
                    mediaParam = retainSelectedImages(JsonUtils.fromJson(parameter, MediaParam.class));

                    // When the back button was pressed and the html is empty, the screen closes
                    // with no prompt and no draft.
                    if (TextUtils.isEmpty(mediaParam.getHtml())) {
                        finish();
                        return;
                    }

                    // Saving stores mediaParam and cropMode under the keys onCreate reads back.
                    // Discarding also deletes the failed task this screen was opened for, if there
                    // is one.
                    ConfirmDialog.create(getActivity(), ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                            .setTitle(StringUtils.getString(R.string.save_draft))
                            .setLeftText(StringUtils.getString(R.string.save_as_draft))
                            .setLeftListener((di, i) -> {
                                appSession.put("Media_Poster_Draft", mediaParam);
                                appSession.put("Media_Poster_Draft_CROP_MODE", cropMode);
                                ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_savedraft);
                                finish();
                            })
                            .setRightText(StringUtils.getString(R.string.discard_post))
                            .setRightListener((di, i) -> {

                                new EventBuilder(FA.EVENTV2.CLICK)
                                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.BackWithoutSave.getValue())
                                        .post();

                                cancelUploadTask();
                                finish();
                            })
                            .setOnDismissListener(dialogInterface -> {

                            })
                            .build()).show();
                }

                break;

            case "web/media-poster/delete":


                // Deletion runs only from the dialog's right button; the left button just closes
                // it.
                ConfirmDialog.create(getActivity(), ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                        .setTitle(StringUtils.getString(R.string.confirm_delete))
                        .setLeftText(StringUtils.getString(R.string.cancel))
                        .setLeftListener((di, i) -> {
                        })
                        .setRightText(StringUtils.getString(R.string.delete))
                        .setRightListener((di, i) -> {
                            deleteImageFromPost(parameter, di, i);
                        })
                        .setOnDismissListener(dialogInterface -> {

                        })
                        .build()).show();

                break;

            case "web/media-poster/re-upload":
                // Pushes the current native state back to the page unchanged.
                syncMediaPoster();
                break;

            case "web/images-preview":
                MediaPreviewParam mediaPreviewParam = JsonUtils.fromJson(parameter, MediaPreviewParam.class);
                // The preview dialog must be built on the UI thread, while bridge calls may arrive
                // elsewhere.
                runOnUiThread(() -> showImagePreview(mediaPreviewParam));
                break;
        }

    }

    /**
     * Removes only the first content item whose local path matches the page's item. The page is
     * synced and the event is logged even when nothing matched. The dialog arguments are not used.
     */
    private void deleteImageFromPost(String parameter, DialogInterface dialogInterface, int i) {
        MediaActionParam param = JsonUtils.fromJson(parameter, MediaActionParam.class);
        for (int j = 0; j < mediaParam.getContent().size(); j++) {

            if (TextUtils.equals(mediaParam.getContent().get(j).getLocalPath(), param.getItem().getLocalPath())) {
                mediaParam.getContent().remove(j);
                break;
            }
        }
        syncMediaPoster();
        sendDeleteImageEvent();
    }

    private void showImagePreview(MediaPreviewParam mediaPreviewParam) {
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add("file://" + mediaPreviewParam.getContent().get(mediaPreviewParam.getIndex()));
        new ImagePreviewDialog.Builder()
                .setShowDelete(true)
                .setContext(this)
                .setIndex(0)
                .setImages(imagePaths)
                .setShowSave(false)
                .setShowIndicator(true)
                .setCancelable(true)
                .setOnResultListener((deleteConfirmed) -> onPreviewDeleteConfirmed(mediaPreviewParam, deleteConfirmed))
                .build()
                .show();
    }

    /**
     * If the user confirms a delete in the preview, removes the first content item matching the
     * previewed path, then syncs the page and logs the delete.
     */
    private void onPreviewDeleteConfirmed(MediaPreviewParam param, boolean deleteConfirmed) {
        if (deleteConfirmed) {

            for (int i = 0; i < mediaParam.getContent().size(); i++) {

                if (TextUtils.equals(mediaParam.getContent().get(i).getLocalPath(), param.getContent().get(param.getIndex()))) {
                    mediaParam.getContent().remove(i);
                    break;
                }
            }
            syncMediaPoster();
            sendDeleteImageEvent();
        }
    }

    /**
     * Filters in place and returns the same object, and a null param passes through. For example,
     * a reply with paths a, b and c against a whitelist of a and c keeps a and c.
     */
    private MediaParam retainSelectedImages(MediaParam param) {
        if (param != null && param.getContent() != null) {
            Iterator<MediaContentParam> iterator = param.getContent().iterator();
            while (iterator.hasNext()) {
                if (!selectedImagePaths.contains(iterator.next().getLocalPath())) {
                    iterator.remove();
                }
            }
        }
        return param;
    }

    private void syncMediaPoster() {
        // Sends the whole mediaParam to the page under "native/media-poster/sync" with no
        // callback.
        GeneralHybridParams generalHybridParams = new GeneralHybridParams();
        generalHybridParams.setApi("native/media-poster/sync");
        generalHybridParams.setParameters(JsonUtils.toJson(mediaParam));
        mAndroidBridge.generalCallJS(generalHybridParams);
    }

    /**
     * A missing location becomes three empty strings. Images are queued in content order, and
     * passing failedTaskId lets uploadManager link the new task to the failed one. The screen then
     * closes.
     */
    private void createUploadTask(MediaParam mediaParam) {
        ImageTask task = new ImageTask();
        task.setLocality(mediaParam.getLocation() == null ? "" : mediaParam.getLocation().getAddress());
        task.setLatitude(mediaParam.getLocation() == null ? "" : mediaParam.getLocation().getLat());
        task.setLongitude(mediaParam.getLocation() == null ? "" : mediaParam.getLocation().getLng());
        task.setHtmlContent(mediaParam.getHtml());
        task.setMediaParam(mediaParam);
        for (MediaContentParam contentParam : mediaParam.getContent()) {
            task.getImages().add(contentParam.getLocalPath());
        }

        uploadManager.saveTask(task, failedTaskId);
        ToastUtils2.showToast("Image upload created");
        finish();
    }

    /**
     * Only a screen opened for a failed task has a task to delete.
     */
    private void cancelUploadTask() {
        if (failedTaskId > -1) {
            uploadManager.deleteTask(failedTaskId);
        }
    }

    @Override
    protected void doClose() {
        // Back does not close right away. It fetches content so the reply can decide between
        // closing and offering a draft.
        closePending = true;
        requestContentFetch();

        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_createimage_back);
    }

    /**
     * The page answers to the callback target set here, which routes into the
     * "fetch-content-to-send" case of generalApi.
     */
    private void requestContentFetch() {
        GeneralHybridParams generalHybridParams = new GeneralHybridParams();
        generalHybridParams.setApi("native/qeditor/fetch-content");
        generalHybridParams.setCallback("web/callback/media/fetch-content-to-send");
        mAndroidBridge.generalCallJS(generalHybridParams);
    }


}
