/*
 * Immutable record built by one of three constructors, each setting a different subset of id,
 * name, sort and origin. Fields a constructor skips stay 0 or null.
 */
package com.dravera.examination.Home_UI.bean;

public class KemuBean {

    private int id;
    private String name;
    private String sort;
    private String origin;

    public KemuBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public KemuBean(int id, String name, String sort) {
        this.id = id;
        this.name = name;
        this.sort = sort;
    }

    /**
     * Only this constructor sets origin, and it leaves id at 0.
     */
    public KemuBean(String origin, String name) {
        this.origin = origin;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getOrigin() {
        return origin;
    }
}
