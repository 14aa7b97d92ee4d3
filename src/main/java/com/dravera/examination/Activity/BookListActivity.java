/*
 * Shows a paged list of books fetched from the server, with pull-to-refresh and load-more when
 * scrolled to the end. getBooklist requests one page of ten items and appends the results to
 * bList. The adapter holds that same list, so each append followed by notifyDataSetChanged shows
 * up on screen. A refresh clears the list and resets page to 1, while reaching the last row
 * increments page. After each successful reply the code shows either the list or the empty view,
 * depending on whether bList holds anything. Tapping an item's ll_tit view opens
 * BookDetailActivity for that book.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.BookListAdapters;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.BookListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseAcitivity {
    /**
     * The three annotated views are assigned by BookListActivity_ViewBinding and set back to null
     * on unbind.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private BookListAdapters bAdapter;

    private TextView tvToolBarTitle;
    /**
     * The same instance is handed to the adapter in init, so rows added or cleared here must be
     * followed by a notify call for the list to change.
     */
    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private int current = 1;
    private Context context = this;
    private Intent intent;
    /**
     * This is the 1-based number of the page to request next; refresh resets it to 1 and load-more
     * increments it.
     */
    private int page = 1;
    private int pages;
    /**
     * The listener only reacts to views whose id is ll_tit. The position indexes bList directly,
     * so it must still match the adapter's rows.
     */
    private BookListAdapters.OnItemClickListener mhItemClickListener = new BookListAdapters.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    intent = new Intent(context, BookDetailActivity.class);
                    // The book id is sent as a string under the key "boookid", spelled as it
                    // stands.
                    intent.putExtra("boookid", "" + bList.get(position).getExamBookId());
                    startActivity(intent);
                    break;
            }

        }
    };

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, BookListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("教材教辅");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posting defers the first load until the view is attached. By the time the Runnable runs,
        // the adapter assigned below already exists, so the reply can notify it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new BookListAdapters(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));//这里用线性显示 类似于listview
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // A pull shows the spinner and then waits 1000 ms before reloading. The isRefreshing check
        // skips the reload if the spinner has already been stopped.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新动作写在这里
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            //加载数据
                            bList.clear();//通用解决方案（清空集合，重置page=1即可）
                            bAdapter.notifyDataSetChanged();
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });

        // More data loads only when scrolling comes to rest (state 0) with the last row visible.
        // For example, with 10 rows --count gives 9, so a last visible position of 9 requests page
        // 2.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();                   //数据集的条目数
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();//可视的条目数
                // On an empty list the count is 0, so --count gives -1, which equals the "no
                // position" value -1. The visibleItemCount > 0 test stops that case from loading a
                // page.
                if (newState == 0 && lastVisibleItem == --count && visibleItemCount > 0) {
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    /**
     * The parameter shadows the page field. The request sends it as "current" with a fixed "size"
     * of 10, and the reply body is parsed with Gson into BookListBean.
     */
    private void getBooklist(int page) {
        OkGo.<String>get("https://api.examapp.example:9005/exam/shop/book/list/v1")
                .params("current",page+"")
                .params("size","10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        BookListBean bookListBean = gson.fromJson(body, BookListBean.class);
                        int code = bookListBean.getCode();
                        switch (code) {
                            case 0:
                                List<BookListBean.DataBean> data = bookListBean.getData();
                                // An empty page adds nothing and leaves the current rows as they
                                // are.
                                if (data.size() != 0 ) {
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // The choice between list and empty view depends on the whole
                                // accumulated list, not on this page. An empty later page
                                // therefore keeps the list visible.
                                if (bList.size() != 0 ){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                                break;
                            // Code 1000 is ignored here; any other nonzero code shows the server's
                            // msg in a toast.
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bookListBean.getMsg(), 3000);
                        }
                    }
                });
    }

    /**
     * MobclickAgent.onResume and onPause are called as a pair in the matching lifecycle callbacks.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * These three hooks are required by BaseAcitivity and do nothing on this screen.
     */
    @Override
    public void tokenRefresh() {

    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    /**
     * Returns the layout resource this screen uses.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_teach_list;
    }
}
