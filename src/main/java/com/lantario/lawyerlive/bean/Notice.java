/*
 * Holds one page of notice summaries as a list of items, each with an id, a title and a creation
 * time kept as text. All members are plain getters and setters with no checks.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A page of notices.
 */
public class Notice {

    /**
     * Null until setList runs, and getList hands back that same list reference.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One notice. */
    public static class ListBean {

        private int id;
        private String title;
        /**
         * Kept as text, not parsed into a date.
         */
        private String createdTime;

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

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }
}
