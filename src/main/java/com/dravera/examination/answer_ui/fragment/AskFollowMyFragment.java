/*
 * Lists the user's favourited forum posts with pull-to-refresh and numbered pages of ten, and lets
 * a row be opened or unfavourited. initData posts the first fetch and wires up refresh and
 * scroll-to-end, and both lead into getBooklist with the page field. Tapping a delete icon stores
 * the row's postId and shows a bottom dialog from getBianji; its delete button calls deleteforum,
 * which on success clears the list and reloads page 1. onError rolls page back so that a failed
 * page is requested again.
 */
package com.dravera.examination.answer_ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.adapter.AskFollowMyListAdapter;
import com.dravera.examination.answer_ui.bean.ForumUserFavouriteListBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AskFollowMyFragment extends BaseFragment {


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;
    private AskFollowMyListAdapter bAdapter;
    private List<ForumUserFavouriteListBean.DataBean> bList = new ArrayList<>();
    private boolean mIsRefreshing;
    private Intent intent;
    /**
     * A 1-based page number sent to the server; while it is 1, the next code 0 response replaces
     * bList instead of appending to it.
     */
    private int page = 1;
    /**
     * Kept as a field so the dialog's click listeners can cancel it.
     */
    private ButtomDialogView dialogView;
    /**
     * The postId of the row whose delete icon was tapped last; deleteforum sends this value.
     */
    private String postId;
    private LinearLayout ll_null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_follow_my_list;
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

        // The first fetch runs after layout; the spinner is set and cleared around an asynchronous
        // call, so it is not shown while the request is pending.
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new AskFollowMyListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        // Consumes all list touches while a pull-to-refresh is waiting for its delayed reload.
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
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                // Back to page 1, so the success handler clears bList before
                                // adding the fresh rows.
                                page = 1;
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
                // Last row index, e.g. 9 with 10 rows; it is -1 on an empty adapter, which
                // childCount > 0 excludes.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;

                int pos = manager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Each time scrolling stops on the last row, the page advances and is fetched,
                // even if an earlier request has not returned; e.g. from page 2 it requests page
                // 3.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && pos == itemCount && childCount > 0) {
                    page++;
                    getBooklist(page);
                }

            }
        });
    }

    /**
     * The parameter is the page being requested, while AskFollowMyFragment.this.page is the field,
     * which may have moved on by the time the response arrives. Headers carry the access token, a
     * sign from AesUtil.encrypt2 over App.aesString plus the current timestamp, the platform and
     * App.androidId.
     */
    private void getBooklist(int page) {

        GetRequest<String> request = OkGo.<String>get("https://api.example/v1/xyForumFavorite/favourite")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("page", page + "", new boolean[0])
                .params("per_page", "10", new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();

                Log.e("forumUserFavouriteList", json.toString());
                ForumUserFavouriteListBean bean = new Gson().fromJson(json, ForumUserFavouriteListBean.class);
                int code = bean.getCode();
                // 3101, 3104, 3203 and 3205 hand off to GetUserApi.getDelete with the context cast
                // to Activity, and 3201 to GetUserApi.refreshToken; other non-zero codes change
                // nothing.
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
                        List<ForumUserFavouriteListBean.DataBean> data = bean.getData();
                        // Unlike AskCarryMyFragment, this clears the list even when the response
                        // is empty, so a refresh that returns no favourites shows ll_null.
                        if (AskFollowMyFragment.this.page == 1){
                            bList.clear();
                        }
                        if (data.size() != 0){
                            bList.addAll(data);
                        }
                        bAdapter.notifyDataSetChanged();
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

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only a failed page above 1 that is still the current page: if page 3
                // fails while page is 3, page becomes 2 and the next scroll-to-end asks for 3
                // again; if a later scroll has already moved page on, it is left alone.
                if (page > 1 && AskFollowMyFragment.this.page == page) {
                    AskFollowMyFragment.this.page--;
                }
            }
        });
    }

    private AskFollowMyListAdapter.OnItemClickListener mhItemClickListener = new AskFollowMyListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {

            switch (v.getId()) {
                case R.id.ll_tit:

                    try {
                        // Only postIsDelete 0 opens the post, passing postId, mytype "2" and from
                        // "my_forum_favourite" with no result expected; 1 shows a post-deleted
                        // toast for 3000 ms, and other values do nothing.
                        int postIsDelete = bList.get(position).getPostIsDelete();
                        if (postIsDelete == 0) {
                            intent = new Intent(context, AskAnswerDetailActivity.class);
                            intent.putExtra("postId", bList.get(position).getPostId() + "");
                            intent.putExtra("mytype", "2");
                            intent.putExtra("from", "my_forum_favourite");
                            startActivity(intent);
                        }else if(postIsDelete == 1){
                            ToastUtils.getInstance(context).show("帖子已删除",3000);
                        }

                    } catch (Exception mE) {
                    }

                    break;
                // Stores the row's postId for deleteforum, then shows the dialog with the edit
                // option hidden.
                case R.id.iv_delete:
                    postId = bList.get(position).getPostId() + "";
                    getBianji(1);
                default:
                    break;
            }


        }

    };


    /**
     * A count of 1 hides the edit option and is the only value for which the delete button calls
     * deleteforum; either button closes the dialog.
     */
    private void getBianji(int count) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bianji_dialog_layout, null);

        dialogView = new ButtomDialogView(getActivity(), view, true, true);
        TextView deleteView = view.findViewById(R.id.tv_delete);
        TextView editView = view.findViewById(R.id.tv_bianji);
        TextView cancelView = view.findViewById(R.id.tv_quxiao);

        if (count == 1){
            editView.setVisibility(View.GONE);
        }

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 1) {
                    deleteforum();
                }
                dialogView.cancel();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.cancel();
            }
        });
        dialogView.show();
    }

    /**
     * Sends the postId field captured by the last delete tap, with the same signed headers as
     * getBooklist.
     */
    private void deleteforum() {
        GetRequest<String> request = OkGo.<String>get("https://api.example/v1/xyForumFavorite/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("postId", postId, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                TongBean bean = new Gson().fromJson(json, TongBean.class);
                int code = bean.getCode();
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
                    // On success the list is emptied and page 1 is reloaded, so the removed
                    // favourite disappears once the reload answers; any other code not handled
                    // above shows the server's msg.
                    case 0:
                        ToastUtils.getInstance(context).show("已取消收藏", 3000);
                        bList.clear();
                        page = 1;
                        getBooklist(page);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        break;
                }

            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause for Umeng session statistics.
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
