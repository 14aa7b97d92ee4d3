/*
 * Two empty enclosing classes around DirectoryDataBean, which alone holds data: a directory name,
 * a video URL, an int isStatus and a lastStop string.
 */
package com.dravera.examination.Home_UI.bean;

public class VocationdetailBean {

    public static class DataBean {

        public static class DirectoryDataBean {

            private String directoryName;
            private String videoUrl;
            private int isStatus;
            /**
             * Kept as raw text; any parsing is left to callers.
             */
            private String lastStop;

            public String getDirectoryName() {
                return directoryName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getIsStatus() {
                return isStatus;
            }

            public String getLastStop() {
                return lastStop;
            }
        }
    }
}
