// Stand-in for android-pdfview's OnLoadCompleteListener: told when the document is ready.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
