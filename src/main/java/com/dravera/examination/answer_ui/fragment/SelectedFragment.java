/*
 * Shows a paged list of forum posts of type 1, ten per page, refreshed by pulling down and
 * extended by scrolling to the end. initView finds the swipe layout, list and empty view, and
 * initData attaches the adapter and listeners before the first load. All loading goes through
 * getBooklist, which clears bList for page 1 and appends otherwise, then chooses between the list
 * and the empty view. The page field is reset by refresh, advanced by the scroll listener and
 * stepped back by onError.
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
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.answer_ui.activity.AskAnswerDetailActivity;
import com.dravera.examination.answer_ui.adapter.SelectedListAdapter;
import com.dravera.examination.answer_ui.bean.ForumPostBean;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SelectedFragment extends BaseFragment {


  private SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * Set by the refresh listener until its delayed reload finishes; while true the touch listener
   * blocks the list.
   */
  private boolean mIsRefreshing;
  private RecyclerView recy_selected;
  private SelectedListAdapter bAdapter;
  /**
   * The same list object the adapter reads, so edits show only after notifyDataSetChanged.
   */
  private List<ForumPostBean.DataBean> bList = new ArrayList<>();
  private Intent intent;
  /**
   * Page number most recently requested, beginning at 1.
   */
  private int page = 1;
  private LinearLayout ll_null;
  @BindView(R.id.dialog_views) LinearLayout dialog_view;
  /**
   * Opens the detail screen only for clicks on ll_tit, sending the post id as a string and mytype
   * "2"; exceptions such as an out-of-range position are caught and ignored.
   */
  private SelectedListAdapter.OnItemClickListener mhItemClickListener = new SelectedListAdapter.OnItemClickListener() {
    @Override public void onItemClick(View view, int positon) {
      if (view.getId()==R.id.ll_tit){
        try {
          intent = new Intent(context, AskAnswerDetailActivity.class);
          intent.putExtra("postId",""+bList.get(positon).getPostId());
          intent.putExtra("mytype","2");
          startActivity(intent);
        }catch (Exception e){
        }
      }
    }
  };

  public static SelectedFragment newInstance() {
    return new SelectedFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_selected_list;
  }

  @Override
  protected void initView(View view,Bundle savedInstanceState) {
    mSwipeRefreshLayout=view.findViewById(R.id.swipe_refresh_layout_selected);
    recy_selected=view.findViewById(R.id.recy_selected);
    ll_null=view.findViewById(R.id.ll_null);

  }

  @Override
  protected void initData() {
    mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
    // Runs after the view is attached. The request is asynchronous, so setRefreshing(false)
    // follows immediately after sending rather than after the response.
    mSwipeRefreshLayout.post(new Runnable() {
      @Override public void run() {
        mSwipeRefreshLayout.setRefreshing(true);
        getBooklist(page);
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });

    //确定刚进来的状态
    bAdapter = new SelectedListAdapter(context, bList);
    recy_selected.setLayoutManager(new LinearLayoutManager(context));
    recy_selected.setAdapter(bAdapter);
    bAdapter.setOnItemClickListener(mhItemClickListener);

    /**
     * 禁止刷新时滑动
     */
    recy_selected.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Consuming every touch while a refresh is pending keeps the list from scrolling.
        if (mIsRefreshing) {
          return true;
        } else {
          return false;
        }

      }
    });
    /**
     * 设置刷新监听
     */

    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mIsRefreshing = true;
        // 异步任务刷新数据
        mSwipeRefreshLayout.postDelayed(new Runnable() {
          @Override public void run() {

            // After one second, reloads only if the spinner is still on; page=1 makes the response
            // replace bList.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
              page=1;
              getBooklist(page);
              mSwipeRefreshLayout.setRefreshing(false);
              mIsRefreshing = false;
            }
          }
        }, 1000);
      }
    });

    recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = recyclerView.getChildCount();
        // Triggers when scrolling stops at the last item. For 20 items the pre-decrement gives 19,
        // so a last visible position of 19 loads the next page. An empty list gives -1 on both
        // sides, which childCount > 0 rules out.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == --itemCount
            && childCount > 0) {
          page++;
          getBooklist(page);
        }
      }
    });
  }

  /**
   * Requests page current with ten per page; the callbacks use current, not page, to decide how to
   * apply the response.
   */
  private void getBooklist(int current) {
    // A new sign header is built for each request from App.aesString and TimeUtil.dateToStamp()
    // through AesUtil.encrypt2.
    OkGo.<String>get("https://api.example/v2/forumpost/list")
            .headers("sign", AesUtil.encrypt2( App.aesString + TimeUtil.dateToStamp()))
            .headers("appType", "android")
            .headers("did", App.androidId)
        .params("type","1")
            .params("page", ""+current)
            .params("per_page", "10")
            .execute(new DialogCallback<String>((Activity) context) {
      @Override public void onSuccess(Response<String> response) {
        String json = response.body();
          ForumPostBean bean;
          // Unparseable or null results return early and leave the list untouched.
          try {
            bean = new Gson().fromJson(json, ForumPostBean.class);
          } catch (Exception e) {
            return;
          }
          if (bean == null) {
            return;
          }

          // Code 0 updates the list; 3201 calls GetUserApi.refreshToken; 3101, 3104, 3203 and 3205
          // call GetUserApi.getDelete; other codes are ignored.
          switch (bean.getCode()) {
            case 0:
              try {
                dialog_view.setVisibility(View.GONE);
                List<ForumPostBean.DataBean> data = bean.getData();
                // Only page 1 clears the list first; for later pages, empty data changes nothing.
                if (current == 1) {
                  bList.clear();
                }
                if (data.size() != 0) {
                  bList.addAll(data);
                }

                // The empty view is shown only when the accumulated list is empty, not when one
                // page is.
                if (bList.size() != 0) {
                  mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                  ll_null.setVisibility(View.GONE);
                } else {
                  mSwipeRefreshLayout.setVisibility(View.GONE);
                  ll_null.setVisibility(View.VISIBLE);
                }
                bAdapter.notifyDataSetChanged();
              }catch (Exception e){}
              break;
            case 3201:
              GetUserApi.refreshToken(context);
              break;
            case 3101:
            case 3104:
            case 3203:
            case 3205:
              GetUserApi.getDelete((Activity)context,1);
              break;
          }
      }
      @Override public void onError(Response<String> response) {
        super.onError(response);
        // Steps page back after a failed later page so it is retried on the next scroll, for
        // example 2 back to 1 when page 2 fails. It is skipped when a refresh has already changed
        // page.
        if (current > 1 && page == current) {
          page--;
        }
      }
    });
  }
  @Override
  public void onResume() {
    super.onResume();
    // Forwards resume and pause of the host activity to the analytics agent.
    MobclickAgent.onResume(getActivity());
  }
  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(getActivity());
  }
}
