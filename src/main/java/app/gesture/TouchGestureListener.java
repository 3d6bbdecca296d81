/*
 * Receiver of the drag, fling and scale events that TouchGestureDetector produces.
 */
package app.gesture;

interface TouchGestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
