/*
 * The outer class has no members of its own; its nested DataBean holds three read-only strings,
 * id, sort and name, with sort kept as text.
 */
package com.dravera.examination.BrushingQuestion_UI.bean;

public class sonListBean {

    public static class DataBean {

        private String id;
        private String sort;
        private String name;

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public String getName() {
            return name;
        }
    }
}
