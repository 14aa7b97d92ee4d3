/*
 * Shows three coupon pages in a ViewPager, NousedFragment, UsedFragment and ExpiredFragment,
 * switched by swiping or by the tabs tv_tiwen, tv_huida and tv_lubo. setTextBackground restyles
 * the tabs to match the page. A second control, tv_fenlei, opens a dropdown of six categories.
 * Picking a category sets origin and pushes it to all three fragments through updateUI. The pages
 * start with the "origin" intent extra, and selece_current and isPlay2 hold the page and dropdown
 * state between taps.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.My_UI.adapter.RefundListAdapter;
import com.dravera.examination.My_UI.fragment.ExpiredFragment;
import com.dravera.examination.My_UI.fragment.NousedFragment;
import com.dravera.examination.My_UI.fragment.UsedFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.viewpager_ask)
    ViewPager viewpagers;
    @BindView(R.id.tv_tiwen)
    TextView tv_tiwen;
    @BindView(R.id.tv_tiwen_background)
    TextView tv_tiwen_background;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.tv_huida_background)
    TextView tv_huida_background;
    @BindView(R.id.tv_lubo)
    TextView tv_lubo;
    @BindView(R.id.tv_lubo_background)
    TextView tv_lubo_background;
    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.list_name)
    ListView list_name;

    private TextView tvToolBarTitle;
    private viewPagerAdapter mAdapter;
    /**
     * Holds the current page index, 0 to 2. Both tab clicks and the page listener keep it up to
     * date.
     */
    private int selece_current = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * When true, the next tap on tv_fenlei opens the dropdown; each open or close flips it.
     */
    private boolean isPlay2 = true;

    private Context context = this;
    private List<KemuBean> tList = new ArrayList<>();
    private RefundListAdapter kAdapter;
    private Intent intent;
    private NousedFragment unusedFragment;
    private UsedFragment usedFragment;
    private ExpiredFragment expiredFragment;

    /**
     * No "origin" extra is sent, so the fragments are first built with a null origin.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CouponActivity.class);
        context.startActivity(starter);
    }

    /**
     * Starts as the intent extra and is then replaced by the code of the category picked.
     */
    private String origin;
    @Override
    protected void init() {

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("优惠券");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            //监听左上角的返回箭头
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        origin =getIntent().getStringExtra("origin");

        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        tv_lubo.setOnClickListener(this);
        tv_fenlei.setVisibility(View.VISIBLE);
        tv_fenlei.setOnClickListener(this);


        // With three pages, a limit of 2 keeps both other pages alive from any page, so all three
        // fragments stay attached.
        viewpagers.setOffscreenPageLimit(2);
        // The fragments are kept in fields so the category listener can call updateUI on each one
        // directly.
        unusedFragment = new NousedFragment(origin);
        usedFragment = new UsedFragment(origin);
        expiredFragment = new ExpiredFragment(origin);
        mFragmentList.add(unusedFragment);
        mFragmentList.add(usedFragment);
        mFragmentList.add(expiredFragment);
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewpagers.setAdapter(mAdapter);
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selece_current = position;
                setTextBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Styles tab 0 directly, because the listener is not called for the initial page.
        setTextBackground(selece_current);
        viewpagers.setCurrentItem(selece_current);


        // In each entry, the first argument becomes origin when picked and the second is the label
        // shown.
        KemuBean kemuBean1 =new KemuBean("exam","士兵军考");
        KemuBean kemuBean2 =new KemuBean("civil","军队文职");
        KemuBean kemuBean3 =new KemuBean("pub","考公考编");
        KemuBean kemuBean4 =new KemuBean("skill","职业培训");
        KemuBean kemuBean5 =new KemuBean("education","学历提升");
        KemuBean kemuBean6 =new KemuBean("shop","81商城");
        tList.add(kemuBean1);
        tList.add(kemuBean2);
        tList.add(kemuBean3);
        tList.add(kemuBean4);
        tList.add(kemuBean5);
        tList.add(kemuBean6);
        // The label shows the first category whatever origin came from the intent.
        tv_fenlei.setText(""+tList.get(0).getName());

        kAdapter = new RefundListAdapter(this, tList);
        list_name.setAdapter(kAdapter);
        // Closes the dropdown and sends the picked category code to all three pages.
        list_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ll_tijian_tan.setVisibility(View.GONE);
                String name = tList.get(i).getName()+"";
                tv_fenlei.setText(name);
                 origin =tList.get(i).getOrigin()+"";
                unusedFragment.updateUI(origin);
                usedFragment.updateUI(origin);
                expiredFragment.updateUI(origin);
                // Asks the pager adapter to refresh its pages after the fragments have been
                // updated.
                mAdapter.notifyDataSetChanged();
                // Reset because the pick closed the dropdown. For example, a tap opens it and sets
                // false, then a pick closes it and sets true, so the next tap opens it again.
                isPlay2 = !isPlay2;
            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fenlei:
                // Show or hide by the flag, then flip it, so taps alternate between open and
                // closed.
                if(isPlay2){
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                }else{
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay2 = !isPlay2;
                break;
            // Each tab sets the index, restyles, then moves the pager. The move may also reach
            // onPageSelected, which repeats the same styling.
            case R.id.tv_tiwen:
                selece_current = 0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_huida:
                selece_current = 1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_lubo:
                selece_current = 2;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;

            default:
                break;
        }

    }

    /**
     * The selected tab gets bold text, the bg_red5 drawable under it and text_color1; the other
     * two get white backgrounds and text_color7. Positions outside 0 to 2 change nothing.
     */
    public void setTextBackground(int position) {
        switch (position) {
            case 0:
                tv_tiwen.getPaint().setFakeBoldText(true);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_lubo.getPaint().setFakeBoldText(false);

                tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_lubo_background.setBackgroundColor(getResources().getColor(R.color.white));

                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_lubo.setTextColor(getResources().getColor(R.color.text_color7));
                break;
            case 1:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(true);
                tv_lubo.getPaint().setFakeBoldText(false);

                tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_lubo_background.setBackgroundColor(getResources().getColor(R.color.white));

                tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
                tv_lubo.setTextColor(getResources().getColor(R.color.text_color7));

                break;
            case 2:
                tv_tiwen.getPaint().setFakeBoldText(false);
                tv_huida.getPaint().setFakeBoldText(false);
                tv_lubo.getPaint().setFakeBoldText(true);

                tv_lubo_background.setBackgroundResource(R.drawable.bg_red5);
                tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
                tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));

                tv_lubo.setTextColor(getResources().getColor(R.color.text_color1));
                tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
                tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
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
    @Override
    public void onResume() {
        // MobclickAgent is paired with onPause so the analytics session covers only the time this
        // screen is in front.
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

}
