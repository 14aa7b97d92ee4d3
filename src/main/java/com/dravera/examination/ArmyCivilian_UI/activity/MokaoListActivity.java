/*
 * Shows a paged list of exam papers, fetched 10 at a time into bList, and lets the user sign up
 * for a paper or open it. Page 1 is loaded by onResume, by pull-to-refresh and after a successful
 * sign-up. Later pages come from the scroll listener, which raises page before calling
 * getBooklist. getBooklist's callbacks replace or extend bList, roll page back when a later page
 * is empty or fails, and switch between the list and the empty view. Tapping tv_next on an item
 * runs login, payment, time and sign-up checks, then either calls postpaperSign or opens
 * CiviPaperInfoActivity2.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.ArmyCivilian_UI.adapter.MokaoListAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.paperExamBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 在线模考
 */
public class MokaoListActivity extends BaseAcitivity {
    /**
     * The activity itself, kept as a field so the anonymous listeners and callbacks below can pass
     * it to helpers.
     */
    private Context context = this;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True from the start of a pull-to-refresh until its delayed reload has been sent; the list's
     * touch listener reads it to swallow touches meanwhile.
     */
    private boolean mIsRefreshing;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Backing data for the adapter built in init; the request callbacks clear or append to this
     * list and then call notifyDataSetChanged.
     */
    private List<paperExamBean.DataBean> bList = new ArrayList<>();
    private MokaoListAdapter bAdapter;
    /**
     * 1-based number of the last page requested; reset to 1 by refresh, onResume and sign-up,
     * raised by the scroll listener.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Id of the last tapped paper, set in the click listener and read by postpaperSign.
     */
    private String paperId;
    private String startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_list;
    }

    /**
     * Launches this screen from any context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MokaoListActivity.class));
    }

    /**
     * Sets up the toolbar, adapter, touch guard, pull-to-refresh and load-more listeners; no data
     * is requested here, since onResume requests page 1.
     */
    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("在线模考");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive reports false, back navigation starts MainActivity
                // with 0 and closes this screen instead of popping back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new MokaoListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event, so the list cannot be scrolled or tapped while
        // mIsRefreshing is set.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After 1000 ms, reloads page 1 only if the spinner is still showing; the spinner
                // and flag are cleared right after the request is sent, not when its response
                // arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);

                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
