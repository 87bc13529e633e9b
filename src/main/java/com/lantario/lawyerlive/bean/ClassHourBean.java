/*
 * Holds one page of class-hour records as a list of ListBean, each a watched course with its name,
 * its start and end times, and its minutes. ClassHourAdapter renders each ListBean as one row.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A page of class-hour records.
 */
public class ClassHourBean {

    /**
     * Null until set. Passing getList() straight to ClassHourAdapter still works, because its base
     * turns a null list into an empty one and shows no rows.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One watched course; videoTime in minutes. */
    public static class ListBean {

        private int id;
        private String videoName;
        private String videoType;
        /**
         * ClassHourAdapter shows startTime and endTime joined with " ~ " as the row's time span,
         * with no parsing or formatting.
         */
        private String startTime;
        private String endTime;
        /**
         * A String, not a number: ClassHourAdapter appends the minute suffix without parsing it,
         * so "45" shows as "45分钟".
         */
        private String videoTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoType() {
            return videoType;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }
    }
}
