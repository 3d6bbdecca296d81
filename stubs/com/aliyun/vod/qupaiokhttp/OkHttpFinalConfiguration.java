// Stand-in for the Aliyun VOD SDK's HTTP helper (com.aliyun.vod.qupaiokhttp, OkHttpFinalConfiguration): holds the configuration the app gives it; the upload stand-in does not read it.
package com.aliyun.vod.qupaiokhttp;

import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.Headers;
import okhttp3.Interceptor;

public class OkHttpFinalConfiguration {
    final List<Part> commonParams;
    final Headers commonHeaders;
    final long timeout;
    final List<Interceptor> interceptors;
    final boolean debug;
    final SSLSocketFactory sslSocketFactory;

    private OkHttpFinalConfiguration(Builder b) {
        this.commonParams = b.commonParams;
        this.commonHeaders = b.commonHeaders;
        this.timeout = b.timeout;
        this.interceptors = b.interceptors;
        this.debug = b.debug;
        this.sslSocketFactory = b.sslSocketFactory;
    }

    public long getTimeout() {
        return timeout;
    }

    public static class Builder {
        private List<Part> commonParams = new ArrayList<>();
        private Headers commonHeaders;
        private long timeout = 30000L;
        private List<Interceptor> interceptors = new ArrayList<>();
        private boolean debug;
        private SSLSocketFactory sslSocketFactory;

        public Builder setCommenParams(List<Part> params) {
            this.commonParams = params;
            return this;
        }

        public Builder setCommenHeaders(Headers headers) {
            this.commonHeaders = headers;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setInterceptors(List<Interceptor> interceptors) {
            this.interceptors = interceptors;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setSSLSocketFactory(SSLSocketFactory factory) {
            this.sslSocketFactory = factory;
            return this;
        }

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}
