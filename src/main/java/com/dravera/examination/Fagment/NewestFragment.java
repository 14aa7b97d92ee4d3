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
 * Forum posts of type "2", loaded 10 per page. A pull-to-refresh reloads page 1, and stopping at
 * the last item loads the next page.
 */
public class NewestFragment extends BaseFragment {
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

    public static NewestFragment newInstance() {
        return new NewestFragment();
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
        // post() waits until the view is attached before the first load. The indicator is cleared
        // as soon as the request is queued, not when it returns.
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

        // While a refresh is pending, touches on the list are consumed, so it can't scroll or
        // trigger load-more.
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
                // The reload waits 1 s (1 * 1000 ms). It runs only if the indicator is still
                // showing when the delay ends.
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
                // This fires only when scrolling stops with the last adapter item visible. For an
                // empty list, both lastVisibleItem and itemCount - 1 equal -1, so the childCount >
                // 0 check is what blocks a load there.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 1 && lastItemCount > 0) {
                    // page advances before the response arrives. An empty page leaves bList
                    // unchanged but keeps the higher page number.
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    private void getBooklist(int p) {
        OkGo.<String>get("https://api.exam-app.example:9005/forum/post/v1")
                .params("type", "2")
                .params("current", p + "")
                .params("size", 10 + "")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("forumPost", data.toString());
                        Gson gson = new Gson();
                        forumPostBean forumPostBean = gson.fromJson(data, forumPostBean.class);
                        int code = forumPostBean.getCode();
                        switch (code) {
                            case 0:
                                try {
                                    List<forumPostBean.DataBean> posts = forumPostBean.getData();
                                    if (posts.size() != 0) {
                                        // The field page decides this, not p. Only a page-1
                                        // response replaces the list; later pages append.
                                        if (page == 1) {
                                            bList.clear();
                                        }
                                        bList.addAll(posts);
                                        bAdapter.notifyDataSetChanged();
                                    }
                                    // The empty view appears only when no posts are loaded at all.
                                    // An empty later page keeps the existing list visible.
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
                            // Code 1000 is dropped silently here, with no toast and no token
                            // refresh.
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(forumPostBean.getMsg(), 3 * 1000);
                                break;
                        }
                    }
                });
    }

    private SelectedListAdapter.OnItemClickListener mhItemClickListener = new SelectedListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    try {
                        intent = new Intent(context, AskAnswerDetailActivity.class);
                        // postId is sent as a String. "mytype" is always "2" in this fragment.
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
