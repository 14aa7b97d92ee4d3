/*
 * Lists skill courses under a grid of categories. init sets up the toolbar, a four-column category
 * grid and a vertical course list, then posts getTopcategory. getTopcategory loads the categories,
 * chooses the one named by the typeId extra or else the first, and calls getSkillList for page 1.
 * getSkillList fetches ten courses for the current typeId and page fields; page 1 replaces bList
 * and later pages append to it. Pull-to-refresh, scrolling to the end and tapping a category all
 * drive that same method, and listGeneration lets it drop replies from a superseded page-1 load.
 */
package com.dravera.examination.Skill_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.adapter.TypeSkillAdapter;
import com.dravera.examination.Skill_UI.adapter.VocationalTrainingListAdapter;
import com.dravera.examination.Skill_UI.bean.skillListBean;
import com.dravera.examination.Skill_UI.bean.skillTypeListBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SkillListActivity extends BaseAcitivity{

    private Context context = this;
    private Intent intent;
    /**
     * Category whose courses are listed. It comes from the extra, the first loaded category, or a
     * category tap, and each list request reads it when the request is built.
     */
    private String typeId;
    private VocationalTrainingListAdapter bAdapter;

    @BindView(R.id.recyclerview_fenlei)
    RecyclerView recyclerview_fenlei;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    
    /**
     * Both lists are handed to their adapters and then changed in place before
     * notifyDataSetChanged, so they must never be replaced with new list objects.
     */
    private List<skillTypeListBean.DataBean> fenleiList = new ArrayList<>();
    private List<skillListBean.DataBean> bList = new ArrayList<>();
    /**
     * True during the one-second delay after a pull-to-refresh; while true, the touch listener
     * consumes touches on the course list.
     */
    private boolean mIsRefreshing;
    private TypeSkillAdapter typeAdapter;
    /**
     * Page the next getSkillList call asks for; 1 means a fresh list that replaces bList.
     */
    private int page = 1;
    /**
     * Bumped on every page-1 request, and each callback compares it with the value captured when
     * its request was built. Example: tap category A (generation 1), then B (generation 2); when
     * A's reply arrives listGeneration is 2, so it is dropped. A page-2 reply started before a
     * refresh is dropped the same way.
     */
    private int listGeneration;

    /**
     * Sends no typeId or title, so the toolbar shows the default title and getTopcategory selects
     * the first category.
     */
    public static void start(Context context) {
        Intent lander = new Intent(context, SkillListActivity.class);
        context.startActivity(lander);
    }

    @Override
    protected void init() {
        //获取传过来的分类id值
        typeId = getIntent().getStringExtra("typeId");
        //获取传过来的分类标题
        String title = getIntent().getStringExtra("title");
        TotalUtil.setOrigin(context, "skill");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText(title + "");
        } else {
            tvToolBarTitle.setText("职业培训");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive returns false, the up arrow starts MainActivity with
                // 0 and finishes this screen instead of going back.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context,0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        //设置布局管理器
        recyclerview_fenlei.setLayoutManager(new GridLayoutManager(context, 4));
        //创建并设置Adapter
        typeAdapter = new TypeSkillAdapter(context, fenleiList);
        recyclerview_fenlei.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(mhItemClickListener2);



        //实现下拉刷新动画进度条颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // 界面初始化完成后显示进度条并加载分类数据
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });


        bAdapter = new VocationalTrainingListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes the event, so the list does not scroll while mIsRefreshing
            // is set.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 在刷新状态时禁止列表滑动，下拉刷新无响应
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //设置刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After 1000 ms the reload runs only if the indicator is still showing. page is
                // reset to 1, so getSkillList clears bList and bumps listGeneration.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getSkillList();
                            // getSkillList returns once the request is sent, so the indicator and
                            // mIsRefreshing are cleared then, not when the reply lands.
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
                // The cast holds because recy_video_list is given a LinearLayoutManager in init.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //滑动停止且最后一项可见时加载下一页
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Example: with 10 courses, stopping with position 9 visible requests page 2. With
                // an empty list, totalItemCount-1 and findLastVisibleItemPosition are both -1, so
                // the visibleItemCount check is what prevents a request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount-1) && visibleItemCount > 0) {
                    // page is advanced before the call because getSkillList reads the field, not
                    // an argument.
                    page++;
                    getSkillList();
                }
            }

        });

    }


    /**
     * 获取顶级分类
     */
    private void getTopcategory() {
        // Unlike the course list, this request carries no token header and no parameters.
        OkGo.<String>get("https://api-service.examination.example:8101/skill/typeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("skillTypeList", body);
                        try {
                            // A null data list throws at data.size() inside this try and is
                            // caught, so the grid and the course list stay as they were.
                            skillTypeListBean fenleiBean = App.gson.fromJson(body, skillTypeListBean.class);
                            int code = fenleiBean.getCode();
                            if (code == 0) {
                                List<skillTypeListBean.DataBean> data = fenleiBean.getData();
                                // An empty category list leaves fenleiList unchanged and starts no
                                // course request.
                                if (data.size() != 0) {
                                    fenleiList.clear();
                                    fenleiList.addAll(data);

                                    // Every category whose id matches typeId is marked, so with
                                    // duplicate ids the last match wins. If none matches, no
                                    // position is set, but typeId is still used for the course
                                    // request.
                                    if(!TextUtils.isEmpty(typeId)){
                                        for (int i = 0; i < data.size(); i++) {
                                            String id = data.get(i).getId() + "";
                                            if (typeId.equals(id)) {
                                                typeAdapter.setThisPosition(i);
                                            }
                                        }
                                    }else {
                                        // Without an incoming typeId, the first category's id
                                        // becomes typeId; the adapter position is not set on this
                                        // branch.
                                        typeId = data.get(0).getId() + "";
                                    }

                                    page = 1;
                                    getSkillList();
                                }
                                // Runs even when data is empty, so the grid redraws from
                                // fenleiList either way.
                                typeAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context,code,fenleiBean.getMsg(),"/skill/typeList");
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    private void getSkillList() {
        // Only page 1 starts a new generation; later pages share the generation of the page-1 load
        // they extend.
        if (page == 1) {
            listGeneration++;
        }
        // Captured because scrolling can change page before the reply arrives, and the callback
        // must know whether this reply is the one that clears bList.
        final int requestPage = page;
        final int generation = listGeneration;
        OkGo.<String>get("https://api-service.examination.example:8101/skill/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId + "")
                .params("page", page + "")
                .params("size", 10 + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply from a superseded generation is ignored before parsing, so it
                        // neither clears nor appends to bList.
                        if (generation != listGeneration) {
                            return;
                        }
                        String body = response.body();
                        try {
                            skillListBean bean = App.gson.fromJson(body, skillListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<skillListBean.DataBean> data = bean.getData();
                                // getSkillList clears bList only on page 1; later pages append to
                                // it. This is why every caller that switches type or refreshes
                                // sets page to 1 first. Null or empty data adds nothing.
                                if(requestPage == 1){
                                    bList.clear();
                                }
                                if (data != null) {
                                    if (data.size() != 0) {
                                        bList.addAll(data);
                                    }
                                }

                                // With an empty bList, the whole SwipeRefreshLayout is hidden in
                                // favour of ll_null, so pull-to-refresh is also unavailable until
                                // a later load fills the list.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();

                            } else {
                                // On a non-zero code, bList and the views are left untouched and
                                // the code goes to GetUserApi.setCode with this path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/skill/list");
                            }
                        }catch (Exception e){

                        }
                    }

                });
    }

    /**
     * 第一级分类
     */
    private TypeSkillAdapter.OnItemClickListener mhItemClickListener2 = new TypeSkillAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps on the ll_tit view count; other views in the item are ignored.
            if (view.getId() == R.id.ll_tit) {
                typeAdapter.setThisPosition(position);
                typeAdapter.notifyDataSetChanged();

                // typeId must be set before getSkillList, because the request reads the field when
                // it is built.
                typeId = fenleiList.get(position).getId() + "";

                // Setting page to 1 makes getSkillList start a new generation, so replies still in
                // flight for the old category are dropped.
                page = 1;
                getSkillList();

                //埋点
                postXyAppLog(context, "home", "home", "skill", "skill_" + typeId, "");
            }
        }
    };




    /**
     * 子列表点击事件
     */
    private VocationalTrainingListAdapter.OnItemClickListener mhItemClickListener = new VocationalTrainingListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            if (view.getId() == R.id.ll_tit) {
                try {
                    // position indexes bList directly; an out-of-range index throws and is caught
                    // by the surrounding try, so nothing opens.
                    if (bList.size() > 0) {
                        String courseId = bList.get(position).getId() + "";
                        if (!StringUtils.isEmpty(String.valueOf(courseId))) {

                            intent = new Intent(context, SkillDetailActivity.class);
                            // SkillDetailActivity receives the course id with from set to
                            // "third_list" and directoryId set to "0".
                            intent.putExtra("courseId", courseId+"");
                            intent.putExtra("from", "third_list");
                            intent.putExtra("directoryId", "0");
                            startActivity(intent);

                            postXyAppLog(context, "home", "home", "skill", "skill_" + courseId, courseId+"");
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public int getLayoutId() {
        // The layout must provide every id bound above, including ll_null and the two
        // RecyclerViews.
        return R.layout.activity_vocationaltraining_list;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The MobclickAgent calls are paired in onResume and onPause, so each visible period of
        // this screen is reported as one start and one end.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }

}
