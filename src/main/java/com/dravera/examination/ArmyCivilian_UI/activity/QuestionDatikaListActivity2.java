/*
 * Shows a grid answer card for a question-choice session and moves on to its result page. start
 * packs the answer marker, the question list and the submit body into the intent, and init reads
 * them back and shows the list in a six-column grid through DatikaAdapter3. The toolbar's up arrow
 * returns to the main screen when Systemutils.isAppAlive reports false, and otherwise acts as
 * back. Submitting makes no request here. It passes the body and the list on to
 * QuestionResultActivity2, then closes the choice screen and this card.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravera.examination.ArmyCivilian_UI.adapter.DatikaAdapter3;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 答题卡：以网格展示题目，并跳转到结果页
 */
public class QuestionDatikaListActivity2 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_tijiao1)
    TextView tv_tijiao1;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    private Context context = this;
    private Intent intent;
    private String arraylist;
    private String loginString;
    /**
     * Rows shown in the grid and forwarded unchanged to the result page.
     */
    private ArrayList<questionChoiceBean.DataBean> streeList;
    private DatikaAdapter3 kAdapter;

    /**
     * The extra keys here must match those that init reads: arraylist, streeList and loginString.
     */
    public static void start(Context context, String arraylist, ArrayList<questionChoiceBean.DataBean> streeList, String loginString) {
        Intent intent = new Intent(context, QuestionDatikaListActivity2.class);
        intent.putExtra("arraylist", arraylist);
        intent.putExtra("streeList", streeList);
        intent.putExtra("loginString", loginString);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        arraylist = getIntent().getStringExtra("arraylist");
        loginString = getIntent().getStringExtra("loginString");
        // Unchecked cast of the serialized extra; a launch without it leaves the list null.
        streeList = (ArrayList<questionChoiceBean.DataBean>) getIntent().getSerializableExtra("streeList");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("答题卡");

        tv_tijiao1.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive returns false, the main screen is opened with 0 and
                // this card finishes, instead of going back.
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // Six cells per row; the adapter is created with the list already read from the intent, so
        // no later refill is needed.
        recy_video_list.setLayoutManager(new GridLayoutManager(context, 6));
        kAdapter = new DatikaAdapter3(this, streeList, arraylist);
        recy_video_list.setAdapter(kAdapter);
        kAdapter.notifyDataSetChanged();


    }



    @Override
    public void onClick(View v) {
        // Returns early while isClickAllowed2 reports a repeat tap, so one tap opens one result page.
        if (!TotalUtil.isClickAllowed2()) {//防止快速点击造成的重复提交
            return;
        }
        switch (v.getId()) {
            case R.id.tv_tijiao1:

                // The marker "0" shows a prompt to answer first for 3000 ms and leaves this screen
                // open.
                if (arraylist.equals("0")) {
                    ToastUtils.getInstance(context).show("请答题后提交", 3000);
                } else {
                    intent = new Intent(context, QuestionResultActivity2.class);

                    // The "" prefix forwards a null body as the text null.
                    intent.putExtra("loginString", "" + loginString);

                    intent.putExtra("streeList", streeList);
                    startActivity(intent);

                    // The result page starts first; then the choice screen is closed through its
                    // static instance, and then this card.
                    QuestionChoiceActivity.instance.finish();
                    finish();

                }
                break;


        }

    }





    /**
     * No network or token handling is needed on this screen, since it makes no requests.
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
     * Umeng session timing pairs this call with the onPause below.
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


    /**
     * The layout must hold the four ids bound in QuestionDatikaListActivity2_ViewBinding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_datika_list2;
    }
}
