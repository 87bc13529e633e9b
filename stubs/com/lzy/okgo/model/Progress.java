// Stand-in for OkGo's Progress: how far a download has come.
package com.lzy.okgo.model;

public class Progress {
    public String fileName;
    public String filePath;
    public long currentSize;
    /** -1 when the server sends no length. */
    public long totalSize;
    public float fraction;

    public Progress copy() {
        Progress p = new Progress();
        p.fileName = fileName;
        p.filePath = filePath;
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        p.fraction = fraction;
        return p;
    }
}
