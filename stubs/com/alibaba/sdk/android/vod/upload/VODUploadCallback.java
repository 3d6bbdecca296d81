// Stand-in for the Aliyun VOD upload SDK (VODUploadCallback): no Aliyun service here; a file is sent with a plain
// HTTP PUT to the endpoint named in its upload address, and any failure ends in onUploadFailed.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public abstract class VODUploadCallback {
    public void onUploadSucceed(UploadFileInfo info) {}
    public void onUploadFailed(UploadFileInfo info, String code, String message) {}
    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {}
    public void onUploadTokenExpired() {}
    public void onUploadRetry(String code, String message) {}
    public void onUploadRetryResume() {}
    public void onUploadStarted(UploadFileInfo info) {}
}
