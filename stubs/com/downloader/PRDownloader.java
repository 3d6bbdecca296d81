// Stand-in for PRDownloader (com.downloader; not served by the registry here):
// downloads a URL to dirPath/fileName on a background thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    private PRDownloader() {
    }

    public static void initialize(Context context) {
        // nothing to set up: each download carries all it needs
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancel(int downloadId) {
        com.downloader.request.DownloadRequest.cancel(downloadId);
    }
}
