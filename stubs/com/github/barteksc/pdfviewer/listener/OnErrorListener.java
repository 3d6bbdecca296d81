// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; not served by the registry here):
// told when the document cannot be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
