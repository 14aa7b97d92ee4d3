/*
 * Shows up to three list pages in a ViewPager linked to a ModifyTabLayout, with one page for each
 * non-empty videoType, classType or goodType extra, each under a padded tab title. Tab styling and
 * keeping tabs in step with pages are left to ModifyTabLayout through setupWithViewPager, so the
 * activity itself handles only the back button. Umeng analytics session calls are paired in
 * onResume and onPause.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianBookAllListFragment;
import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianLineoffdutyListFragment;
import com.dravera.examination.ArmyCivilian_UI.fragment.CivilianQualityAllListFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

/*笔试页面全部*/
public class CivilianWrittenAllActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CustomFragmentPagerAdapter adapter;
    private CivilianQualityAllListFragment myfragment;
    private CivilianLineoffdutyListFragment myfragment2;
    private CivilianBookAllListFragment myfragment3;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    private String videoType;
    private String classType;
    private String goodType;
    private int current;

    private Context context =this;
    public static void start(Context context) {
        // Sends current as "0" with no type extras, so the pager gets no pages unless callers add
        // them.
        Intent starter = new Intent(context, CivilianWrittenAllActivity.class);
        starter.putExtra("current", "0");
        context.startActivity(starter);
    }
    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        videoType = getIntent().getStringExtra("videoType");
        classType = getIntent().getStringExtra("classType");
        goodType=getIntent().getStringExtra("goodType");
        // The "current" extra must be a decimal integer string, or parseInt throws.
        current = Integer.parseInt(getIntent().getStringExtra("current"));

        // 设置标签栏高度
        tabLayout.setViewHeight(dp2px( 35));
        // 设置底部横线长度
        tabLayout.setBottomLineWidth(dp2px( 18));
        // Like the height and line width above, sizes are given in dp and converted with dp2px,
        // while setTextSize below receives a raw 16.
        tabLayout.setBottomLineHeight(dp2px( 2));
        // 设置底部横线颜色资源
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px( 1));
        tabLayout.setItemInnerPaddingRight(dp2px( 1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.red));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.text_color7));
        tabLayout.setTextSize(16);

        // Pages are added in a fixed order, so indices shift when an extra is empty. For example,
        // with only classType and goodType present, the class page sits at 0 and the book page at
        // 1.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        if (!TextUtils.isEmpty(videoType)){
            myfragment = new CivilianQualityAllListFragment(videoType);
            adapter.addFrag(myfragment, "   精品网课   ");
        }
        if (!TextUtils.isEmpty(classType)){
            myfragment2 = new CivilianLineoffdutyListFragment(classType);
            adapter.addFrag(myfragment2, "   线下班   ");
        }
        if (!TextUtils.isEmpty(goodType)){
            myfragment3 = new CivilianBookAllListFragment(goodType);
            adapter.addFrag(myfragment3, "    图书    ");
        }
        // Sets the offscreen limit to the page count so every page stays alive, which is why this
        // must follow the addFrag calls; ViewPager raises a count of 0 to its minimum of 1.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        viewpager.setAdapter(adapter);
        // Linked after setAdapter so the adapter is already in place when the tabs are connected.
        tabLayout.setupWithViewPager(viewpager);
        // current indexes the filtered page list, not a fixed page type.
        viewpager.setCurrentItem(current);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_civilian_written_all;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the back button is handled here, since tab clicks go through the tab layout.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session after the framework resume.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the session opened in onResume.
        MobclickAgent.onPause(context);
    }
}
