/*
 * Shows a paged list of forum posts of type 2, fetched ten per page, with pull-to-refresh and
 * load-more on scroll. initView looks up the views, and initData then wires the adapter and
 * listeners and starts the first load. Every load goes through getBooklist. Its response either
 * replaces bList (page 1) or appends to it, then shows either the list or the empty view. The
 * refresh listener resets the shared page counter to 1, the scroll listener increments it, and
 * onError rolls it back.
 */
package com.dravera.examination.answer_ui.fragment;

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

public class NewestFragment extends BaseFragment {

  private SwipeRefreshLayout mSwipeRefreshLayout;
  /**
   * True only between a pull gesture and its delayed reload, and the touch listener reads it to
   * swallow touches; the first load in initData never sets it.
   */
  private boolean mIsRefreshing;
  private RecyclerView recy_selected;
  private SelectedListAdapter bAdapter;
  /**
   * Handed to the adapter by reference, so changes made in onSuccess appear once
   * notifyDataSetChanged runs.
   */
  private List<ForumPostBean.DataBean> bList = new ArrayList<>();
  private Intent intent;
  /**
   * Number of the last page requested; it starts at 1.
   */
  private int page = 1;
  private LinearLayout ll_null;
  @BindView(R.id.dialog_views) LinearLayout dialog_view;
  /**
   * Only clicks on the ll_tit view open the detail screen, passing the post id as a string and
   * mytype "2"; any exception, such as a position no longer in bList, is caught and the click does
   * nothing.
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

  public static NewestFragment newInstance() {
    return new NewestFragment();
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
    // Posted so the first load starts once the view is attached; getBooklist only queues the
    // request, so the spinner is switched off right after sending, not when the response arrives.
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
        // Returning true consumes the event, so the list cannot be scrolled while a pull refresh
        // is pending.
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

            // The reload runs after the one-second delay only if the layout still shows
            // refreshing; resetting page to 1 makes the response clear bList instead of appending.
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
        // Loads more when scrolling stops with the last item visible. With 10 items, itemCount is
        // pre-decremented to 9, and a last visible position of 9 requests page 2. With no items,
        // both sides are -1, so childCount > 0 is what stops an empty list from triggering.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == --itemCount
            && childCount > 0) {
          page++;
          getBooklist(page);
        }
      }
    });
  }

  /**
   * current is the page number sent; the callbacks capture it, so each response is applied as the
   * page it asked for, whatever page holds by then.
   */
  private void getBooklist(int current) {
    // The sign header is recomputed on every call from App.aesString and TimeUtil.dateToStamp()
    // through AesUtil.encrypt2.
    OkGo.<String>get("https://api.example/v2/forumpost/list")
            .headers("sign", AesUtil.encrypt2( App.aesString + TimeUtil.dateToStamp()))
            .headers("appType", "android")
            .headers("did", App.androidId)
            .params("type","2")
            .params("page", ""+current)
            .params("per_page", "10")
            .execute(new DialogCallback<String>((Activity) context) {
      @Override public void onSuccess(Response<String> response) {
        String json = response.body();
          // Logs the raw body under the tag forumPost before parsing.
          Log.e("forumPost",json.toString());
          ForumPostBean bean;
          // A body Gson cannot parse, or one that parses to null, ends the callback without
          // touching the list.
          try {
            bean = new Gson().fromJson(json, ForumPostBean.class);
          } catch (Exception e) {
            return;
          }
          if (bean == null) {
            return;
          }
          // Code 0 applies the data; 3201 calls GetUserApi.refreshToken; 3101, 3104, 3203 and 3205
          // call GetUserApi.getDelete; any other code leaves everything unchanged.
          switch (bean.getCode()) {
            case 0:
              try {
                dialog_view.setVisibility(View.GONE);
                List<ForumPostBean.DataBean> data = bean.getData();
                // Page 1, whether the first load or a refresh, replaces the list; later pages
                // append, and an empty later page leaves it as it was.
                if (current == 1) {
                  bList.clear();
                }
                if (data.size() != 0) {
                  bList.addAll(data);
                }
                // Visibility follows the whole list, not this page, so an empty page 4 after three
                // full pages keeps the list shown.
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
        // Undoes the scroll listener's increment so the next scroll asks for the same page. If
        // page 3 fails while page is still 3, page becomes 2. Page 1 is never rolled back. If a
        // refresh reset page meanwhile, page no longer equals current and stays as it is.
        if (current > 1 && page == current) {
          page--;
        }
      }
    });
  }
  @Override
  public void onResume() {
    super.onResume();
    // Reports the host activity's resume and pause to the analytics agent, in step with the
    // fragment lifecycle.
    MobclickAgent.onResume(getActivity());
  }
  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(getActivity());
  }
}
