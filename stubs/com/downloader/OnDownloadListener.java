// Stand-in for PRDownloader (com.downloader; not served by the registry here):
// told on the main thread when a download is complete or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
