/*
 * Lists the e-books of one type in pages of ten, with pull-to-refresh and load-more when scrolling
 * reaches the end. initData restores typeId, wires the adapter and listeners, and posts the first
 * page-1 load. getBooklist replaces or appends to bList depending on the page it asked for. The
 * shared page counter holds the last page requested and is rolled back when that page fails or
 * comes back empty. Tapping a book opens its directory screen, or the login screen when there is
 * no access token.
 */
package com.dravera.examination.Ebook_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.Ebook_UI.adapter.ElectronicDataListAdapter;
import com.dravera.examination.Ebook_UI.bean.EbooklistBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EbookListFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;
    private ElectronicDataListAdapter bAdapter;
    /**
     * Backing list of the adapter. It is cleared when a page-1 reply succeeds and appended to for
     * later pages.
     */
    private List<EbooklistBean.DataBean> bList = new ArrayList<>();
    /**
     * Last page requested, starting at 1. Refresh resets it to 1 and load-more increments it.
     */
    private int page = 1;
    private LinearLayout ll_null;
    private Intent intent;
    /**
     * True during the one-second delay of a pull refresh. While it is set, the touch listener
     * swallows list touches.
     */
    private boolean mIsRefreshing;
    /**
     * Sent as the "type" parameter. It stays null for instances made by the no-argument
     * constructor.
     */
    private String typeId;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    public EbookListFragment() {
        // Required empty public constructor
    }
    /**
     * typeId is set only here, and kept in the arguments, from which initData reads it back when
     * the system recreates the fragment. Instances made by newInstance send a null "type"
     * parameter.
     */
    public EbookListFragment(String id) {
        // Also logged, so a null id shows as "null".
        this.typeId = id;
        Log.e("typeId1", ""+this.typeId);
        Bundle args = new Bundle();
        args.putString("typeId", id);
        setArguments(args);
    }

    /**
     * Has no arguments, so initData leaves typeId null.
     */
    public static EbookListFragment newInstance() {
        return new EbookListFragment();
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected = v.findViewById(R.id.recy_selected);
        ll_null = v.findViewById(R.id.ll_null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_carry_my_list;
    }

    @Override
    protected void initData() {
        // Restores the id after the system recreates the fragment, because the system recreates it
        // with the no-argument constructor.
        if (getArguments() != null) typeId = getArguments().getString("typeId");

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //开始刷新
                mSwipeRefreshLayout.setRefreshing(true);
                //获取数据
                page = 1;
                // Posting waits until the view is attached. The spinner is switched off right
                // after the request is sent, not when the reply comes.
                getBooklist(page);
                //结束刷新
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The posted runnable runs after initData returns, and the reply arrives later still, so
        // the adapter and listener exist before any data comes in.
        bAdapter = new ElectronicDataListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(mhItemClickListener);

        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is pending.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //开始加载
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                //延迟1000ms，演示刷新动画
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    // isRefreshing is checked so no reload happens if refreshing was stopped
                    // during the one-second delay.
                    @Override
                    public void run() {
                        //刷新结束
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // Page 1 makes the reply replace bList instead of appending to it.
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
                // This cast relies on the LinearLayoutManager set in initData.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                //判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                // Loads the next page only when scrolling stops with the last item visible.
                // childCount > 0 prevents this on an empty list. page goes back after a failed or
                // empty reply, so the same page is asked for again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (itemCount - 1)) {
                    // For example, with 10 items and the last visible position at 9, page goes
                    // from 1 to 2 and page 2 is requested.
                    if (childCount > 0) {
                        //加载更多功能的代码
                        page++;
                        getBooklist(page);
                    }
                }
            }
        });
    }

    /**
     * 电子图书
     */
    private void getBooklist(int current) {
        //响应数据
        OkGo.<String>get("https://api.exam-service.example:8101/ebook/list")
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", typeId)
                .params("page", "" + current)//页数
                .params("size", "10")//每页数
                .execute(new StringCallback() {
                    // current is captured for this request, while page may change before the
                    // reply. A rollback only happens if page still equals current, which means no
                    // newer request has replaced it.
                    @Override
                    public void onSuccess(Response<String> response) {
                        //请求成功
                        String json = response.body();//这个就是返回来的结果
                        Log.e("ebooklist", typeId + "--" + json.toString());
                        // The loading view is hidden on any HTTP reply, whatever the result code.
                        dialog_view.setVisibility(View.GONE);
                        try {
                            EbooklistBean bean = App.gson.fromJson(json, EbooklistBean.class);
                            final int code = bean.getCode();
                            switch (code) {
                                case 0:
                                    dialog_view.setVisibility(View.GONE);
                                    final List<EbooklistBean.DataBean> data = bean.getData();
                                    // A page-1 reply clears the list even when it brings no data,
                                    // and then the empty-state view shows.
                                    if (current == 1) {
                                        bList.clear();
                                    }
                                    if (null == data || data.size() == 0) {
                                        // An empty later page sets adapter status 1 and rolls page
                                        // back. For example, if page 3 is empty, page returns to 2
                                        // and the next scroll to the end asks for page 3 again.
                                        if (current > 1) {
                                            bAdapter.setstatus(1);
                                            if (page == current) {
                                                page--;
                                            }
                                        }
                                    } else {
                                        bList.addAll(data);
                                        // A non-empty page sets adapter status back to 0.
                                        bAdapter.setstatus(0);
                                    }
                                    // Either the list or the empty-state view is shown, never
                                    // both.
                                    if (bList.size() != 0) {
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                default:
                                    // The server message and endpoint path are passed to
                                    // GetUserApi.setCode, and a failed later page is rolled back
                                    // so it can be requested again.
                                    GetUserApi.setCode(context, code, bean.getMsg(),"/ebook/list");
                                    if (current > 1 && page == current) {
                                        page--;
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // A parse failure gets the same rollback as an error code.
                            if (current > 1 && page == current) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors also roll back, so only pages that loaded advance the
                        // counter.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Item点击事件（跳转目录页）
     */
    private ElectronicDataListAdapter.OnItemClickListener mhItemClickListener = new ElectronicDataListAdapter.OnItemClickListener() {
        // Only taps reported for the ll_tit view react. Other view ids fall through and do
        // nothing.
        @Override
        public void onItemClick(View v, int position) {
            // Taps for which TotalUtil.isClickAllowed() returns false are ignored, to drop repeated
            // quick taps.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ll_tit:
                    //跳转目录页
                    try {
                        // With no access token the login screen opens instead. Otherwise the book
                        // id is passed as a string to the directory screen and the action is
                        // logged with that id.
                        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                            LoginActivity.start(context);
                        } else {
                            intent = new Intent(context, ElectronicDataSecondListActivity.class);
                            intent.putExtra("ebookId", "" + bList.get(position).getId());
                            startActivity(intent);
                            //行为日志
                            BaseAcitivity.postXyAppLog(context,"home","home","civil","ebook",""+bList.get(position).getId());
                        }
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };


    @Override
    public void onResume() {
        // The onResume and onPause calls to the analytics agent are paired so it can time this
        // fragment, using the host activity as context.
        super.onResume();      //统计时长
        //友盟统计
        MobclickAgent.onResume(getActivity());
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
