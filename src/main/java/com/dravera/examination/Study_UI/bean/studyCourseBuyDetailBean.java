/*
 * Data holder for the course detail that StudyCourseVideoDetailActivity parses with Gson. It has a
 * code checked against 0 and the course title and cover used for the header and sharing. It also
 * has a two-level directory tree whose groups and child sections feed the chapter list.
 */
package com.dravera.examination.Study_UI.bean;

import java.util.List;

/** 职业课程详情（/userCourse/info） */
public class studyCourseBuyDetailBean {
    private int code;
    private String msg;
    /**
     * The activity reads data only after code is 0.
     */
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String courseId;
        private String courseTitle;
        private String courseCover;
        private String courseIntro;
        /**
         * These groups become the chapter list's groups; the activity copies them into its own
         * list.
         */
        private List<DirectoriesBean> directories;
        public String getCourseId() { return courseId; }
        public void setCourseId(String courseId) { this.courseId = courseId; }
        public String getCourseTitle() { return courseTitle; }
        public void setCourseTitle(String courseTitle) { this.courseTitle = courseTitle; }
        public String getCourseCover() { return courseCover; }
        public void setCourseCover(String courseCover) { this.courseCover = courseCover; }
        public String getCourseIntro() { return courseIntro; }
        public void setCourseIntro(String courseIntro) { this.courseIntro = courseIntro; }
        public List<DirectoriesBean> getDirectories() { return directories; }
        public void setDirectories(List<DirectoriesBean> directories) { this.directories = directories; }
        public static class DirectoriesBean {
            private int id;
            private String name;
            /**
             * May be null; the activity checks it before indexing.
             */
            private List<SonDirectoriesBean> sonDirectories;
            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public List<SonDirectoriesBean> getSonDirectories() { return sonDirectories; }
            public void setSonDirectories(List<SonDirectoriesBean> sonDirectories) { this.sonDirectories = sonDirectories; }
            public static class SonDirectoriesBean {
                /**
                 * Section id, matched against the directoryId extra and stored in the player model
                 * to tell whether a tap hits the loaded section.
                 */
                private int id;
                private String name;
                /**
                 * videoUrl becomes the 标清 source and aliUrl the 高清 one; a section with neither is
                 * treated as not yet available.
                 */
                private String videoUrl;
                private String aliUrl;
                /**
                 * Holds "seconds,duration"; play resumes from the part before the comma, and
                 * getVideoHistory overwrites it locally after saving progress.
                 */
                private String lastStop;
                public int getId() { return id; }
                public void setId(int id) { this.id = id; }
                public String getName() { return name; }
                public void setName(String name) { this.name = name; }
                public String getVideoUrl() { return videoUrl; }
                public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
                public String getAliUrl() { return aliUrl; }
                public void setAliUrl(String aliUrl) { this.aliUrl = aliUrl; }
                public String getLastStop() { return lastStop; }
                public void setLastStop(String lastStop) { this.lastStop = lastStop; }
            }
        }
    }
}
