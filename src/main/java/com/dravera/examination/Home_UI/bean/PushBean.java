/*
 * Holder whose only field wraps a body carrying two strings, url and activity; a missing body
 * makes getBody() return null.
 */
package com.dravera.examination.Home_UI.bean;

public class PushBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String url;
        private String activity;

        public String getUrl() {
            return url;
        }

        public String getActivity() {
            return activity;
        }
    }
}
