/*
 * Callback reporting an ImageView's scale change with its old and new scale.
 */
package app.gesture;

import android.widget.ImageView;

public interface ImageScaleListener {
    void onImageScaled(ImageView view, float oldScale, float newScale);
}
