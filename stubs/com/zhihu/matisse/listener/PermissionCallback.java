// Stand-in for Matisse (com.zhihu.matisse, the image picker; not served by the registry here):
// told whether the picker got the storage/camera permission it asked for.
package com.zhihu.matisse.listener;

public interface PermissionCallback {
    void onGranted();

    void onDenied();
}
