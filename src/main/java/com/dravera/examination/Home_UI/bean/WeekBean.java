/*
 * Holder whose time and num strings are read-only, while today alone can be set; it starts false
 * until setToday is called.
 */
package com.dravera.examination.Home_UI.bean;

public class WeekBean {

    private String time;
    private String num;
    private boolean today;

    public String getTime() {
        return time;
    }

    public String getNum() {
        return num;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
