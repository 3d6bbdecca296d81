// Stand-in for the inslike image picker (com.inslike; not served by the registry here):
// what the app tells the picker (how many, which crop mode, images or video, how to show an item)
// and what the picker tells the app (user actions). It travels in the picker's Intent.
package com.inslike.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.inslike.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public interface BasePickerPresenter extends Serializable {
    int maxImageCount();

    int currentCropMode();

    boolean isSelectVideo();

    void onUserSwitchCropMode();

    void onUserClickDone();

    void onUserClickToSelect();

    void onUserClickToDeselect();

    void overMaxCountTip(Context context, int maxImageCount);

    /** True stops the picker from taking the clicked video. */
    boolean interceptVideoClick(Activity activity, ImageItem item);

    /** True stops the picker from closing on cancel. */
    boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectImages);

    void displayListImage(ImageView imageView, ImageItem item, int size);

    void displayCropImage(ImageView cropImageView, ImageItem item);

    void imagePickAndCropActivityOnResume(Activity activity);

    void videoSelectCoverActivityOnResume(Activity activity);

    void onUserChangedCover();

    void onVideoPick();

    void onVideoSelectedDone();
}
