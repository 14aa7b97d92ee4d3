/*
 * Holds one parsed response: an int code, a msg string and a DataBean payload of string lists, one
 * of them grouped by education category inside EducationBean. Gson's SerializedName annotation is
 * used here, so JSON keys bind to fields by name. Callers go through getData() to reach each list.
 * No accessor checks or copies anything, so a list missing from the input stays null and must be
 * null-checked before use.
 */
package com.dravera.examination.Home_UI.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EducationapplyBean {

    /**
     * Stays 0 when the input has no code key, so a missing code cannot be told apart from a
     * literal 0.
     */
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

    public static class DataBean {

        private EducationBean education;
        private List<String> currentEducation;
        private List<String> intendedProfession;
        private List<String> applyPurpose;
        private List<String> contactTime;

        /**
         * The imageUrls accessors come before their field's declaration. Java allows this, and it
         * does not change binding or behaviour.
         */
        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        private List<String> imageUrls;

        public EducationBean getEducation() {
            return education;
        }

        public void setEducation(EducationBean education) {
            this.education = education;
        }

        public List<String> getCurrentEducation() {
            return currentEducation;
        }

        public void setCurrentEducation(List<String> currentEducation) {
            this.currentEducation = currentEducation;
        }

        public List<String> getIntendedProfession() {
            return intendedProfession;
        }

        public void setIntendedProfession(List<String> intendedProfession) {
            this.intendedProfession = intendedProfession;
        }

        public List<String> getApplyPurpose() {
            return applyPurpose;
        }

        public void setApplyPurpose(List<String> applyPurpose) {
            this.applyPurpose = applyPurpose;
        }

        public List<String> getContactTime() {
            return contactTime;
        }

        public void setContactTime(List<String> contactTime) {
            this.contactTime = contactTime;
        }

        /**
         * Each list field binds to a key taken from its field name, except where a SerializedName
         * annotation gives the key.
         */
        public static class EducationBean {
            /**
             * The annotation gives the exact JSON key for this field. The key contains slashes,
             * which cannot appear in a Java identifier, so the field keeps an ASCII name while
             * serialization reads and writes the annotated key.
             */
            @SerializedName("高中/中专/职高/技工学校")
            private List<String> secondaryVocational;
            /**
             * There is no annotation here, so the incoming key must match this identifier
             * character for character or the list stays null.
             */
            private List<String> 高中以下;

            public List<String> getSecondaryVocational() {
                return secondaryVocational;
            }

            public void setSecondaryVocational(List<String> secondaryVocational) {
                this.secondaryVocational = secondaryVocational;
            }

            private List<String> 专科;
            private List<String> 本科及以上;
            private List<String> 其他;

            /**
             * Non-ASCII identifiers are legal Java. The accessor names simply append the field
             * name to get/set.
             */
            public List<String> get高中以下() {
                return 高中以下;
            }

            public void set高中以下(List<String> 高中以下) {
                this.高中以下 = 高中以下;
            }

            public List<String> get专科() {
                return 专科;
            }

            public void set专科(List<String> 专科) {
                this.专科 = 专科;
            }

            public List<String> get本科及以上() {
                return 本科及以上;
            }

            public void set本科及以上(List<String> 本科及以上) {
                this.本科及以上 = 本科及以上;
            }

            public List<String> get其他() {
                return 其他;
            }

            public void set其他(List<String> 其他) {
                this.其他 = 其他;
            }
        }
    }
}
