/*
 * An immutable pair of an integer type and a display name, both fixed by the constructor, which
 * takes type first and then name.
 */
package com.dravera.examination.answer_ui.bean;

public class fenleiBean {

    private String name;
    private int type;

    public fenleiBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
