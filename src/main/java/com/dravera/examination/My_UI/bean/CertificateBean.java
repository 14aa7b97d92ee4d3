/*
 * Holds a reply's code and message in public fields, read directly without getters.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;

public class CertificateBean implements Serializable {
    public int code;
    public String msg;
}
