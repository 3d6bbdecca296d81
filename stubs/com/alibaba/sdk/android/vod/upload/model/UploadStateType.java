// Stand-in for the Aliyun VOD upload SDK (UploadStateType): no Aliyun service here; a file is sent with a plain
// HTTP PUT to the endpoint named in its upload address, and any failure ends in onUploadFailed.
package com.alibaba.sdk.android.vod.upload.model;

/** One file's state (spellings as the SDK has them). */
public enum UploadStateType {
    INIT, UPLOADING, PAUSING, PAUSED, CANCELED, SUCCESS, FAIlURE, DELETED
}
