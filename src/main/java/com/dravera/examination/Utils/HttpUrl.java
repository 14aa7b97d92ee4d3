/*
 * Holds the app's server endpoints as constants: BaseUrl, relative paths that callers concatenate
 * with it, a few absolute page and download addresses, and a local download directory. Interface
 * fields are implicitly public static final and are read as HttpUrl.name. Several names hold the
 * same path string, and two entries carry fixed query parameters.
 */
package com.dravera.examination.Utils;

import android.os.Environment;

public interface HttpUrl {
    /**
     * Computed once when the interface is initialized, from the external-storage root plus a
     * subfolder ending in a slash, so a file name can be appended directly.
     */
    String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/examdown/";

    /**
     * Has no trailing slash, while every relative path below starts with one, so BaseUrl +
     * remainDate forms a complete address, as StudyFragment builds it.
     */
    String BaseUrl = "https://api.studyhub.example:9005";

    /**
     * These prefixes and the page addresses below are absolute and are used without BaseUrl.
     */
    String H5Url = "https://assets.studyhub.example/h5/page/";

    String H5pdfUrl = "https://assets.studyhub.example/h5/poetry/";

    String pdfUrl = "https://shop.studyhub.example/";

    String exam_yinsi = "https://docs.studyhub.example/android_privacy.html";
    String exam_protocol = "https://docs.studyhub.example/exam-protocol.html";

    /**
     * Paths from here on are relative to BaseUrl.
     */
    String getPhoneCode = "/sms/send/login";//获取登录手机验证码
    String smsLogin = "/login/sms/v1";//手机验证码登录

    String resetSmsPwd = "/user/password/reset/check/v1";//校验,重置密码短信验证码
    String resetPwd = "/user/password/reset/v1";//重置密码
    //手机登录
    String phoneLogin = "/login/password/v1";

    //令牌刷新
    String tokenRefrsh = "/token/refresh/v1";
    //	下载apk
    String apkUrl = "https://assets.studyhub.example/android/download/app.apk";
    //	获取用户信息,/user/info/v1
    String getUserInfo = "/user/info/v1";
    //	用户反馈,/user/feedback/v1
    String getFeedback = "/user/feedback/v1";
    //	用户注销,/logout/v1
    String logout = "/logout/v1";
    //	上传设备token
    String deviceToken = "/user/device-token/v1";
    //	微信小程序支付接口
    String getMini = "/pay/mini/v1";
    //	获取版本号
    String getVersion = "/check/version/android/v1";
    //期限结束提示 /remain_date/v1
    String remainDate = "/remain_date/v1";
    //	///////////////论坛相关/////////////////////////////////
//	更新图片信息,/forum/image/v1
    String forumImage = "/forum/image/v1";

    //	论坛经典列表,/forum/post/v1
    String forumPost = "/forum/post/v1";
    //	获取论坛敏感词汇,/forum/sensitive_word/v1
    String forumSensitiveword = "/forum/sensitive_word/v1";
    //	获取帖子相关信息 和 帖子对应的所有评论,/forum/post/detail/v1
    String forumPostDetail = "/forum/post/detail/v1";
    //	新建帖子,/forum/post/v1
    String forumpPost = "/forum/post/v1";
    //	删除帖子,/forum/post/v1
    String deleteforumPost = "/forum/post/v1";
    //	新建评论,/forum/comment/v1
    String forumComment = "/forum/comment/v1";
    /**
     * Same string as forumComment and EditforumComment; each constant is separate, so changing one
     * path leaves the others as they were.
     */
    String addforumComment = "/forum/comment/v1";
    //	删除评论,/forum/comment/v1
    String deleteforumComment = "/forum/comment/v1";
    //	获取具体帖子及其评论详情,/forum/comment/detail/v1
    String forumCommentDetail = "/forum/comment/detail/v1";
    //	对评论或帖子点赞,/forum/comment/praise/v1
    String forumCommentpPraise = "/forum/comment/praise/v1";
//	获取用户收藏的帖子,/forum/user/favourite/v1
    String forumUserFavourite = "/forum/user/favourite/v1";
    //收藏帖子
    String forumUserFavouriteList = "/forum/user/favourite/v1";
//	获取用户新建的主题和回复的信息,/forum/user/reply/v1
    String forumUserReply = "/forum/user/reply/v1";
    String forumUserQuestion = "/forum/user/question/v1";

    //	获取广播列表,/broadcast/list/v1
    String broadcastList = "/broadcast/list/v1";
    //	获取广播详情,/broadcast/detail/v1
    String broadcastDetail = "/broadcast/detail/v1";
    //	最后一次播放进度,/broadcast/lately_list/v1
    String broadcastlatelyList = "/broadcast/lately_list/v1";
    //广播订阅
    //开播提醒
    //	正在直播中的节目,/broadcast/order/v1
    //	即将直播的节目,/broadcast/order/v1
    String gbroadcastOrder = "/broadcast/order/v1";
    /**
     * Same path as gbroadcastOrder; forumReport and forumReportList below also share one path.
     */
    String pbroadcastOrder = "/broadcast/order/v1";
    String broadcastRecord = "/broadcast/record/v1";
    /**
     * 论坛举报
     * /forum/report/v1
     */
    String forumReport = "/forum/report/v1";
    String forumReportList = "/forum/report/v1";
    /**
     * 商品相关
     */
    String OrderBook1 = "/exam/order/book/v1";

