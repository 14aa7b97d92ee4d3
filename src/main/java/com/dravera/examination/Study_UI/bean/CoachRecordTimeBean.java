/*
 * Models a JSON response read with Gson: a numeric code, a message and a data object. The data
 * object holds a list of time strings and a non-booking-time object whose seven lists are filled
 * from the JSON keys "06.23" through "06.29". Only those exact keys are read, so other day keys in
 * a response are ignored and absent ones leave their field null.
 */
package com.dravera.examination.Study_UI.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoachRecordTimeBean {

    /**
     * Gson fills these by field name; a missing code key leaves the int at 0, and a missing msg or
     * data stays null.
     */
    private int code;
    private String msg;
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

    public static class DataBean {

        private NonBookingTimeBean nonBookingTime;
        /**
         * Null when the response has no allTimeList key.
         */
        private List<String> allTimeList;

        public NonBookingTimeBean getNonBookingTime() {
            return nonBookingTime;
        }

        public void setNonBookingTime(NonBookingTimeBean nonBookingTime) {
            this.nonBookingTime = nonBookingTime;
        }
        public List<String> getAllTimeList() {
            return allTimeList;
        }

        public void setAllTimeList(List<String> allTimeList) {
            this.allTimeList = allTimeList;
        }
        public static class NonBookingTimeBean {
            /**
             * The key contains a dot, which a Java field name can't hold, so SerializedName maps
             * it; the field name plays no part in parsing.
             */
            @SerializedName("06.23")
            private List<?> day0623;
            @SerializedName("06.24")
            private List<?> day0624;
            @SerializedName("06.25")
            private List<?> day0625;
            @SerializedName("06.26")
            private List<?> day0626;
            @SerializedName("06.27")
            private List<?> day0627;
            @SerializedName("06.28")
            private List<?> day0628;
            @SerializedName("06.29")
            private List<?> day0629;

            /**
             * Gson reads and writes the fields directly, so these accessor names don't affect
             * parsing. Because the lists are typed List<?>, Gson fills them with its default types
             * such as maps, strings or doubles.
             */
            public List<?> get_$_0623236() {
                return day0623;
            }

            public void set_$_0623236(List<?> day0623) {
                this.day0623 = day0623;
            }

            public List<?> get_$_0624220() {
                return day0624;
            }

            public void set_$_0624220(List<?> day0624) {
                this.day0624 = day0624;
            }

            public List<?> get_$_0625183() {
                return day0625;
            }

            public void set_$_0625183(List<?> day0625) {
                this.day0625 = day0625;
            }

            public List<?> get_$_0626168() {
                return day0626;
            }

            public void set_$_0626168(List<?> day0626) {
                this.day0626 = day0626;
            }

            public List<?> get_$_0627109() {
                return day0627;
            }

            public void set_$_0627109(List<?> day0627) {
                this.day0627 = day0627;
            }

            public List<?> get_$_0628103() {
                return day0628;
            }

            public void set_$_0628103(List<?> day0628) {
                this.day0628 = day0628;
            }

            public List<?> get_$_062985() {
                return day0629;
            }

            public void set_$_062985(List<?> day0629) {
                this.day0629 = day0629;
            }
        }
    }
}
