/*
 * Immutable: all three values are set once through the constructor and only read afterwards, with
 * image held as an int.
 */
package com.dravera.examination.Bean;

/**
 * 消息分类：图标、名称、类型编码
 */
public class MessageBean {

    private int image;
    private String name;
    private String type;

    public MessageBean(int image, String name, String type) {
        this.image = image;
        this.name = name;
        this.type = type;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
