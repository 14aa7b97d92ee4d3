/*
 * Shows a paged list of courses fetched from a remote API. init shows the disclaimer dialog when
 * needed, sets up the toolbar, list and swipe-to-refresh, and then requests page 1 through
 * getBooklist. getBooklist sends a signed GET request. When the reply code is 0, it adds the
 * returned items to bList, which the adapter renders, and it switches between the list and the
 * empty view. Pull-to-refresh resets page to 1. A scroll that comes to rest on the last item
 * increments page and requests the next one. Tapping an item's title opens the detail screen for
 * that item's id.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.MianzeDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.VocationalSkillsListAdapter;
import com.dravera.examination.Home_UI.bean.ThirdCourseListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//课程列表
public class VocationalSkillsListActivity extends BaseAcitivity {
    /**
     * Filled from the inflated layout by the matching _ViewBinding class. getBooklist shows this
     * view when bList has items and hides it otherwise, always the opposite of ll_null.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    private TextView tvToolBarTitle;
    private VocationalSkillsListAdapter bAdapter;
    /**
     * Handed to the adapter when it is created. getBooklist clears or appends to this same list
     * and then notifies the adapter, and item clicks read from it by position.
     */
    private List<ThirdCourseListBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    /**
     * Captured when the activity is constructed, so anonymous callbacks can pass the activity
     * where a Context is needed.
     */
    private Context context = this;
    /**
     * Number of the page to request next; 1 means a fresh load, and the success handler for a
     * page 1 request clears the list first.
     */
    private int page = 1;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * True only from the start of a pull-to-refresh gesture until the delayed reload after it
     * runs. While it is true, the list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing;

    /**
     * Launches this screen without a "from" extra, so init logs the source as the text "null".
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VocationalSkillsListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_list;
    }

    @Override
    protected void init() {
        String from = getIntent().getStringExtra("from");
        // Concatenating with "" turns a missing extra into the text "null" rather than passing
        // null to the log call.
        App.postXyAppLog(context,from+"","third_list","");//埋点
        //免责声明
        mianze();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("职业技能提升");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VocationalSkillsListActivity.this.onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));

        // Posted to run after init returns, so the adapter created below is already set on the
        // list by the time getBooklist's reply handler calls notifyDataSetChanged.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                // getBooklist only sends an asynchronous request. The spinner is therefore turned
                // off right after sending, not when the reply arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new VocationalSkillsListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        /**
         * 刷新过程中拦截列表的触摸事件
         */
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is pending. Returning false lets it handle the touch normally.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //获取最新数据
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs 1000 ms later. The guard inside skips it if the layout is gone
                // or refreshing was already turned off by then.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Setting page to 1 makes the reply handler clear bList before adding
                            // the new items, so previously loaded pages are dropped.
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        /**
         * RecyclerView滑动监听事件
         */
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast holds because init installs a LinearLayoutManager on this list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // An empty adapter gives -1 here. findLastVisibleItemPosition also returns -1 when
                // nothing is shown, so the childCount check below is what prevents a load on an
                // empty list.
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                //SCROLL_STATE_IDLE表示当前没有任何滑动正在发生的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == lastItemPosition && childCount > 0) {
                    page++;
                    getBooklist(page);


                }
            }
        });


    }

    /**
     * Requests one page of up to 10 courses; the page number is passed as a string parameter. Only
     * the success callback is overridden. Reply code 0 fills the list. Code 3201 asks GetUserApi
     * to refresh the token. Code 3203 calls GetUserApi.getDelete with this activity, which is why
     * context is cast to Activity. Any other code shows the server's message as a toast for 3000
     * ms.
     */
    private void getBooklist(int page) {
        // The sign header is computed anew for each request: App.aesString followed by the current
        // timestamp, encrypted by AesUtil.encrypt2.
        String signTemp = App.aesString + TimeUtil.dateToStamp();
        String mSign = AesUtil.encrypt2(signTemp);
        OkGo.<String>get("https://api.example/v1/thirdcourse/list")
                .headers("sign", mSign)
                .headers("appType", "android").headers("did", App.androidId)
                .params("page", page + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        Gson gson = new Gson();
                        // The whole reply body is parsed into ThirdCourseListBean. Its code field
                        // picks the branch below.
                        ThirdCourseListBean thirdCourseListBean = gson.fromJson(body, ThirdCourseListBean.class);
                        switch (thirdCourseListBean.getCode()) {
                            case 0:
                                List<ThirdCourseListBean.DataBean> data = thirdCourseListBean.getData();
                                // An empty page leaves bList untouched. For example, a refresh
                                // that returns no items keeps the old items on screen instead of
                                // clearing them.
                                if (0 != data.size()) {
                                    // Reads the argument, not the field: a value of 1 means this
                                    // response replaces the list.
                                    if (page == 1) {
                                        bList.clear();
                                    }
                                    bList.addAll(data);       //将获取到的新数据添加到原数据里
                                    bAdapter.notifyDataSetChanged();
                                }
                                // Visibility depends on the whole list, not on this page. An empty
                                // later page keeps the list visible. Only an empty bList shows
                                // ll_null.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 3201:
                                //token过期
                                GetUserApi.refreshToken(context);

                                break;
                            case 3203:
                                //被挤掉了
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(thirdCourseListBean.getMsg(), 3000);
                                break;
                        }
                    }


                });
    }

    /**
     * Acts only on clicks whose view id is ll_tit. The position indexes bList, and any exception
     * while building or starting the intent is caught and ignored.
     */
    private VocationalSkillsListAdapter.OnItemClickListener mhItemClickListener = new VocationalSkillsListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    //课程详情
                    try {
                        intent = new Intent(context, VocationalSkillsDetailActivity.class);
                        // The id is sent as a string under courseId. "from" is set to third_list,
                        // the same page name this screen logs in init.
                        intent.putExtra("courseId", "" + bList.get(position).getId());
                        intent.putExtra("from", "third_list");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;


            }
        }
    };

    /**
     * 免责声明
     */
    private void mianze() {
        // The dialog appears only when the value from TotalUtil.getmianzev is empty or "0".
        // Agreeing stores "1", so later visits skip the dialog. Refusing stores "0" and finishes
        // this screen. Any exception while building or showing the dialog is ignored.
        try {
            String zhanghao = TotalUtil.getmianzev(App.context);
            if (TextUtils.isEmpty(zhanghao) || zhanghao.equals("0")) {

                MianzeDialog.Builder builder = new MianzeDialog.Builder(this);
                builder.setTitle("免责声明");
                builder.setMessage("        示例平台在此声明，对您使用示例平台军考APP内技能提升的任何内容、服务或其它链接至本APP的站点、内容均不作直接、间接、法定、约定的保证。\n" +
                        "        无论在任何原因下（包括但不限于疏忽原因），对您或任何人通过使用示例平台军考APP上的信息或由APP链接的信息，或其他与本APP链接的网站信息所导致的损失或损害 （包括直接、间接、特别或后果性的损失或损害，例如收入或利润之损失，电脑系统之损坏或数据丢失等后果），责任均由使用者自行承担（包括但不限于疏忽责任）。\n" +
                        "        使用者对示例平台军考的使用即表明同意承担浏览本网站的全部风险。由于示例平台关联公司未参与建设、制作或发展，APP或提供内容，对使用者在APP存取资料所导致的任何直接、相关的、后果性的、间接的或金钱上的损失不承担任何责任。");
                builder.setPositiveButton("同意", new MianzeDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, MianzeDialog dialog, int which) {
                        TotalUtil.setmianzev(App.context, "1");
                    }
                });
                builder.setNegativeButton("不同意并退出", new MianzeDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, MianzeDialog dialog, int which) {
                        TotalUtil.setmianzev(App.context, "0");
                        finish();
                    }
                });
                builder.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Required by BaseAcitivity. This screen does nothing on network changes or token refresh.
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

    /**
     * Reports this page to the Umeng analytics agent on resume, paired with onPause below.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

}
