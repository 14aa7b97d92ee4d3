/*
 * Immutable string id and name pair set only by its constructor; unlike in KemuBean, id is a
 * String.
 */
package com.dravera.examination.Home_UI.bean;

public class KemuBean2 {

    private String id;
    private String name;

    public KemuBean2(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
