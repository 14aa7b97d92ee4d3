/*
 * Same paged, pull-to-refresh book list as BookListFragment1, but it requests goods type "3" from
 * the same endpoint, ten items per page. initView must run first, since initData relies on the
 * views it finds. getBooklist is the only loader: it asks for page 1 on first display and on
 * pull-down, and for page + 1 when scrolling stops on the last item. Its callback rebuilds or
 * extends bList for the adapter, and it moves the page field only for pages that returned items.
 * Tapping a title row starts BookPaperDetailActivity with the item's exam book id.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.dravera.examination.Home_UI.adapter.BookListAdapters;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BookListFragment2 extends BaseFragment {


    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set for the whole delay between a pull-down and its reload; while it is true the list's
     * touch listener consumes every touch.
     */
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    private BookListAdapters bAdapter;
    /**
     * Mutated only in place in the request callback, with clear and addAll, and the adapter is
     * notified after each change.
     */
    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    /**
     * The last page that brought items: it starts at 1, returns to 1 on refresh, and load-more
     * requests the page after it.
     */
    private int page = 1;
    /**
     * Empty-state view that replaces the swipe layout when no items remain after a code 0
     * response.
     */
    private LinearLayout ll_null;

    /**
     * Bound through BookListFragment2_ViewBinding and hidden by any response whose code is 0.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_selected = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Runs after layout to fetch page 1 for the initial display.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                // getBooklist only starts the request, so the indicator is switched off before any
                // response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new BookListAdapters(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A true return consumes the touch, which freezes scrolling and taps until the
                // refresh reload is issued.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // Waits 1000 ms, then reloads only if the indicator is still refreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Page 1 makes the callback clear the old items before adding the new
                            // ones.
                            page = 1;
                            //加载数据
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        //滑动到底部加载更多
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Requests the next page once the list is idle on its last item: 20 items on page
                // 2 puts lastVisibleItem at 19 = itemCount - 1, so page 3 is asked for. With no
                // items, -1 from findLastVisibleItemPosition also equals itemCount - 1, and only
                // the visibleItemCount > 0 check stops that request.
                if (newState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1) &&
                        visibleItemCount > 0) {
                    getBooklist(page + 1);
                }
            }
        });
    }

    /**
     * The page argument hides the field of the same name; the callback compares the two to decide
     * whether to append.
     */
    private void getBooklist(int page) {
        // The sign header is AesUtil.encrypt2 over App.aesString joined with TimeUtil's stamp;
        // goodType "3" is the only parameter that differs from BookListFragment1.
        OkGo.<String>get("https://api.example/v1/xyGood/list")
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("goodType", "3")
                .params("page", page + "")
                .params("per_page", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Gson gson = new Gson();
                        BookListBean mBrean = gson.fromJson(result, BookListBean.class);
                        int code = mBrean.getCode();
                        // When the code is not 0, nothing is updated.
                        if (code == 0) {
                            dialog_view.setVisibility(View.GONE);
                            List<BookListBean.DataBean> data = mBrean.getData();
                            if (page == 1) {
                                bList.clear();
                            }
                            // A page is added only when it has items and is page 1 or newer than
                            // the last page kept. Duplicate load-mores for page 3 while page is 2
                            // add page 3 only once, because the second sees 3 > 3 as false. An
                            // empty result keeps page where it was, so scrolling to the end again
                            // requests the same page.
                            if (data.size() != 0 && (page == 1 || page > BookListFragment2.this.page)) {
                                BookListFragment2.this.page = page;
                                bList.addAll(data);
                            }
                            bAdapter.notifyDataSetChanged();
                            // Shows the list when it has items and the ll_null view when it is
                            // empty.
                            if (bList.size() != 0) {
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            } else {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Receives adapter item taps; only the ll_tit view starts the detail activity.
     */
    private BookListAdapters.OnItemClickListener mhItemClickListener = new BookListAdapters.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // A tap is dropped when TotalUtil.isClickAllowed() returns false.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (view.getId()) {
                case R.id.ll_tit:
                    // Exceptions are swallowed, so a position beyond bList or a failed start of
                    // the activity leaves the screen unchanged.
                    try {
                        if (bList.size() > 0 && !StringUtils.isEmpty(bList.get(position).getExamBookId() + "")) {
                            intent = new Intent(context, BookPaperDetailActivity.class);
                            intent.putExtra("boookid", "" + bList.get(position).getExamBookId());
                            intent.putExtra("from", "paper_list");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reports to MobclickAgent with the hosting activity, paired with the onPause call below.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_list;
    }
}
