package com.lzy.okgo.cache;

import java.io.Serializable;

public class LzyResponse implements Serializable {

    /**
     * code and msg belong to each instance, so each response prints its own values, and serialization
     * keeps them.
     */
    public int code;
    public String msg;          // 返回的描述信息


    @Override
    public String toString() {

        StringBuilder sb=new StringBuilder();
        sb.append("LzyResponse{");
        sb.append("\n");
        sb.append("\tcode=" + code);
        sb.append("\n");
        sb.append("\tmsg='"+ msg +"'");
        sb.append("\n");
        sb.append("\tdata=");
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

}
