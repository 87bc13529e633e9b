/*
 * Holds a course attachment's name, file path and download flag as plain fields with getters and
 * setters.
 */
package com.lantario.lawyerlive.bean;

/**
 * An attachment of a course; download 0 means it may be downloaded.
 */
public class Annex {

    private String name;
    /**
     * Kept as given; nothing here joins it to MEDIA_HOST.
     */
    private String path;
    private int download;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }
}
