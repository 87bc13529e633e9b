/*
 * Holds one page of a folder's courses as a list of ListBean. HomeLiveHistoryAdapter shows each
 * course's title and image and uses its id as the item id.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A page of courses (recorded videos) of a folder.
 */
public class HomeLiveHistory {

    /**
     * Null until set; the adapter base turns a null list into an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One course. */
    public static class ListBean {

        /**
         * Widened to long and returned as the row's item id by HomeLiveHistoryAdapter, so ids
         * should differ within one list.
         */
        private int id;
        private String types;
        private String title;
        private String createdTime;
        /**
         * Typed Object; loadImage joins it to MEDIA_HOST through toString, and a null keeps the
         * placeholder.
         */
        private Object img;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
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

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }
    }
}
