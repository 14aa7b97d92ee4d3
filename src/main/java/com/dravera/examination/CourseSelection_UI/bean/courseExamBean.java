/*
 * Plain data holder for the course selection menu response. code and msg carry the result status.
 * data holds a customer icon and text plus leftMenu: named menu groups, each with a list of type
 * entries that have a name, an id and a typeGood value. TypeCourseAdapter shows the group names as
 * tabs.
 */
package com.dravera.examination.CourseSelection_UI.bean;

import java.util.List;

/** 选课左侧菜单（/common/config id 104/105/106） */
public class courseExamBean {
    private int code;
    private String msg;
    private DataBean data;
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private String customerIcon;
        private String customerStr;
        /**
         * Null until set, so callers must check it before iterating.
         */
        private List<LeftMenuBean> leftMenu;
        public String getCustomerIcon() { return customerIcon; }
        public void setCustomerIcon(String customerIcon) { this.customerIcon = customerIcon; }
        public String getCustomerStr() { return customerStr; }
        public void setCustomerStr(String customerStr) { this.customerStr = customerStr; }
        public List<LeftMenuBean> getLeftMenu() { return leftMenu; }
        public void setLeftMenu(List<LeftMenuBean> leftMenu) { this.leftMenu = leftMenu; }
        public static class LeftMenuBean {
            private String name;
            /**
             * The type entries under one left-menu group.
             */
            private List<ListBean> list;
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public List<ListBean> getList() { return list; }
            public void setList(List<ListBean> list) { this.list = list; }
            /**
             * One type entry. typeId and typeGood are both kept as strings, so no number parsing
             * happens here.
             */
            public static class ListBean {
                private String typeName;
                private String typeId;
                private String typeGood;
                public String getTypeName() { return typeName; }
                public void setTypeName(String typeName) { this.typeName = typeName; }
                public String getTypeId() { return typeId; }
                public void setTypeId(String typeId) { this.typeId = typeId; }
                public String getTypeGood() { return typeGood; }
                public void setTypeGood(String typeGood) { this.typeGood = typeGood; }
            }
        }
    }
}
