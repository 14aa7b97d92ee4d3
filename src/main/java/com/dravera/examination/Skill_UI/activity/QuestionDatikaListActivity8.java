/*
 * Answer-card screen shown between answering and submitting an exam. init reads four extras: the
 * answered-key string, the question groups, the flat question list and the submission JSON. It
 * hands all but the JSON to DatikaAdapter81 in a vertical RecyclerView. The submit button refuses
 * to go on while the key string is the "0" sentinel. Otherwise it forwards the JSON to
 * QuestionResultActivity8 and closes both this screen and the exam screen it came from.
 */
package com.dravera.examination.Skill_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.adapter.DatikaAdapter81;
import com.dravera.examination.Skill_UI.bean.childRandomListBean;
import com.dravera.examination.Skill_UI.bean.skillRandomListBean;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 答题卡看单选多选
 */
public class QuestionDatikaListActivity8 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_tijiao1)
    TextView tv_tijiao1;

    private Intent intent;

    /**
     * Answered question keys joined by TotalUtil.ListToString, or the literal "0" that
     * QuestionRandomListActivity.tiaozhuan sends when no answer had a non-empty value.
     */
    private String arraylist;

    /**
     * Only forwarded to the result screen; this class never parses it.
     */
    private String loginString;    //提交的数据

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    private DatikaAdapter81 kAdapter;
    /**
     * Question groups in server order; childList holds their child questions flattened and sorted
     * by number.
     */
    private ArrayList<skillRandomListBean.DataBean> streeList;
    private ArrayList<childRandomListBean> childList;
    private Context context = this;

    /**
     * Starts with the extras that init reads and dereferences: the answered keys (or "0"), the
     * question lists and the answer payload, as QuestionRandomListActivity passes them.
     */
    public static void start(Context context, String arraylist, ArrayList<skillRandomListBean.DataBean> streeList, ArrayList<childRandomListBean> childList, String loginString) {
        Intent starter = new Intent(context, QuestionDatikaListActivity8.class);
        starter.putExtra("arraylist", arraylist);
        starter.putExtra("streeList", streeList);
        starter.putExtra("childList", childList);
        starter.putExtra("loginString", loginString);
        context.startActivity(starter);
    }


    @Override
    protected void init() {
        arraylist = getIntent().getStringExtra("arraylist");
        loginString = getIntent().getStringExtra("loginString");
        streeList = (ArrayList<skillRandomListBean.DataBean>) getIntent().getSerializableExtra("streeList");
        childList = (ArrayList<childRandomListBean>) getIntent().getSerializableExtra("childList");

        Log.e("paperQuestion1", streeList.size() + "--" + arraylist);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回按钮
        }

        tvToolBarTitle.setText("答题卡");
        tv_tijiao1.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Systemutils.isAppAlive decides the path: when it is true this is a normal back;
                // otherwise MainActivity is started with 0 and this screen is finished.
                if(Systemutils.isAppAlive(context)){
                    onBackPressed();
                }else{
                    MainActivity.start(context,0);
                    finish();
                }

            }
        });


        // The adapter receives the groups, the answered-key string and the flat questions, which
        // are all fixed for the life of this screen.
        kAdapter = new DatikaAdapter81(this, streeList, arraylist, childList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(kAdapter);
        kAdapter.notifyDataSetChanged();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_datika_list8;
    }


    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {

        // Clicks that TotalUtil.isClickAllowed2 rejects are dropped, so a double tap cannot open the
        // result page twice.
        if (!TotalUtil.isClickAllowed2()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_tijiao1:

                // "0" is the sentinel for "nothing answered", so the only result is a three-second
                // toast and the screen stays open.
                if (arraylist.equals("0")) {      //没有做题, 还要提交，默认数组是0,

                    ToastUtils.getInstance(context).show("请答题后提交", 3000);
                    return;

                } else {
                    // The "" + prefix turns a null payload into the text "null" rather than a
                    // missing extra.
                    intent = new Intent(context, QuestionResultActivity8.class);
                    intent.putExtra("loginString", "" + loginString);
                    startActivity(intent);
                    // QuestionRandomListActivity.instance is assigned in that activity's onCreate.
                    // Finishing it here takes the exam off the back stack, so back from the result
                    // page does not return to the questions.
                    QuestionRandomListActivity.instance.finish();
                    finish();
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


}
