/*
 * Holds a response made of a code, a msg and a nested DataBean payload, exposed only through plain
 * getters and setters with no logic. Both classes implement Serializable, so a whole instance,
 * payload included, can go through Java object serialization.
 */
package com.dravera.examination.Study_UI.bean;

import java.io.Serializable;

public class studyWrongNumberBean implements Serializable {
    private String msg;
    private int code;
    private DataBean data;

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
     * Eight count values, each with a getter and a setter. They are kept as Strings, so callers
     * must parse them before doing arithmetic, and a field that was never set stays null.
     */
    public static class DataBean implements Serializable {
        private String majorNumber;
        private String publicNumber;
        private String skillNumber;
        private String skillMajorNumber;
        private String militaryNumber;
        private String sergeantNumber;
        private String collegeNumber;
        private String juniorNumber;

        public String getMajorNumber() {
            return majorNumber;
        }

        public void setMajorNumber(String majorNumber) {
            this.majorNumber = majorNumber;
        }

        public String getPublicNumber() {
            return publicNumber;
        }

        public void setPublicNumber(String publicNumber) {
            this.publicNumber = publicNumber;
        }

        public String getSkillNumber() {
            return skillNumber;
        }

        public void setSkillNumber(String skillNumber) {
            this.skillNumber = skillNumber;
        }

        public String getSkillMajorNumber() {
            return skillMajorNumber;
        }

        public void setSkillMajorNumber(String skillMajorNumber) {
            this.skillMajorNumber = skillMajorNumber;
        }

        public String getMilitaryNumber() {
            return militaryNumber;
        }

        public void setMilitaryNumber(String militaryNumber) {
            this.militaryNumber = militaryNumber;
        }

        public String getSergeantNumber() {
            return sergeantNumber;
        }

        public void setSergeantNumber(String sergeantNumber) {
            this.sergeantNumber = sergeantNumber;
        }

        public String getCollegeNumber() {
            return collegeNumber;
        }

        public void setCollegeNumber(String collegeNumber) {
            this.collegeNumber = collegeNumber;
        }

        public String getJuniorNumber() {
            return juniorNumber;
        }

        public void setJuniorNumber(String juniorNumber) {
            this.juniorNumber = juniorNumber;
        }
    }
}
