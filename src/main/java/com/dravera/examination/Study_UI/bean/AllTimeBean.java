/*
 * Holds three strings for one day entry: a day date, a current time and a notime value, set
 * together by the constructor and each readable or replaceable on its own.
 */
package com.dravera.examination.Study_UI.bean;

public class AllTimeBean {
    private String daydate;
    private String currenttime;
    private String notime;

    /**
     * No check is made, so null or empty strings are stored as given.
     */
    public AllTimeBean(String daydate,String currenttime ,String notime) {
        this.daydate = daydate;

        this.currenttime = currenttime;
        this.notime = notime;
    }

    public String getDaydate() {
        return daydate;
    }

    public void setDaydate(String daydate) {
        this.daydate = daydate;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public String getNotime() {
        return notime;
    }

    public void setNotime(String notime) {
        this.notime = notime;
    }
}
