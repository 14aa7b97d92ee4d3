/*
 * Pages through exam questions in a MyViewPager, one fragment per question, using the list
 * PastTrueExamActivity.listChoice holds when init runs. That list must therefore be filled before
 * this screen starts. Local broadcasts move to the next page or to a given page. ViewPagerListen
 * callbacks switch swiping on or off and step one page forward or back. The receiver registered in
 * init is unregistered in onDestroy.
 */
package com.dravera.examination.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.TestEnglishJson;
import com.dravera.examination.callback.ViewPagerListen;
import com.dravera.examination.Fagment.ChoiceFragment;
import com.dravera.examination.Fagment.CompletionFragment;
import com.dravera.examination.R;
import com.dravera.examination.View.MyViewPager;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AnswerQuestionActivity extends BaseAcitivity implements ViewPagerListen {
    TextView Datikatv;
    TextView TimetvDatika;
    ImageView Backiv;
    RelativeLayout Toprela;


    ViewPagerAdater viewPagerAdater;

    MyViewPager vp;

    List<TestEnglishJson.DataBean> list;
    @Override
    protected void init() {
            // Only the first element of this list is read, to size the pager.
            list=PastTrueExamActivity.listChoice;

        viewPagerAdater = new ViewPagerAdater(getSupportFragmentManager(),  list);
        vp.setAdapter(viewPagerAdater);

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter = new IntentFilter();
        // mMessageReceiver compares actions by exact string, so senders must use these same two
        // strings.
        intentFilter.addAction("com.leyikao.jumptonext");
        intentFilter.addAction("com.leyikao.jumptopage");
        broadcastManager.registerReceiver(mMessageReceiver, intentFilter);

    }
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.leyikao.jumptonext")) {
                jumpToNext();
            } else if (intent.getAction().equals("com.leyikao.jumptopage")) {
                // A broadcast without an index extra goes to page 0.
                int index = intent.getIntExtra("index", 0);
                jumpToPage(index);
            }
        }
    };

    public void jumpToNext(){
        // Moves one past the current page, e.g. from 4 to 5.
        int index = vp.getCurrentItem()+1;
        vp.setCurrentItem(index);
    }

    public void jumpToPage(int index){
        vp.setCurrentItem(index);
    }

    @Override
    public void scrollFalse() {
        // Turns swiping off through MyViewPager.setScrollble; scrollTrue and scrollProvious turn
        // it back on.
        vp.setScrollble(false);
    }

    @Override
    public void scrollTrue(int index) {
        // Re-enables swiping and moves to the page after index; e.g. index 2 opens page 3, which
        // getItem serves as a CompletionFragment.
        vp.setScrollble(true);
        vp.setCurrentItem(index + 1);
    }

    @Override
    public void scrollProvious(int index) {
        vp.setScrollble(true);
        vp.setCurrentItem(index - 1);
    }

    @Override
    public void tokenRefresh() {

    }



    public class ViewPagerAdater extends FragmentStatePagerAdapter {

        List<TestEnglishJson.DataBean> listChoice;

        public ViewPagerAdater(FragmentManager fm,  List<TestEnglishJson.DataBean> listChoice) {
            super(fm);
            this.listChoice = listChoice;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 3 is the only page built as a CompletionFragment; every other position gets
            // a ChoiceFragment. Each fragment receives only its position.
            if (position == 3) {
                return new CompletionFragment(position);
            } else {
                return new ChoiceFragment(position);
            }
        }


        @Override
        public int getCount() {
            // The page count is the size of the first entry's question content; a null first entry
            // gives no pages.
            if (listChoice.get(0) != null){
                return listChoice.get(0).getQuestionContent().size();
            }else {
                return 0;
            }

        }



    }


    public static void start(Context context) {
        Intent starter = new Intent(context, AnswerQuestionActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_question;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    public void onViewClicked(View view) {
        // Only iv_back acts, closing the screen; clicks from tv_datika and tv_datika_time, also
        // routed here, fall through.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /**友盟统计时长*/
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        //友盟统计时长
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps broadcasts from reaching a destroyed
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
