/*
 * Runs a search screen that loads three server configs: hot terms and a title (id 93), price and
 * sort filter options (id 94), and channels (id 92). It keeps a keyword history as a JSON list of
 * strings through TotalUtil. A search swaps the hot list for a paged result list. The channel,
 * price and sort dialogs each set one field (origin, price or sort) and refetch page 1, and
 * getSearchlist sends keywords with those three fields and the shared page counter, replacing
 * bList on page 1 and appending on later pages. Tapping a result stores an origin name taken from
 * its origin code and opens the detail screen for its type; video results first query the server
 * to choose between the single and package screens.
 */
package com.dravera.examination.Search_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.exammoduleConfigBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Home_UI.bean.normalConfigBean;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.adapter.SearchHomeRecyAdapter;
import com.dravera.examination.Search_UI.adapter.SearchResultListAdapter;
import com.dravera.examination.Search_UI.adapter.TypePindaoAdapter;
import com.dravera.examination.Search_UI.adapter.TypePriceAdapter;
import com.dravera.examination.Search_UI.adapter.TypeSortAdapter;
import com.dravera.examination.Search_UI.bean.sTypeListBean;
import com.dravera.examination.Search_UI.bean.searchGoodBean;
import com.dravera.examination.Search_UI.bean.searchStrBean;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.EditUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter1;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout1;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick switch serves every view that init registers with this listener: back, delete
 * history, search/cancel and the three filter bars.
 */
