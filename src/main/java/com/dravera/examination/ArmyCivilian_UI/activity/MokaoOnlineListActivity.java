/*
 * Shows a paged list of online mock exams and lets the user sign up for one, open it, view its
 * result or see its ranking. getBooklist fetches pages of ten into bList, which backs the list
 * adapter. onResume and pull-to-refresh reload page 1, and stopping at the bottom of the list
 * loads the next page; the shared page counter is moved back when a later page fails or comes back
 * empty. Item clicks go through mhItemClickListener, which stores the chosen paperId in this
 * activity and in TotalUtil before it opens another screen, posts a sign-up through postpaperSign
 * or fetches the ranking in ding_Dialog. Both of those later calls read the stored paperId, so a
 * click must set it first.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.dravera.examination.ArmyCivilian_UI.adapter.MokaoListAdapter;
import com.dravera.examination.ArmyCivilian_UI.adapter.PaihangListAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.PaperRankBean;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperExamBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/*
 * 模考在线列表
 * */
public class MokaoOnlineListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    private Intent intent;
    /**
     * startTime and paperId hold values from the item clicked last; paperId is read later by
     * postpaperSign and ding_Dialog.
     */
    private String startTime, paperId;

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * True only during the one-second delay after a pull-to-refresh, while the touch listener on
     * the list swallows all touches.
     */
    private boolean mIsRefreshing;
    private MokaoListAdapter bAdapter;
    private Context context = this;
    private String title;

    private ArrayList<datikaTreeListBean> datikaTreeList = new ArrayList<>();
    /**
     * Ranking rows for the dialog, cleared and refilled on each successful rank response.
     */
    private List<PaperRankBean.DataBean.RankListBean> rList = new ArrayList<>();
    /**
     * Backs the list adapter, so changes must be followed by notifyDataSetChanged. Page 1 replaces
     * its contents and later pages append.
     */
    private List<paperExamBean.DataBean> bList = new ArrayList<>();
    /**
     * Last page requested; it is raised before a load-more request and lowered again if that
     * request fails or returns nothing.
     */
    private int page = 1;


    public static void start(Context context) {
        Intent starter = new Intent(context, MokaoOnlineListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mokao_list;
    }

    @Override
    protected void init() {
        // A missing or empty "title" extra falls back to the default heading.
        title = getIntent().getStringExtra("title");
        if(TextUtils.isEmpty(title)){
            tvToolBarTitle.setText("在线模考");

        }else{
            tvToolBarTitle.setText(title);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false); // 去掉默认的title
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        }
        tvToolBarTitle.setText(TextUtils.isEmpty(title) ? "在线模考" : title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the app is not alive by Systemutils' check, going back would leave no screen
                // behind, so the main screen is started at index 0 and this one finishes;
                // otherwise normal back handling runs.
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Sets refreshing to true and then straight back to false once the layout has run, so no
        // spinner is left showing when the screen opens.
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
        // Returning true consumes the event, so during a refresh the list can't be scrolled or
        // tapped while bList is being reset.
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
                // The reload waits one second and runs only if the view still exists and the
                // spinner is still on. It resets to page 1 and hides the spinner as soon as the
                // request is sent, not when the response arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                page = 1;
                                getBooklist(page);
                                mSwipeRefreshLayout.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                    }
                }, 1000);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 在SCROLL_STATE_IDLE下检查是否已加载完底部
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 items, the last visible position must be 19 once scrolling
                // stops before page 3 is asked for.
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Requests the next page only once scrolling stops with the last item visible and
                // at least one child on screen. page is advanced before the request goes out and
                // lowered again if that page fails or is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisiblePosition) == totalItemCount - 1
                        && visibleItemCount > 0) {
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    /*
     *  在线模考列表
     * */
    private void getBooklist(final int current) {
        // Fetches one page of ten exams. On code 0, page 1 clears bList before the data is added,
        // so a refresh replaces the list rather than appending to it. Any other code is passed
        // with the endpoint path to GetUserApi.setCode. The callback shares the page field with
        // the scroll and refresh paths.
        OkGo.<String>get("https://api.example:8101/testExam/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperExam", json.toString());
                        try {
                            paperExamBean paperExamBean = App.gson.fromJson(json, paperExamBean.class);
                            int code = paperExamBean.getCode();
                            if (code == 0) {
                                List<paperExamBean.DataBean> data = paperExamBean.getData();
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (data != null && data.size() != 0) {
                                    bList.addAll(data);
                                } else if (current > 1 && page == current) {
                                    page--;
                                }
                                bAdapter.notifyDataSetChanged();
                                // Which view shows depends on the whole of bList, not on this
                                // page, so an empty later page leaves the existing rows visible.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String msg = paperExamBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/testExam/list");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                        // Same rollback as an empty page: a failed page 4 sets page back to 3 so
                        // it can be requested again, while a failed page 1 leaves page at 1.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Signs the user up for the exam in the paperId field, sending it as a JSON body. On code 0
     * the list is reloaded from page 1 so the item shows its new sign-up state. Network errors are
     * ignored without a message.
     */
    private void postpaperSign() {
        UserPhone userPhone = new UserPhone();
        // Appending "" turns a null paperId into the string "null" instead of failing, so this
        // must run after a click has set paperId.
        userPhone.setPaperId(paperId + "");
        String json = App.gson.toJson(userPhone);
        Log.e("paperSign", json + "--");
        OkGo.<String>post("https://api.example:8101/testExam/sign")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .upString(json, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("paperSign", json.toString());
                        try {
                            TongBean tongBean = App.gson.fromJson(json, TongBean.class);
                            int code = tongBean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("报名成功", 3000);
                                page = 1;
                                getBooklist(page);
                            } else {
                                String msg = tongBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/testExam/sign");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }

    /**
     * Handles two views inside each row, told apart by view id; the position is used to index
     * bList directly. Both branches send a user with no access token to the login screen before
     * anything is stored.
     */
    private MokaoListAdapter.OnItemClickListener mhItemClickListener = new MokaoListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            try {
                switch (v.getId()) {
                    case R.id.iv_pahang:
                        // Guards against a click arriving while bList is empty, for example just
                        // after a refresh cleared it.
                        if (bList.size() > 0) {
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                LoginActivity.start(context);
                                return;
                            }
                            // Clears the stored recordId and answer list and stores this paperId,
                            // so whatever opens next starts from this paper only.
                            TotalUtil.setrecordId(context, "");
                            int isOver = bList.get(position).getIsOver();
                            int isSign = bList.get(position).getIsSign();
                            startTime = bList.get(position).getStartTime();
                            String endTime = bList.get(position).getEndTime();
                            paperId = bList.get(position).getId() + "";
                            TotalUtil.setpaperId(context, paperId + "");
                            TotalUtil.setanswerList(context, "");
                            String format1 = TimeUtil.getFormat1();
                            // ":00" is appended to endTime before it is compared with the value
                            // from getFormat1. A result of 1 is treated as the end time having
                            // passed, since only then is the ranking shown.
                            int timeCompareSizeEnd = TimeUtil.getTimeCompareSize(format1, endTime + ":00");
                            if (timeCompareSizeEnd == 1) {
                                ding_Dialog(bList.get(position).getTitle());

                            } else {
                                ToastUtils.getInstance(context).show("考试结束后查看", 3000);
                            }
                        }
                        break;
                    case R.id.tv_next:
                        if (bList.size() > 0) {
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                LoginActivity.start(context);
                                return;
                            }
                            // recordId is read here because a finished paper opens its result
                            // screen by it.
                            int isOver = bList.get(position).getIsOver();
                            int isSign = bList.get(position).getIsSign();
                            startTime = bList.get(position).getStartTime();
                            String endTime = bList.get(position).getEndTime();
                            String recordId = bList.get(position).getRecordId();
                            paperId = bList.get(position).getId();
                            TotalUtil.setpaperId(context, paperId + "");
                            TotalUtil.setanswerList(context, "");
                            String format1 = TimeUtil.getFormat1();
                            int timeCompareSizeBend = TimeUtil.getTimeCompareSize(format1, endTime + ":00");
                            int timeCompareSizeEnd = TimeUtil.getTimeCompareSize(format1, bList.get(position).getEndTime() + ":00");

                            // A result of 1 from the start-time comparison lets a signed-up user
                            // open the paper; any other result shows "not started".
                            int timeCompareSizeStart = TimeUtil.getTimeCompareSize(format1, bList.get(position).getStartTime() + ":00");
                                // Checked in this order: finished, then ended, then signed up,
                                // then sign-up. A finished paper with an empty recordId does
                                // nothing.
                                if (isOver == 1) {
                                    if (!TextUtils.isEmpty(recordId)) {
                                        TotalUtil.setrecordId(context, recordId);
                                        intent = new Intent(context, QuestionResultActivity1.class);
                                        intent.putExtra("recordId", recordId);
                                        intent.putExtra("paperId", paperId);
                                        startActivity(intent);
                                    }

                                } else if (timeCompareSizeEnd == 1) {
                                    ToastUtils.getInstance(context).show("考试已结束", 3000);
                                } else if (isSign == 1) {
                                    if (timeCompareSizeStart == 1) {
                                        // The paper's totalTime goes with the paperId, as a
                                        // string, to the paper info screen.
                                        intent = new Intent(context, CiviPaperInfoActivity2.class);
                                        intent.putExtra("paperId", paperId);
                                        intent.putExtra("dtime", bList.get(position).getTotalTime() + "");
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.getInstance(context).show("考试未开始", 3000);
                                    }
                                } else {
                                    // Only an unfinished, not yet ended paper that the user has
                                    // not signed up for reaches here; its paperId was stored above
                                    // for postpaperSign to read.
                                    postpaperSign();

                                }
                        }
                        break;
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * The only place the first page is loaded, since init sends no request. Each resume, including
     * a return from an exam or result screen, reloads page 1 so sign-up and finish states are
     * current.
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
        MobclickAgent.onPause(context);
    }

    /**
     * Holds the dialog built by the last successful rank response, so the close button's listener
     * can cancel it.
     */
    private Dialog ding_dialog;

    /**
     * Fetches the ranking for the stored paperId, then builds and shows a bottom dialog with the
     * list and the user's own row. The title passed in becomes the dialog heading. Nothing is
     * shown when the code is not 0 or parsing fails, and network errors have no handler.
     */
    private void ding_Dialog(final String title) {
        try {
            OkGo.<String>get("https://api.example:8101/testExam/rank")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .headers("token", TotalUtil.getAccessToken(context))
                    .params("paperId", paperId + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Log.e("PaperRank", json.toString());
                            try {
                                PaperRankBean paperType = App.gson.fromJson(json, PaperRankBean.class);
                                int code = paperType.getCode();
                                if (code == 0) {
                                    List<PaperRankBean.DataBean.RankListBean> rankList = paperType.getData().getRankList();
                                    PaperRankBean.DataBean.CurrentUserBean currentUser = paperType.getData().getCurrentUser();
                                    // rList is cleared on every successful response, so ranks from
                                    // an earlier paper never mix with this one.
                                    rList.clear();
                                    if (rankList.size() != 0) {
                                        rList.addAll(rankList);
                                    }
                                    ding_dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
                                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_paihang_list, null);
                                    LinearLayout ll_delete = contentView.findViewById(R.id.ll_delete);
                                    TextView tv_title = contentView.findViewById(R.id.tv_title);

                                    RecyclerView recyclerview = contentView.findViewById(R.id.recyclerview);
                                    LinearLayout ll_user = contentView.findViewById(R.id.ll_user);
                                    TextView tv_number = contentView.findViewById(R.id.tv_number);
                                    TextView tv_score = contentView.findViewById(R.id.tv_score);
                                    TextView tv_name = contentView.findViewById(R.id.tv_name);
                                    LinearLayout ll_null = contentView.findViewById(R.id.ll_null);
                                    tv_title.setText(title + "");
                                    // The user's own row appears only when the ranking holds 10 or
                                    // more entries. Example: with 7 ranks it is hidden, and with
                                    // 10 it shows either the user's number and score or dashes
                                    // when currentUser is null.
                                    if(rList.size()<10){
                                        ll_user.setVisibility(View.GONE);
                                    }else{
                                        ll_user.setVisibility(View.VISIBLE);
                                        if (currentUser == null) {
                                            tv_number.setText("-");
                                            tv_score.setText("-");
                                            tv_name.setText("-");
                                        } else {
                                            tv_number.setText("NO." + currentUser.getNumber());
                                            tv_score.setText("" + currentUser.getPoint());
                                            // The name is always masked, whatever the response
                                            // holds.
                                            tv_name.setText("用户***");
                                        }
                                    }
                                    // This adapter is a local built for the dialog and is separate
                                    // from the list's bAdapter field. It also receives
                                    // currentUser.
                                    PaihangListAdapter bAdapter = new PaihangListAdapter(context, rList);
                                    recyclerview.setLayoutManager(new LinearLayoutManager(context));
                                    recyclerview.setAdapter(bAdapter);
                                    bAdapter.setDataBean(currentUser);
                                    // This ll_null is the dialog layout's own empty view, not the
                                    // activity's field; the null checks allow a dialog layout that
                                    // lacks it.
                                    if (rList.size() != 0) {
                                        recyclerview.setVisibility(View.VISIBLE);
                                        if (ll_null != null) ll_null.setVisibility(View.GONE);
                                    } else {
                                        recyclerview.setVisibility(View.GONE);
                                        if (ll_null != null) ll_null.setVisibility(View.VISIBLE);
                                    }
                                    if (ll_delete != null) {
                                        ll_delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ding_dialog.cancel();
                                            }
                                        });
                                    }
                                    // 定义Dialog布局和参数
                                    ding_dialog.setCancelable(false);
                                    // With setCancelable(false), the back key does not close the
                                    // dialog, but a touch outside it or the close layout does.
                                    ding_dialog.setCanceledOnTouchOutside(true);
                                    ding_dialog.setContentView(contentView);
                                    Window dialogWindow = ding_dialog.getWindow();
                                    // Anchored at the bottom and stretched to full width, with
                                    // height fitting its content, so it opens as a bottom sheet.
                                    dialogWindow.setGravity(Gravity.BOTTOM);
                                    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
                                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
                                    // getAttributes returns the window's own params object, so
                                    // attributes and lp are the same instance. The width and height set on lp
                                    // take effect through this setAttributes call.
                                    WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                                    attributes.y = 0;
                                    dialogWindow.setAttributes(attributes);
                                    ding_dialog.show();
                                } else {
                                    String msg = paperType.getMsg();
                                    GetUserApi.setCode(context, code, msg, "/testExam/rank");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Token refresh and the network connect and disconnect hooks from the base class do nothing on
     * this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
