/*
 * Holds one live or recorded course: its status, title, name, photo, creation time, text fields,
 * cover image and list of video sections. Its nested FilesBean describes one section and carries
 * the client-side isPlaying flag, which VideoSectionAdapter reads to colour that section's row.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A live or recorded course with its video sections.
 */
public class LiveInfo {

    private int id;
    /**
     * A plain int with no meaning given in this class; 0 until set.
     */
    private int liveStatus;
    private String title;
    private String name;
    private String photo;
    private String createdTime;
    private String info;
    private String content;
    /**
     * Typed Object like the other beans' images, so any image-loading code here goes through
     * toString.
     */
    private Object img;
    /**
     * Null until set. VideoSectionAdapter binds each element as one row, and its base replaces a
     * null list with an empty one.
     */
    private List<FilesBean> files;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getImg() {
        return img;
    }

    public void setImg(Object img) {
        this.img = img;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /** One video section (a path on the media host); isPlaying is a client flag. */
    public static class FilesBean {

        private int id;
        private String name;
        private String addressAfterConversion;
        /**
         * Defaults to false. VideoSectionAdapter draws the name in colorAccent when it is true and
         * dark grey otherwise. Moving playback to another section means clearing the old flag,
         * setting the new one and rebinding, or two rows stay highlighted.
         */
        private boolean isPlaying;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddressAfterConversion() {
            return addressAfterConversion;
        }

        public void setAddressAfterConversion(String addressAfterConversion) {
            this.addressAfterConversion = addressAfterConversion;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        /**
         * The setter drops the is prefix that the field keeps.
         */
        public void setPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
        }
    }
}
