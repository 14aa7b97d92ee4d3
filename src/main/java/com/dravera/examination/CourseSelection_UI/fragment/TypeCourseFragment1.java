/*
 * Builds a swipeable strip of category tabs and reports each category the user lands on to the app
 * log. initData styles the tab bar, creates an empty adapter, starts the category request and
 * registers a page listener. The request callback reads the category list from a bundled asset,
 * turns each entry into a page, attaches the adapter and tabs to the pager, and then reports the
 * first category. typeId, request_source and requestModel are shared by the callback, the page
 * listener and postAppLog. The page listener indexes cList by page position, so page order must
 * match cList order.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.categoryListBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeBookFragment1;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment2;
import com.dravera.examination.ArmyExamination_UI.fragment.V1HighListFragment;
import com.dravera.examination.CourseSelection_UI.bean.courseExamBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout7;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/***
 * 系统分类
 *
 */
public class TypeCourseFragment1 extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout7 tabLayout;

    private CustomFragmentPagerAdapter adapter;

    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    /**
     * Sent as the categoryId query parameter and folded into the shop model names, so id "16" is
     * reported as "shop_4".
     */
    private String categoryId = "4";
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    /**
     * Index of the page to open. It moves off 0 only when a category id equals type, so a null
     * type leaves the pager on the first page.
     */
    private int currents;

    private String typeId;
    private Intent intent;
    private String type;

    private List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList1;
    private int moduleId;
    private String json;

    public TypeCourseFragment1(int moduleId,String json) {
        this.moduleId = moduleId;
        this.json = json;
    }

    public TypeCourseFragment1() {

    }

    /**
     * The lint check for fragments with non-default constructors is silenced here. When the system
     * recreates a fragment it calls the no-argument constructor, so tList1 is set only on
     * instances built directly through this one.
     */
    @SuppressLint("ValidFragment")
    public TypeCourseFragment1(List<courseExamBean.DataBean.LeftMenuBean.ListBean> tList) {
        this.tList1 = tList;
    }

    public static TypeCourseFragment1 newInstance() {
        return new TypeCourseFragment1();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_course_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // The styling is set before the request starts, so it is already in place when the
        // callback attaches the pager to the tabs.
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(20));
        tabLayout.setBottomLineHeight(dp2px(3));
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(context, R.color.black));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(context, R.color.gray5));
        tabLayout.setTextSize(15);

        // The adapter starts with no pages. Pages are added, and the adapter handed to the pager,
        // only inside the request callback.
        adapter = new CustomFragmentPagerAdapter(getActivity().getSupportFragmentManager());
        getTopcategory();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page positions line up with cList indexes, so the selected page's category id is
                // recorded and reported.
                currents = position;
                typeId = cList.get(position).getId() + "";
                postAppLog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getTopcategory() {
        // The request carries the sign, source and timeStamp headers plus categoryId. Its reply
        // only triggers onSuccess, where the asset is parsed instead.
        OkGo.<String>get("https://api-service.example:8101/good/categoryList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("categoryId", "" + categoryId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // the tab categories come from a bundled asset, not from the response
                        String s = TotalUtil.getJson(context, "officertype.json");
                        Log.e("categoryList0", categoryId + "--" + s);
                        try {
                            // The asset JSON has the same shape as the server reply: a code, a
                            // message and a data list of categories.
                            categoryListBean bean = App.gson.fromJson(s, categoryListBean.class);
                            int code = bean.getCode();
                            // A non-zero code skips page building and passes the code, message and
                            // endpoint path to GetUserApi.setCode.
                            if (code == 0) {
                                List<categoryListBean.DataBean> data = bean.getData();
                                // An empty data list leaves the pager without an adapter, and
                                // nothing is reported.
                                if (data.size() != 0) {
                                    // cList is replaced rather than appended to, so its indexes
                                    // match the pages added in this pass.
                                    cList.clear();
                                    cList.addAll(data);
                                    for (int i = 0; i < cList.size(); i++) {
                                        String name = cList.get(i).getName();
                                        String fcount = cList.get(i).getId() + "";
                                        // Indexes 0 and 1 become HomeBookFragment1 pages, 2 and 3
                                        // become HomeVideoFragment2, and 4 becomes
                                        // V1HighListFragment. Any later entry stays in cList but
                                        // adds no page.
                                        if (i == 0) {
                                            adapter.addFrag(new HomeBookFragment1(fcount,categoryId), name);
                                        } else if (i == 1) {
                                            adapter.addFrag(new HomeBookFragment1(fcount,categoryId), name);
                                        } else if (i == 2) {
                                            adapter.addFrag(new HomeVideoFragment2(fcount), name);
                                        } else if (i == 3) {
                                            adapter.addFrag(new HomeVideoFragment2(fcount), name);
                                        } else if(i == 4){
                                            adapter.addFrag(new V1HighListFragment(fcount), name);
                                        }
                                        // Ids are compared as strings, so an id of 31 matches a
                                        // type of "31".
                                        if (fcount.equals(type)) {
                                            currents = i;
                                        }
                                    }
                                    // The offscreen limit equals the page count, so every page is
                                    // kept alive once it has been created.
                                    viewpager.setOffscreenPageLimit(adapter.getCount());
                                    viewpager.setAdapter(adapter);
                                    tabLayout.setupWithViewPager(viewpager);
                                    // setCurrentItem comes after setAdapter because the pager has
                                    // no pages to select before the adapter is set.
                                    viewpager.setCurrentItem(currents);
                                    // The first report always uses the first category's id,
                                    // whatever page currents selected.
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
     * Maps typeId to a source and model pair. An id that matches no branch keeps the previous
     * pair, which starts as "exam" and "book_junguan". For example, "8" gives "civil" and
     * "written_paper", and "23" gives "shop" and "shop_4".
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
        // The pair is passed with "home" as both the first two labels and an empty final argument.
        BaseAcitivity.postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume and pause calls are paired with this fragment's own lifecycle.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
