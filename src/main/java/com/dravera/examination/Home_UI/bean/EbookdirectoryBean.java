/*
 * Read-only holder of an int code, a message and one record carrying a title, a picture URL and an
 * ordered list of directory entries, each with a name, a file URL and an id.
 */
package com.dravera.examination.Home_UI.bean;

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
        private String picUrl;
        /**
         * Null when never filled; the list keeps its order, so index i is the i-th directory
         * entry.
         */
        private List<DirectorySetBean> directorySet;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public List<DirectorySetBean> getDirectorySet() {
            return directorySet;
        }

        public static class DirectorySetBean {
            private String name;

            public String getName() {
                return name;
            }


            /**
             * Declared after getName but still a plain field; placement within the class has no
             * effect.
             */
            private String fileUrl;
            private String directoryId;

            public String getFileUrl() {
                return fileUrl;
            }

            public String getDirectoryId() {
                return directoryId;
            }
        }
    }
}
