/*
 * Callback reporting a view together with an x and y position.
 */
package app.gesture;

import android.view.View;

public interface ViewTranslateListener {
    void onViewTranslate(View view, float x, float y);
}
