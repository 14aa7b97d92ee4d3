/*
 * Models a video detail response: code and msg, plus a DataBean with prices, status flags, intro
 * and discount text, and two lists. The first list holds directory entries, each with a name, an
 * id, standard and high video ids and URLs, a handout URL and resume positions. The second holds
 * exam video sets. All of it is plain state: each setter stores the value or reference given and
 * each getter returns it unchanged, so lists stay shared with whoever set them. Some flags are
 * strings in DataBean but ints in ExamVideoSetBean. Some accessor names differ from their fields,
 * which matters to any mapper that binds by field rather than by getter.
 */
package com.dravera.examination.Home_UI.bean;

import java.util.List;

public class VideoDetailBean {

    /**
     * Defaults to 0 when never set, so an absent code reads the same as 0.
     */
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isSale, isSet, isOver and canUseExchangeCode are Strings. Checks need equals() against a
         * string value rather than a numeric comparison, and an absent flag is null, not "0".
         */
        private String isSale;
        private String typeId;
        /**
         * Primitive fields default to 0 or 0.0 when never set, so "absent" and "zero" look the
         * same here.
         */
        private int playTimes;
        private String id;
        private String name;
        /**
         * price and realPrice are binary doubles, so a value like 0.1 is not exact. Round before
         * display or comparison, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        private String videoCover;
        private double realPrice;
        private String isSet;
        private String isOver;
        private String canUseExchangeCode;
        private int status;
        /**
         * Unlike the string flags above, isLogin is an int.
         */
        private int isLogin;
        private String expireTime;
        private String auditionVideoUrl;
        private List<String> discountDescription;
        private List<String> videoIntro;
        private List<DirectoriesBean> directories;
        private List<ExamVideoSetBean> examVideoSet;

        public String getIsSale() {
            return isSale;
        }

