/*
 * Holds a name and the ints type and num, which only the constructor sets; note that it takes them
 * in the order type, name, num.
 */
package com.dravera.examination.Home_UI.bean;

public class textBean {

    private String name;
    private int type;
    private int num;

    public textBean(int type, String name, int num) {
        this.type = type;
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
