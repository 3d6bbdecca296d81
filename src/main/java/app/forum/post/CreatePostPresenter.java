/*
 * Drives the create-post screen. Picked images are compressed and uploaded in the background, and
 * a submit turns the description and uploaded image URLs into a rich-text JSON post sent to the
 * forum API. Each upload's URL is stored per compressed path in uploadedUrlMap, and resolveUploads
 * copies the URLs into uploadedUrls in selection order. Submitting needs a signed account and a
 * community; with no community set, the community picker opens and onActivityResult resumes the
 * submit. The ready flag, recomputed by readyIf, lets a finished upload carry on a submit that was
 * waiting for it, and only ready is guarded by lock.
 */
package app.forum.post;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.ResultSubscriber;
import co.rendavo.android.module.forum.data.UploadImageResult;
import co.rendavo.android.module.forum.richtext.Insert;
import co.rendavo.android.module.forum.richtext.OracleRichText;
import co.rendavo.android.module.forum.richtext.OracleRichTextItem;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.util.GlideImageLoader;
import co.rendavo.android.util.ImageLoader;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.ToastUtils2;

import app.account.AccountManager;

import com.google.gson.Gson;
import com.sylalor.android.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleObserver;

import app.http.ApiFactory;
import app.http.ForumApiService;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.zhihu.matisse.listener.PermissionCallback;