public class SearchHomeActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.tv_ss)
    TextView tv_ss;
    @BindView(R.id.ed_sousuo)
    EditText ed_sousuo;

    @BindView(R.id.ll_pindao)
    LinearLayout ll_pindao;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_zong)
    LinearLayout ll_zong;

    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;

    @BindView(R.id.iv_jian1)
    ImageView iv_jian1;
    @BindView(R.id.iv_jian2)
    ImageView iv_jian2;
    @BindView(R.id.iv_jian3)
    ImageView iv_jian3;

    /**
     * Container for the history chips; hidden when the history is empty and after each search.
     */
    @BindView(R.id.ll_slh)
    LinearLayout ll_slh;
    /**
     * Holds one inflated chip per history entry, added in list order.
     */
    @BindView(R.id.flex_box_layout)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Hot-term list driven by hAdapter; hidden while results are shown.
     */
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    /**
     * Results area, shown by getearch and hidden again by the cancel branch of tv_ss.
     */
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    /**
     * Shows the server's total record count, not the number of rows loaded so far.
     */
    @BindView(R.id.tv_ss_number)
    TextView tv_ss_number;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    /**
     * Anchor view: its on-screen y position decides where each filter dialog starts and how tall
     * it is.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_ss)
    LinearLayout ll_ss;

    /**
     * Pull-to-refresh wrapper around the result list; getSearchlist hides it when bList ends up
     * empty.
     */
    @BindView(R.id.swipe_refresh_search_results)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_search_results)
    RecyclerView recy_selected;

    /**
     * Empty-results view, shown when bList is empty after a response.
     */
    @BindView(R.id.ll_null2)
    LinearLayout ll_null2;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Only styled in init; its text sizes and line sizes go through dp2px, except the text size of
     * 13.
     */
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout1 tabLayout;
    private List<Fragment> mFragmentList = new ArrayList<>();

    private SearchResultListAdapter bAdapter;
    private SearchHomeRecyAdapter hAdapter;
    /**
     * Channel choices for the channel dialog; when filled, index 0 is a made-up "all channels"
     * entry with moduleId 0.
     */
    private List<normalConfigBean.DataBean> typeList = new ArrayList<>();


    private Intent intent;
    /**
     * Hot terms whose status is 1, in server order; the hot-list click handler reads it by adapter
     * position.
     */
    private List<sTypeListBean.DataBean.DataListBean> nList = new ArrayList<>();
    /**
     * Three header rows handed to hAdapter, rebuilt from scratch on each successful config 93
     * response.
     */
    private List<exammoduleConfigBean.DataBean.ExamRecommendBean> tList = new ArrayList<>();
    /**
     * Result rows given to bAdapter; getSearchlist clears it when page 1 arrives and appends the
     * rows of later pages.
     */
    private List<searchGoodBean.DataBean.GoodListBean> bList = new ArrayList<>();
    /**
     * Search history, loaded from stored JSON in init, appended by getearch and emptied by
     * Delete_dialog.
     */
    private List<String> points = new ArrayList<>();
    private FlowLayoutAdapter1<String> flowLayoutAdapter;
    /**
     * Price options whose status is 1; the price dialog highlights and selects by index into this
     * list.
     */
    private List<searchStrBean.DataBean.PriceListBean> priceList = new ArrayList<>();
    /**
     * Sort options whose status is 1; its first entry supplies the default sort value.
     */
    private List<searchStrBean.DataBean.SortListBean> sortList = new ArrayList<>();
    private Context context = this;
    /**
     * Channel filter sent as the origin param: empty for all channels, otherwise the chosen
     * moduleId as text, e.g. moduleId 12 gives "12".
     */
    private String origin = "";
    /**
     * Page counter shared by every fetch path; filter changes and refreshes reset it to 1, and
     * reaching the end of the results increments it.
     */
    private int page = 1;
    /**
     * Each flag is true while its filter dialog is closed and its arrow points down; onClick flips
     * it, and the dialog's close handlers set it back to true.
     */
    private boolean isPlay1 = true, isPlay2 = true, isPlay3 = true;

    /**
     * Icon URL and heading from config 93; the heading falls back to a built-in text when the
     * server sends none.
     */
    private String titleIcon, titleStr;
    /**
     * Trimmed query taken at the last search; filter changes and pagination keep sending it even
     * after the field is cleared.
     */
    private String keywords = "";

    /**
     * True while tv_ss acts as the search button, false while it acts as cancel.
     */
    private boolean isPlay = true;

    /**
     * Last selected ViewPager page; this class only writes and logs it.
     */
    private int current = 0;
    /**
     * Becomes 1 after the first successful search, so onResume hides the keyboard instead of
     * leaving it up.
     */
    private int isshow = 0;

    /**
     * Price filter value; stays empty until a price option is picked.
     */
    private String price = "";
    /**
     * Sort filter value; moduleConfig94 seeds it with the first enabled sort option's value.
     */
    private String sort = "";

    /**
     * True from the start of a pull-to-refresh until its delayed fetch is queued; the touch
     * listener on the result list reads it.
     */
    private boolean mIsRefreshing;

    /**
     * Opens the screen with a bare intent; no extras are read, and all state comes from the
     * configs and stored history.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchHomeActivity.class);
        context.startActivity(intent);
    }


    /**
     * Registers click listeners, sends the three config requests, sets up the hot list and the
     * search key, styles the tabs and builds the history chips. The three requests are
     * independent, so their responses can arrive in any order, and each one fills only its own
     * lists and views.
     */
    @Override
    protected void init() {
        mFragmentList.clear();
        iv_back.setOnClickListener(this);
        tv_ss.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        ll_pindao.setOnClickListener(this);
        ll_price.setOnClickListener(this);
        ll_zong.setOnClickListener(this);

        getmoduleConfig();

        moduleConfig94();

        getTopcategory();

        hAdapter = new SearchHomeRecyAdapter(this);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(hAdapter);
        hAdapter.setOnItemClickListener(mhItemClickListener);

        // Listens on the hot list, not the results: when scrolling stops on the last item it only
        // bumps the shared page counter, and getesSearch2 resets the counter to 1 before the first
        // result fetch.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // An empty adapter gives -1 here, and the childCount > 0 check then keeps page
                // unchanged.
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition == lastItemPosition && childCount > 0) {
                    page++;
                }
            }
        });

        BaseAcitivity.postXyAppLog(context, "home", "home", "job", "home", "");

        //打开软键盘
        EditUtils.showSoftInputFromWindow(this, ed_sousuo);

        // Only the keyboard's search action starts a search; returning true consumes it, and other
        // actions are passed back to the system by returning false.
        ed_sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    getearch();
                    return true;
                }
                return false;
            }
        });

        // Tab bar sizes go through dp2px so they scale with screen density; only the text size of
        // 13 is passed as a raw number.
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color49);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));

        tabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color49));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color46));
        tabLayout.setTextSize(13);

        // Only onPageSelected does anything: it records the page in current, which getSearchlist
        // does not read because its parameter shadows that field.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                Log.e("current", "当前item位置：" + current);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        points.clear();
        // An empty or missing stored value skips parsing, so points stays the empty list cleared
        // just above.
        String searchGood = TotalUtil.getsearchGood(context);
        if (!TextUtils.isEmpty(searchGood)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // The parsed list replaces points, and Gson can return null for a stored "null", which
            // is why the null check follows.
            points = App.gson.fromJson(searchGood, type);
        }
        if (points == null || points.size() == 0) {
            ll_slh.setVisibility(View.GONE);
        } else {
            ll_slh.setVisibility(View.VISIBLE);
            // The entry count, not the rendered height, triggers the cap: 11 short entries still
            // fix the box at 130dp.
            if (points.size() > 10) {//限制高度130
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ll_slh.getLayoutParams();
                lp.height = dp2px(130);
                ll_slh.setLayoutParams(lp);
            }
            // Old chips are removed before inflating so the box never shows an entry twice for one
            // load.
            mFlexboxLayout.clearDisappearingChildren();
            mFlexboxLayout.removeAllViews();
            for (int i = 0; i < points.size(); i++) {
                // Inflating with a null parent means the item layout's own root layout_ attributes
                // are not applied; the FlexboxLayout gives default params in addView.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout4, null);
                TextView tv_title = inflate.findViewById(R.id.tv_title);
                String name = points.get(i);
                tv_title.setText(name);
                mFlexboxLayout.addView(inflate);

                // Each chip captures its own name, so a tap refills the field with that entry and
                // runs the same path as the search key.
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ed_sousuo.setText("" + name);
                        getearch();
                    }
                });
            }
        }
    }

    /**
     * Reads the trimmed field into keywords; empty input only shows a toast. Otherwise it saves
     * the history, hides the history and hot list, shows the results area and starts page 1
     * through getesSearch2. It then switches tv_ss to cancel mode and hides the keyboard. The
     * chips themselves are not rebuilt here.
     */
    private void getearch() {
        keywords = ed_sousuo.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.getInstance(context).show("请输入搜索", 3000);
        } else {
            // No duplicate check: searching the same word twice stores it twice, and the whole
            // list is saved again as JSON on each search.
            points.add(keywords);
            String historyJson = App.gson.toJson(points);
            TotalUtil.setsearchGood(context, historyJson);

            ll_slh.setVisibility(View.GONE);
            recy_video_list.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);

            // Each search rebuilds the result adapter and its listeners through getesSearch2,
            // which also resets page to 1.
            getesSearch2();

            tv_ss.setText("取消");
            isPlay = false;
            ed_sousuo.clearFocus();
            EditUtils.hintKeyBoard(SearchHomeActivity.this, ed_sousuo);
            // Marks that a search happened, so onResume hides the keyboard when the user comes
            // back from a detail screen.
            isshow = 1;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete://清空历史
                Delete_dialog();
                break;
            // tv_ss alternates between search and cancel. Cancel empties the field and brings back
            // the hot list.
            case R.id.tv_ss:
                // Cancel does not reset keywords, bList, origin, price or sort, and it leaves
                // ll_slh hidden.
                if (isPlay) {
                    getearch();
                } else {
                    tv_ss.setText("搜索");
                    isPlay = true;
                    ed_sousuo.setText("");

                    recy_video_list.setVisibility(View.VISIBLE);
                    ll_result.setVisibility(View.GONE);
                }
                // Each branch sets isPlay to match the label it leaves on tv_ss.
                break;


            // When the flag is true, a tap opens the dialog and points the arrow up; otherwise it
            // only points the arrow down. The flag flips in both cases. Closing the dialog by back
            // press or an outside touch runs neither the ll_tit handler nor the item handler, so
            // the flag stays false. The next tap then only resets the arrow, and the tap after
            // that opens the dialog.
            case R.id.ll_pindao:
                if (isPlay1) {
                    pindao_Dialog();
                    iv_jian1.setImageResource(R.mipmap.ic_ss_shang);
                } else {
                    iv_jian1.setImageResource(R.mipmap.ic_ss_xia);
                }
                isPlay1 = !isPlay1;
                break;
            case R.id.ll_price:
                if (isPlay2) {//点击展开
                    price_Dialog();
                    iv_jian2.setImageResource(R.mipmap.ic_ss_shang);
                } else {
                    iv_jian2.setImageResource(R.mipmap.ic_ss_xia);
                }
                isPlay2 = !isPlay2;

                break;
            case R.id.ll_zong:
                if (isPlay3) {
                    sort_Dialog();
                    iv_jian3.setImageResource(R.mipmap.ic_ss_shang);
                } else {
                    iv_jian3.setImageResource(R.mipmap.ic_ss_xia);
                }
                isPlay3 = !isPlay3;
                break;
        }
    }


    /**
     * Requests config id 93 with sign, source and timeStamp headers. On code 0 it fills nList with
     * the hot terms whose status is 1, rebuilds tList and passes both, with the title and icon, to
     * hAdapter. Any other code goes to GetUserApi.setCode with the server message and path. A
     * parse failure or null data throws inside the try, and the hot list is left as it was.
     */
    private void getmoduleConfig() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "93")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig93", body.toString());
                        try {
                            sTypeListBean sTypeListBean = App.gson.fromJson(body, sTypeListBean.class);
                            int code = sTypeListBean.getCode();
                            if (code == 0) {
                                sTypeListBean.DataBean data = sTypeListBean.getData();
                                titleIcon = data.getTitleIcon();
                                titleStr = data.getTitleStr();
                                if (TextUtils.isEmpty(titleStr)) {
                                    titleStr = "热门搜索";
                                }

                                List<sTypeListBean.DataBean.DataListBean> dataList = data.getDataList();
                                // An empty or missing list leaves nList empty, and hAdapter is not
                                // given any names.
                                if (dataList == null || dataList.size() == 0) {

                                } else {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        sTypeListBean.DataBean.DataListBean dataListBean = dataList.get(i);
                                        int status = dataListBean.getStatus();
                                        if (status == 1) {
                                            // nList is appended to without being cleared first, so
                                            // entries add up if this callback runs more than once.
                                            nList.add(dataList.get(i));
                                        }
                                    }
                                    hAdapter.setnameBean(nList);
                                }

                                // The adapter gets three fixed rows: two of type "0" with the name
                                // "0", then one of type "2" carrying titleStr.
                                tList.clear();
                                exammoduleConfigBean.DataBean.ExamRecommendBean examRecommendBean1 = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                examRecommendBean1.setType("0");
                                examRecommendBean1.setName("0");
                                tList.add(examRecommendBean1);

                                exammoduleConfigBean.DataBean.ExamRecommendBean examRecommendBean2 = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                examRecommendBean2.setType("0");
                                examRecommendBean2.setName("0");
                                tList.add(examRecommendBean2);

                                exammoduleConfigBean.DataBean.ExamRecommendBean examRecommendBean3 = new exammoduleConfigBean.DataBean.ExamRecommendBean();
                                examRecommendBean3.setType("2");
                                examRecommendBean3.setName(titleStr);
                                tList.add(examRecommendBean3);

                                hAdapter.setTypeBean(tList);
                                hAdapter.setTitleStr(titleStr);
                                hAdapter.setImageUrl(titleIcon);

                            } else {
                                String msg = sTypeListBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/common/config");
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Requests config id 94 and rebuilds priceList and sortList from the entries whose status is
     * 1. It also sets the default sort and the labels of the price and sort bars. Error codes go
     * to GetUserApi.setCode, and exceptions are caught silently, leaving the lists as they were
     * before the call.
     */
    private void moduleConfig94() {
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "94")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("moduleConfig94", body);
                        try {
                            searchStrBean sTypeListBean = App.gson.fromJson(body, searchStrBean.class);
                            int code = sTypeListBean.getCode();
                            if (code == 0) {

                                // Both lists are cleared up front, so a reply with neither list
                                // leaves both empty.
                                priceList.clear();
                                sortList.clear();

                                searchStrBean.DataBean data = sTypeListBean.getData();

                                List<searchStrBean.DataBean.PriceListBean> allPrices = data.getPriceList();
                                if (allPrices == null || allPrices.size() == 0) {
                                    // INVISIBLE rather than GONE keeps the bar's space, so the
                                    // other filter bars keep their positions when there are no
                                    // price options.
                                    ll_price.setVisibility(View.INVISIBLE);
                                } else {
                                    ll_price.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < allPrices.size(); i++) {
                                        searchStrBean.DataBean.PriceListBean priceListBean = allPrices.get(i);
                                        int status = priceListBean.getStatus();
                                        if (status == 1) {
                                            priceList.add(allPrices.get(i));
                                        }
                                    }

                                }

                                List<searchStrBean.DataBean.SortListBean> allSorts = data.getSortList();
                                if (allSorts == null || allSorts.size() == 0) {
                                    ll_zong.setVisibility(View.INVISIBLE);
                                } else {
                                    ll_zong.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < allSorts.size(); i++) {
                                        searchStrBean.DataBean.SortListBean sortListBean = allSorts.get(i);
                                        int status = sortListBean.getStatus();
                                        if (status == 1) {
                                            sortList.add(allSorts.get(i));
                                        }
                                    }

                                    // The first enabled sort option becomes the active sort before
                                    // any dialog opens, so the first result request already sends
                                    // it; price stays empty until chosen.
                                    sort = sortList.get(0).getValue();

                                }

                                String priceStr = data.getPriceStr();
                                String sortStr = data.getSortStr();

                                // Server labels replace the layout's default bar texts only when
                                // they are non-empty.
                                if (!TextUtils.isEmpty(priceStr)) {
                                    tv_name2.setText(priceStr);
                                }
                                if (!TextUtils.isEmpty(sortStr)) {
                                    tv_name3.setText(sortStr);
                                }

                            } else {
                                String msg = sTypeListBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/common/config");
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    //频道
    private void getTopcategory() {
        // Requests config id 92 and rebuilds typeList for the channel dialog. Entries come from
        // locally stored JSON when TotalUtil has it, otherwise from the server list filtered to
        // status 1. Exceptions are caught silently, leaving typeList cleared or partly filled.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "92")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("home_Config92", body);
                        try {
                            normalConfigBean baseBean = App.gson.fromJson(body, normalConfigBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                List<normalConfigBean.DataBean> data = baseBean.getData();
                                typeList.clear();
                                // An empty server list leaves typeList empty after the clear
                                // above, so the channel dialog shows no options and no "all
                                // channels" entry.
                                if (data == null || data.size() == 0) {

                                } else {
                                    // The made-up first entry uses moduleId 0, which pindao_Dialog
                                    // turns into an empty origin, meaning no channel filter.
                                    normalConfigBean.DataBean typeNBean = new normalConfigBean.DataBean();
                                    typeNBean.setModuleId(0);
                                    typeNBean.setModuleName("全部频道");
                                    typeNBean.setStatus(1);
                                    typeNBean.setSort(1);
                                    typeNBean.setBoxstatus(false);
                                    typeNBean.setChstatus(0);
                                    typeList.add(typeNBean);

                                    // When a stored list exists, it replaces the server entries
                                    // completely and is not filtered by status. For example, a
                                    // stored list of 3 entries gives typeList 4 items, counting
                                    // the made-up first one.
                                    String xuanid = TotalUtil.getXuanid(context);
                                    if (TextUtils.isEmpty(xuanid)) {
                                        for (int i = 0; i < data.size(); i++) {
                                            normalConfigBean.DataBean dataBean = data.get(i);
                                            int status = dataBean.getStatus();
                                            if (status == 1) {
                                                // Copies are built with boxstatus false and chstatus
                                                // 0, so no channel starts in a selected state
                                                // whatever the server sent.
                                                normalConfigBean.DataBean typeNBean1 = new normalConfigBean.DataBean();
                                                typeNBean1.setModuleId(data.get(i).getModuleId());
                                                typeNBean1.setModuleName(data.get(i).getModuleName());
                                                typeNBean1.setStatus(data.get(i).getStatus());
                                                typeNBean1.setSort(data.get(i).getSort());
                                                typeNBean1.setBoxstatus(false);
                                                typeNBean1.setChstatus(0);
                                                typeList.add(typeNBean1);
                                            }
                                        }

                                    } else {
                                        Type type = new TypeToken<List<normalConfigBean.DataBean>>() {
                                        }.getType();
                                        List<normalConfigBean.DataBean> types = App.gson.fromJson(xuanid, type);
                                        typeList.addAll(types);
                                    }
                                }

                            } else {
                                String msg = baseBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/common/config");
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    //搜索2
    private void getesSearch2() {

        // Starts the page-1 load on a posted runnable, then installs a new adapter and the touch,
        // refresh and scroll listeners on the result list. The runnable runs after this method
        // returns, so it starts only once the adapter is set.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                // bList and page are reset before the request, and getSearchlist clears bList
                // again when the page-1 response arrives.
                bList.clear();
                page = 1;
                getSearchlist(page);
                // getSearchlist only queues the request, so the spinner is switched off right away
                // rather than when the response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        //加载内容
        bAdapter = new SearchResultListAdapter(context, bList);
        // The adapter is created anew on every search over the same bList, which getSearchlist
        // keeps filling.
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mItemClickListener);

        // 刷新期间屏蔽列表触摸
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while a pull-to-refresh is pending, so the
                // list cannot scroll or take taps until mIsRefreshing goes false.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        // A pull waits 1000 ms, then refetches page 1 with the current keywords and filters, and
        // clears both the spinner and mIsRefreshing.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the spinner was already turned off during the wait, nothing is
                        // fetched, and mIsRefreshing stays true, so the list keeps swallowing
                        // touches.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getSearchlist(page);

                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        //添加滑动监听
        recy_selected.clearOnScrollListeners();
        // Clearing the old listeners first keeps repeated searches from stacking them, which would
        // send one request per listener for each scroll to the bottom.
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // With 10 rows loaded, lastItemPosition is 9; once scrolling stops with row 9
                // visible, page goes from 1 to 2 and page 2 is requested.
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Nothing marks a request as in flight, so each stop at the bottom sends the next
                // page number, even if the previous page has not arrived yet.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItemPosition == lastItemPosition && childCount > 0) {
                    //滑动到底部 加载下页数据
                    page++;
                    getSearchlist(page);

                }
            }
        });
    }


    /**
     * The parameter current shadows the ViewPager field of the same name; here it is the page
     * number. The request sends keywords, origin, sort, price, the page and a fixed page size of
     * 10, with the access token as a header. The response sets the count, replaces or extends
     * bList and switches between the list and the empty view.
     */
    private void getSearchlist(final int current) {
        OkGo.<String>get("https://api-service.example:8101/search/searchGood")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("keywords", "" + keywords)
                .params("origin", "" + origin)
                .params("sort", "" + sort)
                .params("price", "" + price)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("searchGood", keywords + "--" + origin + "--" + price + "--" + sort + "--" + current + "--" + body.toString());
                        try {
                            searchGoodBean baseBean = App.gson.fromJson(body, searchGoodBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                searchGoodBean.DataBean data = baseBean.getData();

                                int records = data.getRecords();
                                tv_ss_number.setText("" + records);
                                List<searchGoodBean.DataBean.GoodListBean> goodList = data.getGoodList();
                                // Clearing only when page 1 arrives means a filter change or
                                // refresh replaces the rows, while later pages append to them.
                                if (current == 1) {
                                    bList.clear();
                                }
                                // An empty later page sets bAdapter status 1, and a non-empty page
                                // sets it back to 0. page is not lowered, so the next scroll to
                                // the bottom asks for the page after that.
                                if (goodList == null || goodList.size() == 0) {
                                    if (current > 1) {
                                        bAdapter.setstatus(1);
                                    }
                                } else {
                                    bList.addAll(goodList);
                                    bAdapter.setstatus(0);
                                }

                                // The empty view depends on the total rows held, not on this page:
                                // an empty page 3 after two full pages keeps the list visible.
                                if (bList.size() == 0) {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null2.setVisibility(View.VISIBLE);
                                    ll_number.setVisibility(View.GONE);

                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null2.setVisibility(View.GONE);
                                    ll_number.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // Code handling is delegated with the path so that
                                // GetUserApi.setCode can tell which call failed.
                                String msg = baseBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/search/searchGood");
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Reacts only to clicks whose view id is ll_tit. It stores an origin name taken from the
     * item's origin code, then opens the detail screen for its type code. The whole body runs
     * inside try/catch, so a bad position or a null id ends silently.
     */
    private SearchResultListAdapter.OnItemClickListener mItemClickListener = new SearchResultListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            int v = view.getId();
            if (v == R.id.ll_tit) {
                try {
                    if (bList.size() > 0) {
                        // Concatenating with "" turns the value into text, so a null origin
                        // becomes "null" and matches no branch. Codes other than 1, 2, 3, 4, 5 and
                        // 9 leave the stored origin unchanged, e.g. 3 stores "shop" and 6 stores
                        // nothing.
                        String origin = "" + bList.get(pos).getOrigin();
                        String id = bList.get(pos).getId();
                        if (origin.equals("1")) {//考试
                            TotalUtil.setOrigin(context, "exam");
                        } else if (origin.equals("2")) {
                            TotalUtil.setOrigin(context, "civil");
                        } else if (origin.equals("3")) {//商城
                            TotalUtil.setOrigin(context, "shop");
                        } else if (origin.equals("4")) {//技能
                            TotalUtil.setOrigin(context, "skill");
                        } else if (origin.equals("5")) {
                            TotalUtil.setOrigin(context, "education");
                        } else if (origin.equals("9")) {
                            TotalUtil.setOrigin(context, "pub");
                        }

                        // Types 1 to 10 each open a screen. Type 2 first makes a network call in
                        // Videolistdetail, types 7 and 8 open SkillDetailActivity with the same
                        // extras, and any other type does nothing.
                        int type = bList.get(pos).getType();
                        if (type == 1) {//图书
                            intent = new Intent(context, BookDetailActivity.class);
                            intent.putExtra("bookid", "" + id);
                            intent.putExtra("from", "paper_list");
                            startActivity(intent);
                        } else if (type == 2) {//视频
                            Videolistdetail("" + id);
                        } else if (type == 3) {//直播
                            intent = new Intent(context, LiveDetailActivity.class);
                            intent.putExtra("liveId", "" + id);
                            context.startActivity(intent);
                        } else if (type == 4) {//课程
                            intent = new Intent(context, V1CourseDetailActivity.class);
                            intent.putExtra("courseId", "" + id);
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        } else if (type == 5) {//梦想计划
                            intent = new Intent(context, DreamVipDetailActivity.class);
                            intent.putExtra("serviceId", "" + id);
                            intent.putExtra("from", "dream_home");
                            startActivity(intent);
                        } else if (type == 6) {//教室
                            intent = new Intent(context, ClassDetailActivity.class);

                            intent.putExtra("classId", "" + id);
                            intent.putExtra("from", "book_list");
                            context.startActivity(intent);
                        } else if (type == 7) {
                            Intent intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", "" + id);
                            intent.putExtra("from", "third_list");
                            intent.putExtra("directoryId", "0");
                            context.startActivity(intent);

                        } else if (type == 8) {
                            Intent intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", "" + id);
                            intent.putExtra("from", "third_list");
                            intent.putExtra("directoryId", "0");
                            context.startActivity(intent);
                        } else if (type == 9) {
                            intent = new Intent(context, EducationPromotionDetailActivity.class);
                            intent.putExtra("courseId", "" + id);
                            context.startActivity(intent);
                        } else if (type == 10) {//招聘
                            intent = new Intent(context, JobDetailActivity.class);
                            // Every "job-" in the id is removed, not just a leading one: "job-42"
                            // becomes "42", and an id without it is passed through unchanged.
                            if (id.indexOf("job-") != -1) {
                                String jobId = id.replace("job-", "");
                                intent.putExtra("jobId", "" + jobId);
                            } else {
                                intent.putExtra("jobId", "" + id);
                            }

                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Reads nList at the adapter position, puts that title in the field and runs the same getearch
     * path as a typed search, so the term also joins the history.
     */
    private SearchHomeRecyAdapter.OnItemClickListener mhItemClickListener = new SearchHomeRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            String title = nList.get(pos).getTitle();
            ed_sousuo.setText("" + title);
            getearch();
        }
    };

    /**
     * Fetches the video info for the id and opens the single-video screen when isPackage is 0 and
     * the package screen when it is 1. Other values, error codes and exceptions open nothing;
     * error codes still go to GetUserApi.setCode.
     */
    private void Videolistdetail(final String videoid) {
        OkGo.<String>get("https://api-service.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("videoInfo_search", body.toString());
                        try {
                            videoInfoBean videoInfoBean = App.gson.fromJson(body, videoInfoBean.class);
                            int code = videoInfoBean.getCode();
                            if (code == 0) {
                                videoInfoBean.DataBean data = videoInfoBean.getData();
                                int isPackage = data.getIsPackage();
                                if (isPackage == 0) {
                                    intent = new Intent(context, VideoDetailActivity.class);
                                    intent.putExtra("videoid", "" + videoid);
                                    startActivity(intent);
                                } else if (isPackage == 1) {
                                    intent = new Intent(context, VideoPackDetailActivity.class);
                                    intent.putExtra("videoid", "" + videoid);
                                    startActivity(intent);
                                }
                            } else {
                                String msg = videoInfoBean.getMsg();
                                GetUserApi.setCode(context, code, msg, "/video/info");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Builds a full-width dialog at the top of the window with a 3-column grid over typeList,
     * highlighting the entry for the current origin. Picking an entry sets origin and the bar
     * label, refetches page 1, resets the arrow and flag, and cancels the dialog. The ll_tit
     * header closes it without changing the filter.
     */
    private void pindao_Dialog() {
        final Dialog ding_dialog = new Dialog(SearchHomeActivity.this, R.style.ActionSheetDialogStyle3);
        View view_mainview = LayoutInflater.from(this).inflate(R.layout.dialog_layout_pindao, null);
        LinearLayout ll_tit = view_mainview.findViewById(R.id.ll_tit);
        RecyclerView tv_recycle = view_mainview.findViewById(R.id.recyclerviews);
        tv_recycle.setLayoutManager(new GridLayoutManager(context, 3));
        TypePindaoAdapter typeAdapter = new TypePindaoAdapter(context, typeList);
        tv_recycle.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new TypePindaoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                typeAdapter.setThisPosition(pos);

                int moduleId = typeList.get(pos).getModuleId();
                // moduleId 0 (the made-up all-channels entry) clears origin, so the request sends
                // an empty origin.
                if (moduleId == 0) {
                    origin = "";
                } else {
                    origin = moduleId + "";
                }

                tv_name1.setText(typeList.get(pos).getModuleName());

                page = 1;
                getSearchlist(page);


                iv_jian1.setImageResource(R.mipmap.ic_ss_xia);
                isPlay1 = true;
                ding_dialog.cancel();
            }
        });

        // The highlight is found by comparing origin with each moduleId as text; if none matches,
        // no entry is highlighted. With an empty origin, index 0 is highlighted, which is the
        // all-channels entry whenever typeList is filled.
        if (!TextUtils.isEmpty(origin)) {
            for (int i = 0; i < typeList.size(); i++) {
                int moduleId = typeList.get(i).getModuleId();
                String moduleIdText = moduleId + "";
                if (origin.equals(moduleIdText)) {
                    typeAdapter.setThisPosition(i);
                }
            }
        } else {
            typeAdapter.setThisPosition(0);
        }


        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_jian1.setImageResource(R.mipmap.ic_ss_xia);
                isPlay1 = true;
                ding_dialog.cancel();
            }
        });
        // Back press and outside touches close the dialog without running either handler, so
        // isPlay1 and the arrow are not reset.
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view_mainview);
        Window window = ding_dialog.getWindow();
        // Top gravity combined with the y offset below places the dialog just under the top of
        // ll_all instead of centring it.
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes1 = window.getAttributes();
        attributes1.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        int[] location = new int[2];
        ll_all.getLocationOnScreen(location);
        //手机屏幕的高度
        int heightPixels = outMetrics.heightPixels;
        //想要view下面弹出，就是屏幕的高度-view在屏幕的偏移量
        WindowManager.LayoutParams p = window.getAttributes();
        // With heightPixels 2000 and ll_all at screen y 300, the dialog is 1700 px tall.
        p.height = heightPixels - location[1];
        WindowManager.LayoutParams attributes = window.getAttributes();
        // attributes1, p and attributes are all the object returned by getAttributes, so this one
        // setAttributes call applies the width, height and y offset together.
        attributes.y = location[1];  //设置弹出View的y坐标
        window.setAttributes(attributes);
        ding_dialog.show();
    }

    /**
     * Same layout and placement as the channel dialog, but with a 4-column grid over priceList.
     * Picking an option sets price and the bar label, refetches page 1 and resets arrow and flag;
     * ll_tit closes the dialog without changing anything.
     */
    private void price_Dialog() {
        final Dialog ding_dialog = new Dialog(SearchHomeActivity.this, R.style.ActionSheetDialogStyle3);
        View view_mainview = LayoutInflater.from(this).inflate(R.layout.dialog_layout_price, null);
        LinearLayout ll_tit = view_mainview.findViewById(R.id.ll_tit);
        RecyclerView tv_recycle = view_mainview.findViewById(R.id.recyclerviews);
        tv_recycle.setLayoutManager(new GridLayoutManager(context, 4));
        TypePriceAdapter typeAdapter = new TypePriceAdapter(context, priceList);
        tv_recycle.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new TypePriceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                typeAdapter.setThisPosition(pos);
                price = priceList.get(pos).getValue();
                tv_name2.setText(priceList.get(pos).getTitle());

                page = 1;
                getSearchlist(page);


                iv_jian2.setImageResource(R.mipmap.ic_ss_xia);
                isPlay2 = true;
                ding_dialog.cancel();
            }
        });

        // With price still empty, only an option whose value is also empty gets highlighted; if
        // several values match, the last one wins.
        for (int i = 0; i < priceList.size(); i++) {
            String value = priceList.get(i).getValue();
            if (price.equals(value)) {
                typeAdapter.setThisPosition(i);
            }
        }


        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_jian2.setImageResource(R.mipmap.ic_ss_xia);
                isPlay2 = true;
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view_mainview);
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes1 = window.getAttributes();
        attributes1.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        int[] location = new int[2];
        ll_all.getLocationOnScreen(location);
        //手机屏幕的高度
        int heightPixels = outMetrics.heightPixels;
        //想要view下面弹出，就是屏幕的高度-view在屏幕的偏移量
        WindowManager.LayoutParams p = window.getAttributes();
        // The same arithmetic as the channel dialog: screen height minus ll_all's y position, so
        // the dialog fills the screen below that point.
        p.height = heightPixels - location[1];

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = location[1];  //设置弹出View的y坐标
        window.setAttributes(attributes);
        ding_dialog.show();
    }

    /**
     * Same placement as the other filter dialogs, but as a single-column list over sortList.
     * Picking an option sets sort and the bar label, refetches page 1 and resets arrow and flag.
     */
    private void sort_Dialog() {
        final Dialog ding_dialog = new Dialog(SearchHomeActivity.this, R.style.ActionSheetDialogStyle3);
        View view_mainview = LayoutInflater.from(this).inflate(R.layout.dialog_layout_ss_sort, null);
        LinearLayout ll_tit = view_mainview.findViewById(R.id.ll_tit);
        RecyclerView tv_recycle = view_mainview.findViewById(R.id.recyclerviews);
        tv_recycle.setLayoutManager(new LinearLayoutManager(context));
        TypeSortAdapter typeAdapter = new TypeSortAdapter(context, sortList);
        tv_recycle.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new TypeSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                typeAdapter.setThisPosition(pos);
                sort = sortList.get(pos).getValue();
                tv_name3.setText(sortList.get(pos).getTitle());

                page = 1;
                getSearchlist(page);


                iv_jian3.setImageResource(R.mipmap.ic_ss_xia);
                isPlay3 = true;
                ding_dialog.cancel();
            }
        });

        // sort is seeded from the first enabled option, so that option is highlighted until the
        // user picks another; a sort value matching no option leaves none highlighted.
        for (int i = 0; i < sortList.size(); i++) {
            String value = sortList.get(i).getValue();
            if (sort.equals(value)) {
                typeAdapter.setThisPosition(i);
            }
        }


        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_jian3.setImageResource(R.mipmap.ic_ss_xia);
                isPlay3 = true;
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view_mainview);
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes1 = window.getAttributes();
        attributes1.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        int[] location = new int[2];
        ll_all.getLocationOnScreen(location);
        //手机屏幕的高度
        int heightPixels = outMetrics.heightPixels;
        //想要view下面弹出，就是屏幕的高度-view在屏幕的偏移量
        WindowManager.LayoutParams p = window.getAttributes();
        // Height is screen height minus ll_all's y position; the y offset set next is the same
        // position.
        p.height = heightPixels - location[1];

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = location[1];  //设置弹出View的y坐标
        window.setAttributes(attributes);
        ding_dialog.show();
    }

    /**
     * Confirming stores an empty history, empties points, removes the chips and hides their box;
     * the cancel button does nothing.
     */
    private void Delete_dialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("确认清空搜索历史吗？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {
                // An empty stored value makes init's TextUtils.isEmpty check skip parsing, so the
                // screen opens with no history next time.
                TotalUtil.setsearchGood(context, "");
                points.clear();
                mFlexboxLayout.removeAllViews();
                ll_slh.setVisibility(View.GONE);
            }
        });

        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            @Override
            public void onClick(View view, CustomDialog dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * MobclickAgent.onResume pairs with onPause below for session analytics. After a search has
     * run, the keyboard is hidden on return; before that, nothing is done, because init opened it.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);

        if (isshow == 1) {
            EditUtils.hintKeyBoard(SearchHomeActivity.this, ed_sousuo);
            Log.e("sousuo", "关闭软键盘");
        } else {
            Log.e("sousuo", "显示软键盘1");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    private void getesSearch() {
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
    public int getLayoutId() {
        return R.layout.activity_search_home;
    }
}
