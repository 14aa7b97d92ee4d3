/*
 * Holds a response whose data groups seven lists of option entries, each entry an int id, a name
 * and a boolean flag. The nested entry types share that shape but are distinct classes, so an
 * entry of one list cannot go into another without copying. RefundReasonBean has the same three
 * fields and is the only one with setters.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

public class TuiyinBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each list is null until filled and is returned by reference, so callers must check for null
     * and will see any change they make.
     */
    public static class DataBean implements Serializable {
        private List<goodBean> good;
        private List<to1Bean> to1;
        private List<dreamBean> dream;
        private List<offlineBean> offline;
        /**
         * The field keeps its underscore, matched by getSkill_sign, so bean-style tools see the
         * property as skill_sign.
         */
        private List<skillBean> skill_sign;
        private List<educationBean> education;
        /**
         * Reuses goodBean, so video entries and good entries have one type and can share code.
         */
        private List<goodBean> video;

        public List<goodBean> getGood() {
            return good;
        }

        public List<to1Bean> getTo1() {
            return to1;
        }

        public List<dreamBean> getDream() {
            return dream;
        }

        public List<offlineBean> getOffline() {
            return offline;
        }

        public List<skillBean> getSkill_sign() {
            return skill_sign;
        }

        public List<educationBean> getEducation() {
            return education;
        }

        public List<goodBean> getVideo() {
            return video;
        }

        /**
         * Shared entry shape: id, name and a boolean read by isBodelete; with no setters, every
         * field keeps its default (0, null, false) unless written from outside.
         */
        public static class goodBean implements Serializable {
            private int id;
            private String name;
            private boolean bodelete;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isBodelete() {
                return bodelete;
            }
        }

        /**
         * Same three fields as goodBean but a separate type, used only by the to1 list.
         */
        public static class to1Bean implements Serializable {
            private int id;
            private String name;
            private boolean bodelete;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isBodelete() {
                return bodelete;
            }
        }

        /**
         * Separate type for dream entries, field for field like goodBean.
         */
        public static class dreamBean implements Serializable {
            private int id;
            private String name;
            private boolean bodelete;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isBodelete() {
                return bodelete;
            }
        }

        /**
         * Separate type for offline entries with the same id, name and flag.
         */
        public static class offlineBean implements Serializable {
            private int id;
            private String name;
            private boolean bodelete;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isBodelete() {
                return bodelete;
            }
        }

        /**
         * Element type of the skill_sign list.
         */
        public static class skillBean implements Serializable {
            private int id;
            private String name;
            private boolean bodelete;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isBodelete() {
                return bodelete;
            }
        }

        /**
         * Element type of the education list.
         */
        public static class educationBean implements Serializable {
            private int id;
            private String name;
            private boolean bodelete;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isBodelete() {
                return bodelete;
            }
        }

        /**
         * Same fields as the other entry types, plus setters, so instances can be built and
         * changed in ordinary code.
         */
        public static class RefundReasonBean implements Serializable {
            private int id;
            private String name;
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

            public boolean isBodelete() {
                return bodelete;
            }

            public void setBodelete(boolean bodelete) {
                this.bodelete = bodelete;
            }
        }
    }
}
