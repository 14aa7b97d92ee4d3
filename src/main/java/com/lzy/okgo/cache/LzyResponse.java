package com.lzy.okgo.cache;

import java.io.Serializable;

public class LzyResponse implements Serializable {

    /**
     * code and msg are static, so all instances share and print the same values, and serialization
     * skips them.
     */
    public static int code;
    public static String msg;          // 返回的描述信息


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
