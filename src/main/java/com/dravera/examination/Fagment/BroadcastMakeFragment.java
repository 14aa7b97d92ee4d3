/*
 * Shows a paged two-column grid of broadcast records fetched from the server, with pull-to-refresh
 * and loading of more pages on scroll. initData starts the page-1 load and wraps the item adapter
 * in LoadMoreWrapper. It then wires the refresh, touch and scroll listeners, and each of these
 * calls getBooklist with the shared page counter. getBooklist requests 10 rows per page and merges
 * them into bList. From bList it updates pages and current, then switches between the grid and the
 * empty-state layout. The fragment also offers a bottom sheet that can delete a forum comment and
 * a full-screen image dialog. onResume sets the empty-state text and login button from whether an
 * access token is stored.
 */
package com.dravera.examination.Fagment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dravera.examination.Activity.BroadcastDetailActivity;
import com.dravera.examination.Activity.LoginActivity;
import com.dravera.examination.Adapter.BroadcastMakeLoadMoreWrapperAdapter;
import com.dravera.examination.Adapter.LoadMoreWrapper;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.broadcastRecordListBean;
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
 * 直播预定
 */
public class BroadcastMakeFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;
    private BroadcastMakeLoadMoreWrapperAdapter loadMoreWrapperAdapter;
    /**
     * Rows from every page loaded so far. New pages are appended, and the list is cleared when a
     * page-1 response arrives.
     */
    private List<broadcastRecordListBean.DataBean> bList = new ArrayList<>();
    private Intent intent;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Last page number the server may still have. After each successful load it is the page just
     * fetched if that page returned fewer than 10 rows, else one past it. onLoadMore loads only
     * while this is at least current.
     */
    private int pages;
    /**
     * True from a pull-to-refresh until its delayed reload runs; while set, the list's touch
     * listener swallows touches.
     */
    private boolean mIsRefreshing;
    private LinearLayout ll_null;
    /**
     * One past the last page that loaded successfully; starts at 1.
     */
    private int current = 1;
    /**
     * Page to request next. Refresh resets it to 1 and load-more increments it, and getBooklist
     * reads it to decide whether a response replaces or extends bList.
     */
    private int page = 1;
    private TextView tv_login;
    private TextView tv_number;

    public static BroadcastMakeFragment newInstance() {
        return new BroadcastMakeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broadcast_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout =  view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = view.findViewById(R.id.recy_selected);
        ll_null=view.findViewById(R.id.ll_null);
        tv_login = view.findViewById(R.id.tv_login);
        tv_number = view.findViewById(R.id.tv_number);
        // 未登录时跳转登录
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a token present the tap does nothing; without one it opens the login
                // screen.
                if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                } else {
                    LoginActivity.start(context);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posted so the first load of page 1 runs once the layout is attached to the view
        // hierarchy.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter = new BroadcastMakeLoadMoreWrapperAdapter(getActivity());
        // The item adapter is wrapped so LoadMoreWrapper can add a footer whose state onLoadMore
        // switches among loading, done and no-more.
        loadMoreWrapper = new LoadMoreWrapper(loadMoreWrapperAdapter);
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mgr.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE); //消除Item交换
        // With no item animator, notifyDataSetChanged after each page redraws without change
        // animations.
        recy_selected.setItemAnimator(null);
        recy_selected.setLayoutManager(mgr);
        recy_selected.setAdapter(loadMoreWrapper);
        loadMoreWrapperAdapter.setOnItemClickListener(mhItemClickListener);
        // 刷新
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a pull-to-refresh is pending.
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
                mSwipeRefreshLayout.setRefreshing(true); //显示加载提示条
                mIsRefreshing = true;
                // The reload waits 1000 ms and runs only if the indicator is still showing. It
                // then starts again from page 1, so the next page-1 response clears bList.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false); //取消加载提示条
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_selected.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1); // 加载中
                // Example: a full first page of 10 rows sets current to 2 and pages to 2, so
                // another page is requested. Had it held 7 rows, pages would be 1 and the footer
                // would show no more.
                if (pages >= current) {
                    // The request fires 1500 ms later on the Timer's own thread; page is advanced
                    // there before getBooklist reads it.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            page++;
                            getBooklist(page);
                            loadMoreWrapper.setLoadState(2); // 加载完成
                        }
                    }, 1500);
                } else {
                    loadMoreWrapper.setLoadState(3); // 没有更多
                }
            }
        });
    }

    /**
     * Fetches one page of 10 records, sending the saved access token as the Authorization header.
     * Results arrive in onSuccess through DialogCallback, which needs the fragment's context to be
     * an Activity.
     */
    private void getBooklist(int page) {
        OkGo
                .<String>get("https://api.exam-app.example:9005/broadcast/record/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current", page + "")
                .params("size", "10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("broadcastRecord", s.toString());
                        broadcastRecordListBean bean = new Gson().fromJson(s, broadcastRecordListBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                List<broadcastRecordListBean.DataBean> data = bean.getData();
                                // Inside this callback, page is the method argument, not the
                                // field; BroadcastMakeFragment.this.page below is the field.
                                current = page + 1;
                                pages = data.size() < 10 ? page : page + 1;
                                // An empty later page leaves bList untouched; a page-1 response
                                // with no rows clears the rows already shown.
                                if (data.size()!=0 || BroadcastMakeFragment.this.page==1){
                                    if (BroadcastMakeFragment.this.page==1){
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    loadMoreWrapperAdapter.setlist(bList);
                                    loadMoreWrapper.notifyDataSetChanged();
                                }
                                // Swaps the grid for the empty-state layout whenever no rows are
                                // held, including after a refresh that returned none.
                                if (bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;
                            // Code 1000 asks GetUserApi to refresh the token; the page is not
                            // requested again here.
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;

                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    private ButtomDialogView dialogView;
    private String contentId;

    /**
     * Shows a bottom sheet with delete, edit and cancel. For count 1 the edit option is hidden and
     * delete sends the delete request; for any other count, delete only closes the sheet.
     */
    private void getBianji(final int count) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bianji_dialog_layout, null);
        dialogView = new ButtomDialogView(getActivity(), view, true, true);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_bianji = view.findViewById(R.id.tv_bianji);
        TextView tv_quxiao = view.findViewById(R.id.tv_quxiao);
        if (count == 1) {
            tv_bianji.setVisibility(View.GONE);
        }
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 1) {
                    deleteforumComment();
                }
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
     * Sends a DELETE for the comment whose id is held in contentId. Code 0 shows a confirmation
     * toast, code 1000 shows nothing, and any other code shows the server's message.
     */
    private void deleteforumComment() {
        OkGo
                .<String>delete("https://api.exam-app.example:9005/forum/comment/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("commentId", contentId)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("deleteforumComment", s.toString());
                        TongBean bean = new Gson().fromJson(s, TongBean.class);
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                ToastUtils.getInstance(context).show("回复已删除", 3000);

                                break;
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
     * 点击事件
     */

    private BroadcastMakeLoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener = new BroadcastMakeLoadMoreWrapperAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    // Only taps on the view with id ll_tit open the detail screen, passing the
                    // row's broadcastId as a string. Any exception, such as from a stale position,
                    // is caught and the tap is ignored.
                    try {
                        intent = new Intent(context, BroadcastDetailActivity.class);
                        intent.putExtra("broadcastId", bList.get(position).getBroadcastId() + "");
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;
                default:
            }

        }
    };

    /**
     * Opens a dialog showing the image at the given URI, sized to the full display, that closes on
     * a tap on the image or outside it.
     */
    public void onThumbnailClick(String UlrImage) {
        final Dialog dlg = new Dialog(getActivity(), R.style.custom_dialog);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();

        Window window = dlg.getWindow();
        window.setWindowAnimations(R.style.custom_dialog);
        window.setContentView(R.layout.image_dialog_layout);
        // 去除边框
        window.setBackgroundDrawable(new BitmapDrawable());
        // 为获取屏幕宽、高
        WindowManager wm = getActivity().getWindowManager();
        @SuppressWarnings("deprecation")
        Display display = wm.getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
        // 高度
        p.height = (int) (display.getHeight());
        // 宽度
        p.width = display.getWidth();
        // The attributes are written back after show(), when the window exists, so the dialog
        // takes the display's full width and height.
        dlg.getWindow().setAttributes(p);
        HDImageView icon = window.findViewById(R.id.icon);
        icon.setImageURI(UlrImage);


        // 点击消失
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking; paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(getActivity());
        // Rechecked on every resume so the empty-state text and login button follow a login done
        // on another screen.
        if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
            tv_number.setText("暂时还没有预约哦！");
            tv_login.setVisibility(View.GONE);
        } else {
            tv_login.setVisibility(View.VISIBLE);
            tv_number.setText("登陆后查看预约的直播");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
