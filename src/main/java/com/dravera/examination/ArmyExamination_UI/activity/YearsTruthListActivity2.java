/*
 * Shows a paged list of exam papers, filtered by a subject label picked from a drop-down panel.
 * init wires the views, loads the label list and the first page of papers. Picking a label,
 * pulling to refresh and scrolling to the last row all go through getPaperList, which on page 1
 * replaces and on later pages appends to the shared bList before notifying PaperListAdapter2. The
 * type extra goes into both requests, so it is read before getSubjectList runs. Tapping a paper
 * row opens login when no access token is stored; otherwise it stores the paper id and opens
 * CiviPaperInfoActivity.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviPaperInfoActivity;
import com.dravera.examination.ArmyCivilian_UI.adapter.PaperListAdapter2;
import com.dravera.examination.ArmyCivilian_UI.bean.paperListBean2;
import com.dravera.examination.ArmyExamination_UI.adapter.KemuListAdapter2;
import com.dravera.examination.ArmyExamination_UI.bean.LabellistBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class YearsTruthListActivity2 extends BaseAcitivity implements View.OnClickListener{

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.tv_xueke)
    TextView tv_xueke;
    @BindView(R.id.list_name)
    ListView list_name;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//加载对话框
    private TextView tv_title;
    private KemuListAdapter2 kAdapter;//学科
    /**
     * Label rows for the ListView. Once loaded, index 0 is the "全部" entry added by getSubjectList,
     * so ListView positions index straight into this list.
     */
    private List<LabellistBean.DataBean> tList = new ArrayList<>();
    private List<String> yList = new ArrayList<>();
    /**
     * Rows shown by bAdapter, which holds this same list. The row click handler reads from it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<paperListBean2.DataBean> bList = new ArrayList<>();
    private Context context = YearsTruthListActivity2.this;
    private PaperListAdapter2 bAdapter;
    /**
     * Last page requested. The scroll listener increments it, and label picks and refreshes reset
     * it to 1.
     */
    private int page = 1;
    boolean isPlay = true;
    /**
     * True while the label panel is hidden, so the next tap on tv_xueke or the panel shows it.
     * Every show or hide, including a label pick, flips it.
     */
    boolean isPlay2 = true;
    /**
     * True between a pull-to-refresh and its delayed reload. While it is set, the RecyclerView
     * touch listener consumes touches.
     */
    private boolean mIsRefreshing;
    private String from, to, title;
    private Intent intent;
    private String subject = "";//学科
    private String year = "";//年份
    /**
     * Sent as the label query parameter. An empty value means no label filter.
     */
    private String labelId = "";//子学科
    /**
     * Sent as the type parameter of both requests. It stays "1" unless the launching intent
     * carries a "type" extra.
     */
    private String type = "1";

    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yeartruth_list2;
    }

    /**
     * Adds no "type" extra, so an activity opened this way keeps the default type "1".
     */
    public static void start(Context context){
        Intent intent = new Intent(context, YearsTruthListActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Read before getSubjectList is called, because the label request sends type as its
        // parameter.
        String intentType = getIntent().getStringExtra("type");
        if (intentType != null) {
            type = intentType;
        }
        Log.e("getIntent", "" + type);
        // title has no other assignment in this class, so the header shows this default.
        if (TextUtils.isEmpty(title)) {
            title = "模拟试卷";
        }
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is bound to tList before the asynchronous label request, so the later
        // notifyDataSetChanged reaches it.
        kAdapter = new KemuListAdapter2(YearsTruthListActivity2.this, tList);
        list_name.setAdapter(kAdapter);
        getSubjectList();
        list_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Appending "" turns a null name into the text "null" instead of throwing.
                String labelName = tList.get(position).getLabelName() + "";
                // The "全部" entry clears the filter by its name, not by its id of 0, and puts the
                // placeholder text back in the header.
                if (labelName.equals("全部")){
                    labelId = "";
                    tv_xueke.setText("学科");
                }else {
                    tv_xueke.setText(labelName);
                    labelId = tList.get(position).getLabelId() + "";
                }
                // Going back to page 1 makes getPaperList clear bList, so rows from the previous
                // label do not remain.
                page = 1;
                getPaperList(page);
                ll_tijian_tan.setVisibility(View.GONE);
                // Hiding the panel here flips the flag, so the next header tap opens it again.
                isPlay2 = !isPlay2;
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Loads page 1 once the layout has run. getPaperList only queues the request, so
        // setRefreshing(false) runs before any response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                getPaperList(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        //初始化adapter
        bAdapter = new PaperListAdapter2(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the touch, which stops scrolling and row taps while a refresh is
        // pending.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //添加触摸失效判断
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
                mIsRefreshing = true;
                // The reload waits 1000 ms and runs only if the indicator is still showing by
                // then. Page 1 then replaces the current rows.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getPaperList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);

            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemcount = recyclerView.getAdapter().getItemCount();
                int lastPosition = manager.findLastVisibleItemPosition();
                int childcount = recyclerView.getChildCount();
                // --itemcount turns the count into the last index. With 10 rows, an idle stop
                // showing position 9 requests page+1. For an empty list both sides are -1, and
                // only the childcount > 0 check stops a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == --itemcount && childcount > 0) {
                    page += 1;
                    getPaperList(page);
                }
            }
        });

        ll_tijian_tan.setOnClickListener(this);
        tv_xueke.setOnClickListener(this);

    }

    /**
     * 获取学科列表
     */
    private void getSubjectList() {
        // A fresh sign and timestamp header is built for each request.
        OkGo.<String>get("https://api-service.examapp.example:8101/paper/label/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", "" + type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String returnInfo = response.body();
                        Log.e("paperLabellist", returnInfo.toString());
                        try {
                            LabellistBean baBean = App.gson.fromJson(returnInfo, LabellistBean.class);
                            int state = baBean.getCode();
                            if (state == 0) {
                                List<LabellistBean.DataBean> nList = baBean.getData();
                                // An empty label response leaves tList as it was, so the panel
                                // keeps the previous labels, or none on first load.
                                if (nList.size() != 0) {
                                    tList.clear();
                                    // The "全部" entry is prepended before the server labels, so
                                    // server label i appears at position i+1.
                                    LabellistBean.DataBean bBean = new LabellistBean.DataBean();
                                    bBean.setLabelId(0);
                                    bBean.setLabelName("全部");
                                    tList.add(bBean);
                                    tList.addAll(nList);
                                    kAdapter.notifyDataSetChanged();

                                }
                            } else {
                                // Any non-zero code is handed to GetUserApi.setCode together with
                                // the endpoint path.
                                GetUserApi.setCode(context, state, baBean.getMsg(), "/paper/label/v1");
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    /**
     * The page parameter shadows the field. The callback reads this argument, so each response is
     * judged by the page it asked for, even if the field has moved on.
     */
    private void getPaperList(int page) {

        OkGo.<String>get("https://api-service.examapp.example:8101/paper/list/v2")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", "" + type)
                .params("label", "" + labelId)
                .params("page", "" + page)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String returnInfo = response.body();
                        Log.e("paperList", type + "--" + labelId + "----" + returnInfo.toString());
                        try {
                            // The loading view is hidden on every successful HTTP response, before
                            // parsing and whatever the code.
                            dialog_view.setVisibility(View.GONE);
                            paperListBean2 baBean = App.gson.fromJson(returnInfo, paperListBean2.class);
                            int state = baBean.getCode();
                            if (state == 0) {
                                List<paperListBean2.DataBean> nList = baBean.getData();
                                // Only a page-1 response clears old rows. That covers a label
                                // change, a refresh and the first load.
                                if (page == 1) {
                                    bList.clear();//清除历史数据
                                }
                                // A null or empty page adds nothing. For example, an empty page 3
                                // keeps the 20 rows from pages 1–2 and the list stays visible.
                                if (nList != null && nList.size() != 0) {
                                    bList.addAll(nList);
                                }
                                // Swaps the list for the ll_null view only when nothing has
                                // accumulated at all.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, state, baBean.getMsg(), "/paper/list/v2");
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    /**
     * Reports the start of this screen's session to MobclickAgent, paired with onPause below.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);

    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private PaperListAdapter2.OnItemClickListener mhItemClickListener = new PaperListAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps on the ll_tit view of a row react. Other ids that the adapter passes in
            // are ignored.
            if (view.getId() == R.id.ll_tit) {
                try {
                    if (bList.size() > 0) {
                        // Without a stored access token, login opens instead of the paper.
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            // Clears the stored record id and answer list and stores the chosen
                            // paper id before CiviPaperInfoActivity starts. The paper id is also
                            // passed as its "paperId" extra.
                            TotalUtil.setrecordId(context, "");
                            String paperId = bList.get(position).getId();
                            TotalUtil.setpaperId(context, "" + paperId);
                            TotalUtil.setanswerList(context, "");
                            intent = new Intent(context, CiviPaperInfoActivity.class);
                            intent.putExtra("paperId", "" + paperId);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The panel itself and the header share one toggle, so tapping the open panel outside
            // a label row hides it.
            case R.id.ll_tijian_tan:
            case R.id.tv_xueke:
                if (isPlay2) {
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay2 = !isPlay2;
                break;
        }
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

}
