/*
 * Holds only a response's code and message; no data field is declared, so any payload is not kept
 * here.
 */
package com.dravera.examination.allCourses_UI.bean;

/** 模块分类配置（/common/normal/config/v1 id 63），data 按模块号取 */
public class allBean {
    private int code;
    private String msg;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
