/*
 * Shows the user's notes as an expandable tree list fetched from the server. init() reads the
 * type, bankId and title extras, sets up the toolbar and its back behaviour, and attaches
 * TreeAdapter2 to the shared list bList. Every onResume() calls getRecordList(), which requests
 * the tree list and refills bList in place from the response. It then switches between the
 * empty-state layout and the list layout and redraws the adapter. Tapping a node that has children
 * asks the adapter to open or close it.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BrushingQuestion_UI.bean.RecordListBeans;
import com.dravera.examination.FoldTree.adapter.TreeAdapter2;
import com.dravera.examination.FoldTree.model.TreeModel2;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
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

public class MyNotesActivity extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    private TreeAdapter2 mAdapter;
    /**
     * Passed to TreeAdapter2 and refilled in place by getRecordList; this field is never
     * reassigned.
     */
    private List<TreeModel2> bList = new ArrayList<>();
    private Context context = this;
    private Intent intent;
    private int page = 1;//页码
    private boolean isPlays = true;
    private boolean disPlays = true;
    /**
     * Nothing in this class sets it to true. Whenever it is true, the touch listener consumes
     * every touch on the list.
     */
    private boolean mIsRefreshing;
    private String bankId;

    private String type;
    private String hours = "";

    /**
     * Starts the screen with no extras. The title then falls back to the default, and
     * getRecordList sends bankId and type as the text "null" because of the "" + value
     * concatenation.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyNotesActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // type is also handed to TreeAdapter2 and sent as a request parameter, so it must be read
        // before the adapter is built.
        type = getIntent().getStringExtra("type");
        bankId = getIntent().getStringExtra("bankId");
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//去掉默认工具栏标题
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//标题栏显示返回按钮
        }
        // An empty or missing title extra falls back to the fixed "我的笔记" heading.
        if(TextUtils.isEmpty(title)){
            tvToolBarTitle.setText("我的笔记");
        }else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive reports false, the screen opens MainActivity with
                // argument 0 and closes itself instead of popping back.
                if(!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });

        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the same bList object that getRecordList later clears and refills.
        mAdapter = new TreeAdapter2(bList, context,type);
        recy_video_list.setAdapter(mAdapter);

        //item的点击事件
        mAdapter.setOnItemClickListener(new TreeAdapter2.OnItemClickListener() {
            @Override
            public void onCheckClick(View v, int pos) {

            }
            @Override
            public void onOpenChildClick(View v, int pos) {
                try {
                    // Only nodes with a non-null son list are toggled. Other nodes go to
                    // onCheckClick, which is empty here, so tapping them does nothing.
                    if(bList.get(pos).getSonList() != null ){//有子节点可以展开
                        //开启或关闭该节点
                        mAdapter.setOpenOrClose(bList, pos);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        onCheckClick(v, pos);
                    }
                } catch (Exception e) {
                }
            }
        });

        //解决滑动冲突，在刷新时禁止进行其他操作
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot scroll while mIsRefreshing
                // is set.
                return mIsRefreshing;//当是刷新时拦截触摸事件，列表则无法滑动
            }
        });

        //给RecyclerView设置滑动监听
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalCount = recyclerView.getAdapter().getItemCount();
                int position = layoutManager.findLastVisibleItemPosition();
                int count = recyclerView.getChildCount();

                // The page advances only when scrolling stops on the last item; for example, with
                // 20 items, a last visible position of 19 moves page from 1 to 2. The count > 0
                // check matters for an empty list. There totalCount - 1 is -1, which equals the -1
                // returned when no item is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position == (totalCount - 1) && count > 0) {
                    //滑到底部时页码加一
                    page = page + 1;
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        // A false result from isClickAllowed means the click is dropped.
        if(!TotalUtil.isClickAllowed()){
            return;
        }
        switch (view.getId()){

        }
    }

    /**
     * 获取我的笔记列表
     */
    private void getRecordList(){
        // Sends the sign, source, timeStamp and token headers with bankId, type and the shared
        // App.days value. Only onSuccess is overridden, so a failed request leaves the list as it
        // was.
        OkGo.<String>get("https://api.examapp.example:8101/userTest/treeList")
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .headers("token",TotalUtil.getAccessToken((context)))
                .params("bankId","" + bankId)
                .params("type", "" + type)
                .params("days", App.days)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            RecordListBeans recordListBeans = App.gson.fromJson(body, RecordListBeans.class);
                            int code = recordListBeans.getCode();
                            // Code 0 means success. Any other code goes to GetUserApi.setCode
                            // together with the endpoint path, and the list is left untouched.
                            if (code == 0){
                                // Clearing first keeps repeated onResume loads from stacking
                                // duplicate nodes.
                                bList.clear();
                                List<RecordListBeans.DataBean> data = recordListBeans.getData();
                                if (data.size() != 0) {
                                    ll_null.setVisibility(View.GONE);
                                    ll_list.setVisibility(View.VISIBLE);
                                    //将传递过来的数据转换成TreeModel
                                    String entries = new Gson().toJson(data);
                                    List<TreeModel2> yLis = App.gson.fromJson(entries, new TypeToken<List<TreeModel2>>() {}.getType());
                                    if (yLis.size() !=0) {
                                        bList.addAll(yLis);
                                    }
                                } else {
                                    ll_null.setVisibility(View.VISIBLE);
                                    ll_list.setVisibility(View.GONE);
                                }

                                // Runs for both empty and non-empty results, so a cleared list is
                                // redrawn as empty too.
                                mAdapter.notifyDataSetChanged();
                            }else {
                                GetUserApi.setCode(context,code,recordListBeans.getMsg(),"/userTest/treeList");
                            }
                        } catch (Exception e) {
                        }
                    }

                });

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Runs on every return to the foreground, including the first one after init, so the notes
        // are reloaded each time.
        getRecordList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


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
        return R.layout.activity_my_notes;
    }
}
