// Stand-in for Matisse (com.zhihu.matisse, the image picker; not served by the registry here):
// told whether the picker got the storage/camera permission it asked for, and which source
// (camera or gallery) the user picked from; a caller overrides only what it needs.
package com.zhihu.matisse.listener;

public interface PermissionCallback {
    default void onGranted() {
    }

    default void onDenied() {
    }

    default void onCameraSelected() {
    }

    default void onGallerySelected() {
    }
}
