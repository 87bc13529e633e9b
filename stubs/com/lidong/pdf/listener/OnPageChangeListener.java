// Stand-in for android-pdfview's OnPageChangeListener: told which page is shown.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
