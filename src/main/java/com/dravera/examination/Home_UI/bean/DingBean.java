/*
 * Plain data holder for one int, kenumber, with its getter and setter.
 */
package com.dravera.examination.Home_UI.bean;

public class DingBean {
    private int kenumber;


    public int getKenumber() {
        return kenumber;
    }

    public void setKenumber(int kenumber) {
        this.kenumber = kenumber;
    }
}
