/*
 * Lists past exams and opens the answer screen when one is tapped. init loads pasttrueexam.json
 * through TotalUtil.getJson into the static ToastUtils.json. Each tap parses that text with Gson
 * into TestEnglishJson and stores its data in the public static listChoice. The answer screen is
 * launched only when that data has a non-null first entry. The tapped position is not used, so
 * every item parses the same JSON.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravera.examination.Adapter.PastTrueExamAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.TestEnglishJson;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PastTrueExamActivity extends BaseAcitivity {

    @BindView(R.id.lv_past_list)
    ListView lv_past_list;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    String testJson;
    PastTrueExamAdapter pastTrueExamAdapter;
    /**
     * Static, so the parsed questions outlive this activity and are replaced on each tap.
     */
    public static List<TestEnglishJson.DataBean> listChoice;

    @Override
    protected void init() {
        testJson = "";
        // Stores the asset text in a static field of ToastUtils, which the item click reads back.
        ToastUtils.json = TotalUtil.getJson(this, "pasttrueexam.json");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pastTrueExamAdapter = new PastTrueExamAdapter(this);
        lv_past_list.setAdapter(pastTrueExamAdapter);
        lv_past_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String json = ToastUtils.json;
                TestEnglishJson testEnglishJson = new Gson().fromJson(json, TestEnglishJson.class);
                listChoice = testEnglishJson.getData();
                // An empty, missing or null-headed list silently keeps the user on this screen.
                if (listChoice != null && !listChoice.isEmpty() && listChoice.get(0) != null) {
                    AnswerQuestionActivity.start(PastTrueExamActivity.this);
                }
            }
        });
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
    /**
     * Launches this screen from any context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PastTrueExamActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_past_true_exam;
    }
}
