/*
 * Holds a module configuration response: a status code and a message around a payload with one
 * banner and a list of e-books. The banner carries a picture with a jumpType and a jumpUrl, the
 * same pair that TypeHomeImageAdapter hands to bannerUtils.bannerIntent for its tiles. Each e-book
 * carries an id, a title and a cover.
 */
package com.dravera.examination.ArmyCivilian_UI.bean;

import java.io.Serializable;
import java.util.List;

public class moduleConfig41 implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * banner is a single object, not a list, and it is null until setBanner is called.
         */
        private BannerBean banner;
        private List<EbooksBean> ebooks;

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        public List<EbooksBean> getEbooks() {
            return ebooks;
        }

        public void setEbooks(List<EbooksBean> ebooks) {
            this.ebooks = ebooks;
        }

        public static class BannerBean implements Serializable {
            private String image;
            private String jumpUrl;
            /**
             * jumpType is an int code and jumpUrl is the target string. This class reads neither,
             * so their meaning is up to whatever code handles the tap.
             */
            private int jumpType;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }
        }

        public static class EbooksBean implements Serializable {
            /**
             * Ids are strings here, unlike the int id of datikaTreeListBean, so they can be put
             * into Intent extras directly as text.
             */
            private String id;
            private String title;
            private String cover;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
