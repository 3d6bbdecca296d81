// Stand-in for the Aliyun VOD SDK's HTTP helper (com.aliyun.vod.qupaiokhttp, Part): holds the configuration the app gives it; the upload stand-in does not read it.
package com.aliyun.vod.qupaiokhttp;

public class Part {
    private final String key;
    private final String value;

    public Part(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
