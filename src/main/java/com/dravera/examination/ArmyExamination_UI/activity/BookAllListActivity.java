/*
 * Shows a tabbed pager of book categories under one parent category and records an analytics event
 * for the tab in view. init styles the tab bar and creates the pager adapter, then fetches the
 * category list; only when that request succeeds with code 0 and a non-empty list are the
 * fragments, one per category, added and the pager and tabs wired up. cList keeps the categories
 * in the same order as the pages, so a page position doubles as a list index. The page listener
 * and the request callback both set typeId and then call postAppLog, which maps typeId to a source
 * and model pair.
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
import com.dravera.examination.ArmyExamination_UI.fragment.HomeBookFragment1;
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

public class BookAllListActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String categoryId;
    private String type;
    private String typeId;
    private CustomFragmentPagerAdapter adapter;
    /**
     * currents is the page index to open first and the last selected position.
     */
    private int current, currents;
    private Intent intent;
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    /**
     * Kept as a field so the anonymous callbacks below can pass the activity, since this there
     * means the callback object.
     */
    private Context context = this;
    /**
     * Defaults kept by postAppLog when typeId matches none of its cases.
     */
    private String requestModel = "book_junguan";
    private String request_source = "exam";

    public static void start(Context context) {
        Intent intent = new Intent(context, BookAllListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        // Both values come from the launching Intent; start() adds no extras, so they are null
        // when launched through it.
        type = getIntent().getStringExtra("type");
        categoryId = getIntent().getStringExtra("categoryId");
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.red));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color7));
        tabLayout.setTextSize(16);
        // The adapter exists before the request starts so its callback can add pages to it.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currents = position;
                // Position indexes cList directly, which holds because pages were added in cList
                // order.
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
        // A GET carrying sign, source and timeStamp headers, with categoryId as its only
        // parameter.
        OkGo.<String>get("https://api.example:8101/good/categoryList").headers("sign", SignUtils.getSign()).headers("source", "102").headers("timeStamp", TimeUtil.dateToStamp()).params("categoryId", categoryId + "").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("categoryList", categoryId + "--" + body);
                try {
                    categoryListBean mCategoryListBean = App.gson.fromJson(body, categoryListBean.class);
                    int code = mCategoryListBean.getCode();
                    if (code == 0) {
                        List<categoryListBean.DataBean> badData = mCategoryListBean.getData();
                        // A null data list throws here and ends in the empty catch, so no pages
                        // are added.
                        if (badData.size() != 0) {
                            // cList is cleared first so a repeated success does not duplicate
                            // entries.
                            cList.clear();
                            cList.addAll(badData);
                            // currents ends as the last index whose id equals type; with no match
                            // it keeps its earlier value, 0 at first. For type "30" and ids 31,
                            // 30, 29 it becomes 1.
                            for (int i = 0; i < cList.size(); i++) {
                                adapter.addFrag(new HomeBookFragment1(cList.get(i).getId() + "", categoryId), cList.get(i).getName());
                                String resultId = cList.get(i).getId() + "";
                                if (resultId.equals(type)) {
                                    currents = i;
                                }
                            }
                            // The page limit equals the page count, so every category fragment
                            // stays created once loaded.
                            viewpager.setOffscreenPageLimit(adapter.getCount());
                            viewpager.setAdapter(adapter);
                            tabLayout.setupWithViewPager(viewpager);
                            viewpager.setCurrentItem(currents);
                            typeId = "" + cList.get(0).getId();
                            postAppLog();
                        }
                    } else {
                        // A non-zero code goes to GetUserApi.setCode along with the server message
                        // and the endpoint path.
                        GetUserApi.setCode(context, code, mCategoryListBean.getMsg(), "/good/categoryList");
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /*埋点*/
    private void postAppLog() {
        // typeId is never null here because both callers set it first. A value matching no case
        // keeps the previous pair, so an unknown id repeats the last logged model. For typeId "16"
        // and categoryId "5", the pair becomes "shop" and "shop_5".
        if (typeId.equals("31")) {
            request_source = "exam";
            requestModel = "book_junguan";
        } else if (typeId.equals("30")) {
            request_source = "exam";
            requestModel = "book_junshi";
        } else if (typeId.equals("29")) {
            request_source = "exam";
            requestModel = "book_tigan";
        } else if (typeId.equals("25")) {
            request_source = "exam";
            requestModel = "paper_tigan";
        } else if (typeId.equals("33")) {
            request_source = "exam";
            requestModel = "paper_junguan";
        } else if (typeId.equals("32")) {
            request_source = "exam";
            requestModel = "paper_junshi";
        } else if (typeId.equals("12")) {
            request_source = "civil";
            requestModel = "written_book";
        } else if (typeId.equals("8")) {
            request_source = "civil";
            requestModel = "written_paper";
        } else if (typeId.equals("16")) {
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("17")) {
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("23")) {
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("24")) {
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("64")) {
            request_source = "cncgp";
            requestModel = "book_servant";
        } else if (typeId.equals("65")) {
            request_source = "cncgp";
            requestModel = "book_career";
        } else if (typeId.equals("66")) {
            request_source = "cncgp";
            requestModel = "book_transfer";
        }
        // The chosen pair goes to the inherited postXyAppLog with "home" as its first two labels
        // and an empty last argument.
        postXyAppLog(context,"home", "home", "" + request_source, "" + requestModel, "");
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
        // Analytics session tracking is paired here and in onPause so each visible stretch of the
        // screen is counted.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain iv_back, modiftTabLayout and viewpager for the bound fields.
        return R.layout.activity_home_examination;
    }
}
