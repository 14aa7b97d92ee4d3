/*
 * Write-only request body holding a model name, a stream flag, stream options and a list of
 * messages, each with a role and a list of content parts. Field names such as stream_options,
 * image_url and include_usage are snake_case, so a serializer that maps field names directly
 * produces those keys unchanged.
 */
package com.dravera.examination.AI_UI.bean;

import java.util.List;

public class ChoicesBean {

    private String model;
    /**
     * Stays false unless setStream(true) is called.
     */
    private boolean stream;
    private List<MessagesBean> messages;
    /**
     * Stays null unless set, so a serializer that skips nulls leaves the key out.
     */
    private StreamOptionsBean stream_options;

    public void setModel(String model) {
        this.model = model;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public void setStream_options(StreamOptionsBean stream_options) {
        this.stream_options = stream_options;
    }

    public static class MessagesBean {

        /**
         * A list, so one message can carry several parts, for example a text part and an image
         * part together.
         */
        private List<ContentBean> content;
        private String role;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public static class ContentBean {

            private String type;
            private String text;
            private ImageUrlBean image_url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setImage_url(ImageUrlBean image_url) {
                this.image_url = image_url;
            }

            public static class ImageUrlBean {

                private String url;

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }

    public static class StreamOptionsBean {

        private boolean include_usage;

        public void setInclude_usage(boolean include_usage) {
            this.include_usage = include_usage;
        }
    }
}
