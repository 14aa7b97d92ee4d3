/*
 * Shows a tabbed pager of goods categories loaded from the server. init reads the intent extras,
 * styles the tab layout, creates an empty pager adapter and then requests the category list. On a
 * response with code 0 and a non-empty list, one HomeBookFragment1 per category is added, the
 * adapter is set on the ViewPager, the tabs are bound to it, and the page whose category id equals
 * the requested type is selected. Resume and pause are reported to the Umeng analytics agent.
 */
package com.dravera.examination.MilitaryExamination_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MilitaryExamination_ui.bean.categoryListBean;
import com.dravera.examination.MilitaryExamination_ui.fragment.HomeBookFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BookAllListActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private CustomFragmentPagerAdapter adapter;
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    /**
     * Page index to open. It stays 0 when no category id equals current, so the first tab is
     * shown.
     */
    private int currents;
    /**
     * Category id to preselect, compared against each DataBean id in the response.
     */
    private int current;
    private String type;
    private String categoryId;
    private Intent intent;
    /**
     * Captured at construction and used inside the network callback for the toast and for the
     * analytics calls.
     */
    private Context context = this;

    /**
     * Launches with no extras, so current stays 0 and categoryId is null.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BookAllListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        type = getIntent().getStringExtra("type");
        // A present "type" extra must be numeric, or parseInt throws NumberFormatException;
        // start(Context) does not add it, which leaves current at 0.
        current = type == null ? 0 : Integer.parseInt(type);
        // Sent as the request parameter and also handed to every page fragment.
        categoryId = getIntent().getStringExtra("categoryId");
        tabLayout.setViewHeight(dp2px(35f));
        tabLayout.setBottomLineWidth(dp2px(18f));
        tabLayout.setBottomLineHeight(dp2px(2f));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        tabLayout.setItemInnerPaddingLeft(dp2px(1f));
        tabLayout.setItemInnerPaddingRight(dp2px(1f));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color3));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        tabLayout.setTextSize(16f);
        // Created before the request so the callback can fill it. The ViewPager only receives it
        // once fragments have been added.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_examination;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped whenever TotalUtil.isClickAllowed() returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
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

    /**
     * Sends a GET with sign, source and timeStamp headers and parses the body with Gson. A
     * non-zero code shows the server message in a toast for 3000 ms. An empty list leaves the
     * pager without an adapter. Any exception thrown while parsing or building the pages is caught
     * and ignored, which leaves the screen without tabs.
     */
    private void getTopcategory() {
        String url = "https://api.exam-app.example:8181/good/categoryList/v1";
        OkGo.<String>get(url)
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("categoryId", "" + categoryId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("categoryList", categoryId + "--" + body);
                        Gson gson = new Gson();
                        try {
                            categoryListBean categoryList = gson.fromJson(body, categoryListBean.class);
                            if (categoryList.getCode() != 0) {
                                ToastUtils.getInstance(context).show(categoryList.getMsg(), 3000);
                            } else {
                                List<categoryListBean.DataBean> dateData = categoryList.getData();
                                if (dateData.size() != 0) {
                                    // Clearing first means cList holds only this response's
                                    // categories.
                                    cList.clear();
                                    cList.addAll(dateData);
                                    for (int i = 0; i < cList.size(); i++) {
                                        HomeBookFragment1 fragment = new HomeBookFragment1("" + cList.get(i).getId(), categoryId);
                                        adapter.addFrag(fragment, cList.get(i).getName());//加载列表
                                    }
                                    // Example: for ids 3, 7, 9 with current 7, currents becomes 1.
                                    // If an id appears twice, the last matching index wins.
                                    for (int i = 0; i < cList.size(); i++) {
                                        if (cList.get(i).getId() == current) {
                                            currents = i;
                                        }
                                    }
                                    viewpager.setAdapter(adapter);
                                    // The offscreen limit equals the page count, so every page
                                    // fragment is kept alive once it has been created.
                                    viewpager.setOffscreenPageLimit(adapter.getCount());
                                    tabLayout.setupWithViewPager(viewpager);
                                    // Runs after setupWithViewPager so that the selected tab
                                    // follows the chosen page.
                                    viewpager.setCurrentItem(currents);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can time this screen's session.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
