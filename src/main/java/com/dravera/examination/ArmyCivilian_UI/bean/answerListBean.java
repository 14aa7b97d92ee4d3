/*
 * Holds one answer entry as three strings: a question number, a text answer under str and a
 * picture reference under pic, all kept as given.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;

public class answerListBean implements Serializable {
    private String number;
    private String str;
    private String pic;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
