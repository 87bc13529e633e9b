/*
 * Holds one page of course folders as a list of items, each with an id and a name. Its members are
 * plain getters and setters.
 */
package com.lantario.lawyerlive.bean;

import java.util.List;

/**
 * A page of course folders.
 */
public class VideoFolder {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One folder. */
    public static class ListBean {

        /**
         * Reads 0 when never set.
         */
        private int id;
        private String name;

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
    }
}
