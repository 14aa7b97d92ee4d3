/*
 * Shows the video categories under one parent type as swipeable tabs, with one video fragment per
 * category. init styles the tab strip and calls getTopcategory. Its success callback fills cList,
 * builds the pager pages in the same order and opens the page whose category id matches the
 * numeric "type" extra. Both the first load and each page change set typeId and call postAppLog,
 * which turns that id into a model name for the inherited usage log.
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
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment4;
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

public class VideoAllListActivity2 extends BaseAcitivity implements View.OnClickListener {

    private Context context;
    private Intent intent;
    private CustomFragmentPagerAdapter adapter;
    /**
     * Categories in tab order. Index i here is page i of the adapter, which onPageSelected relies
     * on when it reads cList.get(position).
     */
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    /**
     * typeIds is the parent id sent to the category request, type is the raw "type" extra, and
     * typeId is the shown category's id as text, read by postAppLog.
     */
    private String typeId, typeIds, type;
    /**
     * current is the category id to open first, parsed from type; currents is that category's page
     * index, and later the selected page.
     */
    private int current, currents;
    /**
     * Model name of the last logged category. Ids that postAppLog does not map keep the previous
     * value, starting with this one.
     */
    private String requestModel = "video_basic_junguan";

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public VideoAllListActivity2() {
        context = this;
    }


    /**
     * @功能:开启activity的简单方法
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoAllListActivity2.class));
    }

    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        typeIds = getIntent().getStringExtra("typeId");
        type = getIntent().getStringExtra("type");
        // Precondition: the launching intent carries a "type" extra that parses as an int, or
        // Integer.parseInt throws here.
        current = Integer.parseInt(type);
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        tabLayout.setTextSize(16);

        // The adapter must exist before getTopcategory runs, because its success callback adds one
        // fragment per category to it.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currents = position;
                // Keeps typeId in step with the visible tab, so the log names the category just
                // swiped to.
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
        // A click is ignored whenever TotalUtil.isClickAllowed() returns false.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getTopcategory() {

        OkGo.<String>get("https://api.exam-app.example:8101/video/typeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeIds + "")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(final Response<String> response) {
                        String s = response.body();
                        Log.e("categoryList", typeIds + "--" + s);

                        try {
                            // Any exception from parsing or from the steps below is caught and
                            // dropped, so a bad response adds no pages.
                            final categoryListBean cBean = App.gson.fromJson(s, categoryListBean.class);
                            int code = cBean.getCode();
                            if (code == 0) {
                                List<categoryListBean.DataBean> categories = cBean.getData();
                                // An empty category list leaves cList, the pager and the log
                                // untouched.
                                if (categories.size() != 0) {
                                    cList.clear();
                                    cList.addAll(categories);
                                    for (int i = 0; i < cList.size(); i++) {
                                        adapter.addFrag(new HomeVideoFragment4(cList.get(i).getId() + ""), cList.get(i).getName());
                                    }
                                    // Finds the page of the requested category. If no id equals
                                    // current, currents keeps its previous value, 0 on a first
                                    // load, so the first tab opens. Example: ids 18, 19, 20 with
                                    // current 20 give currents 2.
                                    for (int i = 0; i < cList.size(); i++) {
                                        if (cList.get(i).getId() == current) {
                                            currents = i;
                                        }
                                    }
                                    // Keeps every page alive off screen, so swiping back does not
                                    // rebuild a fragment.
                                    viewpager.setOffscreenPageLimit(adapter.getCount());
                                    viewpager.setAdapter(adapter);
                                    tabLayout.setupWithViewPager(viewpager);
                                    viewpager.setCurrentItem(currents);
                                    typeId = "" + cList.get(0).getId();
                                    postAppLog();
                                }

                            } else {
                                // A non-zero code goes to the shared handler together with the
                                // endpoint path, and no pages are added.
                                GetUserApi.setCode(context, code, cBean.getMsg(), "/video/typeList");
                            }
                        } catch (Exception e) {
                        }

                    }


                });
    }

    /**
     * Maps the current typeId to a model name and sends one log entry. Example: typeId "20" sets
     * video_basic_tigan, while an id with no branch, such as "24", re-sends whichever name was set
     * last. typeId must be non-null, which both callers ensure by assigning it first.
     */
    private void postAppLog() {
        if (typeId.equals("18")) {
            requestModel = "video_basic_junguan";
        } else if (typeId.equals("20")) {
            requestModel = "video_basic_tigan";
        } else if (typeId.equals("19")) {
            requestModel = "video_basic_junshi";
        } else if (typeId.equals("21")) {
            requestModel = "video_special_junguan";
        } else if (typeId.equals("23")) {
            requestModel = "video_special_tigan";
        } else if (typeId.equals("22")) {
            requestModel = "video_special_junshi";
        } else if (typeId.equals("25")) {
            requestModel = "skill_video";
        }
        postXyAppLog(context, "home", "home", "exam", "" + requestModel, "");
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call, so the analytics SDK can time this screen's session.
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
    public int getLayoutId() {
        return R.layout.activity_home_examination3;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
