/*
 * Nodes nest through sonList, whose type T is bounded by BaseModel so sons are nodes too;
 * serializing a node writes its data and every son, so the runtime list must be serializable.
 */
package com.dravera.examination.FoldTree.base;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the fold tree: id, parent id, level (top nodes 1, sons get theirs when opened),
 * open and checked state, its data and its sons.
 */
public class BaseModel<T extends BaseModel> implements Serializable {
    private String id;
    private String pid;
    /**
     * Starts at 1; setLevel is the only way to change it, and nothing in this class derives it
     * from pid or sonList.
     */
    private int level = 1;
    private boolean open;
    private boolean check;
    private DataBean data;
    private List<T> sonList;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public DataBean getData() {
        return data;
    }

    public List<T> getSonList() {
        return sonList;
    }

    /**
     * Serializable as well, since it is a field of a serialized node; total and completed are
     * plain counts with no check that completed stays within total.
     */
    public static class DataBean implements Serializable {
        private String pointName;
        private int total;
        private int completed;
        private String rid;

        public String getPointName() {
            return pointName;
        }

        public int getTotal() {
            return total;
        }

        public int getCompleted() {
            return completed;
        }

        public String getRid() {
            return rid;
        }
    }
}
