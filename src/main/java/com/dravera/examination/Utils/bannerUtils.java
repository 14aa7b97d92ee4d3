/*
 * Sends the user from a banner or advert tap to the screen its configuration names, chosen by a
 * numeric version and a url string. bannerIntent branches on the version first. For version 2 it
 * matches dotted code prefixes in the url, strips them to get an id, records an origin through
 * TotalUtil and starts the matching activity. Course codes go through Videolistdetail, which asks
 * the server whether the id is a single course or a package before picking the detail screen. The
 * static value field holds the tap source that each analytics event reports.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyCivilian_UI.activity.MokaoOnlineListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.BrushingQuestion_UI.activity.AnswerQuestionsActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperInfoActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperListActivity;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.My_UI.activity.LogisticsActivity;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class bannerUtils {

    /**
     * Source label for App.onEventput_getui events: "banner" or "adver". Every bannerIntent call
     * overwrites it, and the events in that call read it.
     */
    static String value;
    public static void bannerIntent(Context context, int version, String url) {
        // Callers that pass no flag are treated as a banner (flag 1), so their events are labelled
        // "banner".
        bannerIntent(context, version, url, 1);
    }

    public static void bannerIntent(Context context, int version, String url, int banerflag){
        Log.e("bannerIntent",version+"--"+url);

        //埋点来源: 1为banner, 其他为广告位
        if (banerflag == 1){
            value = "banner";
        }else {
            value = "adver";
        }

        // Version 0 and any version other than 1, 2, 3, 4 or 9 start nothing. 1 opens the url in a
        // web page, 2 decodes an in-app code, 3 launches a mini program, 4 shows a contact dialog,
        // and 9 opens logistics tracking.
        if(version == 0){

        }else if(version == 1){
            //跳转WebView
            Intent i = new Intent(context, BookH5Activity.class);
            // An empty title and "home" as the source are passed with the page address.
            i.putExtra("h5url",url);
            i.putExtra("title","");
            i.putExtra("from","home");
            context.startActivity(i);
        }else if(version == 2){
            // indexOf finds the code anywhere in the url, and replace removes every copy of it.
            // For example, "1.1.42" becomes bookid "42" with origin "exam". Codes starting with 1
            // set origin "exam", codes starting with 2 set "civil", and codes starting with 9 set
            // "pub".
            if(url.indexOf("1.1.") != -1){//1.军队统招
                TotalUtil.setOrigin(context,"exam");
                String book = url.replace("1.1.","");
                Intent i = new Intent(context, BookDetailActivity.class);
                i.putExtra("bookid",""+book);
                context.startActivity(i);
                App.onEventput_getui("教材教辅",value);
            }else if(url.indexOf("1.2.") != -1){
                //埋点-军队统招-banner-基础提升课(埋点-军队统招-基础提升课)
                TotalUtil.setOrigin(context,"exam");
                String video = url.replace("1.2.","");
                //利用videoid请求/video/info, 按isPackage决定跳转哪个详情
                Videolistdetail(context,""+video);
                App.onEventput_getui("基础提升课",value);

            }else if(url.indexOf("1.3.") != -1){
                //埋点广告位 -军队统招-直播列表
                TotalUtil.setOrigin(context,"exam");
                String live = url.replace("1.3.","");
                Intent i = new Intent(context, LiveDetailActivity.class);
                i.putExtra("liveId",""+live);
                context.startActivity(i);
                App.onEventput_getui("直播列表",value);
            }else if(url.indexOf("1.4.") != -1) {//v1辅导课程
                //埋点-军队统招-banner-v1课程
                TotalUtil.setOrigin(context,"exam");
                String course = url.replace("1.4.","");
                Intent  i = new Intent(context, V1CourseDetailActivity.class);
                i.putExtra("courseId",""+course);
                context.startActivity(i);
                App.onEventput_getui("1对1辅导",value);

            }else if(url.indexOf("2.1.") != -1 && url.indexOf("2.10.") == -1){
                //埋点-军队文职-banner
                TotalUtil.setOrigin(context,"civil");
                // The branch condition rejects any url that contains "2.10.", so those urls reach
                // the e-book branch further down.
                String book = url.replace("2.1.","");
                Intent i = new Intent(context, BookDetailActivity.class);
                i.putExtra("bookid",""+book);
                context.startActivity(i);
                App.onEventput_getui("教材教辅",value);
            }else if(url.indexOf("2.2.") != -1){
                TotalUtil.setOrigin(context,"civil");
                String video = url.replace("2.2.","");
                //利用videoid请求/video/info, 按isPackage决定跳转哪个详情
                Videolistdetail(context,""+video);
                App.onEventput_getui("基础提升课",value);
            }else if(url.indexOf("2.3.") != -1){
                //埋点-banner-banner-文职直播列表
                TotalUtil.setOrigin(context,"civil");

                String live = url.replace("2.3.","");
                Intent i = new Intent(context, LiveDetailActivity.class);
                i.putExtra("liveId",""+live);
                context.startActivity(i);
                App.onEventput_getui("直播列表",value);
            }else if(url.indexOf("2.10.") != -1){
                //文职电子资料
                TotalUtil.setOrigin(context,"civil");
                // Unlike the other branches, the e-book branches log no analytics event.
                String ebook = url.replace("2.10.","");
                Intent i = new Intent(context, ElectronicDataSecondListActivity.class);
                i.putExtra("ebookId",""+ebook);
                context.startActivity(i);
            }

            // This chain runs separately from the one above, on every version-2 url, whether or
            // not an earlier branch already started a screen. Only an exact "8" or "8.1" opens the
            // online mock exam list.
            if(url.equals("8")){
                //线上模考
                Intent i = new Intent(context, MokaoOnlineListActivity.class);
                i.putExtra("title","线上模考");
                context.startActivity(i);
            }else if(url.equals("8.1")){
                Intent i = new Intent(context, MokaoOnlineListActivity.class);
                i.putExtra("title","线上模考");
                context.startActivity(i);
            }else if(url.indexOf("8.2.") != -1){
                //只有题库id时进试卷列表, 带试卷id时进试卷详情
                String paper = url.replace("8.2.","");
                // The id part is split on a literal "|". For example, "8.2.7" gives ["7"], which
                // opens the paper list for bank 7. "8.2.7|33" gives two parts, which opens paper
                // 33; the bank id is then not passed on.
                String[] videoUrl = paper.split("\\|");
                if(videoUrl.length == 1){
                    Intent i = new Intent(context, TestPaperListActivity.class);
                    i.putExtra("bankId",""+videoUrl[0]);
                    i.putExtra("title","历年试卷");
                    context.startActivity(i);
                }else if(videoUrl.length > 1){
                    Intent i = new Intent(context, TestPaperInfoActivity.class);
                    i.putExtra("paperId",""+videoUrl[1]);
                    context.startActivity(i);
                }
            }else if(url.indexOf("8.3.") != -1){
                String paper = url.replace("8.3.","");
                // "8.3.7|2|15" gives bankId 7, level 2 and pointId 15, and starts the question
                // screen with numbers "10" and pagesize "0". Any other number of parts starts
                // nothing.
                String[] videoUrl = paper.split("\\|");
                //videoUrl[0]  题库id  videoUrl[1]  level  videoUrl[2] pointid
                if(videoUrl.length == 3){
                    Intent i = new Intent(context, AnswerQuestionsActivity.class);
                    i.putExtra("level",""+videoUrl[1]);
                    i.putExtra("pointId",""+videoUrl[2]);
                    i.putExtra("pagesize","0");
                    i.putExtra("rid","");
                    i.putExtra("title","");
                    i.putExtra("bankId",""+videoUrl[0]);
                    i.putExtra("numbers","10");
                    context.startActivity(i);
                }
            }else if(url.indexOf("9.1.") != -1 && url.indexOf("9.10.") == -1){
                //广告-服务中心教材
                TotalUtil.setOrigin(context,"pub");
                // As with the 2.x codes, urls containing "9.10." are kept out of this branch so
                // they reach the e-book branch.
                String book = url.replace("9.1.","");
                Intent i = new Intent(context, BookDetailActivity.class);
                i.putExtra("bookid",""+book);
                context.startActivity(i);
                App.onEventput_getui("教材教辅",value);
            }else if(url.indexOf("9.2.") != -1){
                TotalUtil.setOrigin(context,"pub");
                String video = url.replace("9.2.","");
                //利用videoid请求/video/info, 按isPackage决定跳转哪个详情
                Videolistdetail(context,""+video);
                App.onEventput_getui("基础提升课",value);
            }else if(url.indexOf("9.3.") != -1){
                //广告-服务中心直播
                TotalUtil.setOrigin(context,"pub");
                String live = url.replace("9.3.","");
                Intent i = new Intent(context, LiveDetailActivity.class);
                i.putExtra("liveId",""+live);
                context.startActivity(i);
                App.onEventput_getui("直播列表",value);
            }else if(url.indexOf("9.10.") != -1){
                //人民团体考试电子资料
                TotalUtil.setOrigin(context,"pub");
                String ebook = url.replace("9.10.","");
                Intent i = new Intent(context, ElectronicDataSecondListActivity.class);
                i.putExtra("ebookId",""+ebook);
                context.startActivity(i);
            }

        }else if (version == 3){
            //开启小程序
            openIWXDialog.openIWX((Activity) context,url);
        }else if (version == 4){
            // An empty or null url shows nothing. An image url goes to the WeChat dialog. Any
            // other url is wrapped as the only item of a list for the customer-service dialog.
            if (!TextUtils.isEmpty(url)){
                if (ImageUtils.isImageUrl(url)){
                    App.weixin_Dialog(context,url);
                }else {
                    List<String> imgList = new ArrayList<>();
                    imgList.clear();
                    imgList.add(url);
                    if (imgList.size() !=0 ){
                        App.lianxi_Dialog1(context, imgList, "官方客服");
                    }
                }
            }
        }else if (version == 9){
            // The url must have at least three comma-separated parts: company, number, then
            // logisticsId. For example, "SF,123,9" gives company "SF", number "123" and
            // logisticsId "9".
            String[] split = url.split(",");

            Intent i = new Intent(context, LogisticsActivity.class);
            //logisticsId  company number
            i.putExtra("logisticsId",""+split[2]);
            i.putExtra("company",""+split[0]);
            i.putExtra("number",""+split[1]);
            context.startActivity(i);
        }

    }

    /**
     * 详情 根据videoid 判断是否是  课程  还是课程包
     * @param videoid
     */
    public static void Videolistdetail(final Context context, final String videoid){
        ((GetRequest)((GetRequest)((GetRequest)((GetRequest)((GetRequest) OkGo.<String>get("https://api.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(context)))
                .headers("sign", SignUtils.getSign()))
                .headers("source","102"))
                .headers("timeStamp",TimeUtil.dateToStamp()))
                .params("videoId",videoid)
        ).execute(new StringCallback(){

            // The GET sends token, sign, source "102" and a timestamp as headers and videoId as a
            // parameter. OkGo calls this method when the response arrives.
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("videoInfo_search",body.toString());
                try {
                    // Any exception thrown while parsing or starting the screen is caught and
                    // ignored, so a malformed body opens nothing.
                    videoInfoBean videoInfo = App.gson.fromJson(body,videoInfoBean.class);
                    int code = videoInfo.getCode();
                    if(code == 0){
                        // isPackage 0 opens the single-course detail screen and 1 opens the
                        // package screen. Both receive the same videoid, and any other value opens
                        // nothing.
                        int isPackage = videoInfo.getData().getIsPackage();
                        if(isPackage == 0){
                            Intent i_videoDetailActivity = new Intent(context,VideoDetailActivity.class);
                            i_videoDetailActivity.putExtra("videoid",""+videoid);
                            context.startActivity(i_videoDetailActivity);
                        }else if(isPackage == 1){
                            Intent i_videoDetailActivity = new Intent(context,VideoPackDetailActivity.class);
                            i_videoDetailActivity.putExtra("videoid",""+videoid);
                            context.startActivity(i_videoDetailActivity);

                        }
                    }else {
                        // A non-zero code and its message go to GetUserApi.setCode, tagged with
                        // the endpoint path.
                        GetUserApi.setCode(context,code,videoInfo.getMsg(),"/video/info");
                    }

                }catch (Exception e){

                }
            }

        });
    }
}
