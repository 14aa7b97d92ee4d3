/*
 * Shows up to three tabbed list pages in a ViewPager, one for each of the "videoType", "classType"
 * and "goodType" Intent extras that is non-empty. init reads the extras, styles the tab bar, and
 * adds the pages to the adapter in a fixed order. It then links the tabs to the pager and opens
 * the page given by the "current" extra. The back icon finishes the screen, and onResume/onPause
 * report to MobclickAgent.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.MilitaryCivilian_ui.fragment.CivilianBookAllListFragment;
import com.dravera.examination.MilitaryCivilian_ui.fragment.CivilianLineoffdutyListFragment;
import com.dravera.examination.MilitaryCivilian_ui.fragment.CivilianQualityAllListFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

public class CivilianWrittenAllActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private CustomFragmentPagerAdapter adapter;
    private CivilianQualityAllListFragment myfragment;
    private CivilianLineoffdutyListFragment myfragment2;
    private CivilianBookAllListFragment myfragment3;
    private Context context;
    private String videoType, classType, goodType;
    private int current;

    /**
     * Keeps the activity itself as the context that the MobclickAgent calls in onResume and
     * onPause receive.
     */
    public CivilianWrittenAllActivity() {
        context = this;
    }


    /**
     * Passes no extras, so init finds every type empty, adds no pages and uses current 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CivilianWrittenAllActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        videoType = getIntent().getStringExtra("videoType");
        classType = getIntent().getStringExtra("classType");
        goodType = getIntent().getStringExtra("goodType");
        String currentExtra = getIntent().getStringExtra("current");
        // 未传入当前页时默认第一页
        current = TextUtils.isEmpty(currentExtra) ? 0 : Integer.parseInt(currentExtra);

        Log.e("videoType", videoType + "--" + classType + "--" + goodType + "--" + current);
        //设置标签栏样式
        tabLayout.setViewHeight(dp2px(35f));
        tabLayout.setBottomLineWidth(dp2px(18f));
        tabLayout.setBottomLineHeight(dp2px(2f));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        tabLayout.setItemInnerPaddingLeft(dp2px(1f));
        tabLayout.setItemInnerPaddingRight(dp2px(1f));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.text_color3));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.text_color7));
        tabLayout.setTextSize(16f);

        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // Pages are added in the order video, class, good, so a page's index depends on which
        // earlier types are present. For example, with only classType and goodType set, the
        // offline-class page is index 0 and the book page is index 1, so current "1" opens the
        // books.
        if (!TextUtils.isEmpty(videoType)) {
            myfragment = new CivilianQualityAllListFragment(videoType);

            // The wider padded title is used only when this page is the sole tab.
            if (TextUtils.isEmpty(classType) && TextUtils.isEmpty(goodType)) {
                adapter.addFrag(myfragment, "                精品网课   ");
            } else {
                adapter.addFrag(myfragment, "   精品网课   ");
            }
        }
        if (!TextUtils.isEmpty(classType)) {
            myfragment2 = new CivilianLineoffdutyListFragment(classType);
            adapter.addFrag(myfragment2, "   线下班   ");
        }
        if (!TextUtils.isEmpty(goodType)) {
            myfragment3 = new CivilianBookAllListFragment(goodType);
            adapter.addFrag(myfragment3, "    图书    ");
        }
        viewpager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page's fragment alive while switching
        // tabs.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewpager);
        // 设置当前页
        viewpager.setCurrentItem(current);
    }

    @Override
    public void onClick(View view) {
        // The back icon is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_civilian_written_all;
    }


    @Override
    public void onResume() {
        // The super call runs before analytics reporting, as Android requires for lifecycle
        // methods.
        super.onResume();
        //友盟
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(context);
    }

}
