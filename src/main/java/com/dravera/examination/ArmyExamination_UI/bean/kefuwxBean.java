/*
 * Serializable response envelope holding an int status code, a message string and a DataBean
 * payload. The payload carries six separate lists of strings, each kept in its own *_wx field. No
 * list is created by the class, so each one stays null until its setter is called. Readers must
 * null-check a list before iterating it.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.io.Serializable;
import java.util.List;

public class kefuwxBean implements Serializable{

    private int code;
    private DataBean data;
    private String msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the envelope; each list is independent, and a category the source never set reads
     * back as null rather than empty.
     */
    public static class DataBean implements Serializable {

        private List<String> exam_wx;

        public List<String> getExam_wx() {
            return exam_wx;
        }

        public void setExam_wx(List<String> exam_wx) {
            this.exam_wx = exam_wx;
        }

        /**
         * Five more lists share exam_wx's shape; their accessors follow below, apart from exam_wx,
         * whose pair is above.
         */
        private List<String> civil_wx;
        private List<String> edu_wx;
        private List<String> public_wx;
        private List<String> shop_wx;
        private List<String> skill_wx;

        public List<String> getCivil_wx() {
            return civil_wx;
        }

        public void setCivil_wx(List<String> civil_wx) {
            this.civil_wx = civil_wx;
        }

        public List<String> getShop_wx() {
            return shop_wx;
        }

        public void setShop_wx(List<String> shop_wx) {
            this.shop_wx = shop_wx;
        }

        public List<String> getSkill_wx() {
            return skill_wx;
        }

        public void setSkill_wx(List<String> skill_wx) {
            this.skill_wx = skill_wx;
        }

        public List<String> getEdu_wx() {
            return edu_wx;
        }

        public void setEdu_wx(List<String> edu_wx) {
            this.edu_wx = edu_wx;
        }

        /**
         * The accessors for public_wx are named getPub_wx and setPub_wx, so code that works
         * through accessor names sees this property as pub_wx, while field-based access sees
         * public_wx.
         */
        public List<String> getPub_wx() {
            return public_wx;
        }

        public void setPub_wx(List<String> public_wx) {
            this.public_wx = public_wx;
        }
    }
}
