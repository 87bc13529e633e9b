/*
 * Holds one page of course messages as a list of ListBean. Each ListBean adds the client-only
 * isShown flag, which FeedBackAdapter reads to choose between a two-line row and the full text.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A page of messages left during courses.
 */
public class FeedBack {

    /**
     * Null until set; the adapter base replaces a null list with an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One message; isShown is a client flag: the row shows the full text. */
    public static class ListBean {

        private int id;
        private int liveId;
        private String content;
        private String createdTime;
        private String videoName;
        /**
         * Defaults to false, so each row starts at two lines with tvMore visible. Setting it true
         * and rebinding the row shows all the text and hides tvMore.
         */
        private boolean isShown;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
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

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public boolean isShown() {
            return isShown;
        }

        /**
         * The setter name drops the is prefix that the field keeps.
         */
        public void setShown(boolean isShown) {
            this.isShown = isShown;
        }
    }
}
