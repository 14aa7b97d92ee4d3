/*
 * Shows a two-tab pager of the user's live lists, with tab titles taken from a bundled
 * livealltype2.json category list. getTopcategory creates MyLiveListFragment1 for the first
 * category and MyLiveListFragment2 for the second, passing both the typeId extra as received. It
 * then resets typeId to the first category's id. A page listener added afterwards keeps currents
 * and typeId in step with the visible tab, and each change calls postAppLog.
 */
package com.dravera.examination.Live_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.CourseSelection_UI.fragment.MyLiveListFragment1;
import com.dravera.examination.CourseSelection_UI.fragment.MyLiveListFragment2;
import com.dravera.examination.Live_UI.bean.liveTypeListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout11;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyLiveAllActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout11 tabLayout;
    private String type;
    private String typeId;
    private List<liveTypeListBean.DataBean> cList = new ArrayList<>();
    private int current;
    /**
     * Selected pager position; it starts at 0 and is updated by the page listener.
     */
    private int currents;
    private CustomFragmentPagerAdapter adapter;
    private Intent intent;
    private Context context = this;
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    private String categoryId;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyLiveAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_all2;
    }


    @Override
    protected void init() {
        // iv_back is the only view routed to onClick.
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        typeId = getIntent().getStringExtra("typeId");
        // The tabs are styled as pills: selected text is white on bg_red26 and unselected text is
        // black6 on bg_gray36. The bottom line is transparent, so only the backgrounds mark the
        // selection.
        tabLayout.setViewHeight(dp2px(25));
        tabLayout.setBottomLineWidth(dp2px(20));
        tabLayout.setBottomLineHeight(dp2px(3));
        tabLayout.setBottomLineHeightBgResId(R.color.transparent);
        tabLayout.setItemInnerPaddingLeft(dp2px(15));
        tabLayout.setItemInnerPaddingRight(dp2px(15));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.white));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.black6));
        tabLayout.setTextSize(16);
        tabLayout.setmTextBgSelectResId(R.drawable.bg_red26);
        tabLayout.setmTextBgUnSelectResId(R.drawable.bg_gray36);
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
        // This is registered after getTopcategory, so the initial setCurrentItem there never
        // reaches this listener. That is why getTopcategory sets typeId itself.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currents = position;
                // position can index cList directly because tab i was built from cList entry i.
                typeId = cList.get(position).getId() + "";
                postAppLog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View view) {

        // Returns early when TotalUtil.isClickAllowed reports false, so a repeated tap is dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }

    private void getTopcategory() {
        String json = TotalUtil.getJson(context, "livealltype2.json");
        try{
            liveTypeListBean mTopcategoryBaseBean = App.gson.fromJson(json, liveTypeListBean.class);
            int code = mTopcategoryBaseBean.getCode();
            if (code != 0) {
                ToastUtils.getInstance(context).show(mTopcategoryBaseBean.getMsg(), 3000);
            } else {
                List<liveTypeListBean.DataBean> list = mTopcategoryBaseBean.getData();
                if (list.size() == 0) {
                    return;
                }
                cList.clear();
                cList.addAll(list);
                // Only indexes 0 and 1 get a fragment. Further entries stay in cList but add no
                // tab, so adapter.getCount is at most 2. Both fragments receive the typeId extra
                // as read in init, which is null when the extra is absent.
                for (int i = 0; i < cList.size(); i++) {
                    String title = cList.get(i).getName();
                    if (i == 0) {
                        adapter.addFrag(new MyLiveListFragment1(typeId), title);
                    } else if (i == 1) {
                        adapter.addFrag(new MyLiveListFragment2(typeId), title);
                    }
                }
                // Keeps both fragments alive while switching between tabs.
                viewpager.setOffscreenPageLimit(adapter.getCount());
                viewpager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewpager);
                viewpager.setCurrentItem(currents);
                // Replaces the incoming extra with the first category's id, which matches tab 0,
                // where currents points on first load.
                typeId = cList.get(0).getId() + "";
                postAppLog();
            }
        }catch (Exception e){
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

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private void postAppLog() {


    }
}
