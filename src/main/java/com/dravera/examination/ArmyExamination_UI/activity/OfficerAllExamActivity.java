/*
 * Builds a tabbed screen whose pages come from the urlValue extra. The extra is a comma-separated
 * list of entries shaped name-type-typeid. Each entry becomes a urlValueBean, and its type picks
 * the page: good, video, eve or ebook each map to a fragment given the typeid, and any other type
 * gets no page. With more than two entries tabLayout2 is shown and ll_tab hidden; otherwise ll_tab
 * with tabLayout1 is shown, and both are styled alike. Opening the screen and each page selection
 * report an event built from the entry name, origin, a type label and urlPage. Any exception
 * during setup is logged and leaves the screen without pages.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyExamination_UI.bean.urlValueBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeBookFragment1;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment4;
import com.dravera.examination.ArmyExamination_UI.fragment.V1HighListFragment;
import com.dravera.examination.Ebook_UI.fragment.EbookListFragment;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout7;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
* 军官分类Excativaty
* */
public class OfficerAllExamActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.modiftTabLayout1)
    ModifyTabLayout7 tabLayout1;
    @BindView(R.id.modiftTabLayout2)
    ModifyTabLayout7 tabLayout2;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Index of the selected page, first read from the "current" extra and then updated on each
     * page selection.
     */
    private int current;
    private CustomFragmentPagerAdapter adapter;
    /**
     * Parsed entries in the order they appear in urlValue; page callbacks index this list by pager
     * position.
     */
    private List<urlValueBean> uList = new ArrayList<>();
    /**
     * typeId follows the typeid of the selected entry, types is the middle part of the event
     * label, and origin comes from TotalUtil.getOrigin.
     */
    private String urlPage, urlValue, typeId, categoryId, types, origin;
    private Intent intent;
    private Context context = this;
    /**
     * Defaults that postAppLog keeps when the typeId matches none of its cases.
     */
    private String requestModel = "book_junguan";//接口请求参数
    private String request_source = "exam";//接口请求参数
    private static final String TAG = "OfficerAllList";

    /**
     * current travels as a string and is parsed in init; a non-numeric value aborts setup there.
     */
    public static void start(Context context, String current, String urlValue, String urlPage) {
        Intent intent = new Intent(context, OfficerAllExamActivity.class);
        intent.putExtra("current", current);
        intent.putExtra("urlValue", urlValue);
        intent.putExtra("urlPage", urlPage);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        try {
            // A null or non-numeric extra throws NumberFormatException, and the catch at the end
            // of init only logs it, so no pages are built.
            current = Integer.parseInt(getIntent().getStringExtra("current"));
            urlPage = getIntent().getStringExtra("urlPage");
            urlValue = getIntent().getStringExtra("urlValue");
            uList.clear();
            Log.e(TAG, urlValue + "---" + urlPage);
            // A comma means several entries. For example "A-good-12,B-video-7" yields (A, good,
            // 12) and (B, video, 7). Any entry with fewer than three dash-separated parts throws
            // ArrayIndexOutOfBoundsException and ends setup.
            if (urlValue.indexOf(",") != -1) {
                String[] entries = urlValue.split(",");
                for (int i = 0; i < entries.length; i++) {
                    String[] fields = entries[i].split("-");
                    urlValueBean bean = new urlValueBean();
                    bean.setName(fields[0]);
                    bean.setType(fields[1]);
                    bean.setTypeid(fields[2]);
                    uList.add(bean);
                }
            } else {
                // With no comma the whole value is one entry, parsed the same way; a null urlValue
                // has already thrown at indexOf above.
                String[] fields = urlValue.split("-");
                urlValueBean bean = new urlValueBean();
                bean.setName(fields[0]);
                bean.setType(fields[1]);
                bean.setTypeid(fields[2]);
                uList.add(bean);
            }

            // origin becomes the first part of every event label sent by get_onClick.
            origin = TotalUtil.getOrigin(this);
            adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
            if (uList == null || uList.size() == 0) {
            } else {
                for (int i = 0; i < uList.size(); i++) {
                    String name = uList.get(i).getName();
                    String typeid = uList.get(i).getTypeid();
                    String type = uList.get(i).getType();
                    // The tab title is the entry name and the fragment receives its typeid; a type
                    // outside these four adds no page.
                    if (type.equals("good")) {
                        adapter.addFrag(new HomeBookFragment1(typeid), name);
                    } else if (type.equals("video")) {
                        adapter.addFrag(new HomeVideoFragment4(typeid), name);
                    } else if (type.equals("eve")) {
                        adapter.addFrag(new V1HighListFragment(typeid), name);
                    } else if (type.equals("ebook")) {
                        adapter.addFrag(new EbookListFragment(typeid), name);
                    }
                }
                // A limit equal to the page count keeps every page's fragment alive on both sides,
                // so switching tabs does not recreate them.
                viewpager.setOffscreenPageLimit(adapter.getCount());
                viewpager.setAdapter(adapter);
                // Three or more entries use tabLayout2; one or two use tabLayout1 inside ll_tab.
                // For example, the two-entry value above uses tabLayout1.
                if (uList.size() > 2) {
                    ll_tab.setVisibility(View.GONE);
                    tabLayout2.setVisibility(View.VISIBLE);
                    // Sizes are given in dp and converted with dp2px: a 35dp strip and a 20 by 3
                    // dp red indicator.
                    tabLayout2.setViewHeight(dp2px(35));
                    tabLayout2.setBottomLineWidth(dp2px(20));
                    tabLayout2.setBottomLineHeight(dp2px(3));
                    tabLayout2.setBottomLineHeightBgResId(R.color.red);
                    tabLayout2.setItemInnerPaddingLeft(dp2px(1));
                    tabLayout2.setItemInnerPaddingRight(dp2px(1));
                    tabLayout2.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));
                    tabLayout2.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray5));
                    tabLayout2.setTextSize(15);
                    tabLayout2.setupWithViewPager(viewpager);
                } else {
                    ll_tab.setVisibility(View.VISIBLE);
                    tabLayout2.setVisibility(View.GONE);
                    tabLayout1.setViewHeight(dp2px(35));
                    tabLayout1.setBottomLineWidth(dp2px(20));
                    tabLayout1.setBottomLineHeight(dp2px(3));
                    tabLayout1.setBottomLineHeightBgResId(R.color.red);
                    tabLayout1.setItemInnerPaddingLeft(dp2px(1));
                    tabLayout1.setItemInnerPaddingRight(dp2px(1));
                    tabLayout1.setmTextColorSelect(ContextCompat.getColor(this, R.color.black));
                    tabLayout1.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.gray5));
                    tabLayout1.setTextSize(15);
                    tabLayout1.setupWithViewPager(viewpager);
                }
                // The jump to the start page happens before the listener below is added, so it
                // fires no onPageSelected. ViewPager clamps an out-of-range index to the valid
                // pages.
                viewpager.setCurrentItem(current);
                typeId = uList.get(0).getTypeid();
                viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // current and typeId are updated before reporting, so both match the page
                        // now shown.
                        current = position;
                        typeId = uList.get(position).getTypeid();
                        get_onClick(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                // Sends the opening event for entry 0.
                get_onClick(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "init failed", e);
        }
    }

    /**
     * Builds the type label and sends the event. good becomes "paper" when the name equals 模拟试卷
     * and "book" otherwise, while video and eve are used as they are. For ebook or any other type,
     * types keeps its previous value, which is null before anything is assigned. For example, with
     * origin "o" and urlPage "p", a video tab sends "o_video_p".
     */
    private void get_onClick(int position) {
        String name = uList.get(position).getName();
        String type = uList.get(position).getType();
        if (type.equals("good")) {
            if (name.equals("模拟试卷")) {
                types = "paper";
            } else {
                types = "book";
            }
        } else if (type.equals("video")) {
            types = type;
        } else if (type.equals("eve")) {
            types = type;
        } else if (type.equals("ebook")) {
        }
        App.onEventput_getui(name, origin + "_" + types + "_" + urlPage);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before the back button can finish the activity.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Maps typeId to a source and model pair and logs it. For example "30" gives ("exam",
     * "book_junshi"), and "64" gives ("cncgp", "book_servant"). An unmatched typeId keeps the
     * previous pair, and a null typeId throws at the first equals.
     */
    private void postAppLog() {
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
            // Shop ids 16, 17, 23 and 24 build the model from categoryId, e.g. categoryId "5"
            // gives "shop_5".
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
        postXyAppLog(context, "home", "home", request_source + "", requestModel + "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking needs each onResume matched by the onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_offcerall;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
        //网络连接
    }

    @Override
    protected void onNetworkDisConnected() {
        //网络不可用
    }

    @Override
    public void tokenRefresh() {
    }
}
