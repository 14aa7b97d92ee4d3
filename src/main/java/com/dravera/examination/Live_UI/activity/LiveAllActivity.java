/*
 * Builds a tabbed pager of live-list pages from categories read out of the bundled file
 * livealltype.json. init styles the tab bar and creates the pager adapter, then getTopcategory
 * fills the adapter and attaches it to the pager and tabs. A page change records the selected
 * index in currents.
 */
package com.dravera.examination.Live_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.Live_UI.bean.liveTypeListBean;
import com.dravera.examination.Live_UI.fragment.LiveListFragment1;
import com.dravera.examination.Live_UI.fragment.LiveListFragment2;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout8;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LiveAllActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout8 tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Categories parsed from the JSON file, in file order.
     */
    private List<liveTypeListBean.DataBean> cList = new ArrayList<>();
    private int current;
    /**
     * Selected page index; starts at 0, so getTopcategory opens the first tab.
     */
    private int currents;
    private Context context=this;
    private Intent intent;
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    private CustomFragmentPagerAdapter adapter;
    private String typeId;
    private String type;
    private String categoryId;

    /**
     * Starts the screen with no extras, so typeId is null in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, com.dravera.examination.Live_UI.activity.LiveAllActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        // Passed to both list pages as they are created; the later overwrite in getTopcategory
        // happens after that, so the pages keep this intent value.
        typeId=getIntent().getStringExtra("typeId");
        getIntent().getStringExtra("title");
        // Tab sizes are given in dp and converted to pixels.
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(20));
        tabLayout.setBottomLineHeight(dp2px(3));
        tabLayout.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray5));
        tabLayout.setTextSize(18f);

        // Must exist before getTopcategory, which adds pages to it.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        //获取直播间上层分类
        getTopcategory();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              currents=position;
             postAppLog();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Clicks that isClickAllowed rejects are dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * A nonzero code shows the server message for 3000 ms. Otherwise the first entry becomes a
     * LiveListFragment1 page and the second a LiveListFragment2 page, titled with their names.
     * Further entries get no page, so three categories give two tabs. Any exception leaves the
     * pager without an adapter.
     */
    private void getTopcategory() {
        String json=TotalUtil.getJson(context, "livealltype.json");
        try {
            liveTypeListBean bean = App.gson.fromJson(json, liveTypeListBean.class);
            int code = bean.getCode();
            if (code != 0) {
                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
            } else {
                List<liveTypeListBean.DataBean> data = bean.getData();
                if (data != null && data.size() != 0) {
                    cList.clear();
                    cList.addAll(data);
                    for(int i=0;i<cList.size();i++){
                        String name=cList.get(i).getName();
                        if(i==0){
                            adapter.addFrag(new LiveListFragment1(typeId),name);
                        }else if(i==1){
                            adapter.addFrag(new LiveListFragment2(typeId),name);
                        }
                    }
                    // Keeps every page created, since the limit equals the page count.
                    viewpager.setOffscreenPageLimit(adapter.getCount());
                    viewpager.setAdapter(adapter);
                    tabLayout.setupWithViewPager(viewpager);
                    viewpager.setCurrentItem(currents);

                    // Holds the first category's id from here on.
                    typeId=""+cList.get(0).getId();
                    postAppLog();
                }
            }
        } catch (Exception e) {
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
    public int getLayoutId() {
        return R.layout.activity_live_all;
    }

    /**
     * Opens the analytics session for this screen; onPause closes it.
     */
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

    private void postAppLog() {
    }

}
