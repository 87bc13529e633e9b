/*
 * Holds a single notice with its full content, id, title, creation time as text and view count.
 * Each field is read and written only through its paired getter and setter, with no checks or
 * conversions.
 */
package com.lantario.lawyerlive.bean;

/**
 * One notice in full.
 */
public class NoticeInfo {

    private int id;
    private String title;
    private String content;
    private String createdTime;
    /**
     * An int, so it reads 0 when never set.
     */
    private int viewCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
