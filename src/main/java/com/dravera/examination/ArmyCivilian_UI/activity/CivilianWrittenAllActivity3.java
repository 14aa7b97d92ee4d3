/*
 * Shows a one-tab pager screen whose single page is a CivilianQualityAllListFragment2 built from
 * the "videoType" and "value" extras and titled by the "title" extra. init styles the
 * ModifyTabLayout, fills a CustomFragmentPagerAdapter, sets it on the ViewPager, links the tabs
 * and selects the first page. Tapping the back icon finishes the activity, and onResume/onPause
 * report the session to Umeng's MobclickAgent.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianQualityAllListFragment2;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

public class CivilianWrittenAllActivity3 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    private int current=0;
    private Context context = this;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String videoType;
    /**
     * init overwrites this initial "" with the intent extra, then puts "" back when the extra is
     * missing or empty.
     */
    private String value = "";
    private CustomFragmentPagerAdapter adapter;

    private CivilianQualityAllListFragment2 myfragment;
    /**
     * Starts the screen with no extras, so videoType is null and init adds no page to the pager.
     */
    public static void start(Context context) {
        Intent intent =  new Intent(context, CivilianWrittenAllActivity3.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        //初始化控件，加载数据，事件监听等等操作都在此进行
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        String tab = getIntent().getStringExtra("title");
        videoType = getIntent().getStringExtra("videoType");
        value = getIntent().getStringExtra("value");

        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color1);

        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.text_color1));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.text_color7));

        tabLayout.setTextSize(16);

        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // Turns a null "value" extra into "" so the fragment is given a non-null string.
        if(TextUtils.isEmpty(value))
        {
            value = "";
        }
        // When videoType is null or empty, no page is added and the pager stays blank. A missing
        // title turns into the text "null" through the concatenation.
        if(!TextUtils.isEmpty(videoType))
        {
            myfragment = new CivilianQualityAllListFragment2(videoType,value);
            adapter.addFrag(myfragment, "" + tab);
        }

        // Sized from the adapter so each added page stays alive. A count of 0 is below ViewPager's
        // minimum, and ViewPager uses its default of 1 instead.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);

        viewpager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();

                break;
        }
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
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civilian_written_all;
    }
}
