/*
 * Shows a purchase screen with two tabs, a written-exam class and an interview class, each an
 * InterviewFragment1, beside a list of classes of type 3 that opens ClassDetailActivity on a tap.
 * init reads the "current" extra as a tab id, maps it to a tab index while building the pager,
 * then loads page 1 of the list into bList, which the PostAnalysisAdapter shows. Only page 1 is
 * ever requested, and layout_app is hidden when that page is empty.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.PostAnalysisAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.InterviewFragment1;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程购买
 */
public class CoursePurchaseActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_app)
    LinearLayout layout_app;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    private CustomFragmentPagerAdapter adapter;
    private PostAnalysisAdapter bAdapter;
    private Intent intent;
    private List<KemuBean> tList = new ArrayList<>();
    private List<classListBean.DataBean> bList = new ArrayList<>();
    private Context context = this;
    private int page = 1;
    /**
     * Holds a tab id from the intent at first and the tab index after init's loop; getBooklist's
     * parameter of the same name shadows it.
     */
    private int current = 0;


    public CoursePurchaseActivity() {
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, CoursePurchaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String title = getIntent().getStringExtra("title");
        String currents = getIntent().getStringExtra("current");
        // No extra means tab id 0; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(currents)) {
            current = 0;
        } else {
            current = Integer.parseInt(currents);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("" + title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bAdapter = new PostAnalysisAdapter(context, bList);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);// 布局管理器。

        recy_video_list.setLayoutManager(layoutManager1);// 设置布局管理器
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        bAdapter.notifyDataSetChanged();
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(20));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        tabLayout.setTextSize(16);
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        // Tab ids 1 and 2 are passed to the fragments as strings and matched against current
        // below.
        KemuBean kemuBean = new KemuBean(1, "笔试班");
        KemuBean kemuBean1 = new KemuBean(2, "面试班");

        tList.add(kemuBean);
        tList.add(kemuBean1);
        // Example: current 2 skips id 1 at index 0, matches id 2 at index 1 and becomes 1,
        // selecting the second tab; current 1 becomes 0. With 0 or an unmatched id, current keeps
        // its value.
        for (int i = 0; i < tList.size(); i++) {
            adapter.addFrag(new InterviewFragment1("" + tList.get(i).getId()), tList.get(i).getName());
            if (tList.get(i).getId() == current) {
                current = i;
            }
        }
        //当前标签在页面之外保留的页数。大于此限制的对象将被重新创建。
        viewpager.setOffscreenPageLimit(adapter.getCount());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // Called after setAdapter so that there are pages to select.
        viewpager.setCurrentItem(current);

        // page is still 1 here, so this replaces bList with the first ten classes.
        getBooklist(page);

    }


    /**
     * 获取课程列表
     */
    private void getBooklist(int current) {
        // Unlike the class list screen, type is fixed at 3 and page never advances, so only the
        // first ten classes are shown; current here is the page number, not the tab index.
        OkGo.<String>get("https://api-service.example:8101/class/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", "" + TimeUtil.dateToStamp())
                .params("type", "3")
                .params("page", current + "")
                .params("size", 10 + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("classList", json.toString());
                        try {
                            // Parse errors and a null bean go to the empty catch, leaving the list
                            // as it was.
                            classListBean teachListBean = App.gson.fromJson(json, classListBean.class);
                            int code = teachListBean.getCode();
                            if (code == 0) {
                                List<classListBean.DataBean> jiaocaiList = teachListBean.getData();
                                if (current == 1) {
                                    bList.clear();
                                }
                                // A null data list also throws here into the catch; an empty page
                                // hides layout_app and any rows make it visible.
                                if (jiaocaiList.size() != 0) {
                                    bList.addAll(jiaocaiList);
                                    layout_app.setVisibility(View.VISIBLE);
                                } else {
                                    layout_app.setVisibility(View.GONE);
                                }
                                bAdapter.notifyDataSetChanged();

                            } else {
                                // Non-zero codes go to GetUserApi.setCode with the message and
                                // path instead of touching the list.
                                GetUserApi.setCode(context, code, teachListBean.getMsg(), "/class/list");
                            }

                        } catch (Exception e) {

                        }
                    }
                });

    }

    //监听事件
    private PostAnalysisAdapter.OnItemClickListener mhItemClickListener = new PostAnalysisAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            // As in the class list, only ll_tit taps open ClassDetailActivity with the class id
            // and from set to book_list, and errors are swallowed.
            switch (v.getId()) {

                case R.id.ll_tit:
                    try {

                        if (bList.size() > 0 && (!StringUtils.isEmpty(bList.get(position).getId() + ""))) {
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("classId", "" + bList.get(position).getId());
                            intent.putExtra("from", "book_list");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }

                    break;


            }

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with onPause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_purchase;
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


}