        public void setIsSale(String isSale) {
            this.isSale = isSale;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getAuditionVideoUrl() {
            return auditionVideoUrl;
        }

        public void setAuditionVideoUrl(String auditionVideoUrl) {
            this.auditionVideoUrl = auditionVideoUrl;
        }

        /**
         * The getType/setType accessors read and write typeId. Field-based binding uses the key
         * "typeId", while getter-based tools see a property named "type".
         */
        public String getType() {
            return typeId;
        }

        public void setType(String typeId) {
            this.typeId = typeId;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }

        public String getIsSet() {
            return isSet;
        }

        public void setIsSet(String isSet) {
            this.isSet = isSet;
        }

        public String getIsOver() {
            return isOver;
        }

        public void setIsOver(String isOver) {
            this.isOver = isOver;
        }

        public String getCanUseExchangeCode() {
            return canUseExchangeCode;
        }

        public void setCanUseExchangeCode(String canUseExchangeCode) {
            this.canUseExchangeCode = canUseExchangeCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public List<String> getDiscountDescription() {
            return discountDescription;
        }

        public void setDiscountDescription(List<String> discountDescription) {
            this.discountDescription = discountDescription;
        }

        public List<String> getVideoIntro() {
            return videoIntro;
        }

        public void setVideoIntro(List<String> videoIntro) {
            this.videoIntro = videoIntro;
        }

        public List<DirectoriesBean> getDirectories() {
            return directories;
        }

        public void setDirectories(List<DirectoriesBean> directories) {
            this.directories = directories;
        }

        public List<ExamVideoSetBean> getExamVideoSet() {
            return examVideoSet;
        }

        public void setExamVideoSet(List<ExamVideoSetBean> examVideoSet) {
            this.examVideoSet = examVideoSet;
        }

        /**
         * Describes one entry in the examVideoSet list, with its own name, prices, cover and
         * discount lines.
         */
        public static class ExamVideoSetBean {

            private String name;
            private double price;
            private double realPrice;
            /**
             * This isSet is an int, while DataBean.isSet is a String. Code that handles both must
             * convert one side before comparing them.
             */
            private int isSet;
            /**
             * This field is read and written through getExamVideoId/setExamVideoId. Field-based
             * binding still uses the key "xyVideoId".
             */
            private int xyVideoId;
            private String videoCover;
            private List<String> discountDescription;

            public List<String> getDiscountDescription() {
                return discountDescription;
            }

            public void setDiscountDescription(List<String> discountDescription) {
                this.discountDescription = discountDescription;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public void setVideoCover(String videoCover) {
                this.videoCover = videoCover;
            }

            public int getIsSet() {
                return isSet;
            }

            public void setIsSet(int isSet) {
                this.isSet = isSet;
            }

            public int getExamVideoId() {
                return xyVideoId;
            }

            public void setExamVideoId(int xyVideoId) {
                this.xyVideoId = xyVideoId;
            }
        }

        /**
         * Describes one entry in the directories list. It carries playback ids and URLs for two
         * variants plus per-entry status and resume data.
         */
        public static class DirectoriesBean {

            private String name;
            /**
             * This id is an int, but DataBean.id is a String, so ids from the two levels need
             * converting before they can be compared.
             */
            private int id;
            private int isStatus;
            /**
             * Standard and high variants each have a separate id and URL field. Setting one pair
             * leaves the other unchanged.
             */
            private String txStandardVideoId;
            private String txStandardVideoURL;
            private String txHighVideoId;
            private String txHighVideoURL;
            private String handoutUrl;
            /**
             * lastStopLocation and lastStop are independent fields with their own accessors.
             * Writing one does not update the other.
             */
            private String lastStopLocation;
            private String videoUrl;
            private String aliUrl;
            private String lastStop;
            /**
             * These one-line accessors behave like the multi-line ones below: they are a direct
             * read or write of the field.
             */
            public String getVideoUrl() { return videoUrl; }
            public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
            public String getAliUrl() { return aliUrl; }
            public void setAliUrl(String aliUrl) { this.aliUrl = aliUrl; }
            public String getLastStop() { return lastStop; }
            public void setLastStop(String lastStop) { this.lastStop = lastStop; }
            /**
             * Nothing shown here assigns bodelete, so it is false until setBodelete is called.
             */
            private boolean bodelete;
            /**
             * cStatus is public, so callers can assign it directly as well as through setcStatus.
             * Both paths change the same field.
             */
            public int cStatus;

            public int getIsStatus() {
                return isStatus;
            }

            public void setIsStatus(int isStatus) {
                this.isStatus = isStatus;
            }

            public String getHandoutUrl() {
                return handoutUrl;
            }

            public void setHandoutUrl(String handoutUrl) {
                this.handoutUrl = handoutUrl;
            }

            public String getTxStandardVideoId() {
                return txStandardVideoId;
            }

            public void setTxStandardVideoId(String txStandardVideoId) {
                this.txStandardVideoId = txStandardVideoId;
            }

            public String getTxStandardVideoURL() {
                return txStandardVideoURL;
            }

            public void setTxStandardVideoURL(String txStandardVideoURL) {
                this.txStandardVideoURL = txStandardVideoURL;
            }

            public String getTxHighVideoId() {
                return txHighVideoId;
            }

            public void setTxHighVideoId(String txHighVideoId) {
                this.txHighVideoId = txHighVideoId;
            }

            public String getTxHighVideoURL() {
                return txHighVideoURL;
            }

            public void setTxHighVideoURL(String txHighVideoURL) {
                this.txHighVideoURL = txHighVideoURL;
            }

            public String getLastStopLocation() {
                return lastStopLocation;
            }

            public void setLastStopLocation(String lastStopLocation) {
                this.lastStopLocation = lastStopLocation;
            }

            public boolean isBodelete() {
                return bodelete;
            }

            public void setBodelete(boolean bodelete) {
                this.bodelete = bodelete;
            }

            public int getcStatus() {
                return cStatus;
            }

            public void setcStatus(int cStatus) {
                this.cStatus = cStatus;
            }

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
        }
    }
}
