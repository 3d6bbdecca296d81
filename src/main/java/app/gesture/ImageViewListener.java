/*
 * Callback reporting that the given ImageView has changed.
 */
package app.gesture;

import android.widget.ImageView;

public interface ImageViewListener {
    void onImageChanged(ImageView view);
}
