// Stand-in for lib_zxing's CaptureFragment. No camera: the frame is the image file named by the System property
// "lib_zxing.frame" (PNG/JPG). It is decoded with zxing core once the view is created; no property, no scan.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Without a layout argument this stub shows an empty FrameLayout, where lib_zxing inflates its own
 * capture layout. It also analyses one file once, so each created view reports at most one result.
 * The library instead keeps decoding camera frames until it finds a code.
 */
public class CaptureFragment extends Fragment {
    public static final String FRAME_PROPERTY = "lib_zxing.frame";
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public CodeUtils.AnalyzeCallback getAnalyzeCallback() {
        return analyzeCallback;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID, 0);
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty()) return;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap frame = null;
            try (InputStream in = new FileInputStream(path)) {
                frame = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
                // an unreadable frame is a failed scan
            }
            final Bitmap bitmap = frame;
            final String text = bitmap == null ? null : decode(bitmap);
            main.post(() -> {
                if (!isAdded() || analyzeCallback == null) return;
                if (text != null) analyzeCallback.onAnalyzeSuccess(bitmap, text);
                else analyzeCallback.onAnalyzeFailed();
            });
        }, "lib_zxing-decode").start();
    }

    /** The text of the first barcode found in the bitmap, or null. */
    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