import com.zhihu.matisse.Matisse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CreatePostPresenter {
    private int communityId;
    /**
     * Picked image paths in display order; onImageRemoved removes the same index from this list
     * and from selectedUris.
     */
    private ArrayList<String> selectedPaths = new ArrayList();
    private ArrayList<Uri> selectedUris = new ArrayList();
    /**
     * URLs in selection order, filled by resolveUploads; submitPost counts the upload as complete
     * only when its size equals selectedPaths' size.
     */
    private List<String> uploadedUrls = new ArrayList();
    /**
     * Maps a compressed image path to its uploaded URL; package-private so UrlSaver can write it
     * from the upload stream.
     */
    HashMap<String, String> uploadedUrlMap = new HashMap();
    /**
     * True while an uploadMissing batch runs; submitPost neither posts nor clears loading then,
     * leaving the batch's completion to resume it.
     */
    private boolean uploading = false;
    private final Object lock = new Object();
    /**
     * A finished upload only goes on to post while this is true, so uploads started just by
     * picking images never submit by themselves.
     */
    private boolean ready = false;
    private boolean submitPending = false;
    /**
     * True while the community picker opened by onSubmit has not returned.
     */
    private boolean needsCommunity = false;
    private CreatePostView view;
    private AccountManager session;
    private PrayerTimeManager prayerTimeManager;
    private ApiFactory api;

    class PostSubscriber extends ResultSubscriber<EmptyResponse> {
        PostSubscriber() {
        }

        public void onNext(EmptyResponse response) {
            super.onNext(response);
            // Clearing submitPending and recomputing drops ready, so a later upload completion
            // will not post again.
            CreatePostPresenter.this.view.setLoading(false);
            CreatePostPresenter.this.submitPending = false;
            CreatePostPresenter.this.readyIf();
            CreatePostPresenter.this.view.clearInput();
        }

        public void onError(Throwable e) {
            super.onError(e);
            CreatePostPresenter.this.view.showError();
            CreatePostPresenter.this.view.setLoading(false);
        }

        public void onComplete() {
            super.onComplete();
        }
    }

    class UploadObserver implements SingleObserver<List<String>> {
        /**
         * Paths sent in this batch; only their count is compared with the result.
         */
        final List<String> missing;

        UploadObserver(List<String> missing) {
            this.missing = missing;
        }

        public void onSubscribe(Disposable d) {
        }

        public void onSuccess(List<String> t) {
            // The returned list's order follows completion, so only its size is used and
            // resolveUploads rebuilds the ordered URLs from uploadedUrlMap.
            CreatePostPresenter.this.uploading = false;
            if (t.size() == this.missing.size()) {
                CreatePostPresenter.this.resolveUploads();
            }
        }

        public void onError(Throwable e) {
            CreatePostPresenter.this.uploading = false;
            Logger.error(e);
            // The error is only shown when a submit is waiting; a background upload after picking
            // fails with just the log entry.
            if (CreatePostPresenter.this.isReady()) {
                CreatePostPresenter.this.view.showError();
            }
            // Emptying uploadedUrls makes the counts differ while images are picked, so the next
            // submit starts a new upload.
            if (CreatePostPresenter.this.uploadedUrls != null) {
                CreatePostPresenter.this.uploadedUrls.clear();
            }
            CreatePostPresenter.this.view.setLoading(false);
        }
    }

    public CreatePostPresenter(CreatePostView view, ApiFactory api, AccountManager session, PrayerTimeManager prayerTimeManager) {
        this.view = view;
        this.api = api;
        this.session = session;
        this.prayerTimeManager = prayerTimeManager;
    }

    // Ready once a submit was requested, no community pick is open and a community is set.
    private void readyIf() {
        synchronized (this.lock) {
            boolean value = true;
            // Example: onSubmit with communityId 0 sets submitPending and needsCommunity, so ready
            // is false; after a 906 result with id 5, needsCommunity is false and ready becomes
            // true.
            if (!this.submitPending || this.needsCommunity || this.communityId <= 0) {
                value = false;
            }
            this.ready = value;
        }
    }

    private void submitPost() {
        this.view.setLoading(true);
        if (this.session.hasSignAccount()) {
            // Nothing is posted while an upload runs or when there is neither text nor an image.
            if (!this.uploading && (!TextUtils.isEmpty(this.view.getDescription()) || hasImages())) {
                // Example: 3 picked images with 2 URLs gives 3 != 2, so uploadMissing runs and
                // this call ends; resolveUploads calls submitPost again when the batch finishes,
                // if ready still holds.
                if (this.selectedPaths.size() != this.uploadedUrls.size()) {
                    uploadMissing();
                    return;
                }
                // One image item per URL, in uploadedUrls order, which resolveUploads made follow
                // selectedPaths.
                List<OracleRichTextItem> mediaItems = new ArrayList();
                for (String url : this.uploadedUrls) {
                    OracleRichTextItem item = new OracleRichTextItem();
                    item.mInsert = new Insert();
                    item.mInsert.image = url;
                    mediaItems.add(item);
                }
                OracleRichText richText = new OracleRichText();
                richText.mArticle = new ArrayList();
                String description = this.view.getDescription();
                // The text item, when present, is added first, so the article reads text and then
                // images.
                if (!TextUtils.isEmpty(description)) {
                    OracleRichTextItem textItem = new OracleRichTextItem();
                    textItem.mInsert = new Insert();
                    textItem.mInsert.text = description;
                    richText.mArticle.add(textItem);
                }
                if (!mediaItems.isEmpty()) {
                    richText.mArticle.addAll(mediaItems);
                }
                PostRequest req = new PostRequest();
                // The rich text is sent as a JSON string inside desc, not as a nested object.
                req.description = new Gson().toJson(richText);
                if (this.session.getAccount() != null) {
                    req.authorName = this.session.getAccount().getUserName();
                }
                if (!(this.prayerTimeManager == null || this.prayerTimeManager.getLocationInfo() == null)) {
                    req.location = this.prayerTimeManager.getLocationInfo().getDisplayName();
                }
                req.cardType = this.communityId;
                this.api.getCachedService(ForumApiService.class).createPost(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(ApiFactory.unwrapResult()).subscribe(new PostSubscriber());
            } else if (!this.uploading) {
                this.view.setLoading(false);
            }
        } else {
            // Without a signed account the pending submit is dropped, not resumed after login.
            this.submitPending = false;
            readyIf();
            JsonUtils.showLogin(this.view.getContext(), this.session.hasAccount(), null);
        }
    }

    private void resolveUploads() {
        List<String> mappedUrls = new ArrayList();
        if (this.selectedPaths != null) {
            for (String path : this.selectedPaths) {
                // uploadedUrlMap is keyed by compressed path, so each picked path is converted
                // before lookup; paths with no entry are skipped.
                path = ImageLoader.getCompressedPicturePath(path);
                if (this.uploadedUrlMap.containsKey(path)) {
                    mappedUrls.add(this.uploadedUrlMap.get(path));
                }
            }
            // Appends rather than replaces; each caller has cleared or replaced uploadedUrls
            // first, or selectedPaths is empty.
            this.uploadedUrls.addAll(mappedUrls);
        }
        // Only a waiting submit continues from here; picking images alone never posts.
        if (isReady()) {
            submitPost();
        }
    }

    private void uploadMissing() {
        this.uploading = true;
        // Paths already present as keys in uploadedUrlMap are not uploaded again.
        final List<String> missing = new ArrayList();
        for (String path : this.selectedPaths) {
            if (!this.uploadedUrlMap.containsKey(path)) {
                missing.add(path);
            }
        }
        // A fresh list, so resolveUploads rebuilds the ordered URLs from scratch.
        this.uploadedUrls = new ArrayList();
        if (missing.size() > 0) {
            // Compression and upload run on io; toList waits for every upload, and a single
            // failure ends the whole batch in UploadObserver.onError.
            Observable.fromIterable(missing).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(path -> compressImage(path)).compose(uploadFunction()).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadObserver(missing));
            return;
        }
        this.uploading = false;
        resolveUploads();
    }

    /**
     * Returns 870 when nothing is picked or the counts match, 871 when uploadedUrls is empty, and
     * otherwise 872. refreshImages acts only on 870 and 871. When the counts match, uploadedUrls is
     * cleared so that resolveUploads refills it rather than appending a second copy.
     */
    private int checkUploadState() {
        if (this.selectedPaths == null || this.selectedPaths.size() <= 0) {
            return 870;
        }
        if (this.uploadedUrls == null || this.uploadedUrls.size() <= 0) {
            return 871;
        }
        if (this.uploadedUrls.size() == this.selectedPaths.size()) {
            this.uploadedUrls.clear();
            return 870;
        }
        return 872;
    }

    private boolean isReady() {
        boolean value;
        synchronized (this.lock) {
            value = this.ready;
        }
        return value;
    }

    private void addUri(String path, Uri uri) {
        // onActivityResult may have set selectedUris to a null extra, so the list is recreated
        // before appending.
        if (this.selectedUris == null) {
            this.selectedUris = new ArrayList();
        }
        this.selectedUris.add(uri);
    }

    private ObservableSource uploadImage(String path) throws Exception {
        File ufile = new File(path);
        Map<String, RequestBody> params = new HashMap();
        // The part name also carries the file name of the multipart upload.
        params.put("image_content\"; filename=\"" + ufile.getName(), RequestBody.create(MediaType.parse("image/png"), ufile));
        // doOnNext stores the URL under this path before it reaches toList, so uploadedUrlMap is
        // complete when UploadObserver.onSuccess runs.
        return this.api.getCachedService(ForumApiService.class).uploadImage(params).compose(ApiFactory.unwrapResult()).map(result -> getImageUrl(result)).doOnNext(new UrlSaver(this, path));
    }

    private void scanMedia(ArrayList<String> paths) {
        // Captured photos are scanned to obtain content URIs, and each URI is appended on the main
        // thread.
        MediaScannerConnection.scanFile(this.view.getContext().getApplicationContext(), paths.toArray(new String[paths.size()]), null, (path, uri) -> AndroidSchedulers.mainThread().scheduleDirect(() -> addUri(path, uri)));
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 905 is the image picker started by openMatisse; 906 is the community picker opened by
        // onSubmit.
        if (requestCode == 905) {
            // -1 is Activity.RESULT_OK; a cancelled pick keeps the current selection.
            if (resultCode != -1) {
                return;
            }
            if (this.uploadedUrls != null) {
                this.uploadedUrls.clear();
            }
            boolean fromCamera = data.getBooleanExtra("extra_result_is_captured", false);
            ArrayList<String> selectedPaths = data.getStringArrayListExtra("extra_result_selection_path");
            ArrayList<Uri> selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
            // A camera capture adds to the current selection; a gallery result replaces it, since
            // the picker opened with selectedUris preselected.
            if (fromCamera) {
                this.selectedPaths.addAll(selectedPaths);
                scanMedia(selectedPaths);
            } else {
                this.selectedPaths = selectedPaths;
                this.selectedUris = selectedUris;
            }
            this.view.showImages(this.selectedPaths);
            // Uploading starts right after picking, before any submit, and posts only if ready is
            // set.
            uploadMissing();
            this.view.notifyChanged();
        } else if (requestCode == 906) {
            // Cleared even on cancel; ready still stays false there because readyIf is not called.
            this.needsCommunity = false;
            if (resultCode == -1) {
                this.view.setLoading(true);
                // A missing extra gives 0, which keeps ready false.
                this.communityId = data.getIntExtra("KEY_COMMUNITY_ID", 0);
                readyIf();
                submitPost();
            }
        }
    }

    void onImageRemoved(int position, boolean fromOracle) {
        // Any removal cancels a pending submit.
        this.submitPending = false;
        readyIf();
        // With fromOracle false or an index outside either list, nothing changes; uploadedUrls is
        // not touched, so after a removal the next submit sees mismatched counts and runs
        // uploadMissing.
        if (fromOracle && position < this.selectedPaths.size() && position < this.selectedUris.size()) {
            this.selectedPaths.remove(position);
            this.selectedUris.remove(position);
            this.view.updateImages(this.selectedPaths);
            this.view.notifyChanged();
        }
    }

    void refreshImages() {
        int state = checkUploadState();
        if (state == 870) {
            resolveUploads();
        } else if (state == 871) {
            uploadMissing();
        }
    }

    void openMatisse() {
        // Allows at most nine images plus camera capture, preselects the current picks, and
        // returns to onActivityResult as 905.
        Matisse.from(this.view.getContext()).choose(MimeType.ofImage()).countable(true).capture(true).maxSelectable(9).showSingleMediaType(true).originalEnable(false).permissionCallback(new PermissionCallback() {
            public void onGranted() {
            }

            public void onDenied() {
            }
        }).captureStrategy(new CaptureStrategy(true, "com.sylalor.android.fileProvider")).restrictOrientation(-1).thumbnailScale(0.85f).imageEngine(new GlideImageLoader()).theme(R.style.Matisse_Oracle).selectedUris(this.selectedUris).forResult(905);
    }

    void onSubmit() {
        // When canAddMore is false only a toast is shown and no state changes.
        if (this.view.canAddMore()) {
            this.submitPending = true;
            readyIf();
            // With a community already set the post goes out now; otherwise the picker opens and
            // the 906 result resumes the submit.
            if (this.communityId > 0) {
                submitPost();
                return;
            }
            // needsCommunity keeps ready false while the picker is open, so an upload finishing
            // meanwhile does not post.
            this.needsCommunity = true;
            readyIf();
            ActivityNavigator.instance.openCommunities(this.view.getContext(), 906);
            return;
        }
        ToastUtils2.showToast(ResourceUtils.getString(R.string.content_exceed_limit));
    }

    private ObservableTransformer<String, String> uploadFunction() {
        return upstream -> uploadAll(upstream);
    }

    private static String getImageUrl(UploadImageResult result) throws Exception {
        return result.mImageUrl;
    }

    private ObservableSource uploadAll(Observable<String> newFiles) {
        // flatMap runs the uploads concurrently and emits URLs as they finish, so their order need
        // not match the input.
        return newFiles.flatMap((Function<String, ObservableSource<String>>) path -> uploadImage(path));
    }

    private String compressImage(String raw) throws Exception {
        // Runs on io inside uploadMissing's stream; the returned path becomes the uploadedUrlMap
        // key used by UrlSaver.
        return ImageLoader.compressToPictures(this.view.getContext(), raw);
    }

    boolean hasImages() {
        return this.selectedPaths != null && this.selectedPaths.size() > 0;
    }

    void setCommunityId(int communityId) {
        this.communityId = communityId;
    }
}
