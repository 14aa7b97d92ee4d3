/*
 * Read-only id and name of one county, filled by Gson from a picked list item.
 */
package com.dravera.examination.addressselector.bean;

/**
 * 地址选择器的区县级地区
 */
public class CountyBeans {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
