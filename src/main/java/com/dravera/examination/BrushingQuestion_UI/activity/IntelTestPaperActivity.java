/*
 * Loads a JSON array of TreeModel items from the bundled asset data.txt into bList, and sets up a
 * toolbar with back navigation and a start button. init wires the listeners, configures the
 * toolbar and does a first load. onResume resets page to 1 and loads again, so the asset is
 * re-read each time the screen comes back. Analytics session calls are paired in onResume and
 * onPause.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravera.examination.FoldTree.model.TreeModel;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 智能试卷
 */
public class IntelTestPaperActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_start)
    TextView tv_start;

    /**
     * Holds the items parsed by getBooklist. It is cleared before each refill, so repeated loads
     * replace the contents instead of appending.
     */
    private List<TreeModel> bList = new ArrayList<>();
    private Context context = this;
    private Intent intent;
    private boolean mIsRefreshing;
    private int page = 1;

    private boolean isPlays = true;
    private boolean disPlays = true;

    /**
     * Starts the screen with no extras, so the "title" extra read in init is null on this path.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IntelTestPaperActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        tv_start.setOnClickListener(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // When Systemutils.isAppAlive reports false, the main screen is started with argument 0
        // and this one is finished. Otherwise normal back handling runs.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        getBooklist(page);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored whenever TotalUtil.isClickAllowed returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.tv_start:

                break;
        }
    }

    /**
     * readLine strips line terminators, so the lines are joined with no separator. Gson then
     * parses the joined text as one List<TreeModel> through the TypeToken.
     */
    private void getBooklist(int page) {
        try {
            AssetManager am = context.getResources().getAssets(); //打开assets中资源文件
            InputStream is = am.open("data.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String json = sb.toString();
            Gson gson = new Gson();
            Type listType = new TypeToken<List<TreeModel>>() {
            }.getType();
            List<TreeModel> list = gson.fromJson(json, listType);
            // Gson parses on the line before this clear. Malformed JSON, or a missing asset,
            // throws before the clear runs, and the catch leaves the previous bList untouched. A
            // null or empty parse result leaves bList empty.
            bList.clear();
            if (list == null || list.size() == 0) {
            } else {
                bList.addAll(list);
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(context);
        page = 1;
        getBooklist(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intel_test_paper;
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
}
