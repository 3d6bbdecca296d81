// Stand-in for the inslike image picker (com.inslike; not served by the registry here):
// the crop modes a picker can be opened in.
package com.inslike.bean;

public class ImageCropMode {
    /** The crop frame fills the view (the whole picked image is kept). */
    public static final int CropViewScale_FULL = 1;
    /** The crop frame fits inside the view. */
    public static final int CropViewScale_FIT = 2;
}
