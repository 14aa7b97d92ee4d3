/*
 * One message category row: a drawable resource id for the icon, its name, and the type number
 * matched against unread counts.
 */
package com.dravera.examination.news_UI.bean;

public class MessageBean {

    private int icon;
    private String name;
    private int type;

    public MessageBean(int icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
