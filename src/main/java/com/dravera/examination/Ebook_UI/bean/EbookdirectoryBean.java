/*
 * Read-only holder for one ebook: a code and message around a data block with title, cover, price,
 * an int purchase flag and the ordered directory entries that ElectronicdataSecondlistAdapter
 * lists. No field has a setter, so values stay at Java defaults (0, 0.0, null) unless filled by
 * reflection.
 */
package com.dravera.examination.Ebook_UI.bean;

import java.util.List;

public class EbookdirectoryBean {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {

        private String title;
        private String cover;
        /**
         * The list order is the row order in ElectronicdataSecondlistAdapter, which numbers
         * sections by index rather than by id.
         */
        private List<DirectoriesBean> directories;
        private double ebookPrice;
        /**
         * An int flag, not a boolean; no code here gives its values a meaning.
         */
        private int isBuy;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public List<DirectoriesBean> getDirectories() {
            return directories;
        }

        public double getEbookPrice() {
            return ebookPrice;
        }

        public int getIsBuy() {
            return isBuy;
        }

        /**
         * A single directory entry; ElectronicdataSecondlistAdapter reads only its name.
         */
        public static class DirectoriesBean {

            private String fileUrl;
            private int id;
            private String name;

            public String getFileUrl() {
                return fileUrl;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
