// Stand-in for the inslike image picker (com.inslike; not served by the registry here):
// the pick-and-crop screen, reduced to its result. It reads the BasePickerPresenter from the
// "ICropPickerBindPresenter" extra and hands the choosing to the system's document picker. Images:
// at most maxImageCount are kept, each copied to a file in the cache that becomes its crop result
// (the whole image, as in the full crop mode), and returned as a list under "pickerResult" with the
// crop mode under "pickerCropMode". A video: returned under "intent_key_video_item", with a frame
// of it saved as the cover under "intent_key_video_cover".
package com.inslike;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import com.inslike.bean.ImageCropMode;
import com.inslike.bean.ImageItem;
import com.inslike.presenter.BasePickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickAndCropActivity extends Activity {
    public static final String INTENT_KEY_PRESENTER = "ICropPickerBindPresenter";
    public static final String INTENT_KEY_PICKER_RESULT = "pickerResult";
    public static final String INTENT_KEY_CROP_MODE = "pickerCropMode";
    public static final String INTENT_KEY_VIDEO_ITEM = "intent_key_video_item";
    public static final String INTENT_KEY_VIDEO_COVER = "intent_key_video_cover";
    private static final int REQUEST_PICK = 1;

    private BasePickerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (BasePickerPresenter) getIntent().getSerializableExtra(INTENT_KEY_PRESENTER);
        if (presenter == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (savedInstanceState != null) {
            return;
        }
        boolean video = presenter.isSelectVideo();
        if (video) {
            presenter.onVideoPick();
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(video ? "video/*" : "image/*");
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !video && presenter.maxImageCount() > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.imagePickAndCropActivityOnResume(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            if (presenter.isSelectVideo()) {
                returnVideo(uris.get(0));
            } else {
                returnImages(uris);
            }
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void returnImages(ArrayList<Uri> uris) throws IOException {
        int max = Math.max(1, presenter.maxImageCount());
        if (uris.size() > max) {
            presenter.overMaxCountTip(this, max);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < max; i++) {
            Uri uri = uris.get(i);
            File file = copyToCache(uri, "pick_" + System.currentTimeMillis() + "_" + i + ".jpg");
            ImageItem item = new ImageItem(file.getAbsolutePath(), uri.toString());
            item.cropUrl = file.getAbsolutePath();
            item.mimeType = getContentResolver().getType(uri);
            item.time = System.currentTimeMillis();
            items.add(item);
            presenter.onUserClickToSelect();
        }
        presenter.onUserClickDone();
        int cropMode = presenter.currentCropMode() == 0 ? ImageCropMode.CropViewScale_FULL : presenter.currentCropMode();
        setResult(RESULT_OK, new Intent()
                .putExtra(INTENT_KEY_PICKER_RESULT, items)
                .putExtra(INTENT_KEY_CROP_MODE, cropMode));
    }

    private void returnVideo(Uri uri) throws IOException {
        File file = copyToCache(uri, "video_" + System.currentTimeMillis() + ".mp4");
        ImageItem item = new ImageItem(file.getAbsolutePath(), uri.toString());
        item.mimeType = getContentResolver().getType(uri);
        item.time = System.currentTimeMillis();
        String coverPath = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            item.duration = duration == null ? 0 : Long.parseLong(duration);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                item.width = frame.getWidth();
                item.height = frame.getHeight();
                File cover = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(cover)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                coverPath = cover.getAbsolutePath();
            }
        } catch (RuntimeException e) {
            // not a readable video: it goes back without duration or cover
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // released either way
            }
        }
        if (presenter.interceptVideoClick(this, item)) {
            setResult(RESULT_CANCELED);
            return;
        }
        presenter.onVideoSelectedDone();
        setResult(RESULT_OK, new Intent()
                .putExtra(INTENT_KEY_VIDEO_ITEM, item)
                .putExtra(INTENT_KEY_VIDEO_COVER, coverPath));
    }

    private File copyToCache(Uri uri, String name) throws IOException {
        File out = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }
}
