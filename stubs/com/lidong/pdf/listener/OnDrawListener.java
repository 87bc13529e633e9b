// Stand-in for android-pdfview's OnDrawListener: told after a page layer is drawn (the stand-in draws none).
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
