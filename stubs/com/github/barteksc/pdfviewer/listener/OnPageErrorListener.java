// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer; not served by the registry here):
// told when a page cannot be rendered.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
