// Stand-in for com.github.barteksc.pdfviewer.listener.OnPageChangeListener (AndroidPdfViewer 3.x): told the shown page and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
