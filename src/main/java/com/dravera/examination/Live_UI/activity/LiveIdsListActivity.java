/*
 * Lists live courses chosen by an id string from the intent. init sets up the toolbar and title,
 * splits the "typeId" extra into module ids and live ids, gives bList and moduleIds to
 * TypeHomeAdapter, then calls getLiveList once. The request's callback clears and refills bList,
 * notifies the adapter and toggles the empty placeholder, so the list always reflects the last
 * successful response.
 */
package com.dravera.examination.Live_UI.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Live_UI.adapter.TypeHomeAdapter;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页直播栏目的“更多”：按栏目配置的直播 id（"模块-id,模块-id" 或 "id,id"）列出直播，点击进入直播详情
 */
public class LiveIdsListActivity extends BaseAcitivity {
    private Context context = this;
    private RecyclerView recyclerview;
    private LinearLayout ll_null;
    private List<liveRecommendListBean.DataBean> bList = new ArrayList<>();
    /**
     * Empty when typeId has no '-'; otherwise one entry per comma-separated piece, aligned by
     * index with the live ids.
     */
    private List<String> moduleIds = new ArrayList<>();
    private TypeHomeAdapter bAdapter;
    /**
     * Holds the raw typeId extra at first and, once init has split it, the comma-joined live ids
     * sent as the ids parameter.
     */
    private String ids;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_ids_list;
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvToolBarTitle = findViewById(R.id.toolbar_title);
        recyclerview = findViewById(R.id.recyclerview);
        ll_null = findViewById(R.id.ll_null);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to a fixed heading.
        tvToolBarTitle.setText(TextUtils.isEmpty(title) ? "直播列表" : title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, going up starts MainActivity with 0
                // and finishes this screen instead of backing out to nothing.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // "1-12,2-15"：模块 id 与直播 id 成对；没有“-”时只有直播 id
        ids = getIntent().getStringExtra("typeId");
        // Example: "1-12,2-15" yields moduleIds ["1","2"] and live ids ["12","15"]; without any
        // '-' the string is left as is and moduleIds stays empty.
        if (ids != null && ids.contains("-")) {
            List<String> liveIds = new ArrayList<>();
            for (String s : ids.split(",")) {
                String[] split = s.split("-");
                moduleIds.add(split[0]);
                // A piece without '-' in a mixed string, such as "3", still adds "3" to moduleIds
                // and an empty live id, keeping both lists the same length.
                liveIds.add(split.length > 1 ? split[1] : "");
            }
            ids = StringUtils.List2String(liveIds, ",");
        }
        bAdapter = new TypeHomeAdapter(context, bList, moduleIds);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(bAdapter);
        getLiveList();
    }

    private void getLiveList() {
        // Headers carry the sign and timestamp held in HttpUrl plus the user's access token from
        // TotalUtil.
        OkGo.<String>get("https://api-v3.examapp.example:8192/live/recommend/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("ids", ids + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("liveIdsList", body);
                        try {
                            liveRecommendListBean bean = App.gson.fromJson(body, liveRecommendListBean.class);
                            // Only code 0 replaces the rows; any other code goes to
                            // GetUserApi.setCode with the message and request path, and the
                            // previous rows stay.
                            if (bean.getCode() == 0) {
                                bList.clear();
                                // A null data field still clears the list, so the empty
                                // placeholder appears.
                                if (bean.getData() != null) {
                                    bList.addAll(bean.getData());
                                }
                                bAdapter.notifyDataSetChanged();
                                ll_null.setVisibility(bList.size() == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/live/recommend/list/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Network changes and token refresh trigger nothing; the list is loaded only once, from init.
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
}
