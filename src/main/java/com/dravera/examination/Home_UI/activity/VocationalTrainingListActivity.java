/*
 * Shows a screen of training categories in a four-column grid above a paged, pull-to-refresh list
 * of courses for the selected category. Loading starts with getTopcategory, which fills the
 * categories, selects the first one's id into typeId and loads page 1 of its courses through
 * getBooklist. After that, a category tap, a pull-to-refresh or scrolling to the end calls
 * getBooklist again with a new typeId or page. The shared fields page, typeId, fenleiList and
 * bList tie these paths together, and each adapter draws straight from its list. A page-1 response
 * replaces the course list, later pages append to it, and an empty list swaps the list out for the
 * ll_null placeholder.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.adapter.TypeTrainingAdapter;
import com.dravera.examination.Home_UI.adapter.VocationalTrainingListAdapter2;
import com.dravera.examination.Home_UI.bean.skillListBean;
import com.dravera.examination.Home_UI.bean.skillTypeListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VocationalTrainingListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Draws fenleiList, which getTopcategory refills in place so the adapter keeps the same list
     * reference.
     */
    private TypeTrainingAdapter typeAdapter;
    private List<skillTypeListBean.DataBean> fenleiList = new ArrayList<>();

    /**
     * Draws bList, which getBooklist clears on page 1 and appends to on later pages.
     */
    private VocationalTrainingListAdapter2 bAdapter;
    private List<skillListBean.DataBean> bList = new ArrayList<>();
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.recyclerview_fenlei)
    RecyclerView recyclerview_fenlei;
    /**
     * Set from the start of a pull-to-refresh until its delayed reload runs; while it is true the
     * touch listener blocks scrolling of the course list.
     */
    private boolean mIsRefreshing;//防止重复多次请求数据
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * The activity itself, used for adapters, toasts, intents and log calls.
     */
    private Context context = this;
    /**
     * Reused by the course click handler for each detail screen it opens.
     */
    private Intent intent;
    /**
     * One-based page sent as the "page" parameter. It is reset to 1 on category load, category tap
     * and refresh, and incremented when the list is scrolled to its end.
     */
    private int page = 1;
    /**
     * Id of the selected category, sent as the "typeId" parameter; it stays 0 until a category
     * response arrives.
     */
    private int typeId;

    /**
     * Launches without a "title" extra, so init falls back to the default toolbar title.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VocationalTrainingListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Optional extra; when it is null or empty the fixed default title is shown instead.
        String title = getIntent().getStringExtra("title");
        TotalUtil.setOrigin(context, "skill");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The built-in action bar title is hidden because tvToolBarTitle shows the title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        }
        if (!TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText(""+title);
        } else {
            tvToolBarTitle.setText("职业培训");
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断app是否被杀死了，如果被杀死了就重启app
                boolean alive = Systemutils.isAppAlive(context);
                // When Systemutils reports the app as not alive, the back arrow opens MainActivity
                // and finishes this screen instead of calling onBackPressed.
                if (!alive) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    onBackPressed();
                }

            }
        });

        recyclerview_fenlei.setLayoutManager(new GridLayoutManager(context, 4));
        typeAdapter = new TypeTrainingAdapter(context, fenleiList);
        recyclerview_fenlei.setAdapter(typeAdapter);
        // Category taps go to mhItemClickListener2, which switches typeId and reloads.
        typeAdapter.setOnItemClickListener(mhItemClickListener2);


        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting defers the work until the layout is attached. setRefreshing(false) runs right
        // after the request is queued, because getTopcategory returns before any response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new VocationalTrainingListAdapter2(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));//可改变listview的样式
        recy_video_list.setAdapter(bAdapter);//listview绑定
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the touch, so the list cannot scroll while mIsRefreshing is set.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 当处于刷新状态的时候, 拦截事件不让滚动
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        // 刷新监听。
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;

                // After 1000 ms the reload runs only if the layout is still bound (unbind nulls
                // the field) and still refreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);//延时展示数据的加载
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Loads the next page when scrolling comes to rest with the last item visible. For
                // example, with 10 items and the last visible position at 9, page goes from 1 to
                // 2. An empty list gives -1 == -1, but visibleItemCount 0 blocks the load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (totalItemCount - 1) && visibleItemCount > 0) {
                    page++;
                    getBooklist();
                }
            }


        });
        postXyAppLog(context, "home", "home", "skill", "home", "");
    }

    /**
     * Only taps on the ll_tit view open a course. The detail screen gets the course id as a
     * string, the source "third_list" and directory "0".
     */
    private VocationalTrainingListAdapter2.OnItemClickListener mhItemClickListener = new VocationalTrainingListAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (view.getId() == R.id.ll_tit) {
                try {
                    // Guards the get against an empty list.
                    if (bList.size() > 0) {
                        String vid = ""+bList.get(position).getId();
                        // vid is built by string concatenation, so it is never null; only its text
                        // is checked.
                        if (StringUtils.isEmpty(String.valueOf(vid))) {
                            return;
                        }

                        intent = new Intent(context, VocationalTrainingDetailActivity.class);
                        intent.putExtra("courseId", "" + vid);
                        intent.putExtra("from", "third_list");
                        intent.putExtra("directoryId", "0");
                        startActivity(intent);
                        postXyAppLog(context, "home", "home", "skill", "skill_categoryId", "" + vid);
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * A category tap moves the highlight, switches typeId and reloads courses from page 1.
     */
    private TypeTrainingAdapter.OnItemClickListener mhItemClickListener2 = new TypeTrainingAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (view.getId() == R.id.ll_tit) {
                typeAdapter.setThisPosition(position);
                // A full redraw lets both the old and the new highlighted cell update.
                typeAdapter.notifyDataSetChanged();
                typeId = fenleiList.get(position).getId();
                page = 1;
                getBooklist();
                postXyAppLog(context, "home", "home", "skill", "skill_categoryId", "");
            }
        }
    };

    private void getTopcategory() {
        // Sends the sign and timeStamp values from HttpUrl and a fixed source header; getBooklist
        // uses the same three headers.
        GetRequest request = OkGo.get("https://api.service.examapp.example:8181/skill/typeList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp);
        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("skillTypeList", body);
                        Gson gson = new Gson();
                        try {
                            skillTypeListBean cbean = gson.fromJson(body, skillTypeListBean.class);
                            // A nonzero code shows the server message for 3000 ms and leaves both
                            // lists unchanged.
                            if (cbean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(cbean.getMsg(), 3000);
                            } else {
                                List<skillTypeListBean.DataBean> cList = cbean.getData();
                                // Only a non-empty response replaces the categories and
                                // auto-selects the first one, which loads its page 1. An empty one
                                // keeps the old categories and typeId.
                                if (cList.size() != 0) {
                                    fenleiList.clear();
                                    fenleiList.addAll(cList);
                                    typeId = cList.get(0).getId();
                                    page = 1;
                                    getBooklist();
                                }
                                typeAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * 课程列表
     */
    private void getBooklist() {
        // Requests one page of courses for typeId, with the page size fixed at 10.
        GetRequest request = ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest)
                ((GetRequest) ((GetRequest) OkGo.get("https://api.service.examapp.example:8181/skill/list/v1")
                        .headers("sign", HttpUrl.sign))
                        .headers("source", "1011001001"))
                        .headers("timeStamp", HttpUrl.timeStamp))
                        .params("typeId", typeId + ""))
                        .params("page", page + ""))
                .params("size", 10 + ""));
        request
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Logs the category id together with the raw response.
                        Log.e("skillList", typeId + "--" + body.toString());
                        Gson gson = new Gson();
                        try {
                            skillListBean cbean = gson.fromJson(body, skillListBean.class);
                            if (cbean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(cbean.getMsg(), 3000);
                            } else {
                                List<skillListBean.DataBean> cList = cbean.getData();

                                // Page 1 replaces the list and later pages append. For example, a
                                // page-2 response of 10 items grows bList from 10 to 20.
                                if (page == 1) {
                                    bList.clear();
                                }

                                if (cList.size() != 0) {
                                    bList.addAll(cList);
                                }
                                // Visibility depends on the accumulated bList, so an empty later
                                // page keeps the earlier items on screen.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);

                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Connectivity changes trigger nothing; reloads come only from category taps, refresh and
     * scrolling.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that VocationalTrainingListActivity_ViewBinding looks
        // up.
        return R.layout.activity_vocationaltraining_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session for this screen; onPause ends it.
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
