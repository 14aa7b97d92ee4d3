/*
 * Shows the broadcast list as two pages in a ViewPager. Two text tabs sit above it, and their bold
 * text, colour and underline mark the current page. init wires the click listeners, builds the two
 * fragments and an adapter over mFragmentList, and listens for page changes. Tab taps and swipes
 * both end in setTextBackground, so the tab styling follows the pager either way, and
 * selece_current keeps the last selected index.
 */
package com.dravera.examination.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Adapter.BookListAdapters;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.BookListBean;
import com.dravera.examination.Fagment.BroadcastAllFragment;
import com.dravera.examination.Fagment.BroadcastMakeFragment;
import com.dravera.examination.R;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播列表
 */
public class BroadcastListActivity extends BaseAcitivity implements View.OnClickListener{

    /**
     * Package-private and unassigned here, because the binding class fills them from the layout.
     * They must be set before init dereferences them.
     */
    TextView tv_tiwen;
    TextView tv_tiwen_background;
    TextView tv_huida;
    TextView tv_huida_background;
    ImageView iv_back;
    ViewPager viewpagers;
    //关注是没有的
    private BroadcastAllFragment myfragment;
    private BroadcastMakeFragment myfragment2;
    private FragmentPagerAdapter mAdapter;
    /**
     * Page order comes from insertion order in init: BroadcastAllFragment is index 0 and
     * BroadcastMakeFragment is index 1. The tab indices in onClick and setTextBackground rely on
     * this order.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private BookListAdapters bAdapter;
    private List<BookListBean.DataBean> bList=new ArrayList<>();
    private int current=1;
    private int selece_current=0;
    private int pages;
    private int currentIndex;
    private Context context=this;
    private Intent intent;
    private int page=1;
    private TextView tvToolBarTitle;

    @Override
    protected void init() {
        iv_back.setOnClickListener(this);
        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        viewpagers.setOffscreenPageLimit(2);
        myfragment = new BroadcastAllFragment();
        myfragment2 = new BroadcastMakeFragment();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);

        // Returns fragments straight from mFragmentList, so the list must be filled before
        // setAdapter asks for the count and the items.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList==null ? 0 : mFragmentList.size();
            }
        };
        viewpagers.setAdapter(mAdapter);
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for setCurrentItem changes, so the tabs restyle even when
                // the page moves without a tap.
                selece_current=position;
                setTextBackground(position);
            }
        });
    }

    /**
     * No new-task flag is added, so callers should pass an Activity context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BroadcastListActivity.class));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId())
        {

            case R.id.tv_guanzhu:
                selece_current=2;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_huida:
                selece_current=1;
                // Styling is set before the switch, and onPageSelected repeats it when the page
                // actually changes. If page 1 was already showing, only this call applies.
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_tiwen:
                selece_current=0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.iv_back:
                finish();//返回
                break;
        }
    }

    /**
     * Handles positions 0 and 1 only. The chosen tab gets fake-bold text, text_color1 and the
     * bg_red5 underline; the other tab gets plain text, text_color9 and a white background. Any
     * other value leaves both tabs as they were.
     */
    public void setTextBackground(int position)
    {
        switch (position)
        {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color9));
                break;
            case 1:
                tv_huida.getPaint().setFakeBoldText(true);
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color9));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                break;
        }
    }


    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics SDK can time this page.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //有网络
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }
    //没有网络
    @Override
    protected void onNetworkDisConnected() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast;
    }
}
