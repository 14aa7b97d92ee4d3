/*
 * Shows the practice history of one question bank in a pull-to-refresh list and lets the user mark
 * records and delete them. getBooklist is the single loader: onResume, a refresh, scrolling to the
 * last item and a successful delete all call it, and on code 0 it replaces bList and switches
 * between the list and the empty view. Delete mode is kept in isPlays and shown through ll_delete
 * and the adapter's setstatus, 1 while the bar is shown and 2 otherwise. Marks live on each item's
 * bodelete flag, set by the adapter callback and the select-all toggle, and are read both to count
 * marks and to build the delete request.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BrushingQuestion_UI.adapter.PracticeHistoryListAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.myTestquestionListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeHistoryListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_quanxuan)
    LinearLayout ll_quanxuan;
    @BindView(R.id.ll_deleteque)
    LinearLayout ll_delete_que;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.tv_que)
    TextView tv_que;

    /**
     * The list handed to the adapter; positions from the adapter callbacks are used as indexes
     * into it.
     */
    private List<myTestquestionListBean.DataBean> bList = new ArrayList<>();
    private PracticeHistoryListAdapter bAdapter;
    private Context context = this;
    /**
     * Reset to 1 on resume and refresh and raised by one each time the scroll listener loads.
     */
    private int page = 1;
    /**
     * Number of marked items, recounted before the confirm dialog is shown.
     */
    private int xuanNum = 0;
    /**
     * True while the delete bar is hidden. tv_delete and a row tap flip it, getBooklist sets it
     * back to true, and the scroll listener loads only while it is true.
     */
    private boolean isPlays = true; //列表点击编辑
    /**
     * True means the next select-all tap marks every item; false means it clears them.
     */
    private boolean disPlays = true; //全选或取消全选
    /**
     * Set during the one-second refresh delay so the touch listener can swallow touches on the
     * list.
     */
    private boolean mIsRefreshing;
    private String bankId = "";
    private List<Number> nlist = new ArrayList<>();
    private Intent intent;
    /**
     * Record id of the most recently tapped row, passed to whichever screen that tap opens.
     */
    private String recordId;

    /**
     * Launches with no extras, so title falls back to the default text and bankId is null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PracticeHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        tv_delete.setOnClickListener(this);
        ll_quanxuan.setOnClickListener(this);
        ll_delete_que.setOnClickListener(this);
        tv_que.setOnClickListener(this);
        tv_quan.setOnClickListener(this);
        iv_quan.setOnClickListener(this);

        String title = getIntent().getStringExtra("title");
        bankId = getIntent().getStringExtra("bankId");
        setSupportActionBar(toolbar);
        // Hiding the action bar's own title leaves tvToolBarTitle as the only title shown.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (TextUtils.isEmpty(title)){
            tvToolBarTitle.setText("练习历史");
        }else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Systemutils.isAppAlive reports false, this opens MainActivity with 0 and
                // finishes this screen; otherwise it uses ordinary back handling.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new PracticeHistoryListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list can be neither scrolled nor
                // tapped while mIsRefreshing is set.
                if(mIsRefreshing){
                    return true;
                }
                return false;
            }
        });

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // 设置1s后停止刷新
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null and isRefreshing checks skip the reload if the spinner was
                        // stopped or the field cleared during the delay. The spinner is stopped as
                        // soon as the request is started, not when its response arrives.
                        if(mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()){
                            page = 1;
                            getBooklist();

                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                },1000);

            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The cast holds because a LinearLayoutManager is set on this list in init.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // 最后一个可见的item
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 屏幕中可见的item数量
                int visibleItemCount = recyclerView.getChildCount();
                // Fires only outside edit mode, when scrolling stops with the last item visible; an
                // empty list has no children, so it never fires. getBooklist clears bList on
                // success, so this reload replaces the list rather than appending.
                if (isPlays && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                    //滑动到最后显示不全需要滑动刷新
                    page ++;
                    getBooklist();

                }
            }
        });
    }

    /**
     * Two callbacks: the first handles taps on a row's ll_tit area, the second records a row's
     * mark.
     */
    private PracticeHistoryListAdapter.OnItemClickListener mhItemClickListener = new PracticeHistoryListAdapter.OnItemClickListener() {
        private String years;

        @Override
        public void onItemClick(View v, int position) {
            // Taps on any other view of the row do nothing here.
            if (v.getId() == R.id.ll_tit){
                try {
                    // A row tap also hides the delete bar and flips isPlays.
                    ll_delete.setVisibility(View.GONE);
                    isPlays = !isPlays;
                    recordId = bList.get(position).getRecordId();
                    // Status 0 opens AnswerQuestionsActivity with every extra as a string except
                    // lastNum; any other status opens PracticeReportActivity with the record id as
                    // testId. For example, a status 0 row with record id r1 sends rid r1, pagesize
                    // 0 and numbers 10.
                    if (bList.get(position).getStatus() == 0){
                        Intent intent = new Intent(context, AnswerQuestionsActivity.class);
                        intent.putExtra("level", "");//level
                        intent.putExtra("pointId", "");//pointId
                        intent.putExtra("pagesize", "0");//0是点击的0
                        intent.putExtra("rid", recordId);//rid
                        intent.putExtra("title", bList.get(position).getTitle()+"");
                        intent.putExtra("lastNum", bList.get(position).getLastNum());//上次答到多少题
                        intent.putExtra("bankId", bankId+"");//题库id
                        intent.putExtra("numbers", "10");//答题数量
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, PracticeReportActivity.class);//报告
                        intent.putExtra("testId", recordId + "");
                        intent.putExtra("bankId", bankId + "");
                        context.startActivity(intent);
                    }

                }catch (Exception e){

                }

            }
        }

        @Override
        public void onItemClick(boolean isFlang, View view, int position) {
            try {
                // The flag stored here is what the delete count and itemDelete read; a bad
                // position is ignored.
                bList.get(position).setBodelete(isFlang);
            }catch (Exception e){

            }
        }
    };

    @Override
    public void onClick(View v) {
        // Proceeds only when TotalUtil.isClickAllowed returns true, so repeated taps are dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            // The first tap shows the delete bar with setstatus 1 and the next hides it with
            // setstatus 2; notifyDataSetChanged redraws the rows under the new status.
            case R.id.tv_delete://历史记录管理
                try {
                    if (isPlays){
                        ll_delete.setVisibility(View.VISIBLE);
                        bAdapter.setstatus(1);
                    }else {
                        ll_delete.setVisibility(View.GONE);
                        bAdapter.setstatus(2);
                    }
                    isPlays = !isPlays;

                    bAdapter.notifyDataSetChanged();
                }catch (Exception e){

                }

                break;
            case R.id.ll_quanxuan://全选
            case R.id.iv_quan:
            case R.id.tv_quan:
                // Every item takes the same mark, and the icon and label swap with it. With three
                // items and disPlays true, all three become marked and the next tap clears all
                // three.
                if (disPlays){
                    iv_quan.setImageResource(R.mipmap.ic_xuan_yes);
                    tv_quan.setText("取消全选");
                    for (int i=0;i<bList.size();i++){
                        bList.get(i).setBodelete(true);
                    }
                }else {
                    iv_quan.setImageResource(R.mipmap.ic_xuan_no);
                    tv_quan.setText("全选");
                    for (int i=0;i<bList.size();i++){
                        bList.get(i).setBodelete(false);
                    }
                }
                disPlays = !disPlays;
                bAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_deleteque://删除
            case R.id.tv_que:
                // The dialog opens only when at least one item is marked; otherwise a toast shows
                // for 3000.
                xuanNum = 0;
                for (myTestquestionListBean.DataBean bao : bList) {
                    if (bao.isBodelete()) {
                        xuanNum = xuanNum + 1;
                    }
                }
                if (xuanNum > 0){
                    Delete_dialog();
                }else {
                    ToastUtils.getInstance(context).show("请选择",3000);
                }

                break;
            default:
                break;
        }
    }

    /**
     * The network and token callbacks are left empty, so none of these events changes this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_history_list;
    }

    /**
     * 练习历史列表
     */
    private void getBooklist() {
        // Every reload takes the screen out of delete mode first, whatever state it was in.
        ll_delete.setVisibility(View.GONE);
        isPlays = true;//默认是点击开始编辑
        // The request carries sign, source, timeStamp and token headers and only bankId as a
        // parameter.
        OkGo.<String>get("https://backend.example:8101/userTest/question/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", bankId+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            myTestquestionListBean bBean = App.gson.fromJson(body, myTestquestionListBean.class);
                            int code = bBean.getCode();
                            // Only code 0 clears bList, so a failed call or an unparsable body,
                            // whose exception is swallowed, leaves the list shown before. Any
                            // other code goes to GetUserApi.setCode together with the message and
                            // the request path.
                            if (code == 0) {
                                bList.clear();
                                xuanNum = 0;
                                List<myTestquestionListBean.DataBean> dataBeans = bBean.getData();
                                // Missing or empty data leaves bList empty, which selects the
                                // empty-view branch below.
                                if (dataBeans == null || dataBeans.size() == 0) {
                                    //没有数据了
                                } else {
                                    bList.addAll(dataBeans);
                                }
                                if (bList.size() != 0){
                                    for (int i=0;i<bList.size();i++){
                                        // Clears marks that came with the new items, so a reload
                                        // always starts with nothing marked.
                                        bList.get(i).setBodelete(false);
                                    }
                                    bAdapter.setstatus(2);
                                    tv_delete.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    // With no records, ll_null replaces the list and the manage
                                    // button is hidden as well.
                                    ll_delete.setVisibility(View.GONE);
                                    tv_delete.setVisibility(View.GONE);
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code,bBean.getMsg(), "/userTest/question/list");
                            }
                        } catch (Exception E) {

                        }

                    }
                });

    }


    private void Delete_dialog() {
        // Confirming runs itemDelete; cancelling does nothing.
        CustomDialog.Builder builder= new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("确认要删除历史记录吗？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog customDialog, int i) {
                itemDelete();
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog customDialog, int i) {

            }
        });
        builder.show();
    }

    /**
     * 刷题历史记录删除
     */
    private void itemDelete() {
        try {
            JSONObject object = new JSONObject();
            JSONArray array = new JSONArray();

            // Builds a body such as {"recordIds":["a","b"]} from the record ids of the marked
            // items, in list order.
            for (myTestquestionListBean.DataBean bao : bList) {
                if (bao.isBodelete()) {
                    xuanNum = xuanNum + 1;
                    array.put(bao.getRecordId());
                }
            }
            object.put("recordIds",array);
            String json = object.toString();
            // The JSON is sent as a raw string body with the media type in GetUserApi.dataType.
            OkGo.<String>post("https://backend.example:8101/userTest/question/delete")
                    .headers("token",TotalUtil.getAccessToken(context))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .upString(json, MediaType.parse(GetUserApi.dataType))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                String body = response.body();
                                ConfirmBean bBean = App.gson.fromJson(body, ConfirmBean.class);
                                int code = bBean.getCode();
                                // On success a toast is shown and the list is reloaded, which also
                                // clears the marks and leaves delete mode.
                                if (code == 0) {
                                    ToastUtils.getInstance(context).show("历史记录已删除", 3000);

                                    getBooklist();

                                } else {
                                    GetUserApi.setCode(context, code,bBean.getMsg(), "/userTest/question/delete");
                                }

                            } catch (Exception E) {
                            }
                        }
                    });
        } catch (JSONException e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        page = 1;
        getBooklist();
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
