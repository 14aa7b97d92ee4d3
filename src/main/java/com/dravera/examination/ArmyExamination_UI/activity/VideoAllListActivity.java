/*
 * Shows video categories as tabs over a ViewPager, with one HomeVideoFragment1 for each category
 * that /video/typeList returns for the typeId extra. init styles the tab bar and starts the fetch.
 * The response fills cList, builds the pages in the same order and selects the tab whose id equals
 * the numeric type extra. Once after setup, and each time a tab is selected, postAppLog maps the
 * current category id to a model name and sends it through postXyAppLog.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.categoryListBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoAllListActivity extends BaseAcitivity implements View.OnClickListener {



    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;



    /**
     * Categories from the last non-empty response. Pager position i matches cList.get(i) because
     * fragments are added in list order.
     */
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    private Context context = this;
    private CustomFragmentPagerAdapter adapter;
    /**
     * current holds the category id taken from the type extra; currents holds the pager index of
     * the selected page.
     */
    private int current ,currents;
    /**
     * typeIds is the parent id sent to the server; typeId is the id of the category last logged.
     */
    private String type,typeIds,typeId;
    private Intent intent;

    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, VideoAllListActivity.class));
    }

    /**
     * Model name for the log. postAppLog keeps the previous value when typeId matches none of its
     * ids, so an unknown id logs this starting value.
     */
    private String requestModel = "video_basic_junguan";


    @Override
    protected void init() {

        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);


        typeIds = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
        // The type extra must be a decimal integer string; a null or non-numeric value makes
        // parseInt throw, and init stops here.
        current = Integer.parseInt(type);

        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18)); // 指示器宽度
        tabLayout.setBottomLineHeight(dp2px(2)); // 指示器高度
        tabLayout.setBottomLineHeightBgResId(R.color.red); // 指示器Drawable
        tabLayout.setItemInnerPaddingLeft(dp2px(1)); // 文字内间距
        tabLayout.setItemInnerPaddingRight(dp2px(1)); // 文字内间距
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.text_color7));
        tabLayout.setTextSize(16);

        // The adapter stays empty until the category response arrives, and only then is it set on
        // the pager.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());

        getTopcategory();

        //viewPater监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps currents in step with the tab the user chose and logs the newly selected
                // category.
                currents = position;
                typeId = "" + cList.get(position).getId();
              postAppLog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while TotalUtil.isClickAllowed returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            // The back icon is the only view registered with this listener; tapping it closes the
            // screen.
            case R.id.iv_back:
                this.finish();
                break;
        }

    }
    private void getTopcategory() {
        // Requests the child categories of typeIds with sign, source and timeStamp headers; unlike
        // the course list call, it sends no token header.
        OkGo.<String>get("https://api.example:8101/video/typeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeIds + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("categoryList", typeIds + "--" + s);

                        try {
                            categoryListBean bean = App.gson.fromJson(s, categoryListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<categoryListBean.DataBean> data = bean.getData();
                                // An empty data list leaves the pager without an adapter, and
                                // nothing is logged.
                                if (data.size() != 0) {
                                    cList.clear();
                                    cList.addAll(data);
                                    for (int i = 0; i < cList.size(); i++) {
                                        // Each tab title is the category name, and the fragment
                                        // receives the category id as a string.
                                        adapter.addFrag(new HomeVideoFragment1("" + cList.get(i).getId()), cList.get(i).getName());
                                    }
                                    // Finds the index whose id equals current. For ids 18, 19, 20
                                    // and a type of "20", currents becomes 2. If none matches,
                                    // currents keeps its previous value, which is 0 on the first
                                    // load.
                                    for (int i = 0; i < cList.size(); i++) {
                                        if (cList.get(i).getId() == current) {
                                            currents = i;
                                        }
                                    }
                                    // An offscreen limit equal to the page count keeps every
                                    // category fragment alive while swiping, so pages are not
                                    // recreated.
                                    viewpager.setOffscreenPageLimit(adapter.getCount());
                                    viewpager.setAdapter(adapter);
                                    tabLayout.setupWithViewPager(viewpager);
                                    viewpager.setCurrentItem(currents);
                                    // The log sent right after setup reports the first category in
                                    // cList.
                                    typeId = "" + cList.get(0).getId();

                                    postAppLog();
                                }
                            } else {
                                // A non-zero code goes to GetUserApi.setCode with the message and
                                // the endpoint path, and the pager is left unset.
                                GetUserApi.setCode(context, code, bean.getMsg(),"/video/typeList");
                            }

                        } catch (Exception e) {
                        }
                    }


                });
    }



    /**
     * Maps typeId to a model name by exact string match, so "23" gives video_special_tigan, then
     * logs it with the fixed arguments home, home and exam. Both callers set typeId before
     * calling, so it is never null here.
     */
    private void postAppLog() {
        if (typeId.equals("18")) {
            requestModel = "video_basic_junguan";
        }
        else if (typeId.equals("20")) {
            requestModel = "video_basic_tigan";
        }
        else if (typeId.equals("19")) {
            requestModel = "video_basic_junshi";
        }

        else if (typeId.equals("21")) {
            requestModel = "video_special_junguan";
        }
        else if (typeId.equals("23")) {
            requestModel = "video_special_tigan";
        }
        else if (typeId.equals("22")) {
            requestModel = "video_special_junshi";
        }
        else if (typeId.equals("25")) {
            requestModel = "skill_video";
        }
        postXyAppLog(context, "home", "home", "exam","" + requestModel, "");
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so analytics sees when this page is in the
        // foreground.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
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
        return R.layout.activity_home_examination3;
    }
}
