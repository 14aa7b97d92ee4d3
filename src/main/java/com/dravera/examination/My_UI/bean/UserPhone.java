/*
 * Collects request parameters as a write-only bag: each field is set through its own setter, and
 * nothing in this class reads it. Most values are strings, even ids, amounts and counts, so no
 * parsing or range check happens. Three fields use Integer, one nests an ExtInfoBean and one holds
 * a list of GoodsBean. A caller sets only what one request needs and leaves the rest null, and the
 * whole object, nested types included, implements Serializable.
 */
package com.dravera.examination.My_UI.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no getters, equals or toString, so two instances with the same values compare unequal, and
 * values come back out only through reflection or serialization.
 */
public class UserPhone implements Serializable {
    /**
     * Every field starts null, the Integer ones included, so an unset value stays distinct from
     * zero or an empty string.
     */
    private String accessToken;
    private String account;
    private String accounts;
    private String address;
    /**
     * Kept apart from address: setting one never fills the other.
     */
    private String addressId;
    private String app;
    private String applyEducation;
    private String applyPurpose;
    private String appVersion;
    private String authCode;
    private String authorizationCode;
    private String avatar;
    private String broadcastId;
    private String businessName;
    private String cardNumber;
    private String cid;
    private String city;
    /**
     * Time-like fields such as classDate, classTime, contactTime, muteTime and time are strings;
     * nothing parses or checks their format.
     */
    private String classDate;
    private String classStart;
    private String classTime;
    private String cname;
    /**
     * A string, unlike the int code of the response beans, and independent of authCode,
     * authorizationCode, signCode and templateCode.
     */
    private String code;
    private String coid;
    private String collegeId;
    private String comment;
    private String commentId;
    private String coname;
    private String contactPhone;
    private String contactTime;
    private String content;
    private String contentId;
    private String contentType;
    private String context;
    /**
     * courseId and courseIds are separate fields; nothing here splits, joins or syncs them.
     */
    private String courseId;
    private String courseIds;
    private String currentEducation;
    private String description;
    private String detailId;
    private String device;
    private String deviceId;
    private String directoryId;
    private String email;
    private String examVideoId;
    private String expressCom;
    private String expressName;
    /**
     * expressNum and expressNumber are distinct fields, as are expressCom and expressName; setting
     * one leaves the other null.
     */
    private String expressNum;
    private String expressNumber;
    /**
     * Held by reference, so later changes made to the same ExtInfoBean through its setters show up
     * here.
     */
    private ExtInfoBean extInfo;
    private String feedbackType;
    private String formId;
    /**
     * These four top-level good fields are separate from the fields inside each GoodsBean of
     * goods, so both forms can be set at once.
     */
    private String good;
    private String goodId;
    private String goodNumber;
    /**
     * Stored as the caller's list, not a copy; for Java serialization of this object, the list and
     * its elements must be serializable, which GoodsBean is.
     */
    private List<GoodsBean> goods;
    private String goodType;
    private String groupId;
    private String id;
    private String intendedProfession;
    /**
     * Integer with an int setter: null until set, and once set it cannot go back to null through
     * the setter.
     */
    private Integer invitedNumber;
    private Integer isDefault;
    private String isPaper;
    private String isSelf;
    private String majorId;
    private String mobile;
    private String muteTime;
    private String name;
    private String needDegree;
    private String network;
    private String networkEnvironment;
    private String number;
    private String operateType;
    private String orderDetailId;
    private String orderId;
    private String orderOrigin;
    private String origin;
    /**
     * os, osType and osVersion are three independent strings; nothing derives one from another.
     */
    private String os;
    private String osType;
    private String osVersion;
    private String paperId;
    private String param;
    private String password;
    /**
     * The amount is kept as a string, so no floating-point rounding or format check happens here,
     * and the text is stored exactly as given.
     */
    private String payAmount;
    private String payMerchant;
    /**
     * Payment fields are plain strings too; no set of allowed values is enforced here.
     */
    private String payMethod;
    private String phone;
    private String picUrl;
    private String pid;
    private String pname;
    private String postId;
    private String province;
    private String provinceId;
    private String quantity;
    private String questionContent;
    private String questionPic;
    private String questionType;
    private String reason;
    /**
     * Third Integer field; like invitedNumber and isDefault, it stays null until its int setter
     * runs.
     */
    private Integer recordId;
    private String refundExplain;
    private String refundId;
    private String refundReason;
    private String refundType;
    private String remark;
    private String resolution;
    private String score;
    private String signCode;
    private String source;
    /**
     * Plural fields such as subjectIds, courseIds and accounts are single strings; any separator
     * format is left to the caller.
     */
    private String subjectIds;
    private String taxNo;
    private String teacherId;
    private String templateCode;
    private String text;
    private String tid;
    private String time;
    private String title;
    private String tname;
    private String token;
    private String tradeNo;
    private String type;
    private String uname;
    private String unionId;
    private String userId;
    private String userPackageId;
    private String userSig;
    /**
     * version and appVersion are separate fields; setting one leaves the other unchanged.
     */
    private String version;
    private String videoId;
    private String voucher;
    private String voucherLink;

