/*
 * Shows a paged, two-column list of broadcasts fetched from a server, where tapping a title opens
 * BroadcastDetailActivity with that item's broadcastId. getBooklist is the single loader: the
 * first layout pass, pull-to-refresh and end-of-list scrolling all call it with a page number. Its
 * response callback merges rows into bList and recomputes current and pages, which onLoadMore
 * later compares to decide whether to fetch more. The fields set in initView must exist before
 * initData runs. The fragment also holds a bottom dialog that can delete a forum comment and a
 * full-screen image viewer dialog.
 */
package com.dravera.examination.Fagment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Activity.BroadcastDetailActivity;
import com.dravera.examination.Adapter.BroadcastLoadMoreWrapperAdapter;
import com.dravera.examination.Adapter.LoadMoreWrapper;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.broadcastListBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.EndlessRecyclerOnScrollListener;
import com.dravera.examination.callback.DialogCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import xyz.zpayh.hdimage.HDImageView;

/**
 * @desc 线上直播
 */


public class BroadcastAllFragment extends BaseFragment {
    /**
     * The wrapper, not the inner adapter, is set on the RecyclerView, so data-change notifications
     * go through loadMoreWrapper.
     */
    private BroadcastLoadMoreWrapperAdapter loadMoreWrapperAdapter;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Rows accumulated across pages; item clicks index into it by adapter position to read
     * broadcastId.
     */
    private List<broadcastListBean.DataBean> bList = new ArrayList<>();
    public static SelectedFragment newInstance() {
        return new SelectedFragment();
    }
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True only during the one-second pull-refresh delay, when the touch listener below swallows
     * all RecyclerView touches.
     */
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    private LinearLayout ll_null;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast_list;
    }

    /**
     * current and pages are recomputed by every successful code-0 response; page is the last page
     * requested, raised by load-more and reset to 1 by pull-refresh.
     */
    private int current=1;
    private int pages;
    private int page=1;
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = rootView.findViewById(R.id.recy_selected);
        ll_null = rootView.findViewById(R.id.ll_null);
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));// 设置刷新圈的颜色
        // Posting waits until the view is attached; the request is asynchronous, so the spinner is
        // cleared as soon as the call is queued, not when data arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter=new BroadcastLoadMoreWrapperAdapter(getActivity());
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);

        // GAP_HANDLING_NONE stops the manager from shifting items between the two spans to fill
        // gaps, and the null animator keeps notifyDataSetChanged from animating each reload.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recy_selected.setItemAnimator(null);
        recy_selected.setLayoutManager(manager);
        recy_selected.setAdapter(loadMoreWrapper);
        ((BroadcastLoadMoreWrapperAdapter) loadMoreWrapperAdapter).setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the event, so the list cannot scroll while mIsRefreshing is set.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //正在刷新时拦截事件，使得RecyclerView不可滚动
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After one second it checks again that the layout still exists and is still
                // refreshing, so a refresh cancelled in the meantime does not reload; page is
                // reset to 1 so the response replaces bList instead of appending.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        //加载更多
        recy_selected.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                // With page 2 returning 10 rows, current is 3 and pages is 3, so 3>=3 loads page
                // 3; with 7 rows, pages is 2 and 2>=3 fails, so state 3 is set instead.
                if(pages>=current){
                    // The Timer runs its task on its own background thread after 1.5 seconds, and
                    // each load-more call creates a new Timer; page is raised before the request,
                    // so the callback sees page above 1 and appends.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //实现上拉加载后的操作
                            page++;
                            getBooklist(page);
                            loadMoreWrapper.setLoadState(2);
                        }
                    }, 1500);
                }else{
                    loadMoreWrapper.setLoadState(3);
                }
            }

        });

    }


    /**
     * 主播信息列表
     */
    private void getBooklist(int pageIndex) {


        // Page index and a fixed size of 10 are sent as query parameters; the size must match the
        // 10 used in the response check below.
        GetRequest<String>   mRequest = OkGo.<String>get("https://api.examhost.example:9005/broadcast/list/v1")
                .params("current", "" + pageIndex,new boolean[0])
                .params("size", "10",new boolean[0]);



        mRequest.execute(new DialogCallback<String>(((Activity) context)) {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("broadcastList2", body.toString());
                broadcastListBean harmfulAgentFragmentBean = new Gson().fromJson(body, broadcastListBean.class);
                // Code 0 is success, 1000 triggers a token refresh without touching the list, and
                // any other code shows the server's message for 3000 ms.
                switch (harmfulAgentFragmentBean.getCode()) {
                    case 0:
                        List<broadcastListBean.DataBean> data = harmfulAgentFragmentBean.getData();
                        // A full page of ten means another page may follow; a shorter one is the last.
                        current = pageIndex + 1;
                        // Example: pageIndex 1 with 4 rows gives current 2 and pages 1, ending
                        // further loading.
                        pages = data.size() < 10 ? pageIndex : pageIndex + 1;
                        // An empty page leaves bList unchanged, so an empty reply to a refresh
                        // keeps the old rows on screen.
                        if (data.size() != 0) {
                            if (page == 1) {
                                bList.clear();
                            }
                            bList.addAll(data);

                            loadMoreWrapperAdapter.setlist(bList);
                            loadMoreWrapper.notifyDataSetChanged();

                        }
                        // The empty-state layout replaces the refresh layout only when no rows
                        // have been gathered at all, whichever page was just loaded.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1000:
                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(harmfulAgentFragmentBean.getMsg(), 3000);
                        break;
                }

            }

        });
    }


    private ButtomDialogView dialogView;


    private String contentId;


    /**
     * Only count 1 hides the edit option, and only then does tapping delete send the delete
     * request; for any other count, delete and cancel both just close the dialog.
     */
    private void getBianji(int count) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.bianji_dialog_layout, null);
        dialogView = new ButtomDialogView(getActivity(), inflate, true, true);

        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        TextView tv_bianji = inflate.findViewById(R.id.tv_bianji);
        TextView tv_quxiao = inflate.findViewById(R.id.tv_quxiao);

        if (count == 1) {
            tv_bianji.setVisibility(View.GONE);
        }

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count == 1) {
                    deleteforumComment();
                }
                dialogView.cancel();

            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogView.cancel();
            }
        });
        dialogView.show();
    }


    /**
     * Sends an authorized DELETE with contentId as commentId; success shows a toast, code 1000 is
     * ignored, and other codes show the server message.
     */
    private void deleteforumComment() {
        DeleteRequest<String> mResult = OkGo.<String>delete("https://api.examhost.example:9005/forum/comment/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", contentId, new boolean[0]);
        mResult.execute(new DialogCallback<String>(((Activity) context)) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                Log.e("deleteforumComment", body.toString());
                TongBean practiceRecordBean = new Gson().fromJson(body, TongBean.class);

                switch (practiceRecordBean.getCode()) {
                    case 0:
                        ToastUtils.getInstance(context).show("回复已删除", 3000);

                        break;
                    case 1000:

                        break;
                    default:
                        ToastUtils.getInstance(context).show(practiceRecordBean.getMsg(), 3000);
                        break;
                }
            }
        });

    }


    private Intent intent;
    /**
     * Only taps on the view with id ll_tit react; an exception from bList.get or startActivity is
     * caught and ignored, so the tap simply does nothing.
     */
    private BroadcastLoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new BroadcastLoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            int id = view.getId();
            if (id == R.id.ll_tit) {
                try {
                    intent = new Intent(context, BroadcastDetailActivity.class);
                    intent.putExtra("broadcastId", "" + bList.get(position).getBroadcastId());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }

        }
    };


    /**
     * 图片放大此图
     */
    public void onThumbnailClick(String url) {
        //1.初始化Dialog
        final Dialog dlg = new Dialog(getActivity(), R.style.custom_dialog);
        //2.点击屏幕外是否消失
        dlg.setCanceledOnTouchOutside(true);
        //3.展示dialog
        dlg.show();
        //3.获取window
        Window window = dlg.getWindow();
        // The dialog is shown before its window is configured, so the animation, layout and size
        // apply to an already visible window.
        window.setWindowAnimations(R.style.custom_dialog);
        //4.设置显示的布局
        window.setContentView(R.layout.image_dialog_layout);
        //更改灰色背景
        window.setBackgroundDrawable(new BitmapDrawable());
        //设置宽高
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        // Width and height are set to the full display size, so the image view fills the screen.
        WindowManager.LayoutParams lp_ = dlg.getWindow().getAttributes();
        lp_.height = d.getHeight();
        lp_.width = d.getWidth();
        dlg.getWindow().setAttributes(lp_);
        //5.window里面的内容就是dialog显示的内容；可以设置控件的点击事件，和获取控件里面的内容
        HDImageView icon = window.findViewById(R.id.icon);
        // Tapping the image itself dismisses the dialog, in addition to tapping outside it.
        icon.setImageURI(url);

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        // Lifecycle events are forwarded to the analytics agent; each onResume pairs with the
        // onPause below so session time is recorded.
        super.onResume();
        //友盟统计代码
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


}
