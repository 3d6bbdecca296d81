// Stand-in for the Aliyun VOD SDK's HTTP helper (com.aliyun.vod.qupaiokhttp, OkHttpFinal): holds the configuration the app gives it; the upload stand-in does not read it.
package com.aliyun.vod.qupaiokhttp;

public class OkHttpFinal {
    private static OkHttpFinal instance;
    private OkHttpFinalConfiguration configuration;

    public static synchronized OkHttpFinal getInstance() {
        if (instance == null) instance = new OkHttpFinal();
        return instance;
    }

    public synchronized void init(OkHttpFinalConfiguration configuration) {
        this.configuration = configuration;
    }

    public synchronized OkHttpFinalConfiguration getConfiguration() {
        return configuration;
    }
}
