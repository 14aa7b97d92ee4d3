/*
 * Carries a status code, a message and a list of question entries. Each entry has a string number
 * and question id, title string and picture strings, an int type and a list of option strings, all
 * as plain mutable fields.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class questionChoiceBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * number and questionId are Strings here, unlike the int id and number in
         * paperQuestionBean. Matching the two needs a conversion, and numeric order needs parsing.
         */
        private String number;
        private String questionId;
        private String titleStr;
        private String titlePic;
        private int typeId;
        /**
         * Named options here rather than optionsList. It is kept by reference and may be null
         * rather than empty.
         */
        private List<String> options;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getTitleStr() {
            return titleStr;
        }

        public void setTitleStr(String titleStr) {
            this.titleStr = titleStr;
        }

        public String getTitlePic() {
            return titlePic;
        }

        public void setTitlePic(String titlePic) {
            this.titlePic = titlePic;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }
    }
}
