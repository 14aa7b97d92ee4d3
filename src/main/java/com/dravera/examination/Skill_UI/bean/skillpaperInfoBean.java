/*
 * Holds an int code, a msg string and one DataBean describing a paper: title, name, description
 * and a list of QuestionDataBean sections, each with a name, an int number and a point string.
 * Only getters are declared.
 */
package com.dravera.examination.Skill_UI.bean;

import java.util.List;

public class skillpaperInfoBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String title;
        private String name;
        private String description;
        private List<QuestionDataBean> questionData;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this bean; it is null when never set.
         */
        public List<QuestionDataBean> getQuestionData() {
            return questionData;
        }

        public static class QuestionDataBean {

            private String name;
            private int number;
            private String point;

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public String getPoint() {
                return point;
            }
        }
    }
}
