// Stand-in for android-pdfview's PDFView. No renderer: it downloads the document to the cache directory under the
// given name, shows one line saying which file is loaded, and reports load complete; it draws no pages.
package com.lidong.pdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The page-change and draw listeners are never called here, while the library's view calls
     * them as pages are shown and drawn.
     */
    public void fileFromLocalStorage(OnPageChangeListener onPageChangeListener, OnLoadCompleteListener onLoadCompleteListener,
                                     OnDrawListener onDrawListener, String fileUrl, String fileName) {
        final File file = new File(getContext().getCacheDir(), fileName);
        final Handler main = new Handler(Looper.getMainLooper());
        setText("Loading " + fileName + "…");
        new Thread(() -> {
            try {
                byte[] data = download(fileUrl);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                int pages = countPages(data);
                main.post(() -> {
                    setText(fileName + " loaded (" + pages + " pages)");
                    if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pages);
                });
            } catch (IOException e) {
                main.post(() -> setText("Cannot load " + fileName + ": " + e.getMessage()));
            }
        }, "pdf-download").start();
    }

    private static byte[] download(String fileUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** Counts the page objects ("/Type /Page", not "/Pages"); pages inside compressed object streams are not seen. */
    private static int countPages(byte[] data) {
        Matcher m = PAGE.matcher(new String(data, StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (m.find()) pages++;
        return pages;
    }
}
