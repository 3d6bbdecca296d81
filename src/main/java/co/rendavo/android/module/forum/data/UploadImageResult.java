package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

/**
 * Result of an image upload.
 */
public class UploadImageResult {

    @SerializedName("img_url")
    public String mImageUrl;

}
