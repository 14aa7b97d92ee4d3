/*
 * Builds a tabbed screen from a packed "urlValue" extra. Each name-type-typeId entry becomes one
 * pager page, and the entry's type picks its fragment. One of two tab strips is used, depending on
 * how many entries there are. start() packs the three string extras; init() parses them into
 * uList, fills the adapter, wires the tab strip and pager, then reports an analytics event through
 * get_onClick for the first entry and again on each page selection. uList, current and typeId are
 * the state shared between init's page listener and get_onClick, while back closes the screen and
 * Umeng session tracking follows onResume and onPause.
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
import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment2;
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

public class OfficerAllListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.modiftTabLayout1)
    ModifyTabLayout7 tabLayout1;

    @BindView(R.id.modiftTabLayout2)
    ModifyTabLayout7 tabLayout2;
    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    private Intent intent;
    /**
     * Index of the selected page, parsed from the "current" extra and then replaced by the page
     * listener on each page change.
     */
    private int  current;
    private String typeId;
    private String origin;
    /**
     * Category word that get_onClick puts into the analytics label; it keeps its old value when
     * the selected entry's type is ebook or unknown, and is null until first set.
     */
    private String types;

    private CustomFragmentPagerAdapter adapter;
    /**
     * Parsed tab entries in urlValue order; index i is read as the page at position i by the page
     * listener and get_onClick.
     */
    private List<urlValueBean> uList = new ArrayList<>();
    private Context context = this;
    /**
     * Default for postAppLog, used together with request_source when typeId matches none of its
     * cases.
     */
    private String requestModel="book_junguan";
    private String urlPage ;
    private String urlValue ;
    private String categoryId ;
    private static final String TAG = "OfficerAllList";
    private String request_source = "exam";

    /**
     * current must be a decimal integer string because init parses it with Integer.parseInt;
     * urlValue holds name-type-typeId entries joined by commas, and urlPage ends the analytics
     * label.
     */
    public static void start(Context context, String current, String urlValue, String urlPage) {
        Intent intent = new Intent(context, OfficerAllListActivity.class);
        intent.putExtra("current", current);
        intent.putExtra("urlValue", urlValue);
        intent.putExtra("urlPage", urlPage);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);

        // Any exception below is caught and ignored, so the screen stops at whatever step it
        // reached, possibly with no pages. Causes include a missing or non-numeric current, a null
        // urlValue, an entry with fewer than three dash-separated fields, or a null type.
        try {
            current = Integer.parseInt(getIntent().getStringExtra("current"));
            urlPage = getIntent().getStringExtra("urlPage");
            urlValue = getIntent().getStringExtra("urlValue");
            uList.clear();
            Log.e(TAG, urlValue+"---"+urlPage );
            // For example "Books-good-7" has no comma and yields one bean named Books, of type
            // good, with typeid 7; splitting it on commas would give the same single entry, so
            // both branches build identical beans.
            if (urlValue.indexOf(",") == -1) {//tabbar名字-type-typeId
               String[] fields = urlValue.split("-");
               urlValueBean bean = new urlValueBean();
               bean.setName(fields[0]);
               bean.setType(fields[1]);
               bean.setTypeid(fields[2]);
               uList.add(bean);
           } else {//tabbar名字-type-typeId,tabbar名字-type-typeId
               // For example "Books-good-7,Videos-video-9" gives two entries and two beans in that
               // order; a name that itself contains a dash shifts the fields, putting part of the
               // name into type.
               String[] entries = urlValue.split(",");
                for (int i = 0; i < entries.length; i++) {
                    String[] fields = entries[i].split("-");
                    urlValueBean bean = new urlValueBean();
                    bean.setName(fields[0]);
                    bean.setType(fields[1]);
                    bean.setTypeid(fields[2]);
                    uList.add(bean);
                }
            }

            // origin is read once here and becomes the first part of every analytics label built
            // by get_onClick.
            origin = TotalUtil.getOrigin(this);
            adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());

            if (uList != null && uList.size() != 0) {
                for (int i = 0; i < uList.size(); i++) {
                    String name = uList.get(i).getName();
                    String typeid = uList.get(i).getTypeid();
                    String type = uList.get(i).getType();

                    // type decides the fragment class and typeid is passed to its constructor; an
                    // entry whose type is none of good, video, eve or ebook adds no page.
                    if (type.equals("good")) {
                        adapter.addFrag(new HomeBookFragment1(typeid), name);
                    } else if (type.equals("video")) {
                        adapter.addFrag(new HomeVideoFragment2(typeid), name);
                    } else if (type.equals("eve")) {
                        adapter.addFrag(new V1HighListFragment(typeid), name);
                    } else if (type.equals("ebook")) {
                        adapter.addFrag(new EbookListFragment(typeid), name);
                    }
                }
                // Keeping as many offscreen pages as there are pages leaves every fragment alive,
                // so switching tabs does not rebuild them.
                viewpager.setOffscreenPageLimit(adapter.getCount());
                viewpager.setAdapter(adapter);

                // More than two entries use tabLayout2 and hide ll_tab; two or fewer show ll_tab
                // and style tabLayout1. Either strip gets the same 35dp height, 20dp by 3dp red
                // underline, 1dp item padding and black or gray5 15-size text before being bound
                // to the pager.
                if (uList.size() > 2) {
                    ll_tab.setVisibility(View.GONE);
                    tabLayout2.setVisibility(View.VISIBLE);
                    tabLayout2.setViewHeight(dp2px(35));
                    tabLayout2.setBottomLineWidth(dp2px(20));
                    tabLayout2.setBottomLineHeight(dp2px(3));
                    tabLayout2.setBottomLineHeightBgResId(R.color.red);
                    tabLayout2.setItemInnerPaddingLeft(dp2px(1));
                    tabLayout2.setItemInnerPaddingRight(dp2px(1));
                    tabLayout2.setmTextColorSelect(ContextCompat.getColor(OfficerAllListActivity.this, R.color.black));
                    tabLayout2.setmTextColorUnSelect(ContextCompat.getColor(OfficerAllListActivity.this, R.color.gray5));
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
                    tabLayout1.setmTextColorSelect(ContextCompat.getColor(OfficerAllListActivity.this, R.color.black));
                    tabLayout1.setmTextColorUnSelect(ContextCompat.getColor(OfficerAllListActivity.this, R.color.gray5));
                    tabLayout1.setTextSize(15);
                    tabLayout1.setupWithViewPager(viewpager);
                }

                // Runs before the listener is added, so this initial jump never reaches
                // onPageSelected; the opening event is sent separately by get_onClick(0).
                viewpager.setCurrentItem(current);
                // typeId starts from the first entry whatever current is, and afterwards follows
                // the selected page.
                typeId = uList.get(0).getTypeid();
                viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        current=position;
                        typeId=uList.get(position).getTypeid();

                        get_onClick(position);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                get_onClick(0);
            }
        }catch(Exception e) {

        }

    }

    /**
     * Builds the analytics label origin_types_urlPage for the entry at position and sends it, with
     * the entry's name, through App.onEventput_getui.
     */
    private void get_onClick(int position) {
        String name = uList.get(position).getName();
        String type = uList.get(position).getType();

        // good maps to paper when the name equals the literal below and to book otherwise, while
        // video and eve are used as they are. Example: origin exam, a good entry with another name
        // and urlPage p give exam_book_p.
        if (type.equals("good")) {
            if (name.equals("模拟试卷")) {
                types = "paper";
            }  else {
                types = "book";
            }
        } else if (type.equals("video")) {
            types = type;
        } else if (type.equals("eve")) {
            types = type;
        }  else if (type.equals("ebook")) {
        }
        // An ebook entry leaves types unchanged, so it reuses the previous entry's word, or the
        // text null when it is the first event.
        App.onEventput_getui(name, origin+"_" + types+"_" + urlPage);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_offcerall;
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
    public void onClick(View v) {
        // Clicks for which TotalUtil.isClickAllowed() returns false are ignored.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Only the back arrow is handled here, and it closes the activity.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Maps typeId to a request_source and requestModel pair and posts them with postXyAppLog. An
     * unmatched typeId keeps whatever pair was set last, starting from exam and book_junguan, and
     * the shop cases append categoryId to shop_.
     */
    private void postAppLog() {
        if (typeId.equals("31")) { //本科军官考岗
            request_source = "exam";
            requestModel = "book_junguan";
        } else if (typeId.equals("30")) { //本科军士考岗
            request_source = "exam";
            requestModel = "book_junshi";
        } else if (typeId.equals("29")) {//本科提干考试
            request_source = "exam";
            requestModel = "book_tigan";
        } else if (typeId.equals("25")) {
            request_source = "exam";
            requestModel = "paper_tigan"; //提干考岗模拟试卷
        } else if (typeId.equals("33")) {
            request_source = "exam";
            requestModel = "paper_junguan"; //军官岗位模拟试卷
        } else if (typeId.equals("32")) {
            request_source = "exam";
            requestModel = "paper_junshi"; //军士岗位模拟试卷
        } else if (typeId.equals("12")) {
            request_source = "civil";
            requestModel = "written_book";
        } else if (typeId.equals("8")) {
            request_source = "civil";
            requestModel = "written_paper"; //笔试模拟试卷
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
        // Concatenating with "" turns a null field into the text null instead of passing null on.
        postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking pairs this call with the onPause call below to measure time spent
        // on this screen.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

}
