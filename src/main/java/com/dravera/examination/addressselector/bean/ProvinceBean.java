/*
 * Read-only id and name of one province-level area, filled by Gson from the first pick.
 */
package com.dravera.examination.addressselector.bean;

/**
 * 地址选择器的省级地区
 */
public class ProvinceBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
