/*
 * Shows the learner's recently studied "pub" videos in a horizontal list, and routes taps to the
 * history, purchased, offline-cache and video detail screens. getVideoHistoryList fills the shared
 * svList and notifies the adapter built over it. onResume calls it for page 1 when an access token
 * exists, and pull-to-refresh calls it after a one-second delay. Tapping a video compares its
 * expiry time with startTime; an expired or blank expiry opens a confirmation dialog whose confirm
 * button deletes the history entry and reloads page 1. Server codes 3103–3107 from either request
 * trigger a token refresh instead of updating the list.
 */
package com.dravera.examination.Study_UI.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity3;
import com.dravera.examination.Study_UI.activity.PurchasedVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;
import com.dravera.examination.Study_UI.adapter.StudyVideoAdapter;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class StudyPublicFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_gengduo1)    TextView             tv_gengduo1;
    @BindView(R.id.rl_zuijin)      LinearLayout         rl_zuijin;
    @BindView(R.id.rl_yigou)       LinearLayout         rl_yigou;
    @BindView(R.id.rl_lixian)      LinearLayout         rl_lixian;
    @BindView(R.id.id_recyclerview_horizontal)  RecyclerView         mRecyclerView;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Created in initData over svList; svList is never reassigned, only cleared and appended to,
     * with notifyDataSetChanged after each change.
     */
    private StudyVideoAdapter vAdapter;
    /**
     * Page number for the history request; refresh resets it to 1, and nothing here advances it,
     * so only page 1 (10 items) is ever loaded.
     */
    private int               current=1;
    private List<studyVideoHistoryListBean.DataBean> svList=new ArrayList<>();
    private Dialog mDialog;
    private Intent intent;
    /**
     * Captured once in initData and used as "now" for every expiry check, so it does not advance
     * while this fragment instance stays alive; it is also handed to the adapter.
     */
    private String startTime;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Sent as the "origin" request parameter, as an intent extra to every opened screen and as a
     * log tag.
     */
    private String origin="pub";

    public static StudyPublicFragment newInstance() {
        StudyPublicFragment fragment = new StudyPublicFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Resets the scroll view to the top each time data is initialised.
        scrollview.scrollTo(0, 0);
        // Cancelable so the user can close it with back; otherwise it is dismissed only when a
        // history-list response arrives in onSuccess.
        mDialog = CustomProgressDialog.createLoadingDialog(getActivity(),"正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        rl_zuijin.setOnClickListener(this);
        rl_yigou.setOnClickListener(this);
        rl_lixian.setOnClickListener(this);
        startTime = TimeUtil.getFormat1();
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the recent videos scroll sideways inside the vertical
        // scroll view.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // 创建Adapter，并指定数据集
        vAdapter = new StudyVideoAdapter(getActivity(),startTime,svList);
        mRecyclerView.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);

        //设置下拉刷新的按钮的颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        //设置下拉刷新的监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 此方法会在下拉刷新时自动回调
                mSwipeRefreshLayout.setRefreshing(true);
                // After one second, it reloads page 1 only if the layout still exists and is still
                // refreshing. The spinner is stopped right after the request is sent, not when its
                // response arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            current = 1;
                            getVideoHistoryList(current);
                            //结束刷新
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                    }
                }, 1 * 1000);
            }


        });
        // Records a view of this study screen with origin "pub".
        BaseAcitivity.postXyAppLog(context,"home","study","pub","home","");
    }

    // 视频点击
   private StudyVideoAdapter.OnItemClickListener mhItemClickListener=new StudyVideoAdapter.OnItemClickListener() {
       @Override
       public void onItemClick(View v, int position) {
           // Ignores repeated taps that isClickAllowed reports as too quick.
           if (!TotalUtil.isClickAllowed()) return;
           // Only taps on the item's ll_tit view are handled; taps reported with any other view id
           // do nothing.
           switch (v.getId()) {
               case R.id.ll_tit:
                   try {

                       // A blank expiry time is treated like an expired one and leads to the
                       // delete prompt.
                       String expiredTime = svList.get(position).getExpiredTime();

                       Log.e("startTime", startTime + "--" + expiredTime);
                       if (TextUtils.isEmpty(expiredTime)) {

                           getdelete(svList.get(position).getVideoId());
                       }else{
                           // A result of 1 is handled as expired and prompts deletion; any other
                           // result opens the player.
                           int i2 = TimeUtil.getTimeCompareSize(startTime, expiredTime);
                           if (i2 == 1) {
                                 // 已过期
                               getdelete(svList.get(position).getVideoId());
                           } else {

                               TotalUtil.setappstatus(context,"0");
                               //跳转到详情界面
                               intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                               // Each value is concatenated with "" so it travels as a String; a
                               // null getter result becomes the text "null".
                               intent.putExtra("videoId", "" + svList.get(position).getVideoId());
                               intent.putExtra("lastStop", "" + svList.get(position).getLastStop());
                               intent.putExtra("viewTime", "" + svList.get(position).getViewTime());
                               intent.putExtra("directoryId", "" + svList.get(position).getDirectoryId());
                               intent.putExtra("origin", origin);
                               startActivity(intent);
                           }
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

                break;
           }
       }
   };

    @Override
    public void onClick(View v) {
        // Each of the three entry rows is guarded by isClickAllowed before opening its screen and
        // logging the action.
        switch (v.getId()) {
            case R.id.rl_zuijin:
                if (!TotalUtil.isClickAllowed()) return;
                // svList holds only the last loaded page 1, so when it is empty a toast reports
                // that there are no learning records, instead of opening the history screen.
                if (svList.size() != 0) {
                    intent = new Intent(context, VideoHistoryListActivity.class);
                    intent.putExtra("origin", origin);
                    intent.putExtra("from", "learn");
                    context.startActivity(intent);
                    BaseAcitivity.postXyAppLog(context,"home","study",origin,"video_history","");
                } else {
                    ToastUtils.getInstance(context).show("暂无学习记录", 3000);
                }
                break;
            case R.id.rl_yigou:
                if (!TotalUtil.isClickAllowed()) return;

                intent = new Intent(context, PurchasedVideoListActivity.class);
                intent.putExtra("origin", origin);
                // Besides origin, the purchased list is opened with type "9" and from "learn".
                intent.putExtra("type", "9");
                intent.putExtra("from", "learn");
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context,"home","study",origin,"video_purchased","");
                break;
            case R.id.rl_lixian:
                if (!TotalUtil.isClickAllowed()) return;
                // Sets the app status to "0" before opening the offline list, as is also done
                // before opening the detail screen.
                TotalUtil.setappstatus(context,"0");
                intent = new Intent(context, OfflineCacheVideoListActivity3.class);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context,"home","study",origin,"video_download","");
                break;
        }
    }

    /**
     * Loads one page of recent videos (page as given, size 10), sending the access token and
     * HttpUrl's sign and timestamp headers. The parameter shadows the field of the same name.
     */
    private void getVideoHistoryList(int current) {

        // 最近学习视频列表
        OkGo.<String>get("https://api.example:8192/study/video/historyList/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("origin", "" + origin)
                .params("page",""+current)
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("studyVideoHistoryList3", json.toString());
                        try {
                            // The loading dialog from initData is dismissed on any successful HTTP
                            // response, before the body is parsed.
                            if (mDialog != null) {
                                mDialog.dismiss();
                            }
                            // A parse failure or any other exception in this block is swallowed,
                            // leaving svList and the views unchanged.
                            studyVideoHistoryListBean videoHistoryListBean = App.gson.fromJson(json, studyVideoHistoryListBean.class);
                            int code = videoHistoryListBean.getCode();

                            switch (code) {
                                //登录过期
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                case 0:
                                    List<studyVideoHistoryListBean.DataBean> dataBeans = videoHistoryListBean.getData();
                                    // Page 1 replaces the list contents, while other pages would
                                    // append to them; an empty or null page adds nothing.
                                    if (current == 1) {
                                        svList.clear();
                                    }
                                    if (dataBeans == null || dataBeans.size() == 0) {
                                    } else {
                                        svList.addAll(dataBeans);
                                    }

                                    vAdapter.notifyDataSetChanged();
                                    // An empty list hides the recycler and sets the label to "暂无";
                                    // otherwise the list is shown with "更多".
                                    if (svList.size() != 0) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        tv_gengduo1.setText("更多");
                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        tv_gengduo1.setText("暂无");
                                    }

                                    break;
                                default:
                                    // Any other code shows the server's message for three seconds.
                                    ToastUtils.getInstance(context).show(videoHistoryListBean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                });


    }
    // 删除
    private void getdelete(String examVideoId) {

        // Asks for confirmation before deleting an expired history entry; the parameter is the
        // item's videoId. Confirm sends the delete request, and cancel does nothing.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期\n是否删除？");
        builder.setPositiveButton("确认",
                new CustomDialog.OnClickListener() {

                    @Override
                    public void onClick(View contentView, CustomDialog dialog,
                                        int which) {
                        getVideoHistorydelete(examVideoId);
                    }
                });

        builder.setNegativeButton("取消",
                new CustomDialog.OnClickListener() {

                    @Override
                    public void onClick(View contentView, CustomDialog dialog,
                                        int which) {

                    }
                });
        builder.show();
    }

    // 删除学习记录
    private void getVideoHistorydelete(String examVideoId) {
        // Posts the id to the delete endpoint. On code 0 it reloads page 1, so svList is cleared
        // and refilled without the removed entry.
        OkGo.<String>post("https://api.example:8192/study/video/deleteHistory/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        TongBean jsonParse = App.gson.fromJson(json, TongBean.class);
                        int tongCode = jsonParse.getCode();

                        switch (tongCode) {
                            //登录过期
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            case 0:

                                getVideoHistoryList(1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(jsonParse.getMsg(), 3000);
                                break;
                        }

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts Umeng session tracking, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(getActivity());
        // Reloads page 1 on every resume when a token exists, so the list reflects changes made on
        // other screens.
        if(!TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))){
            getVideoHistoryList(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
