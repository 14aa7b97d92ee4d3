/*
 * Models a paper as a list of sections, each with passage text lines and questions whose content
 * and options are both string lists. Unlike the response beans, it has no code or msg fields, and
 * every field is read-only and null until written from outside.
 */
package com.dravera.examination.Bean;

import java.util.List;

/**
 * 往年英语真题：data[0] 为单项选择题，data[2] 为完形填空（text 为短文）
 */
public class TestEnglishJson {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<String> text;
        private List<QuestionContentBean> questionContent;

        public List<String> getText() {
            return text;
        }

        public List<QuestionContentBean> getQuestionContent() {
            return questionContent;
        }

        public static class QuestionContentBean {
            private List<String> content;
            private List<String> options;

            public List<String> getContent() {
                return content;
            }

            public List<String> getOptions() {
                return options;
            }
        }
    }
}