    /**
     * Every setter stores its argument as is, with no trimming, validation or copy, and a null
     * string is accepted and clears the field.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setApplyEducation(String applyEducation) {
        this.applyEducation = applyEducation;
    }

    public void setApplyPurpose(String applyPurpose) {
        this.applyPurpose = applyPurpose;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBroadcastId(String broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public void setClassStart(String classStart) {
        this.classStart = classStart;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setConame(String coname) {
        this.coname = coname;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public void setCurrentEducation(String currentEducation) {
        this.currentEducation = currentEducation;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDirectoryId(String directoryId) {
        this.directoryId = directoryId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExamVideoId(String examVideoId) {
        this.examVideoId = examVideoId;
    }

    public void setExpressCom(String expressCom) {
        this.expressCom = expressCom;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public void setExtInfo(ExtInfoBean extInfo) {
        this.extInfo = extInfo;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodNumber(String goodNumber) {
        this.goodNumber = goodNumber;
    }

    /**
     * Stores the list reference itself, so adding to the caller's list afterwards also changes
     * this object.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntendedProfession(String intendedProfession) {
        this.intendedProfession = intendedProfession;
    }

    /**
     * Takes an int, so an Integer argument is unboxed, and passing a null Integer throws
     * NullPointerException before the field changes.
     */
    public void setInvitedNumber(int invitedNumber) {
        this.invitedNumber = invitedNumber;
    }

    /**
     * Same unboxing rule as setInvitedNumber: a null Integer argument fails, and the field cannot
     * be set back to null.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsPaper(String isPaper) {
        this.isPaper = isPaper;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMuteTime(String muteTime) {
        this.muteTime = muteTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedDegree(String needDegree) {
        this.needDegree = needDegree;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setNetworkEnvironment(String networkEnvironment) {
        this.networkEnvironment = networkEnvironment;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderOrigin(String orderOrigin) {
        this.orderOrigin = orderOrigin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMerchant(String payMerchant) {
        this.payMerchant = payMerchant;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionPic(String questionPic) {
        this.questionPic = questionPic;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Also takes an int; recordId, invitedNumber and isDefault are the only fields whose setters
     * cannot accept null.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPackageId(String userPackageId) {
        this.userPackageId = userPackageId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public void setVoucherLink(String voucherLink) {
        this.voucherLink = voucherLink;
    }

    /**
     * Nested object with two strings and setters only; it is serialized along with its parent.
     */
    public static class ExtInfoBean implements Serializable {
        private String uid;
        private String customerInfo;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCustomerInfo(String customerInfo) {
            this.customerInfo = customerInfo;
        }
    }

    /**
     * One entry of goods: type, id and number as strings, independent of the same-named top-level
     * fields.
     */
    public static class GoodsBean implements Serializable {
        private String goodType;
        private String goodId;
        private String goodNumber;

        /**
         * Setters return void, so each entry is filled step by step before it is added to a list.
         */
        public void setGoodType(String goodType) {
            this.goodType = goodType;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public void setGoodNumber(String goodNumber) {
            this.goodNumber = goodNumber;
        }
    }
}
