/*
 * Serializable holder for a single int, kenumber, which is read and written only through its
 * getter and setter.
 */
package com.dravera.examination.ArmyExamination_UI.bean;

import java.io.Serializable;

public class DingBean implements Serializable {

    private int kenumber;

    public int getKenumber() {
        return kenumber;
    }

    public void setKenumber(int kenumber) {
        this.kenumber = kenumber;
    }
}
