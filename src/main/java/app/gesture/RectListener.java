/*
 * Callback that receives a changed rectangle as a RectF.
 */
package app.gesture;

import android.graphics.RectF;

public interface RectListener {
    void onRectChanged(RectF rect);
}
