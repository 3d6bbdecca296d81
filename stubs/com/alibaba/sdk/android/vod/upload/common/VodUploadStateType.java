// Stand-in for the Aliyun VOD upload SDK (VodUploadStateType): no Aliyun service here; a file is sent with a plain
// HTTP PUT to the endpoint named in its upload address, and any failure ends in onUploadFailed.
package com.alibaba.sdk.android.vod.upload.common;

/** The client's state (spellings as the SDK has them). */
public enum VodUploadStateType {
    INIT, STARTED, PAUSING, PAUSED, STOPED, FINISHED
}
