/*
 * Holds an int code, a msg string and a list of DataBean groups; each group has content text and a
 * list of ChildBean questions carrying ids, a number, a point string, a multi-select int, content
 * and option strings. Only getters are declared.
 */
package com.dravera.examination.Skill_UI.bean;

import java.io.Serializable;
import java.util.List;

public class skillRandomListBean {

    private int code;
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * DataBean and ChildBean implement Serializable but the outer class does not, so only a group
     * with its children can go through Java serialization; with no serialVersionUID declared, the
     * runtime derives one from the class shape, so changing fields stops older serialized forms
     * from being read back.
     */
    public static class DataBean implements Serializable {

        private String content;
        private List<ChildBean> child;

        public String getContent() {
            return content;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Serializable {

            private String questionId;
            private String parentId;
            private int number;
            private String point;
            private int isMultiSelect;
            private String content;
            private List<String> options;

            public String getQuestionId() {
                return questionId;
            }

            public String getParentId() {
                return parentId;
            }

            public int getNumber() {
                return number;
            }

            public String getPoint() {
                return point;
            }

            public int getIsMultiSelect() {
                return isMultiSelect;
            }

            public String getContent() {
                return content;
            }

            public List<String> getOptions() {
                return options;
            }
        }
    }
}
