/*
 * Models a feedback-question config response: a code, a message and a DataBean holding the
 * feedback_question list. Each entry has a name, an int type and a bodelete flag.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class questionTypeBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The field keeps the response's snake_case key as its name; it is null when never
         * assigned.
         */
        private List<FeedbackQuestionBean> feedback_question;

        public List<FeedbackQuestionBean> getFeedback_question() {
            return feedback_question;
        }

        public static class FeedbackQuestionBean implements Serializable {
            private String name;
            private int type;
            /**
             * bodelete is the only field in this file with a setter, so it can change after
             * parsing. A boolean that is never assigned reads false.
             */
            private boolean bodelete;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public boolean isBodelete() {
                return bodelete;
            }

            public void setBodelete(boolean bodelete) {
                this.bodelete = bodelete;
            }
        }
    }
}
