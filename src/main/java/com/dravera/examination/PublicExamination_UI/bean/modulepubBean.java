/*
 * Holds one string, urlValue, and exposes it through a getter only.
 */
package com.dravera.examination.PublicExamination_UI.bean;

public class modulepubBean {

    private String urlValue;

    public String getUrlValue() {
        return urlValue;
    }
}
