/*
 * Screen that lists e-books under category tabs, opened through start or an Intent carrying "type"
 * and "categoryId" extras. init reads those extras, styles the tabs and requests the category list
 * for categoryId. It also registers a listener that reports each page selected. The response body
 * is parsed into categories, each becoming an EbookListFragment keyed by its id. The pager opens
 * on the page whose id equals type, and the first category is reported through postAppLog.
 */
package com.dravera.examination.Ebook_UI.activity;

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
import com.dravera.examination.Ebook_UI.fragment.EbookListFragment;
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

/**
 * 电子图书列表
 */
public class EbookAllListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;

    private CustomFragmentPagerAdapter adapter;
    private int current;
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    /**
     * Used by the network callback and the analytics calls, where this would refer to the
     * anonymous class.
     */
    private Context context = this;
    /**
     * Index of the page to open. It stays 0 unless a category id equals the type extra.
     */
    private int currents;

    private String typeId;
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    private Intent intent;
    private String type;
    private String categoryId;

    /**
     * No extras are added here, so type and categoryId are null in init. ""+categoryId then sends
     * the literal text "null" as the query parameter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EbookAllListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_examination;
    }

    /**
     * BaseAcitivity requires these hooks. This screen takes no action on network changes or token
     * refresh.
     */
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
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        // Both extras are read once here and used later by the request, the preselection and the
        // shop model names.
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
        // The adapter starts empty and is handed to the pager only after the categories arrive.
        adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page positions line up with cList indexes because every category adds exactly
                // one page.
                currents = position;
                typeId = cList.get(position).getId() + "";
                postAppLog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that TotalUtil.isClickAllowed rejects are dropped, so a quick double tap finishes only
        // once.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Only the back arrow is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getTopcategory() {
        OkGo.<String>get("https://api-service.example:8101/good/categoryList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("categoryId", "" + categoryId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the tab fragment, the categories here come from the server reply
                        // itself.
                        String json = response.body();
                        Log.e("categoryList", categoryId + "--" + json);
                        try {
                            categoryListBean bean = App.gson.fromJson(json, categoryListBean.class);
                            int code = bean.getCode();
                            // A non-zero code skips page building and passes the code, message and
                            // endpoint path to GetUserApi.setCode.
                            if (code == 0) {
                                List<categoryListBean.DataBean> data = bean.getData();
                                // An empty list leaves the pager without an adapter, and nothing
                                // is reported.
                                if (data.size() != 0) {
                                    cList.clear();
                                    cList.addAll(data);
                                    for (int i = 0; i < cList.size(); i++) {
                                        // Every category gets a page, with its id as a string
                                        // argument and its name as the tab title.
                                        adapter.addFrag(new EbookListFragment("" + cList.get(i).getId()), cList.get(i).getName());
                                        String fcount = cList.get(i).getId() + "";
                                        // String comparison: id 12 matches a type extra of "12",
                                        // and that page becomes currents.
                                        if (fcount.equals(type)) {
                                            currents = i;
                                        }
                                    }
                                    // The limit equals the page count, so each list page stays
                                    // alive once it has been created.
                                    viewpager.setOffscreenPageLimit(adapter.getCount());
                                    viewpager.setAdapter(adapter);
                                    tabLayout.setupWithViewPager(viewpager);
                                    // This must follow setAdapter, because the pager has no pages
                                    // to select before the adapter is set.
                                    viewpager.setCurrentItem(currents);
                                    // The first report uses the first category's id even when
                                    // currents selects another page.
                                    typeId = cList.get(0).getId() + "";
                                    postAppLog();
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/good/categoryList");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Maps typeId to a source and model pair. Unmatched ids keep the last pair, which starts as
     * "exam" and "book_junguan". The shop branches use the categoryId extra, so id "24" with
     * categoryId "7" gives "shop" and "shop_7", and a null extra gives "shop_null".
     */
    private void postAppLog() {
        if (typeId.equals("31")) {//军官
            request_source = "exam";
            requestModel = "book_junguan";
        } else if (typeId.equals("30")) {//军士
            request_source = "exam";
            requestModel = "book_junshi";
        } else if (typeId.equals("29")) {//临考体感
            request_source = "exam";
            requestModel = "book_tigan";
        } else if (typeId.equals("25")) {//题库
            request_source = "exam";
            requestModel = "paper_tigan";
        } else if (typeId.equals("33")) {//军官
            request_source = "exam";
            requestModel = "paper_junguan";
        } else if (typeId.equals("32")) {//军士
            request_source = "exam";
            requestModel = "paper_junshi";
        } else if (typeId.equals("12")) {//书
            request_source = "civil";
            requestModel = "written_book";
        } else if (typeId.equals("8")) {//卷
            request_source = "civil";
            requestModel = "written_paper";
        } else if (typeId.equals("16")) {//面试
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("17")) {//联考
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("23")) {//就业在线笔试
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("24")) {//就业在线面试
            request_source = "shop";
            requestModel = "shop_" + categoryId;
        } else if (typeId.equals("64")) {//公务员
            request_source = "cncgp";
            requestModel = "book_servant";
        } else if (typeId.equals("65")) {//事业单位
            request_source = "cncgp";
            requestModel = "book_career";
        } else if (typeId.equals("66")) {//选调生
            request_source = "cncgp";
            requestModel = "book_transfer";
        }
        // Inherited from BaseAcitivity and called with "home" as both labels and an empty final
        // argument.
        postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume and pause calls follow this activity's own lifecycle.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
