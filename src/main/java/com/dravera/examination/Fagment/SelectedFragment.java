package com.dravera.examination.Fagment;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Activity.AskAnswerDetailActivity;
import com.dravera.examination.Adapter.SelectedListAdapter;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.forumPostBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.callback.DialogCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Forum posts of type "1", loaded 10 per page. A pull-to-refresh resets to page 1, and reaching
 * the end loads the following page.
 */
public class SelectedFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    private SelectedListAdapter bAdapter;
    private LinearLayout ll_null;
    private Intent intent;
    private int pages;
    private List<forumPostBean.DataBean> bList = new ArrayList<>();
    private int current = 1;
    private int page = 1;

    public static SelectedFragment newInstance() {
        return new SelectedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_selected_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = view.findViewById(R.id.recy_selected);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Deferred with post() until the view is attached. The indicator turns off right after the
        // request is queued, before any response.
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

        // While a refresh is pending, returning true swallows touch events, which blocks scrolling
        // and load-more.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After a 1 s delay, page 1 is reloaded, but only if the indicator is still active
                // at that moment.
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
                }, 1 * 1000);
            }
        });
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个可见的item的位置
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastItemCount = recyclerView.getChildCount();
                // This needs an idle scroll state and the last adapter position visible. With no
                // items, both sides equal -1, so lastItemCount > 0 keeps an empty list from
                // paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 1 && lastItemCount > 0) {
                    // This increments before the request returns. If a page comes back empty, the
                    // count still stays advanced.
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    private void getBooklist(int p) {
        OkGo.<String>get("https://api.exam-app.example:9005/forum/post/v1")
                .params("type", "1")
                .params("current", p + "")
                .params("size", 10 + "")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("forumPost1", data.toString());
                        Gson gson = new Gson();
                        forumPostBean forumPostBean = gson.fromJson(data, forumPostBean.class);
                        int code = forumPostBean.getCode();
                        switch (code) {
                            case 0:
                                try {
                                    List<forumPostBean.DataBean> posts = forumPostBean.getData();
                                    if (posts.size() != 0) {
                                        // The check reads the field page rather than p. A page-1
                                        // result clears bList first; any other page appends.
                                        if (page == 1) {
                                            bList.clear();
                                        }
                                        bList.addAll(posts);
                                        bAdapter.notifyDataSetChanged();
                                    }
                                    // The empty-state layout shows only when bList holds nothing
                                    // after the response.
                                    if (bList.size() != 0) {
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                }

                                break;
                            // Code 1000 is ignored: no token refresh and no message.
                            case 1000:
                                rollBackPage(p);
                                break;
                            default:
                                rollBackPage(p);
                                ToastUtils.getInstance(context).show(forumPostBean.getMsg(), 3 * 1000);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        rollBackPage(p);
                    }
                });
    }

    private void rollBackPage(int p) {
        if (p > 1 && page == p) {
            page = p - 1;
        }
    }

    private SelectedListAdapter.OnItemClickListener mhItemClickListener = new SelectedListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        intent = new Intent(context, AskAnswerDetailActivity.class);
                        // postId is passed as a String, and "mytype" is "2", the same value
                        // NewestFragment sends.
                        intent.putExtra("postId", "" + bList.get(position).getPostId());
                        intent.putExtra("mytype", "2");
                        startActivity(intent);
                    } catch (Exception e) {
                    }

                    break;

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
