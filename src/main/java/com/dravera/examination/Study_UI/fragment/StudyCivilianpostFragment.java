/*
 * Shows the civil-service study page. The page has a horizontal list of recently watched videos
 * and three entry rows that open the history, purchased and offline-cache screens. initData wires
 * the click handlers, the adapter over svList and pull-to-refresh. onResume and pull-to-refresh
 * both call getVideoHistoryList, whose response replaces svList and switches between the list and
 * the empty-state panel. Tapping a history card either opens the player or offers a confirm
 * dialog; confirming sends a delete request and then reloads page 1. initData uses the bound views
 * directly, so the fields must already be bound when it runs.
 */
package com.dravera.examination.Study_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Study_UI.activity.OfflineCacheVideoListActivity2;
import com.dravera.examination.Study_UI.activity.PurchasedVideoListActivity;
import com.dravera.examination.Study_UI.activity.StudyAliyunVideoDetailActivity;
import com.dravera.examination.Study_UI.activity.VideoHistoryListActivity;
import com.dravera.examination.Study_UI.adapter.StudyVideoAdapter;
import com.dravera.examination.Study_UI.bean.RecordListBean;
import com.dravera.examination.Study_UI.bean.WrongNumberBean;
import com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so the three entry rows share the single onClick switch below.
 */
