/*
 * Shows an answer-sheet grid for a question list handed over by the launching Intent, and lets the
 * user submit it to a result screen. init reads the "arraylist", "loginString" and "streeList"
 * extras, sets up the toolbar with an up button, and fills a six-column grid from DatikaAdapter4,
 * which receives both the list and the arraylist string. The submit button is throttled. It
 * refuses when arraylist is "0". Otherwise it forwards loginString and streeList to
 * QuestionResultActivity3 and finishes both this screen and the QuestionMaterialActivity instance.
 * Resume and pause are reported to Umeng analytics.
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

import com.dravera.examination.ArmyCivilian_UI.adapter.DatikaAdapter4;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class QuestionDatikaListActivity3 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.tv_tijiao1)
    TextView tv_tijiao1;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    private ArrayList<sonsBean> streeList;
    private Intent intent;
    private String arraylist;
    private DatikaAdapter4 kAdapter;
    private String loginString;

    private Context context = this;

    /**
     * Starts this screen with a bare Intent that carries none of the extras init reads.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QuestionDatikaListActivity3.class);
        context.startActivity(starter);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_datika_list2;
    }

    @Override
    protected void init() {
        arraylist = getIntent().getStringExtra("arraylist");
        loginString = getIntent().getStringExtra("loginString");
        // Unchecked cast, so the extra must be a serialized ArrayList of sonsBean; anything else
        // throws ClassCastException here.
        streeList = (ArrayList<sonsBean>) getIntent().getSerializableExtra("streeList");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("答题卡");
        tv_tijiao1.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//设置toolbar导航按钮点击监听
            @Override
            public void onClick(View v) {
                // If Systemutils.isAppAlive returns true, the up arrow acts like Back; otherwise
                // it opens MainActivity with 0 and finishes this screen instead of popping it.
                if (Systemutils.isAppAlive(context)) {
                    QuestionDatikaListActivity3.this.onBackPressed();
                } else {
                    MainActivity.start(context, 0);
                    finish();
                }

            }
        });

        // Six cells per row, so 20 questions fill three full rows plus two cells in a fourth.
        recy_video_list.setLayoutManager(new GridLayoutManager(context, 6));
        kAdapter = new DatikaAdapter4(QuestionDatikaListActivity3.this, streeList, arraylist);
        recy_video_list.setAdapter(kAdapter);
        kAdapter.notifyDataSetChanged();
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Returns early when TotalUtil.isClickAllowed2 rejects the tap, before any id is checked.
        if (!TotalUtil.isClickAllowed2()) return;
        switch (v.getId()) {
            case R.id.tv_tijiao1:
                // An arraylist value of "0" blocks submission with a three-second toast and leaves
                // the screen open.
                if (arraylist.equals("0")) {
                    ToastUtils.getInstance(context).show("请答题后提交", 3000);
                    return;
                }
                intent = new Intent(context, QuestionResultActivity3.class);

                // Concatenating with "" turns a null loginString into the text "null" rather than
                // a missing extra.
                intent.putExtra("loginString", "" + loginString);
                intent.putExtra("streeList", streeList);
                startActivity(intent);
                // Closes the question screen through its static instance, so after submitting,
                // Back does not return to the questions.
                QuestionMaterialActivity.instance.finish();
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so Umeng can measure time spent on this
        // screen.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
