/*
 * Shows the signed-in user's favourited forum posts as a paged list with pull-to-refresh,
 * load-more and per-row removal. initData wires the adapter to the shared bList and requests page
 * 1 from a posted runnable. Later pages are fetched when scrolling stops at the last row, and a
 * pull-to-refresh reloads page 1 after a delay. Tapping a row's delete icon stores its postId and
 * opens a bottom dialog. Confirming in that dialog sends a DELETE for that postId, and on success
 * clears bList and reloads page 1. The page field, postId and mIsRefreshing are shared across
 * these callbacks.
 */
package com.dravera.examination.Fagment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Activity.AskAnswerDetailActivity;
import com.dravera.examination.Adapter.AskFollowMyListAdapter;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.forumUserFavouriteListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskFollowMyFragment extends BaseFragment {

    private AskFollowMyListAdapter bAdapter;
    private Intent intent;
    private ButtomDialogView dialogView;
    /**
     * Backing list that the adapter holds by reference; it is only changed in place, so adapter
     * notifications reflect it.
     */
    private List<forumUserFavouriteListBean.DataBean> bList = new ArrayList<>();
    private LinearLayout ll_null;
    private RecyclerView recy_selected;
    private int current = 1;

    private int pages;
    /**
     * One-based page last requested; the response handler checks this field to decide whether to
     * clear bList before appending.
     */
    private int page = 1;
    /**
     * Post id of the row whose delete icon was tapped; it is set before the dialog opens and read
     * later by deleteforum.
     */
    private String postId;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set while a pull-to-refresh is pending; the touch listener reads it to block scrolling.
     */
    private boolean mIsRefreshing;

    public static SelectedFragment newInstance() {
        return new SelectedFragment();
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = rootView.findViewById(R.id.recy_selected);
        ll_null = rootView.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        //设置加载动画背景颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // The posted runnable runs after initData returns, so bAdapter and the listeners are in
        // place before the first page is requested. The spinner is switched off right after the
        // request is sent, not when the data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //设置是否出现刷新视图
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new AskFollowMyListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_selected.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //正在刷新，禁止滚动
                if (mIsRefreshing) {
                    // Consuming the touch keeps the list still during a pending refresh.
                    return true;
                }
                return false;
            }
        });
        //给SwipeRefreshLayout设置刷新事件的监听器
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // 一旦下拉刷新，就执行此方法
            @Override
            public void onRefresh() {
                //设置是否出现刷新视图
                mSwipeRefreshLayout.setRefreshing(true);
                //正在刷新
                mIsRefreshing = true;
                //延时1000ms后重新加载第一页
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //判断是否还处于正在刷新状态
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // The reload runs only if the spinner is still showing after the 1000
                            // ms delay; page 1 makes the response replace rows rather than append.
                            page = 1;
                            getBooklist(page);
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
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last adapter item; with 10 rows this is 9.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                //判断是否滚动到底部
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();//获取屏幕可见item数量
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //第一个是判断屏幕停止滚动时
                    // 第二个是判断是否滚动到底部并且有可见item
                    if ((lastVisibleItemPosition == (itemCount)) && (visibleItemCount > 0)) {
                        // When scrolling stops with row 9 of 10 visible, the next page is
                        // requested, so page 1 becomes 2. The counter rises on each such stop,
                        // whatever the previous response held.
                        page = page + 1;
                        getBooklist(page);
                    }
                }
            }
        });
    }

    private AskFollowMyListAdapter.OnItemClickListener mhItemClickListener = new AskFollowMyListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.iv_delete:// 删除
                    // Kept in a field because the dialog's delete handler calls deleteforum later
                    // without arguments.
                    postId = bList.get(position).getPostId() + "";
                    getBianji(1);
                    break;
                case R.id.ll_tit:
                    try {
                        // A value of 0 opens the detail screen with mytype "2", a value of 1 only
                        // shows a deleted-post toast, and any other value does nothing.
                        int postIsDelete = bList.get(position).getPostIsDelete();
                        if (postIsDelete == 0) {
                            intent = new Intent(context, AskAnswerDetailActivity.class);
                            intent.putExtra("postId", bList.get(position).getPostId() + "");
                            intent.putExtra("mytype", "2");
                            startActivity(intent);
                        } else if (postIsDelete == 1) {
                            ToastUtils.getInstance(context).show("帖子已删除", 3000);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };


    /**
     * Same paging rules as the list fetch in the other fragment: the argument is sent as "current"
     * with a size of 10, while the field page decides whether bList is cleared.
     */
    private void getBooklist(int page) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam-app.example:9005/forum/user/favourite/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current", page + "");
        request.params("size", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("forumUserFavouriteList", body.toString());
                        Gson gson = new Gson();
                        forumUserFavouriteListBean bean = gson.fromJson(body, forumUserFavouriteListBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                List<forumUserFavouriteListBean.DataBean> data = bean.getData();
                                // An empty response leaves bList unchanged, so a load-more past
                                // the end keeps the existing rows.
                                if (data.size() != 0) {
                                    if (AskFollowMyFragment.this.page == 1) {
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    bAdapter.notifyDataSetChanged();
                                }
                                // The empty-state view depends on the whole of bList, not just
                                // this response.
                                if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Code 1000 is ignored; other nonzero codes show the server message
                            // for 3000 ms.
                            case 1000:

                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * Builds a bottom dialog with delete, a second action and cancel buttons. When i is 1, the
     * second action is hidden and delete calls deleteforum. With any other i, delete only closes
     * the dialog, and the second action has no listener set here.
     */
    private void getBianji(int i) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.bianji_dialog_layout, null);
        dialogView = new ButtomDialogView(getActivity(), inflate, true, true);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        TextView tv_bianji = inflate.findViewById(R.id.tv_bianji);
        TextView tv_quxiao = inflate.findViewById(R.id.tv_quxiao);

        if (i == 1) {
            tv_bianji.setVisibility(View.GONE);
        }

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == 1) {
                    deleteforum();
                }
                // The dialog closes at once; the DELETE request it started finishes on its own.
                dialogView.cancel();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    /**
     * Removes postId from the user's favourites on the server, then reloads the list from page 1
     * on success.
     */
    private void deleteforum() {
        DeleteRequest<String> request = OkGo.<String>delete("https://api.exam-app.example:9005/forum/user/favourite/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("postId", postId);
        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("forumUserFavourite", body.toString());
                Gson gson = new Gson();
                TongBean bean = gson.fromJson(body, TongBean.class);
                int code = bean.getCode();
                switch (code) {
                    case 0:
                        ToastUtils.getInstance(context).show("已取消收藏", 3000);
                        // Clearing here matters because the handler does not clear on an empty
                        // response. If page 1 comes back empty after removing the last favourite,
                        // bList stays empty and the empty-state view appears instead of the
                        // removed row.
                        bList.clear();
                        page = 1;
                        getBooklist(page);
                        break;
                    case 1000:

                        break;
                    default:
                        // Any code other than 0 or 1000 leaves the list as it is and shows the
                        // server message.
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent, paired with onPause below.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }
}
