/*
 * Shows a one-tab pager screen whose single page is a HomeVideoFragment1 built from the
 * "videoType" extra and titled by the "title" extra. init styles the ModifyTabLayout, fills a
 * CustomFragmentPagerAdapter, puts it on the ViewPager and links the tabs, in that order, then
 * posts an app log event. Tapping the back icon finishes the activity, and onResume/onPause report
 * the session to Umeng's MobclickAgent.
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

import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

public class CivilianWrittenAllActivity2 extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    private int current=0;
    private Context context = this;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String videoType;
    private CustomFragmentPagerAdapter adapter;

    private HomeVideoFragment1 myfragment;
    /**
     * Starts the screen with no extras, so init reads a null videoType and the pager gets no page.
     */
    public static void start(Context context) {
        Intent intent =  new Intent(context, CivilianWrittenAllActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        String tab = getIntent().getStringExtra("title");
        videoType = getIntent().getStringExtra("videoType");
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
        // The fragment is added only for a non-empty videoType. A missing title becomes the text
        // "null" through the string concatenation.
        if(!TextUtils.isEmpty(videoType))
        {
            myfragment = new HomeVideoFragment1(videoType);
            adapter.addFrag(myfragment, "" +tab );
        }

        // Sized from the adapter so every added page stays alive. A count of 0 is below
        // ViewPager's minimum, and ViewPager falls back to its default of 1.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);

        // current is never changed from 0, so the first page is selected.
        viewpager.setCurrentItem(current);

        // The arguments are fixed strings and do not depend on the extras read above.
        postXyAppLog(context,"home","home","civil","interview_quality","");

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
