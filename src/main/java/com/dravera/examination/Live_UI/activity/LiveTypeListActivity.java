/*
 * Builds a tabbed pager of live lists from a category list bundled as livetype.json, with one
 * LiveListFragment1 per category keyed by its id. init reads the typeId and title extras, styles
 * the toolbar and tab strip, and creates the adapter. getTopcategory then fills the adapter and
 * opens the tab whose category id equals typeId. cList holds categories in tab order, so a list
 * index is also a pager position.
 */
package com.dravera.examination.Live_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.Live_UI.bean.liveTypeListBean;
import com.dravera.examination.Live_UI.fragment.LiveListFragment1;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout1;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LiveTypeListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private CustomFragmentPagerAdapter adapter;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout1 tabLayout;
    private List<liveTypeListBean.DataBean> cList = new ArrayList<>();
    private Intent intent;
    private Context context = this;
    private int page = 1;
    private String typeId;
    /**
     * Category id requested through the typeId extra, or 1 when the extra is absent or empty.
     */
    private int current = 0;
    /**
     * Pager position of the tab opened first; it stays 0 when no category id matches current.
     */
    private int currents = 0;
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveTypeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }


    @Override
    protected void init() {
        typeId = getIntent().getStringExtra("typeId");
        String title = getIntent().getStringExtra("title");
        Log.e("title", "" + typeId + "--" + title + "--");
        if (!TextUtils.isEmpty(typeId)) {
            // The extra must be a decimal integer string, and this parse runs outside any try
            // block.
            current = Integer.parseInt(typeId);
        } else {
            current = 1;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar(). setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!TextUtils.isEmpty(title)){
            tvToolBarTitle.setText(""+title);
        }else {
            tvToolBarTitle.setText("直播列表");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive reports false, back starts MainActivity with 0 and
                // finishes this screen instead of doing plain back navigation.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // Sizes go through dp2px so the strip scales with screen density; the text size 13 is
        // passed without conversion.
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color49);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color49));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color46));
        tabLayout.setTextSize(13);
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
    }

    private void getTopcategory() {
        String json = TotalUtil.getJson(context, "livetype.json");
        try {
            liveTypeListBean mTopcategoryBaseBean = App.gson.fromJson(json, liveTypeListBean.class);
            int code = mTopcategoryBaseBean.getCode();
            // A nonzero code shows the bundled msg in a toast for 3000 and builds no tabs.
            if (code != 0) {
                ToastUtils.getInstance(context).show(mTopcategoryBaseBean.getMsg(), 3000);
            } else {
                List<liveTypeListBean.DataBean> list = mTopcategoryBaseBean.getData();
                // An empty data list returns before the adapter is attached, so the pager stays
                // empty.
                if (list.size() == 0) {
                    return;
                }
                cList.clear();
               cList.addAll(list) ;
                // Each id is passed to its fragment as a string. Example: ids 3, 5 and 7 with
                // typeId "5" give current 5, the loop sets currents to 1, and the pager opens on
                // the second tab. With duplicate ids the last match wins.
                for (int i = 0; i < cList.size(); i++) {
                    adapter.addFrag(new LiveListFragment1(cList.get(i).getId()+""), cList.get(i).getName());
                    if (cList.get(i).getId() == current) {
                        currents = i;
                    }
                }
                // A limit equal to the page count keeps every tab's fragment alive, so switching
                // tabs does not recreate the lists.
                viewpager.setOffscreenPageLimit(adapter.getCount());
                viewpager.setAdapter(adapter);
                // This must follow setAdapter so the tab strip reads titles from the attached
                // adapter. setCurrentItem comes after both so that the selected tab and the page
                // agree.
                tabLayout.setupWithViewPager(viewpager);
                viewpager.setCurrentItem(currents);
                adapter.notifyDataSetChanged();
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
    public void onResume() {
        // MobclickAgent.onResume and onPause are paired with the activity lifecycle so the
        // analytics SDK can time the visit.
        super.onResume();
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }
}
