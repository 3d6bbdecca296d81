// Stand-in for the Aliyun VOD upload SDK (UploadFileInfo): no Aliyun service here; a file is sent with a plain
// HTTP PUT to the endpoint named in its upload address, and any failure ends in onUploadFailed.
package com.alibaba.sdk.android.vod.upload.model;

/** One file in the client's list. */
public class UploadFileInfo {
    private String filePath;
    private String endpoint;
    private String bucket;
    private String object;
    private VodInfo vodInfo;
    private UploadStateType status = UploadStateType.INIT;

    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getEndpoint() { return endpoint; }
    public void setEndpoint(String endpoint) { this.endpoint = endpoint; }
    public String getBucket() { return bucket; }
    public void setBucket(String bucket) { this.bucket = bucket; }
    public String getObject() { return object; }
    public void setObject(String object) { this.object = object; }
    public VodInfo getVodInfo() { return vodInfo; }
    public void setVodInfo(VodInfo vodInfo) { this.vodInfo = vodInfo; }
    public UploadStateType getStatus() { return status; }
    public void setStatus(UploadStateType status) { this.status = status; }
}
