// Stand-in for OkGo's FileCallback: saves the reply body as a file under <external storage>/download.
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Only the default folder and the reply's own file name are used. OkGo's FileCallback also has
 * constructors that take a target folder and a file name.
 */
public abstract class FileCallback implements Callback<File> {

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, fileName(response));
        ResponseBody body = response.body();
        if (body == null) throw new IOException("Empty reply");
        Progress progress = new Progress();
        progress.fileName = file.getName();
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        long lastPost = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastPost >= 300) {
                    lastPost = now;
                    postProgress(progress);
                }
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
        progress.fraction = 1f;
        postProgress(progress);
        return file;
    }

    private void postProgress(Progress progress) {
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1f / progress.totalSize;
        final Progress copy = progress.copy();
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(copy));
    }

    /** The name from Content-Disposition, else the last segment of the URL. */
    private static String fileName(okhttp3.Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).replace("\"", "").trim();
                int semicolon = name.indexOf(';');
                if (semicolon >= 0) name = name.substring(0, semicolon).trim();
                name = new File(name).getName();
                if (!name.isEmpty()) return name;
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download" : last;
    }
}
