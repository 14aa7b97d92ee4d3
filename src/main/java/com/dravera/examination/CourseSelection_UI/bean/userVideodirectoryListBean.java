/*
 * Holds a server-style envelope of an integer code, a message and a list of DataBean entries,
 * where each entry carries an id, a name, several URL strings, a file size, progress and status
 * values. The outer class and DataBean both implement Serializable, so a filled list can pass
 * through Java serialization as a unit. Every field is reached through a plain getter and setter
 * pair with no checks, so unset values stay at Java defaults: 0, 0.0, false or null.
 */
package com.dravera.examination.CourseSelection_UI.bean;

import java.io.Serializable;
import java.util.List;

public class userVideodirectoryListBean implements Serializable{

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers that iterate it must check for null as well
     * as for an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. It must be Serializable too,
     * because serializing the outer bean also writes every element of data.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String txVid;
        private String videoUrl;
        private String aliUrl;
        private String handoutUrl;
        /**
         * Kept as a double, so fractional sizes survive; the code sets no unit.
         */
        private double fileSize;
        private int isLearn;
        /**
         * Held as a String, not a number, so any arithmetic on progress needs parsing first.
         */
        private String learnProgress;
        /**
         * Unlike the other fields, cStatus and cStatuspdf are public, so they can be changed
         * directly without their setters.
         */
        public int cStatus;
        public int cStatuspdf;
        private boolean bodelete;
        private int isStatus;
        private String lastStop;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTxVid() {
            return txVid;
        }

        public void setTxVid(String txVid) {
            this.txVid = txVid;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAliUrl() {
            return aliUrl;
        }

        public void setAliUrl(String aliUrl) {
            this.aliUrl = aliUrl;
        }

        public String getHandoutUrl() {
            return handoutUrl;
        }

        public void setHandoutUrl(String handoutUrl) {
            this.handoutUrl = handoutUrl;
        }

        public double getFileSize() {
            return fileSize;
        }

        public void setFileSize(double fileSize) {
            this.fileSize = fileSize;
        }

        public int getIsLearn() {
            return isLearn;
        }

        public void setIsLearn(int isLearn) {
            this.isLearn = isLearn;
        }

        public String getLearnProgress() {
            return learnProgress;
        }

        public void setLearnProgress(String learnProgress) {
            this.learnProgress = learnProgress;
        }

        /**
         * The lowercase c after get mirrors the field name cStatus as it stands.
         */
        public int getcStatus() {
            return cStatus;
        }

        public void setcStatus(int cStatus) {
            this.cStatus = cStatus;
        }

        public int getcStatuspdf() {
            return cStatuspdf;
        }

        public void setcStatuspdf(int cStatuspdf) {
            this.cStatuspdf = cStatuspdf;
        }

        /**
         * A boolean field gets an is-prefixed getter, so the read accessor is isBodelete, not
         * getBodelete.
         */
        public boolean isBodelete() {
            return bodelete;
        }

        public void setBodelete(boolean bodelete) {
            this.bodelete = bodelete;
        }

        public int getIsStatus() {
            return isStatus;
        }

        public void setIsStatus(int isStatus) {
            this.isStatus = isStatus;
        }

        public String getLastStop() {
            return lastStop;
        }

        public void setLastStop(String lastStop) {
            this.lastStop = lastStop;
        }
    }
}
