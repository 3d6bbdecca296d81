/*
 * Configures the image picker-and-crop screen for the editor and reports its user actions to
 * analytics. The editor builds one with a remaining image count and a crop mode and passes it to
 * the picker activity as an intent extra. The picker then reads the limits and mode from it and
 * calls back for taps, done, cover changes and screen resumes. Images are loaded with Glide, and
 * crop previews are decoded at full ARGB quality. Both the picker and the caller read these
 * settings, and none of the callbacks change them.
 */
package co.rendavo.android.module.web.editor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import co.rendavo.android.analytics.EventBuilder;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.inslike.bean.ImageItem;
import com.inslike.presenter.BasePickerPresenter;
import com.sylalor.android.R;

import java.util.ArrayList;

import app.extensions.AnalyticsExtKt;

public class InslikeCropPickerPresenter implements BasePickerPresenter {

    private int maxImageCount;
    private int pickerCropMode;
    private boolean isSelectVideo;

    /**
     * maxImageCount is the number of picks still allowed. The editor passes 9 minus its current
     * image count, so it can be 0.
     */
    public InslikeCropPickerPresenter(int maxImageCount, int pickerCropMode, boolean isSelectVideo) {
        this.maxImageCount = maxImageCount;
        this.pickerCropMode = pickerCropMode;
        this.isSelectVideo = isSelectVideo;
    }

    @Override
    public int maxImageCount() {
        return maxImageCount;
    }

    @Override
    public void onUserSwitchCropMode() {
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_imagelayout_enlargeimage);
    }

    @Override
    public void onUserClickDone() {
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_imagepicker_done);
    }

    @Override
    public void onUserClickToSelect() {
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_imagepicker_clickimage);
    }

    @Override
    public void onUserClickToDeselect() {
        ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_imagepicker_cancelselected);
    }

    /**
     * This is the crop mode the picker opens in. The editor reads the user's final choice from the
     * picker result, not from here.
     */
    @Override
    public int currentCropMode() {

        return pickerCropMode;
    }

    @Override
    public void overMaxCountTip(Context context, int maxImageCount) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (maxImageCount == 1) {
            builder.setMessage(context.getResources().getString(R.string.picker_str_max_file_number, maxImageCount));
        } else {
            builder.setMessage(context.getResources().getString(R.string.picker_str_max_file_number_multiple, maxImageCount));
        }
        builder.setPositiveButton(R.string.ok, (DialogInterface dialog, int which) -> {
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean isSelectVideo() {
        return isSelectVideo;
    }

    @Override
    public boolean interceptVideoClick(Activity activity, ImageItem item) {
        Toast.makeText(activity, item.path, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectImages) {
        return false;
    }

    @Override
    public void displayListImage(ImageView imageView, ImageItem item, int size) {
        if (item.getUri() != null) {
            Glide.with(imageView.getContext()).load(item.getUri()).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(item.path).into(imageView);
        }
    }

    @Override
    public void displayCropImage(ImageView cropImageView, ImageItem item) {
        if (item.getUri() != null) {
            Glide.with(cropImageView.getContext()).load(item.getUri()).apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).into(cropImageView);
        } else {
            Glide.with(cropImageView.getContext()).load(item.path).apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).into(cropImageView);
        }
    }

    @Override
    public void imagePickAndCropActivityOnResume(Activity activity) {
        if (isSelectVideo) {
            AnalyticsExtKt.setScreen(activity, FA.SCREEN.SelectedVideo);
        } else {
            AnalyticsExtKt.setScreen(activity, FA.SCREEN.SelectImage);
        }
    }

    @Override
    public void videoSelectCoverActivityOnResume(Activity activity) {
        AnalyticsExtKt.setScreen(activity, FA.SCREEN.SelectedVideoFrame);
    }

    @Override
    public void onUserChangedCover() {
        new EventBuilder(FA.EVENTV2.RESULT)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SelectedVideo.getValue())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_ACTION.VideoChangeCover.getValue())
                .post();
    }

    @Override
    public void onVideoPick() {
        new EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SelectedVideo.getValue())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.VideoPick.getValue())
                .post();
    }

    @Override
    public void onVideoSelectedDone() {
        new EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SelectedVideo.getValue())
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.VideoSelectDoneButton.getValue())
                .post();
    }
}