//加载更多
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page only when scrolling stops with the last item visible.
                // --count turns the item count into the last index, so with 10 items it needs
                // position 9. childCount > 0 stops an empty list from firing a load. page is
                // raised before the request is sent and lowered again if that page fails or is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == --count && childCount > 0) {
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getBooklist(final int current) {
        // GET of one page: page number as a string and a fixed size of 10, with sign, timeStamp
        // and the stored access token sent as headers.
        GetRequest request = (GetRequest) OkGo.get("https://api.exam-service.example:8191/paper/exam/v2")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("page", current + "")
                .params("size", "10")
                ;
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                String json = response.body();
                Log.e("paperExam", json.toString());
                try {
                    paperExamBean bean = App.gson.fromJson(json, paperExamBean.class);
                    int code = bean.getCode();
                    switch (code) {
                        case 0:
                            List<paperExamBean.DataBean> data = bean.getData();
                            // A page-1 response clears the list first, so a refresh replaces the
                            // rows rather than appending duplicates.
                            if (current == 1) {
                                bList.clear();
                            }
                            if (data != null && data.size() != 0) {
                                bList.addAll(data);
                            } else if (current > 1 && page == current) {
                                page--;
                            }
                            bAdapter.notifyDataSetChanged();
                            // Shows the empty view in place of the list whenever bList ends up
                            // with no rows.
                            if (bList.size() != 0) {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                            break;
                        // These response codes call GetUserApi.refreshToken instead of showing the
                        // message, and leave the list unchanged.
                        case 3103:
                        case 3104:
                        case 3105:
                        case 3106:
                        case 3107:
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            // Any other code shows the server's message for 3000 ms.
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            break;
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError(final Response<String> response) {
                // Same rollback rule as an empty page: a failed later page steps page back so the
                // next scroll retries it.
                if (current > 1 && page == current) {
                    page--;
                }
            }
        });
    }

    /**
     * 报名
     */
    private void postpaperSign() {
        // Sends paperId as the only set field of a UserPhone serialized to JSON, posted with the
        // media type in GetUserApi.dataType.
        UserPhone info = new UserPhone();
        info.setPaperId(paperId + "");
        String json = App.gson.toJson(info);
        Log.e("paperSign", json + "--");
        PostRequest request = (PostRequest) OkGo.post("https://api.exam-service.example:8191/paper/sign/v2")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .upString(json, MediaType.parse(GetUserApi.dataType));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                String json = response.body();
                Log.e("paperSign", json.toString());
                try {
                    TongBean bean = App.gson.fromJson(json, TongBean.class);
                    int code = bean.getCode();
                    switch (code) {
                        case 0:
                            ToastUtils.getInstance(context).show("报名成功", 3000);
                            // On success, reloads page 1 so the list shows the paper's new sign-up
                            // state.
                            page = 1;
                            getBooklist(page);
                            break;
                        case 3103:
                        case 3104:
                        case 3105:
                        case 3106:
                        case 3107:
                            //token刷新
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {

                }
            }

            @Override//网络连接失败
            public void onError(final Response<String> response) {
            }
        });
    }

    /**
     * Only taps on tv_next are handled; taps on other views in the row fall through the switch
     * with no effect.
     */
    private MokaoListAdapter.OnItemClickListener mhItemClickListener = new MokaoListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.tv_next:
                    try {
                        if (bList.size() > 0) {
                            // Checks run in order: no access token opens login, an isCivilPayed
                            // value of "0" shows a notice, and only otherwise does the paper
                            // itself get checked.
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                LoginActivity.start(context);
                            } else if (TotalUtil.getisCivilPayed(context).equals("0")) {
                                ToastUtils.getInstance(context).show("您未开通此项服务，请联系文职客服", 3 * 1000);
                            } else {
                                // Clears the stored record id and answer list and stores the paper
                                // id before any time check, so these are reset even when the exam
                                // turns out to be over.
                                TotalUtil.setrecordId(context, "");
                                int isOver = bList.get(position).getIsOver();
                                int isSign = bList.get(position).getIsSign();
                                startTime = bList.get(position).getStartTime();
                                String endTime = bList.get(position).getEndTime();
                                paperId = bList.get(position).getId() + "";
                                TotalUtil.setpaperId(context, paperId + "");
                                TotalUtil.setanswerList(context, "");
                                String nowTime = TimeUtil.getFormat1();
                                // endTime gets ":00" appended before it is compared with the
                                // current time from TimeUtil.getFormat1; a result of 1 ends here
                                // with the "over" notice.
                                if (TimeUtil.getTimeCompareSize(nowTime, endTime + ":00") == 1) {
                                    ToastUtils.getInstance(context).show("考试已结束", 3 * 1000);
                                } else {
                                    // isSign 0 posts a sign-up, isSign 1 goes on to the start-time
                                    // check, and any other value does nothing.
                                    if (isSign == 0) {//未报名
                                        postpaperSign();//报名
                                    } else if (isSign == 1) {//已报名
                                        // The start time is compared the same way; a result of 1
                                        // with isOver 0 opens the paper, with isOver 1 shows the
                                        // "completed" notice, and any other result shows "not
                                        // started".
                                        if (TimeUtil.getTimeCompareSize(nowTime, bList.get(position).getStartTime() + ":00") == 1) {
                                            if (isOver == 0) {//未完成
                                                intent = new Intent(context, CiviPaperInfoActivity2.class);
                                                intent.putExtra("paperId", paperId + "");
                                                // Passes the paper's total time as a string extra
                                                // named dtime alongside paperId.
                                                intent.putExtra("dtime", bList.get(position).getTotalTime() + "");
                                                startActivity(intent);
                                            } else if (isOver == 1) {//已完成
                                                ToastUtils.getInstance(context).show("考试已完成", 3 * 1000);
                                            }
                                        } else {
                                            ToastUtils.getInstance(context).show("考试未开始", 3 * 1000);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };

    /**
     * Empty; network changes trigger no reload on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Empty; token refresh is handled through GetUserApi in the response callbacks instead.
     */
    @Override
    public void tokenRefresh() {

    }

    /**
     * Each resume, including the first show and returns from login or the paper screen, reloads
     * page 1 and opens the analytics session.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        page = 1;
        getBooklist(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics session opened in onResume.
        MobclickAgent.onPause(context);
    }
}
