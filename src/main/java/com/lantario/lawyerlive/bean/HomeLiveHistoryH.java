/*
 * Holds one page of watch history as a list of ListBean. HomeLiveHistoryHAdapter renders each
 * ListBean as a horizontal row showing videoName, endTime and the image from videoImage.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A page of the lawyer's watch history.
 */
public class HomeLiveHistoryH {

    /**
     * Null until set; the adapter base treats a null list as an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One watched video. */
    public static class ListBean {

        private int videoId;
        private String videoType;
        private String videoName;
        /**
         * Shown as received by HomeLiveHistoryHAdapter, with no date parsing.
         */
        private String endTime;
        /**
         * Typed Object. loadImage joins it to MEDIA_HOST through toString, so "img/1.jpg" loads
         * MEDIA_HOST + "img/1.jpg", and a null keeps the placeholder.
         */
        private Object videoImage;

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Object getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(Object videoImage) {
            this.videoImage = videoImage;
        }
    }
}
