/*
 * Shows the user's forum questions in a swipe-to-refresh list fetched ten at a time, and opens a
 * detail screen on tap. initData wires up the list and its listeners and starts the first fetch.
 * getBooklist sends the signed GET and, on code 0, appends rows to bList and switches between the
 * list and the empty view. The page field is an item offset shared by refresh and scroll loading:
 * refresh resets it to 0, and each non-empty response advances it by the number of rows received.
 * onActivityResult removes rows that the detail screen reports as deleted.
 */
package com.dravera.examination.answer_ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.adapter.AskCarryMyListAdapter;
import com.dravera.examination.answer_ui.bean.ForumUserQuestionBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//我带参提问
public class AskCarryMyFragment extends BaseFragment {


    /**
     * Filled by AskCarryMyFragment_ViewBinding from R.id.dialog_views, not in initView; it is
     * hidden once a code 0 response arrives.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;
    private AskCarryMyListAdapter bAdapter;
    private List<ForumUserQuestionBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    private boolean mIsRefreshing;
    /**
     * Lets only one scroll-triggered load run at a time; it is set before the fetch and cleared in
     * onFinish, which OkGo calls after either success or error.
     */
    private boolean mIsLoadingMore;
    private LinearLayout ll_null;
    /**
     * Count of items already loaded, sent as the page parameter: after responses of 10 and 7 rows
     * it is 17, and 0 restarts from the first item.
     */
    private int page = 0;


    public static AskCarryMyFragment newInstance() {
        return new AskCarryMyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = view.findViewById(R.id.recy_selected);
        ll_null = view.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        // The callback runs later on the main thread, after the rest of initData has created
        // bAdapter.
        getBooklist(page);


        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Sets and clears the spinner in one posted run, so no indicator stays up for the initial
        // load.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new AskCarryMyListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Consuming touches while mIsRefreshing is set keeps the list from being scrolled or
        // tapped during the refresh delay.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // The reload waits 1000 ms and is skipped if the spinner was stopped in the
                // meantime; the spinner is then hidden as soon as the request is sent, not when
                // the server answers.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                // Offset 0 makes the success handler clear bList before appending,
                                // but only if the reply has rows; an empty reply keeps the old
                                // rows.
                                page = 0;
                                getBooklist(page);
                                mSwipeRefreshLayout.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                    }
                }, 1000);
            }
        });

        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;

                int pos = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // itemCount is the last index, e.g. 9 for 10 rows; childCount > 0 excludes an
                // empty list, where both it and the last visible position are -1. With 10 rows
                // loaded, this sends page=10.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && pos == itemCount && childCount > 0 && !mIsLoadingMore) {
                    mIsLoadingMore = true;
                    getBooklist(page);
                }

            }
        });
    }

    /**
     * The parameter shadows the field, so the callback reads AskCarryMyFragment.this.page for the
     * current offset. Each request carries the access token, a sign header from AesUtil.encrypt2
     * over App.aesString plus the current timestamp, the platform and App.androidId, and asks for
     * 10 items.
     */
    private void getBooklist(int page) {

        GetRequest<String> request = OkGo.<String>get("https://api.example/v1/xyForumPost/question")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("page", page + "", new boolean[0])
                .params("per_page", "10", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onFinish() {
                mIsLoadingMore = false;
            }

            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                ForumUserQuestionBean bean = new Gson().fromJson(json, ForumUserQuestionBean.class);
                int code = bean.getCode();
                // Codes 3101, 3104, 3203 and 3205 go to GetUserApi.getDelete, with the context
                // cast to Activity, and 3201 goes to GetUserApi.refreshToken; these and all other
                // non-zero codes leave the list unchanged.
                switch (code) {
                    case 3101:
                    case 3104:
                    case 3203:
                    case 3205:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    case 0:
                        dialog_view.setVisibility(View.GONE);
                        List<ForumUserQuestionBean.DataBean> data = bean.getData();
                        if (data.size() != 0){
                            if (AskCarryMyFragment.this.page == 0){
                                bList.clear();
                            }
                            //如果长度不为0，那么跳过的条目数 等于 加载进来的条目个数
                            AskCarryMyFragment.this.page = AskCarryMyFragment.this.page + data.size();
                            bList.addAll(data);
                            bAdapter.notifyDataSetChanged();
                        }
                        // Decided from the whole list, not just this response.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Only taps on ll_tit act: they open AskAnswerDetailActivity for that row's postId with mytype
     * "1", under request code 1, so a deletion comes back to onActivityResult.
     */
    private AskCarryMyListAdapter.OnItemClickListener mhItemClickListener = new AskCarryMyListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {

            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        int status = bList.get(position).getStatus();
                        intent = new Intent(context, AskAnswerDetailActivity.class);
                        intent.putExtra("postId", bList.get(position).getPostId() + "");
                        intent.putExtra("mytype", "1");
                        startActivityForResult(intent,1);
                    } catch (Exception mE) {
                    }

                    break;

                default:
                    break;
            }


        }
    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for request 1, every row whose postId, as a string, equals the deleteid
        // extra is passed to bAdapter.removeItem.
        if (resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (requestCode == 1) {
                String deleteid = extras.getString("deleteid");
                for (int i = 0; i < bList.size(); i++) {
                    if ((bList.get(i).getPostId() + "").equals(deleteid)){
                        bAdapter.removeItem(i);
                    }
                }
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below for Umeng session statistics.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
