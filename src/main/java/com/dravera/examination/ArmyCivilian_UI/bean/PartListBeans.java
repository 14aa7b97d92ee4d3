/*
 * Describes one part of a result: its id and name, its right and total counts, a per-topic
 * breakdown, and the list of question numbers with whether each was right. The counts are stored
 * as set. Nothing here derives rightNum or totalNum from topicList or questionList, so the counts
 * and the lists can disagree if the incoming data does.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class PartListBeans implements Serializable {
    private int id;
    private int rightNum;
    private int totalNum;
    private String name;
    /**
     * Each topic keeps its own name and its right and total counts, for example 3 right out of 5.
     */
    private List<TopicListBean> topicList;
    /**
     * Each entry pairs a question number with an int isRight flag; nothing here limits what values
     * the flag may take.
     */
    private List<questionListBean> questionList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRightNum() {
        return rightNum;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public List<questionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<questionListBean> questionList) {
        this.questionList = questionList;
    }

    public static class TopicListBean implements Serializable {
        private String name;
        private int rightNum;
        /**
         * The per-topic counts are plain ints, and a topic with totalNum 0 is accepted. Any ratio
         * worked out from them must guard against dividing by zero.
         */
        private int totalNum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    public static class questionListBean implements Serializable {
        private int number;
        private int isRight;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }
    }
}
