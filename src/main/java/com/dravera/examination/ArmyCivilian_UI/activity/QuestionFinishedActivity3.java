/*
 * Pages through sonsBean questions one at a time in a ViewPager backed by ItemAdapter7, with
 * previous and next arrows and an "n/total" counter. init takes the question list, answer list,
 * iscuoti flag and starting page from the intent that started it. When iscuoti is "0", only
 * answers with isRight 0 survive, along with the questions whose id appears among their numbers;
 * when it is "1", both lists pass through unchanged. The fields p and num track the zero-based
 * page and its one-based label, and every way of moving the pager ends with them and the counter
 * agreeing.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter7;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class QuestionFinishedActivity3 extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_shang)
    ImageView iv_shang;
    @BindView(R.id.iv_xia)
    ImageView iv_xia;

    private ItemAdapter7 pagerAdapter;

    /**
     * Unfiltered lists read from the intent; the paged copies are streeList and optionMapList.
     */
    private ArrayList<sonsBean> streeList2;
    private ArrayList<answerMapBean> optionMapList2;
    private String iscuoti;

    private Context context=this;
    /**
     * Zero-based index of the page on screen; set from the page extra during init.
     */
    private int p=0;
    private String page;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;

    private ArrayList<sonsBean> streeList=new ArrayList<>() ;
    private ArrayList<answerMapBean> optionMapList=new ArrayList<>() ;

    /**
     * One-based label for the counter, always written as p + 1.
     */
    private int num;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private Intent intent;

    public static void start(Context context){
        Intent intent=new Intent(context,QuestionFinishedActivity3.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_finished2;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void init() {
        dialog_view.setVisibility(View.GONE);
        // The casts are unchecked, so these extras must be ArrayLists holding sonsBean and
        // answerMapBean items.
        streeList2 = (ArrayList<sonsBean>) getIntent().getSerializableExtra("streeList");
        optionMapList2 = (ArrayList<answerMapBean>) getIntent().getSerializableExtra("optionMapList");
        iscuoti=getIntent().getStringExtra("iscuoti");
        page=getIntent().getStringExtra("page");
        // Integer.parseInt throws NumberFormatException unless page is a decimal integer string,
        // which ends init at this point.
        p=Integer.parseInt(page);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");
        setSupportActionBar(toolbar);
        // Applied again once the toolbar becomes the action bar, so its title stays hidden and the
        // up arrow shows.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_shang.setOnClickListener(this);
        // onClick below handles both arrows by switching on the view id.
        iv_xia.setOnClickListener(this);

        // Example: answers "2" and "3" with isRight 0 and 1 keep only "2", so of questions with
        // ids 1, 2, 3 just question 2 is paged. An isRight other than 0 or 1 also drops the
        // answer; an iscuoti other than "0" or "1" leaves nothing to show.
        if(iscuoti.equals("0")){
            for (int i = 0; i <optionMapList2.size() ; i++) {
                answerMapBean bean = optionMapList2.get(i);
                int isRight = bean.getIsRight();
                if(isRight==1){

                }else if(isRight==0){
                    optionMapList.add(bean);
                }
            }
            // Output order follows streeList2; each answer whose number matches the question id as
            // text adds the question once, so duplicates in answers repeat the question.
            for (int i = 0; i <streeList2.size() ; i++) {
                sonsBean dataBean = streeList2.get(i);
                String id=streeList2.get(i).getQuestionId()+"";
                for (int j = 0; j < optionMapList.size(); j++) {
                    if(optionMapList.get(j).getNumber().equals(id)){
                        streeList.add(dataBean);
                    }
                }
            }
        }else if(iscuoti.equals("1")){
            optionMapList.addAll(optionMapList2);
            streeList.addAll(streeList2);
        }
        // With no answers left, the scroll area is hidden and ll_null takes its place.
        if(optionMapList.size()!=0) {
            scrollview.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        }else {
            scrollview.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new ItemAdapter7(getSupportFragmentManager(),streeList,optionMapList);
        vp.setAdapter(pagerAdapter);
        // Jumping before the listener exists means onPageSelected does not run for it, hence the
        // manual counter update that follows.
        vp.setCurrentItem(p);
        pagerAdapter.notifyDataSetChanged();
        num=p+1;
        // Only a negative page makes num non-positive; page "-2" gives num -1, which is reset to 1
        // for the label.
        if(num>0){
            tv_number.setText(num+"/"+streeList.size());
        }else {
            num=1;
            tv_number.setText(num+"/"+streeList.size());
        }
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Index streeList.size() lies past the last question, so reaching it finishes the
                // activity rather than labelling it, say, 6/5.
                if(position==streeList.size()){
                    finish();
                }else{
                    p=position;
                    num=p+1;
                    tv_number.setText(num+"/"+streeList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //必须放在onResume中 统计页面
        MobclickAgent.onResume(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Matches MobclickAgent.onResume so Umeng analytics closes the page visit on pause.
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_shang:
                // Ignored at the first page, where p is 0.
                if(p>0){
                    p=p-1;
                    vp.setCurrentItem(p);
                    num=p+1;
                    tv_number.setText(num+"/"+streeList.size());
                }
                break;
            case R.id.iv_xia:
                // Evaluated first: with 5 questions and num at 5, a tap finishes the activity
                // instead of advancing.
                if(num==streeList.size()){
                    finish();
                }else if(p<streeList.size()-1){
                    p=p+1;
                    vp.setCurrentItem(p);
                    num=p+1;
                    tv_number.setText(num+"/"+streeList.size());
                }
                break;
        }
    }

    /**
     * Advances by one page; the page-change listener, not this method, brings p, num and the
     * counter up to date.
     */
    public void jumpToNext() {
        vp.setCurrentItem(vp.getCurrentItem() + 1);
    }
    /**
     * The listener likewise refreshes p and the counter after this jump.
     */
    public void jumpToPage(int page) {
        vp.setCurrentItem(page);
    }
}