public class StudyCivilianpostFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_gengduo1)
    TextView tv_gengduo1;
    @BindView(R.id.tv_gengduo2)
    TextView tv_gengduo2;
    @BindView(R.id.rl_zuijin)
    LinearLayout rl_zuijin;
    @BindView(R.id.rl_yigou)
    LinearLayout rl_yigou;
    @BindView(R.id.rl_lixian)
    LinearLayout rl_lixian;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.rl_ceshi)
    LinearLayout rl_ceshi;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;
    @BindView(R.id.scrollview)
    ScrollView scrollview;

    /**
     * Built once in initData over svList; after svList is refilled, notifyDataSetChanged tells it
     * to redraw.
     */
    private StudyVideoAdapter vAdapter;
    /**
     * Page number used by pull-to-refresh; nothing here changes it, so a refresh requests page 1.
     */
    private int current = 1;
    /**
     * Holds the latest history page. onClick also checks it to decide between opening the history
     * screen and showing a toast.
     */
    private List<studyVideoHistoryListBean.DataBean> svList = new ArrayList<>();
    private List<RecordListBean.DataBean> rList = new ArrayList<>();
    private List<WrongNumberBean.DataBean> wList = new ArrayList<>();
    private List<KemuBean> tList = new ArrayList<>();
    /**
     * Shared by every handler and overwritten before each launch; no state carries over between
     * taps.
     */
    private Intent intent;
    /**
     * Captured once in initData. The adapter receives it, and item taps compare expiry against
     * this moment rather than the time of the tap.
     */
    private String startTime;
    /**
     * Set in initData and sent as a request parameter and an intent extra, so requests and clicks
     * depend on initData having run.
     */
    private String origin;

    public static StudyCivilianpostFragment newInstance() {
        return new StudyCivilianpostFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        origin = "civil";
        // Returns the page to the top each time initData runs.
        scrollview.scrollTo(0, 0);
        rl_zuijin.setOnClickListener(this);
        rl_yigou.setOnClickListener(this);
        rl_lixian.setOnClickListener(this);

        // Formatted as yyyy-MM-dd HH:mm:ss with the device's default locale and time zone.
        startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the history cards scroll sideways inside the vertical
        // ScrollView.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        vAdapter = new StudyVideoAdapter(getActivity(), startTime, svList);
        mRecyclerView.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);

        KemuBean kemuBean = new KemuBean(1, "语文");
        KemuBean kemuBean2 = new KemuBean(2, "数学");
        KemuBean kemuBean3 = new KemuBean(3, "英语");
        KemuBean kemuBean4 = new KemuBean(4, "综合");
        tList.add(kemuBean);
        tList.add(kemuBean2);
        tList.add(kemuBean3);
        tList.add(kemuBean4);

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner showing through the 1000 ms delay below.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind sets this field to null, so the check skips the work if the view
                        // was torn down during the delay. The isRefreshing check skips it if the
                        // refresh was already stopped.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // The request is asynchronous, so the spinner is stopped on the next
                            // line before the new data arrives.
                            getVideoHistoryList(current);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        // Posts a page-view log entry once per initData call.
        BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "home", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zuijin://最近播放
                // isClickAllowed returning false means a repeated tap. It is rejected before any
                // navigation or logging.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // An empty svList means no history loaded, either because there is none or because
                // no response has arrived yet. In that case a 3000 ms toast is shown instead of
                // opening the history screen.
                if (svList.size() != 0) {
                    intent = new Intent(context, VideoHistoryListActivity.class);
                    intent.putExtra("origin", origin);
                    intent.putExtra("from", "learn");
                    context.startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("暂无学习记录", 3000);
                }
                // Logged whether or not the history screen opened.
                BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "video_history", "");
                break;
            case R.id.rl_yigou://已购
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                intent = new Intent(context, PurchasedVideoListActivity.class);
                intent.putExtra("origin", origin);
                // Extras here are plain strings, "2" and "learn", that the purchased-list screen
                // receives.
                intent.putExtra("type", "2");
                intent.putExtra("from", "learn");
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "video_purchased", "");
                break;
            case R.id.rl_lixian://离线缓存
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Stores origin and sets appstatus and start to "0" through TotalUtil before the
                // cache list opens.
                TotalUtil.setOriginx(context, origin);
                TotalUtil.setappstatus(context, "0");
                TotalUtil.setstart(context, "0");
                intent = new Intent(context, OfflineCacheVideoListActivity2.class);
                intent.putExtra("origin", origin);
                context.startActivity(intent);
                BaseAcitivity.postXyAppLog(context, "home", "study", "civil", "video_download", "");
                break;
        }
    }

    /**
     * Sends a GET with the access token, sign, source and timeStamp headers, and with origin, page
     * and size 10 as parameters. The parameter shadows the field of the same name.
     */
    private void getVideoHistoryList(int current) {
        OkGo.<String>get("https://api.exam-service.example:8181/study/video/historyList/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("origin", origin + "")
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("studyVideoHistoryList2", json.toString());
                        Gson gson = new Gson();
                        try {
                            // Parsing and dispatch run inside the try. A malformed body, or a
                            // response with no data list, leaves svList and the views as they
                            // were.
                            studyVideoHistoryListBean studyVideoHistoryListBean = gson.fromJson(json.toString(), com.dravera.examination.Study_UI.bean.studyVideoHistoryListBean.class);
                            int code = studyVideoHistoryListBean.getCode();
                            switch (code) {
                                case 0:
                                    List<studyVideoHistoryListBean.DataBean> data = studyVideoHistoryListBean.getData();
                                    // Clears before adding so the list holds only the latest
                                    // response: a page with 3 items leaves exactly 3 in svList,
                                    // and an empty page leaves none.
                                    svList.clear();
                                    if (data.size() != 0) {
                                        svList.addAll(data);
                                    }
                                    // An empty list hides the RecyclerView and shows the ll_null2
                                    // panel; a non-empty list does the opposite.
                                    if (svList.size() != 0) {
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        tv_gengduo1.setText("更多");
                                        ll_null2.setVisibility(View.GONE);
                                    } else {
                                        mRecyclerView.setVisibility(View.GONE);
                                        tv_gengduo1.setText("暂无");
                                        ll_null2.setVisibility(View.VISIBLE);
                                        tv_number2.setText("暂无学习记录");
                                    }
                                    // Called in both branches so the adapter also redraws after
                                    // the list was emptied.
                                    vAdapter.notifyDataSetChanged();
                                    break;
                                // Codes 3103 to 3107 hand off to GetUserApi.refreshToken, and the
                                // list is not reloaded here. The delete response handles the same
                                // five codes the same way.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    // Any other code shows the server's message for 3000 ms.
                                    ToastUtils.getInstance(context).show(studyVideoHistoryListBean.getMsg(), 3000);
                                    break;
                            }

                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Handles taps on history cards; the adapter passes the tapped view and its position in
     * svList.
     */
    private StudyVideoAdapter.OnItemClickListener mhItemClickListener = new StudyVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Every card tap goes through the same TotalUtil.isClickAllowed check as the entry
            // rows.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {

                        if (!TextUtils.isEmpty(svList.get(position).getVideoId() + "")) {
                            String expire = svList.get(position).getExpiredTime();
                            if (!TextUtils.isEmpty(expire)) {
                                // When getTimeCompareSize(startTime, expire) returns 1, the tap
                                // offers the delete dialog. Any other result opens the player.
                                if (TimeUtil.getTimeCompareSize(startTime, expire) == 1) {
                                    getdelete(svList.get(position).getVideoId());
                                } else {
                                    // Stores the cover and sets appstatus to "0" through TotalUtil
                                    // before launching the player.
                                    TotalUtil.setVimage(context, svList.get(position).getVideoCover() + "");
                                    TotalUtil.setappstatus(context, "0");
                                    intent = new Intent(context, StudyAliyunVideoDetailActivity.class);
                                    // Each value is turned into a string with + "" before it is
                                    // put on the intent.
                                    intent.putExtra("videoId", svList.get(position).getVideoId() + "");
                                    intent.putExtra("lastStop", svList.get(position).getLastStop() + "");
                                    intent.putExtra("viewTime", svList.get(position).getViewTime() + "");
                                    intent.putExtra("directoryId", svList.get(position).getDirectoryId() + "");
                                    intent.putExtra("origin", origin);
                                    startActivity(intent);
                                }
                            } else {
                                // A card with an empty expiry also goes to the delete dialog
                                // instead of the player.
                                getdelete(svList.get(position).getVideoId());
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    /**
     * Builds a confirm dialog whose confirm button sends the delete request for examVideoId. The
     * cancel button's handler is empty.
     */
    private void getdelete(String examVideoId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("购买视频已过期" + "\n" + "是否删除？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View v, CustomDialog dialog, int which) {
                getVideoHistorydelete(examVideoId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View v, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Sends a POST with the same four headers and the video id. A code 0 reply reloads page 1 so
     * the deleted card drops out of svList.
     */
    private void getVideoHistorydelete(String examVideoId) {
        OkGo.<String>post("https://api.exam-service.example:8181/study/video/deleteHistory/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", examVideoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        // Unlike the history request, this parse is not wrapped in a try.
                        TongBean tongBean = gson.fromJson(json.toString(), TongBean.class);
                        int code = tongBean.getCode();
                        switch (code) {
                            case 0:
                                // Always reloads page 1, regardless of current.
                                getVideoHistoryList(1);
                                break;
                            case 3103:
                            case 3104:
                            case 3105:
                            case 3106:
                            case 3107:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                                break;

                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause for page tracking.
        MobclickAgent.onResume(getActivity());
        // Fetches only when an access token is stored. Because it runs on every resume, returning
        // from the player or another screen reloads the history.
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
            getVideoHistoryList(1);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // Layout whose view ids the binding class below looks up.
        return R.layout.fragment_study_civilianpost;
    }
}
