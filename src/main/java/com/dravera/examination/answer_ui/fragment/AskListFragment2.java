/*
 * Shows a paged, pull-to-refresh list of forum posts of type 2 and opens a post's detail screen
 * when its title area is tapped. initData sets up the adapter and listeners and posts the first
 * load. getBooklist fetches 10 posts per page, replacing bList for page 1 and appending otherwise.
 * The page counter is shared by the first load, the refresh and bottom-scroll listeners and the
 * error rollback.
 */
package com.dravera.examination.answer_ui.fragment;

import android.app.Activity;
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
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.adapter.SelectedListAdapter;
import com.dravera.examination.answer_ui.bean.ForumPostBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskListFragment2 extends BaseFragment {
    @BindView(R.id.recy_selected)
    RecyclerView recy_selected;
    /**
     * Posts backing the adapter. It is cleared on page 1, extended on later pages, and followed by
     * notifyDataSetChanged after each change.
     */
    private List<ForumPostBean.DataBean> bList = new ArrayList<>();
    private SelectedListAdapter bAdapter;
    private Intent intent;//跳转
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//加载动画
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Next page to request. It starts at 1, rises on each bottom stop, returns to 1 on refresh and
     * drops back after a failed later page.
     */
    private int page = 1;
    @BindView(R.id.swipe_refresh_layout_selected)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set for the 1000 ms between a pull gesture and its reload; while true, the touch listener
     * eats list touches.
     */
    private boolean mIsRefreshing;



    /**
     * 新实例化方式
     */
    public static AskListFragment2 newInstance() {
        return new AskListFragment2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selected_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {//获取数据
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Runs on a later main-thread pass, after the adapter below is set. The request is
        // asynchronous, so the spinner is cleared as soon as it is sent.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new SelectedListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);


        // Consuming touches while a refresh is pending keeps the list from scrolling or opening
        // posts mid-reload.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After 1000 ms the reload runs only if the layout still exists and is still
                // refreshing. It sets page to 1 so the response replaces the old posts.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });


        // 滑到底部时加载下一页
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {//监听list即将滑动的状态
                // Requests the next page when scrolling stops on the adapter's last item. Example:
                // 20 posts, last visible position 19, so page 2 becomes 3. For an empty list the
                // last position is -1, equal to 0 - 1, and only childCount > 0 stops a request.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();//获取管理器
                int visibleItemCount = recyclerView.getAdapter().getItemCount();//获取条目数量
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();//获取最后一个条目的位置
                int childCount = recyclerView.getChildCount();//获取list子view的总数
                if ((newState == recyclerView.SCROLL_STATE_IDLE) && (lastVisibleItemPosition == (visibleItemCount - 1)) && (childCount > 0)) {
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    /**
     * Only a tap on the ll_tit view opens AskAnswerDetailActivity, passing postId as text and
     * mytype "2". Exceptions, such as a stale position, are swallowed.
     */
    private SelectedListAdapter.OnItemClickListener mhItemClickListener = new SelectedListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int postion) {

            if (view.getId() == R.id.ll_tit) {
                try {
                    intent = new Intent(context, AskAnswerDetailActivity.class);
                    intent.putExtra("postId",  bList.get(postion).getPostId() + "");
                    intent.putExtra("mytype", "2");
                    startActivity(intent);
                } catch (Exception e) {

                }
            }
        }
    };


    /**
     * Sends a GET for page page1 of type-2 posts, 10 per page. The sign header is built by
     * AesUtil.encrypt2 from App.aesString plus the current timestamp; appType and App.androidId go
     * along.
     */
    private void getBooklist(int page1) {
        String path = "https://examapp.example/v1/xyForumPost/list";
        String strTime = TimeUtil.dateToStamp();
        GetRequest<String> stringGetRequest = OkGo.<String>get(path)
                .headers("sign", AesUtil.encrypt2(App.aesString + strTime))
                .headers("appType", "android")
                .headers("did", App.androidId)

                .params("type", "2")
                .params("page", page1 + "")
                .params("per_page", "10")
        ;

        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                ForumPostBean forumPostBean;
                // Any parse failure returns at once, and so does a null result, such as an empty
                // body. The list and the page stay unchanged.
                try {
                    forumPostBean = new Gson().fromJson(body, ForumPostBean.class);
                } catch (Exception e) {
                    return;
                }
                if (forumPostBean == null) {
                    return;
                }
                if (forumPostBean.getCode() == 0) {//请求成功
                    try {
                        dialog_view.setVisibility(View.GONE);
                        List<ForumPostBean.DataBean> data = forumPostBean.getData();
                        // A page-1 response replaces the list; later pages add to it.
                        if (page1 == 1) {//第一次请求
                            bList.clear();
                        }
                        // A null data list throws here, and the catch keeps the previous list.
                        if (data.size() != 0) {
                            bList.addAll(data);
                        }
                        // Exactly one of the list and the ll_null placeholder is shown, depending
                        // on the total list size.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);

                        }

                        bAdapter.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                } else if (forumPostBean.getCode() == 3101 || forumPostBean.getCode() == 3104 || forumPostBean.getCode() == 3203 || forumPostBean.getCode() == 3205) {
                    // These codes call GetUserApi.getDelete with the context cast to Activity.
                    // Code 3201 calls refreshToken, and other nonzero codes are ignored.
                    GetUserApi.getDelete((Activity) context, 1);
                } else if (forumPostBean.getCode() == 3201) {
                    GetUserApi.refreshToken(context);//获取新token
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Undoes the increment only for a later page still current. Example: page 4 fails
                // with page at 4, so it becomes 3 and the next bottom stop retries 4. After a
                // refresh has reset page, nothing changes.
                if (page1 > 1 && page == page1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onResume() {
        /**
         * 友盟计时
         */
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 友盟计时
         */
        MobclickAgent.onPause(getActivity());
    }

}
