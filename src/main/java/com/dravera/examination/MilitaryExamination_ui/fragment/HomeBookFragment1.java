/*
 * Shows a pull-to-refresh, paged list of books or papers for one typeId, fetched ten rows per page
 * from the good/list endpoint and parsed with Gson. The page field, bList and bAdapter are shared
 * by the first posted request, the swipe-refresh listener and the scroll listener, and all three
 * call getBooklist. A page-1 response replaces bList, while later pages append to it. typeId picks
 * request_source and requestModel, which are sent with the analytics log when the list opens and
 * on each tap. Tapping a row opens BookPaperDetailActivity with that row's id.
 */
package com.dravera.examination.MilitaryExamination_ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MilitaryExamination_ui.adapter.BookListAdapter;
import com.dravera.examination.MilitaryExamination_ui.bean.goodListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeBookFragment1 extends BaseFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set while a swipe refresh is pending; the touch listener swallows list touches while it is
     * true, and only the delayed refresh runnable clears it.
     */
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    private BookListAdapter bAdapter;
    /**
     * Rows shown by bAdapter; getBooklist clears it for page 1 and appends for later pages, then
     * calls notifyDataSetChanged.
     */
    private List<goodListBean.DataBean> bList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; reset to 1 on swipe refresh and incremented when the
     * list comes to rest on its last item.
     */
    private int page = 1;


    /**
     * Empty-state view, shown in place of the refresh layout when a successful response leaves
     * bList empty.
     */
    private LinearLayout ll_null;

    private String typeId, categoryId;
    /**
     * Filled by HomeBookFragment1_ViewBinding rather than initView; hidden on the first response
     * with code 0.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    /**
     * Defaults used for analytics when typeId matches none of the branches in initData.
     */
    private String requestModel = "book_junguan";
    private String request_source = "exam";

    public HomeBookFragment1() {
    }

    /**
     * Only typeId is stored and sent with requests; categoryId1 is only logged. typeId is also kept
     * in the arguments, from which initData reads it back when the system recreates the fragment.
     */
    public HomeBookFragment1(String typeId, String categoryId1) {
        this.typeId = typeId;
        this.categoryId = typeId;
        Log.e("typeId10", typeId + "--" + categoryId1);
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }


    private Intent intent;
    // 点击
    private BookListAdapter.OnItemClickListener mhItemClickListener = new BookListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only taps on the ll_tit view are handled; any other view id falls through the switch
            // and does nothing.
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        if (bList.size() > 0) {
                            // The id is turned into text with String.valueOf, so the emptiness
                            // check runs on the same text that is sent as the bookid extra.
                            if (!StringUtils.isEmpty(String.valueOf(bList.get(position).getId()))) {
                                intent = new Intent(context, BookPaperDetailActivity.class);
                                intent.putExtra("bookid", bList.get(position).getId() + "");
                                intent.putExtra("from", "paper_list");
                                startActivity(intent);
                                // Logs the tap with the source and model chosen from typeId in
                                // initData, plus the tapped id.
                                BaseAcitivity.postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "" + bList.get(position).getId());

                            }
                        }
                    } catch (Exception e) {

                    }


                    break;
            }

        }
    };

    /**
     * Looks up the refresh layout, list and empty-state view; initData uses all three, so they
     * must be found before it runs.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_selected = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);


    }

    @Override
    protected void initData() {
        // Arguments override the constructor value, so a fragment rebuilt through the no-argument
        // constructor still gets its typeId.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        //设置RefreshLayout刷新时的颜色变化
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        //请求数据前先刷新一次
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs from the UI thread's queue after initData returns; setRefreshing(false)
                // follows at once because getBooklist only starts the request and does not wait
                // for it.
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new BookListAdapter(context, bList);


        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        // Routes row taps to mhItemClickListener.
        bAdapter.setOnItemClickListener(mhItemClickListener);
        //刷新时屏蔽RecyclerView的触摸事件
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a swipe refresh is pending.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //设置RefreshLayout的监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;

                // The reload runs one second later, and the isRefreshing check skips it if the
                // spinner was stopped in the meantime.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Resetting page to 1 makes getBooklist clear bList before adding the
                            // fresh rows.
                            page = 1;

                            getBooklist(page);


                            //停止刷新数据
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int totalItemCount = adapter.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                int visibleItemCount = recyclerView.getChildCount();

                // Loads the next page only once scrolling has stopped with the last adapter
                // position visible; e.g. with 10 rows, lastVisibleItem 9 equals totalItemCount -
                // 1, so page goes from 1 to 2 and rows 11 to 20 are requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == totalItemCount - 1
                        && visibleItemCount > 0) {
                    // 加载更多功能的代码
                    page++;
                    getBooklist(page);
                }
            }


        });

        // Maps typeId to the analytics source and model; e.g. "30" gives exam and book_junshi, ids
        // 16, 17, 23 and 24 all give shop and shop_categoryId, and an unmatched id keeps the field
        // defaults.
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
            requestModel = "shop_categoryId";
        } else if (typeId.equals("17")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        } else if (typeId.equals("23")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        } else if (typeId.equals("24")) {
            request_source = "shop";
            requestModel = "shop_categoryId";
        }
        // Logs the opening of this list with an empty item id, unlike the tap log, which carries
        // the book id.
        BaseAcitivity.postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "");

    }

    /**
     * The page parameter shadows the field, so the callback compares against the page this request
     * asked for, not the field's value when the response arrives.
     */
    private void getBooklist(int page) {
        OkGo.<String>get("https://api.exam-app.example:8181/good/list/v1")//地址
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "" + typeId)
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("goodList1", typeId + "--" + s.toString());
                        Gson gson = new Gson();
                        // Any exception from parsing or from a null field, such as a missing data
                        // list, is dropped by the empty catch and leaves the views as they were.
                        try {
                            goodListBean bean = gson.fromJson(s, goodListBean.class);
                            // Only code 0 changes the list; any other code shows the server's msg
                            // in a toast with duration 3000 and leaves bList untouched.
                            if (bean.getCode() == 0) {
                                dialog_view.setVisibility(View.GONE);

                                List<goodListBean.DataBean> list = bean.getData();

                                // A first-page response replaces the current rows; later pages
                                // append, and an empty later page leaves the rows as they were.
                                if (page == 1) {
                                    bList.clear();
                                }
                                if (list.size() != 0) {
                                    bList.addAll(list);
                                }

                                bAdapter.notifyDataSetChanged();

                                // Swaps the whole refresh layout for the empty-state view when no
                                // rows remain, e.g. when page 1 returns an empty data list.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);

                                }
                            } else {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity()); //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the Umeng page timing begun in onResume, so the two calls must stay paired.
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain swipe_refresh_layout_pv, recy_video_list_pv, ll_null and
        // dialog_views, since initView and the binding class look them up.
        return R.layout.fragment_examination_home1;
    }
}
