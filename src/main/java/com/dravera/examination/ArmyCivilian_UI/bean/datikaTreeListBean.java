/*
 * Models a two-level answer-card tree. Each top-level node is a section with a heading, an
 * optional subtitle and a list of child nodes, and each child is a single question. The child type
 * repeats the parent's fields but has neither titleStr1 nor treeList, so the tree cannot nest
 * deeper than two levels. QuestionResultAdapter2 makes one row per section and one grid cell per
 * child, labelled with the child's number.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class datikaTreeListBean implements Serializable {
    /**
     * Shown as the section heading in QuestionResultAdapter2. Because it is joined to an empty
     * string there, a null heading prints as "null".
     */
    private String titleStr;
    /**
     * An empty or null subtitle hides the second line in QuestionResultAdapter2.
     */
    private String titleStr1;
    private int id;
    /**
     * id, pid and level are kept as given. Nothing in this class links a pid to another node's id
     * or checks the level.
     */
    private int pid;
    private int level;
    private int typeId;
    private int number;
    /**
     * QuestionResultAdapter2 does not use isSelf to mark self-scored questions; it reads a
     * separate selfMap list instead.
     */
    private int isSelf;
    private double point;
    /**
     * point and optionsPoint are doubles, so half scores such as 2.5 are kept.
     */
    private double optionsPoint;
    private List<String> optionsList;
    /**
     * A null list gives the section an empty grid in QuestionResultAdapter2.
     */
    private List<TreeListBean> treeList;

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getTitleStr1() {
        return titleStr1;
    }

    public void setTitleStr1(String titleStr1) {
        this.titleStr1 = titleStr1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getOptionsPoint() {
        return optionsPoint;
    }

    public void setOptionsPoint(double optionsPoint) {
        this.optionsPoint = optionsPoint;
    }

    public List<String> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<String> optionsList) {
        this.optionsList = optionsList;
    }

    public List<TreeListBean> getTreeList() {
        return treeList;
    }

    public void setTreeList(List<TreeListBean> treeList) {
        this.treeList = treeList;
    }

    public static class TreeListBean implements Serializable {
        private String titleStr;
        private int id;
        private int pid;
        private int level;
        private int typeId;
        /**
         * The child's int number is both its cell label and its lookup key. For example, 7 becomes
         * "7" and is matched against the numbers in the optionMap and selfMap lists.
         */
        private int number;
        private int isSelf;
        private double point;
        private double optionsPoint;
        private List<String> optionsList;

        public String getTitleStr() {
            return titleStr;
        }

        public void setTitleStr(String titleStr) {
            this.titleStr = titleStr;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public double getOptionsPoint() {
            return optionsPoint;
        }

        public void setOptionsPoint(double optionsPoint) {
            this.optionsPoint = optionsPoint;
        }

        public List<String> getOptionsList() {
            return optionsList;
        }

        public void setOptionsList(List<String> optionsList) {
            this.optionsList = optionsList;
        }
    }
}
