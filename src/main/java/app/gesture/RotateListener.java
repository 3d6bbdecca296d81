/*
 * Callback for a rotation by some degrees about a center point.
 */
package app.gesture;

public interface RotateListener {
    void onRotate(float degrees, float xCenter, float yCenter);
}
