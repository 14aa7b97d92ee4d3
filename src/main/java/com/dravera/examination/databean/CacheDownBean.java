/*
 * A data holder for one cached course: an id, a title, a cover, a count, an expiry string, a type
 * and an origin, plus a list of chapter records. Each chapter record holds several video id and
 * URL strings, a status, a file size and learning fields. Course fields are public and also have
 * getters and setters, while the bodelete flags at both levels are private. Four constructors
 * chain from the longest down to the five-argument one, so each shared field is assigned in one
 * place.
 */
package com.dravera.examination.databean;

import java.util.List;

/**
 * One cached course as kept in the prefs JSON list (TotalUtil cList): the course and its chapters.
 */
public class CacheDownBean {
    /**
     * The public fields and their accessors reach the same storage, so a direct write is seen by
     * the getter.
     */
    public String origin;
    public int examVideoId;
    public String title;
    public String videoCover;
    public int totalNumber;
    public List<DirectoriesBean> directories;
    public String expireTime;
    public int type;
    /**
     * Unlike the other course fields, this one is private and reachable only through isBodelete
     * and setBodelete; every constructor leaves it false.
     */
    private boolean bodelete;

    /**
     * Leaves every field at its default: null for strings and directories, 0 for numbers, and
     * false for bodelete.
     */
    public CacheDownBean() {
    }

    /**
     * Stores the directories reference as given, with no copy, so later changes to the caller's
     * list show through. origin and expireTime stay null, and type stays 0.
     */
    public CacheDownBean(int examVideoId, String title, String videoCover, int totalNumber, List<DirectoriesBean> directories) {
        this.examVideoId = examVideoId;
        this.title = title;
        this.videoCover = videoCover;
        this.totalNumber = totalNumber;
        this.directories = directories;
    }

    public CacheDownBean(int examVideoId, String title, String videoCover, int totalNumber, List<DirectoriesBean> directories, String expireTime, int type) {
        // Delegates the five shared fields first, then sets the two extra ones.
        this(examVideoId, title, videoCover, totalNumber, directories);
        this.expireTime = expireTime;
        this.type = type;
    }

    public CacheDownBean(String origin, String examVideoId, String title, String videoCover, int totalNumber, List<DirectoriesBean> directories, String expireTime, int type) {
        // examVideoId is parsed with Integer.valueOf and unboxed: "42" becomes 42, while null or
        // "4a" throws NumberFormatException before any field is set.
        this(Integer.valueOf(examVideoId), title, videoCover, totalNumber, directories, expireTime, type);
        this.origin = origin;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getExamVideoId() {
        return examVideoId;
    }

    public void setExamVideoId(int examVideoId) {
        this.examVideoId = examVideoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public List<DirectoriesBean> getDirectories() {
        return directories;
    }

    public void setDirectories(List<DirectoriesBean> directories) {
        this.directories = directories;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isBodelete() {
        return bodelete;
    }

    public void setBodelete(boolean bodelete) {
        this.bodelete = bodelete;
    }

    /** One chapter of the cached course. */
    public static class DirectoriesBean {
        /**
         * All chapter fields are private and start at Java defaults, because DirectoriesBean has
         * only the implicit no-argument constructor.
         */
        private int id;
        private String name;
        private String txVid;
        private String aliUrl;
        private String videoUrl;
        private String lastStop;
        private String lastStopLocation;
        private String handoutUrl;
        private int cStatus;
        /**
         * fileSize is a double, so fractional sizes are kept; this class does not fix its unit.
         */
        private double fileSize;
        private int isLearn;
        private String learnProgress;
        private String txStandardVideoId;
        private String txStandardVideoURL;
        private String txHighVideoId;
        private String txHighVideoURL;
        private String txVideoId;
        private String txVideoUrl;
        /**
         * This bodelete belongs to one chapter and is independent of the course-level flag of the
         * same name.
         */
        private boolean bodelete;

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

        public String getAliUrl() {
            return aliUrl;
        }

        public void setAliUrl(String aliUrl) {
            this.aliUrl = aliUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getLastStop() {
            return lastStop;
        }

        public void setLastStop(String lastStop) {
            this.lastStop = lastStop;
        }

        public void setLastStopLocation(String lastStopLocation) {
            this.lastStopLocation = lastStopLocation;
        }

        public String getHandoutUrl() {
            return handoutUrl;
        }

        public void setHandoutUrl(String handoutUrl) {
            this.handoutUrl = handoutUrl;
        }

        public int getcStatus() {
            return cStatus;
        }

        public void setcStatus(int cStatus) {
            this.cStatus = cStatus;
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

        public void setTxStandardVideoId(String txStandardVideoId) {
            this.txStandardVideoId = txStandardVideoId;
        }

        public void setTxStandardVideoURL(String txStandardVideoURL) {
            this.txStandardVideoURL = txStandardVideoURL;
        }

        public void setTxHighVideoId(String txHighVideoId) {
            this.txHighVideoId = txHighVideoId;
        }

        public void setTxHighVideoURL(String txHighVideoURL) {
            this.txHighVideoURL = txHighVideoURL;
        }

        public String getTxVideoId() {
            return txVideoId;
        }

        public void setTxVideoId(String txVideoId) {
            this.txVideoId = txVideoId;
        }

        public String getTxVideoUrl() {
            return txVideoUrl;
        }

        public void setTxVideoUrl(String txVideoUrl) {
            this.txVideoUrl = txVideoUrl;
        }

        public boolean isBodelete() {
            return bodelete;
        }

        public void setBodelete(boolean bodelete) {
            this.bodelete = bodelete;
        }
    }
}
