/*
 * Holds a group-info reply as plain data: a top-level code and msg, a list of group records, and
 * inside each group record a list of member records. Nothing here checks or converts values; each
 * getter returns what was last set, unset object fields stay null and the two int fields stay 0.
 * Counts, times and flags are all kept as Strings, so code that reads them has to parse them
 * itself and cope with null.
 */
package com.dravera.examination.Live_UI.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as both nested classes do, so a whole instance with its lists can go
 * through Java serialization, provided the List objects set into it are serializable too. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field makes copies serialized earlier unreadable.
 */
public class chatGroupInfoBean implements Serializable {


    /**
     * Stays 0 until setCode is called. The fragments in this document treat 0 as success on
     * similar replies, but this class gives the value no meaning of its own.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called. getData returns the same list reference that was set, so
     * changes made through either side show up in both.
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
     * One group record. The fields keep the capitalised, underscore-containing spelling of the
     * reply keys, and a reflection-based JSON mapper such as the App.gson the fragments use
     * matches keys to field names, so renaming a field here stops that mapper from filling it.
     */
    public static class DataBean implements Serializable {

        private String Appid;
        private String ApplyJoinOption;
        private String CreateTime;
        /**
         * This is the only int in the record, so it reads 0 both when the reply gave 0 and when it
         * gave nothing, and the two cases cannot be told apart here.
         */
        private int ErrorCode;
        private String FaceUrl;
        private String GroupId;
        private String InfoSeq;
        private String Introduction;
        private String InviteJoinOption;
        private String LastInfoTime;
        private String LastMsgTime;
        /**
         * MaxMemberNum, MemberNum and OnlineMemberNum are Strings, not numbers. Comparing them
         * needs Integer.parseInt or similar, which throws NumberFormatException on a null or
         * non-numeric value.
         */
        private String MaxMemberNum;
        private String MemberNum;
        private String MuteAllMember;
        private String Name;
        private String NextMsgSeq;
        private String Notification;
        private String OnlineMemberNum;
        private String Owner_Account;
        private String ShutUpAllMember;
        private String Type;


        /**
         * Null when never set, which is not the same as an empty list, so check for null before
         * iterating.
         */
        private List<MemberListBean> MemberList;

        public String getAppid() {
            return Appid;
        }

        public void setAppid(String appid) {
            Appid = appid;
        }

        public String getApplyJoinOption() {
            return ApplyJoinOption;
        }

        public void setApplyJoinOption(String applyJoinOption) {
            ApplyJoinOption = applyJoinOption;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int errorCode) {
            ErrorCode = errorCode;
        }

        public String getFaceUrl() {
            return FaceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            FaceUrl = faceUrl;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String groupId) {
            GroupId = groupId;
        }

        public String getInfoSeq() {
            return InfoSeq;
        }

        public void setInfoSeq(String infoSeq) {
            InfoSeq = infoSeq;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String introduction) {
            Introduction = introduction;
        }

        public String getInviteJoinOption() {
            return InviteJoinOption;
        }

        public void setInviteJoinOption(String inviteJoinOption) {
            InviteJoinOption = inviteJoinOption;
        }

        public String getLastInfoTime() {
            return LastInfoTime;
        }

        public void setLastInfoTime(String lastInfoTime) {
            LastInfoTime = lastInfoTime;
        }

        public String getLastMsgTime() {
            return LastMsgTime;
        }

        public void setLastMsgTime(String lastMsgTime) {
            LastMsgTime = lastMsgTime;
        }

        public String getMaxMemberNum() {
            return MaxMemberNum;
        }

        public void setMaxMemberNum(String maxMemberNum) {
            MaxMemberNum = maxMemberNum;
        }

        public String getMemberNum() {
            return MemberNum;
        }

        public void setMemberNum(String memberNum) {
            MemberNum = memberNum;
        }

        public String getMuteAllMember() {
            return MuteAllMember;
        }

        public void setMuteAllMember(String muteAllMember) {
            MuteAllMember = muteAllMember;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getNextMsgSeq() {
            return NextMsgSeq;
        }

        public void setNextMsgSeq(String nextMsgSeq) {
            NextMsgSeq = nextMsgSeq;
        }

        public String getNotification() {
            return Notification;
        }

        public void setNotification(String notification) {
            Notification = notification;
        }

        public String getOnlineMemberNum() {
            return OnlineMemberNum;
        }

        public void setOnlineMemberNum(String onlineMemberNum) {
            OnlineMemberNum = onlineMemberNum;
        }

        public String getOwner_Account() {
            return Owner_Account;
        }

        public void setOwner_Account(String owner_Account) {
            Owner_Account = owner_Account;
        }

        public String getShutUpAllMember() {
            return ShutUpAllMember;
        }

        public void setShutUpAllMember(String shutUpAllMember) {
            ShutUpAllMember = shutUpAllMember;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public List<MemberListBean> getMemberList() {
            return MemberList;
        }

        public void setMemberList(List<MemberListBean> memberList) {
            MemberList = memberList;
        }

        /**
         * One member of a group record. Every field is a String, including the times and sequence
         * numbers, so ordering by JoinTime or MsgSeq with String comparison is lexical and not
         * numeric: "9" sorts after "10".
         */
        public static class MemberListBean  implements Serializable {

            private String JoinTime;
            private String LastSendMsgTime;
            private String Member_Account;
            private String MsgFlag;
            private String MsgSeq;
            private String MuteUntil;
            private String Role;
            private String ShutUpUntil;

            public String getJoinTime() {
                return JoinTime;
            }

            public void setJoinTime(String joinTime) {
                JoinTime = joinTime;
            }

            public String getLastSendMsgTime() {
                return LastSendMsgTime;
            }

            public void setLastSendMsgTime(String lastSendMsgTime) {
                LastSendMsgTime = lastSendMsgTime;
            }

            public String getMember_Account() {
                return Member_Account;
            }

            public void setMember_Account(String member_Account) {
                Member_Account = member_Account;
            }

            public String getMsgFlag() {
                return MsgFlag;
            }

            public void setMsgFlag(String msgFlag) {
                MsgFlag = msgFlag;
            }

            public String getMsgSeq() {
                return MsgSeq;
            }

            public void setMsgSeq(String msgSeq) {
                MsgSeq = msgSeq;
            }

            public String getMuteUntil() {
                return MuteUntil;
            }

            public void setMuteUntil(String muteUntil) {
                MuteUntil = muteUntil;
            }

            public String getRole() {
                return Role;
            }

            public void setRole(String role) {
                Role = role;
            }

            public String getShutUpUntil() {
                return ShutUpUntil;
            }

            public void setShutUpUntil(String shutUpUntil) {
                ShutUpUntil = shutUpUntil;
            }
        }
    }
}