    //获取书籍列表
    String getBookList = "/exam/shop/book/list/v1";
    //获取书籍详情
    String getBookDetail = "/exam/shop/book/detail/v1";
    //获取用户对应的购物地址信息
    String getOrderAddress = "/exam/order/address/v1";
//	支付宝支付
    String getZhifubaoapp = "/pay/alipay/v1";
//	微信app支付
    String getWxapp = "/pay/wx-app/v1";

    /**
     * OrderBook2 equals OrderBook1, and getVideo1 equals getVideo2.
     */
    String OrderBook2 = "/exam/order/book/v1";
    String getVideo1 = "/exam/order/video/v1";
    String getVideo2 = "/exam/order/video/v1";
//	添加地址
    String getAddAddress = "/exam/order/address/v1";

    String getDetail = "/exam/order/detail/v1";
    //	更新地址
    String getUpdateAddress = "/exam/order/address/v1";

    /**
     * 获取消息列表,/exam/shop/message/list/v1
     * 获取未读消息数量,/exam/shop/message/unread-count/v1
     */
//	获取消息列表
    String getMessageList = "/exam/shop/message/list/v1";
    //////////////////////////////音频ebook相关////////////////////
//	 获取ebook相关信息,/ebook/list/v1
//	获取ebook的分页信息,/ebook/directory/v1
    String ebooklist = "/ebook/list/v1";
    String ebookdirectory = "/ebook/directory/v1";
    //获取未读消息数量
    String getMessageCount = "/exam/shop/message/unread-count/v1";
    //    ///%%%%%%%%%%%%%%%%%%%%/// 视频相关   %%%%%%%%%%%%%%%%%%%%%%%%
    /**
     * 获取视频列表
     * /exam/shop/video/list/v1
     * 获取视频列表（已购买视频）
     * /exam/shop/video/buy-list/v1
     * 获取视频详细信息
     * /exam/shop/video/detail/v1
     * 视频兑换码兑换
     * /exam/shop/video/exchange/v1
     * 添加播放记录
     * /exam/shop/video/history/v1
     * 增加视频播放次数
     * exam/shop/video/add_play_times/v1
     */
    String getVideoList = "/exam/shop/video/list/v1";//获取视频列表
    /**
     * StudyFragment.purchVideolist requests this path with current and size parameters.
     */
    String getVideobuylist = "/exam/shop/video/buy-list/v1";//获取已购买视频列表
    String getVideoDetail = "/exam/shop/video/detail/v1";//获取视频详细信息
    String getVideoExchange = "/exam/shop/video/exchange/v1";//视频兑换码兑换
    String getVideoHistory = "/exam/shop/video/history/v1";//添加播放记录
    String getVideoAddplayTimes = "/exam/shop/video/add_play_times/v1";//增加视频次数

    /**
     * Same path as getVideoHistory, which adds a play record.
     */
    String getVideoHistorydelete = "/exam/shop/video/history/v1";//删除视频播放记录
    /**
     * StudyFragment.getVideoHistoryList reads pages of play records from this path.
     */
    String getVideoHistoryList = "/exam/shop/video/history/list/v1";//获取视频播放记录

    //------------------------------订单-------------------------------
    String getOrderlist = "/exam/order/list/v1";
    String getStatus = "/exam/order/status/v1";
    String getOrderShipping = "/exam/order/shipping/v1";
    String getOrderConfirmReceipt = "/exam/order/confirm-receipt/v1";
    String getOrderDelete = "/exam/order/v1";
    String getOrderCancel = "/exam/order/cancel/v1";
    String getcountStatus = "/exam/order/count/status/v1";

    ////////////////////////////////节目单接口/////////////////////
    String shopBroadcastList = "/exam/shop/broadcast/list/v1";//节目单列表

    String EditforumComment = "/forum/comment/v1";//获取用户自己的发帖-编辑回复

    /**
     * 获取阿里云客服认证url
     * /aliyun/url/v1
     */
    String getAliyunKefu = "/aliyun/url/v1";
    String getBanner = "/banner/v1";//轮播图


    /**
     * 获取用户当前的头像昵称和id
     * /user/avatar/v1
     */
    String getavatar = "/user/avatar/v1";

    /**
     * 修改昵称
     * /user/nickname/v1
     */
    String getnickname = "/user/nickname/v1";

    /**
     * 发票
     */
    String orderinvoice = "/exam/order/invoice/v1";

    /**
     * Same path as orderinvoice.
     */
    String orderinvoicelist = "/exam/order/invoice/v1";

    /**
     * The query string is part of the constant, so BaseUrl plus this always asks for one fixed
     * paper id; another paper needs a different string.
     */
    String examDetail = "/exam/paper/detail/v1?paperId=4";
    /**
     * Year, subject, page and size are all fixed in this string, so every request built from it
     * asks for the same page.
     */
    String examList = "/exam/paper/list/v1?year=2019&subject=2&current=1&size=10";


}
