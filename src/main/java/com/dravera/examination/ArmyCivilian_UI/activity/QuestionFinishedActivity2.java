/*
 * Shows a set of finished exam questions one per page in a ViewPager, with previous and next
 * arrows and an "n/total" counter. init reads a question list, an answer list, the iscuoti flag
 * and a starting page from the launching intent. With iscuoti "0" it keeps only answers whose
 * isRight is 0 and the questions whose id matches one of them; with "1" it keeps both lists whole.
 * The resulting lists go to ItemAdapter6, while p and num hold the current zero-based index and
 * its one-based display number. Arrow taps, swipes and jumpToNext/jumpToPage all move the pager,
 * and the page-change listener keeps p, num and the counter in step.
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

import com.dravera.examination.ArmyCivilian_UI.adapter.ItemAdapter6;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class QuestionFinishedActivity2 extends BaseAcitivity implements View.OnClickListener{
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

    private ItemAdapter6 pagerAdapter;

    /**
     * Lists exactly as received from the intent; streeList and optionMapList below hold what is
     * actually paged.
     */
    private ArrayList<questionChoiceBean.DataBean> streeList2;
    private ArrayList<answerMapBean> optionMapList2;
    private String iscuoti;

    private Context context=this;
    /**
     * Zero-based index of the current page; replaced by the parsed page extra in init.
     */
    private int p=0;
    private String page;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;

    private ArrayList<questionChoiceBean.DataBean> streeList=new ArrayList<>() ;
    private ArrayList<answerMapBean> optionMapList=new ArrayList<>() ;

    /**
     * One-based number shown in the counter, kept equal to p + 1 after every move.
     */
    private int num;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    /**
     * Both lists travel through the Serializable putExtra overload, so their elements must be
     * serializable; page is passed as text and parsed to an int in init.
     */
    public static void start(Context context,ArrayList<questionChoiceBean.DataBean> streeList,ArrayList<answerMapBean> optionMapList,String iscuoti,String page){
        Intent intent=new Intent(context,QuestionFinishedActivity2.class);
        intent.putExtra("streeList",streeList);
        intent.putExtra("optionMapList",optionMapList);
        intent.putExtra("iscuoti",iscuoti);
        intent.putExtra("page",page);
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
        // Unchecked casts: the extras must be the ArrayLists that start put under these keys.
        streeList2 = (ArrayList<questionChoiceBean.DataBean>) getIntent().getSerializableExtra("streeList");
        optionMapList2 = (ArrayList<answerMapBean>) getIntent().getSerializableExtra("optionMapList");
        iscuoti=getIntent().getStringExtra("iscuoti");
        page=getIntent().getStringExtra("page");
        // page must hold a decimal integer, otherwise Integer.parseInt throws
        // NumberFormatException and init stops here.
        p=Integer.parseInt(page);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar_title.setText("真题试卷");
        setSupportActionBar(toolbar);
        // Repeated after setSupportActionBar so the hidden title and up arrow apply to the toolbar
        // now installed as the action bar.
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
        // Both arrows go to this activity's onClick, which tells them apart by view id.
        iv_shang.setOnClickListener(this);
        iv_xia.setOnClickListener(this);

        // Example: answers numbered "5", "7", "9" with isRight 1, 0, 0 leave 7 and 9 in
        // optionMapList; questions with ids 5, 7, 9 then give streeList [7, 9]. Answers whose
        // isRight is neither 0 nor 1 are dropped as well, and any other iscuoti value leaves both
        // lists empty.
        if(iscuoti.equals("0")){
            for (int i = 0; i <optionMapList2.size() ; i++) {
                answerMapBean bean = optionMapList2.get(i);
                int isRight = bean.getIsRight();
                if(isRight==1){

                }else if(isRight==0){
                    optionMapList.add(bean);
                }
            }
            // Questions keep their streeList2 order, not answer order; a question is added once
            // for each answer whose number equals its id as a string, so two matching answers add
            // it twice.
            for (int i = 0; i <streeList2.size() ; i++) {
                questionChoiceBean.DataBean dataBean = streeList2.get(i);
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

        // An empty answer list hides the question area and shows ll_null instead.
        if(optionMapList.size()!=0) {
            scrollview.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        }else {
            scrollview.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }
        pagerAdapter = new ItemAdapter6(getSupportFragmentManager(),streeList,optionMapList);
        vp.setAdapter(pagerAdapter);
        // The page-change listener is not attached yet, so this jump does not update the counter;
        // num and the text are set by hand just below.
        vp.setCurrentItem(p);
        pagerAdapter.notifyDataSetChanged();
        num=p+1;
        // num is zero or less only when page was negative; for example page "-1" gives num 0,
        // which is raised to 1 so the counter reads 1/N.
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
                // A position equal to the list size is one past the last question; landing there
                // closes the screen instead of showing a counter such as 4/3.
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
        // Pairs with the MobclickAgent.onResume call so Umeng analytics can measure time spent on
        // this page.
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
                // On the first page p is 0 and the tap does nothing.
                if(p>0){
                    p=p-1;
                    vp.setCurrentItem(p);
                    num=p+1;
                    tv_number.setText(num+"/"+streeList.size());
                }
                break;
            case R.id.iv_xia:
                // Checked before advancing: with 3 questions and p at 2, num is 3, so the tap
                // closes the screen rather than moving on.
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
     * Moves one page ahead; p, num and the counter are updated by the page-change listener once
     * the page actually changes.
     */
    public void jumpToNext() {
        vp.setCurrentItem(vp.getCurrentItem() + 1);
    }
    /**
     * As with jumpToNext, the listener updates p and the counter, not this method.
     */
    public void jumpToPage(int page) {
        vp.setCurrentItem(page);
    }
}
