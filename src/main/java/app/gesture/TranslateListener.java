/*
 * Callback for a translation by a delta on each axis.
 */
package app.gesture;

public interface TranslateListener {
    void onTranslate(float deltaX, float deltaY);
}
