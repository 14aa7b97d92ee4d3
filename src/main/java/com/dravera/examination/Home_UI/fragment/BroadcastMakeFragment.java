/*
 * Shows broadcast records for the current user in a single-column list, fetched ten at a time with
 * the stored access token as the Authorization header. initView finds the views and sends the
 * login text to LoginActivity when no token is stored; initData sets up the adapter,
 * pull-to-refresh, the scroll-to-bottom listener and the first request for page 1. getBooklist
 * advances the shared page field only on a non-empty reply for page 1 or a page above it, then
 * passes the whole bList to the adapter. onResume switches between a login prompt and the list
 * based on whether a token exists. Tapping an unexpired item decrypts its URL and opens it in a
 * web screen.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.BroadcastH5Activity;
import com.dravera.examination.Home_UI.adapter.BroadcastMakeLoadMoreWrapperAdapter;
import com.dravera.examination.Home_UI.bean.BroadcastRecordListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BroadcastMakeFragment extends BaseFragment {
    private Intent intent;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True from a pull-to-refresh until the delayed reload; while set, touches on the list are
     * consumed.
     */
    private boolean mIsRefreshing;
    private RecyclerView recy_selected;
    private List<BroadcastRecordListBean.DataBean> bList=new ArrayList<>();
    /**
     * Highest page merged into bList; set only in getBooklist's callback, so scrolling to the end
     * asks for page + 1 until a reply with items arrives.
     */
    private int page=1;
    /**
     * Unlike a constructor-supplied list, this adapter receives bList through setlist after every
     * change.
     */
    private BroadcastMakeLoadMoreWrapperAdapter loadMoreWrapperAdapter;

    private LinearLayout ll_null;
    private TextView tv_number;
    private TextView tv_login;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
        recy_selected=view.findViewById(R.id.recy_selected);

        ll_null=view.findViewById(R.id.ll_null);
        tv_login=view.findViewById(R.id.tv_login);
        tv_number=view.findViewById(R.id.tv_number);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens login only when no token is stored; with a token the click does nothing.
                if(TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
                    LoginActivity.start(context);
                }
            }
        });
    }

    @Override
    protected void initData() {

        //初始化刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Runs after attachment; the spinner is cleared as soon as the asynchronous request is
        // queued, not when it returns.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        loadMoreWrapperAdapter=new BroadcastMakeLoadMoreWrapperAdapter(getActivity());
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(loadMoreWrapperAdapter);
        loadMoreWrapperAdapter.setOnItemClickListener( mhItemClickListener);
        //刷新时禁止滑动
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing){
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing=true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if refreshing stopped or the view went away during the
                        // one-second delay; page 1 makes the callback clear bList first.
                        if (mSwipeRefreshLayout!=null&&mSwipeRefreshLayout.isRefreshing()){
                            page=1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing=false;
                        }

                    }
                },1000);
            }
        });

        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // itemCount is the last adapter position. More loads only when scrolling comes to
                // rest with that position visible and at least one child attached. Page is
                // raised only by a reply with items, so a failed or empty page is asked for again.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                // Example: with an adapter count of 10, itemCount is 9, and scrolling that comes
                // to rest with row 9 visible requests page + 1 = 2.
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                //判断是否滑动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == itemCount && childCount > 0) {
                    //上拉加载
                    getBooklist(page + 1);
                }
            }
        });


    }

    /**
     * The response handler checks current to decide between replacing and appending.
     */
    private void getBooklist(int current){
        // Only onSuccess is overridden, so a failed request leaves page, bList and the views as
        // they were.
        OkGo.<String>get("https://examapp.example/broadcast/record/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current",current+"")
                .params("size",10+"")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body=response.body();
                        final BroadcastRecordListBean broadcastListBean=new Gson().fromJson(body,BroadcastRecordListBean.class);
                        // Code 0 is handled as success, 1000 starts a token refresh, and any other
                        // code shows the server's msg for 3000 ms.
                        switch (broadcastListBean.getCode()){
                            case 0:

                                List<BroadcastRecordListBean.DataBean> data=broadcastListBean.getData();

                                // Drops replies that are empty or repeat a page already merged.
                                // Example: page is 2 and two idle events both ask for 3; the first
                                // reply sets page to 3 and appends, the second has current 3, not
                                // above 3, and is ignored.
                                if(data.size()!=0&&(current==1||current>page)){
                                    page=current;
                                    if(current==1){
                                        bList.clear();
                                    }
                                    bList.addAll(data);
                                    // The whole list is handed over again after every merge.
                                    loadMoreWrapperAdapter.setlist(bList);
                                }
                                // Chosen from bList after the merge, so an empty reply to a
                                // refresh keeps showing the previous items.
                                if(bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                                break;
                            case 1000:
                                // The page is not requested again after the token refresh here.
                                GetUserApi.refreshToken(context);
                                break;

                            default:
                                ToastUtils.getInstance(context).show(broadcastListBean.getMsg(),3000);

                                break;
                        }

                    }

                });
    }

    /**
     * Acts only on ll_tit clicks: isExpire 0 opens the decrypted URL, 1 shows an expiry toast, and
     * any other value does nothing. Exceptions, including a bad position or a failed decrypt, are
     * caught and ignored.
     */
    private BroadcastMakeLoadMoreWrapperAdapter.OnItemClickListener mhItemClickListener =new BroadcastMakeLoadMoreWrapperAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

            if(view.getId()==R.id.ll_tit){
                try {
                    int  isExpire=bList.get(position).getIsExpire();
                    String encryptUrl=bList.get(position).getEncryptUrl();

                    String linkClass=bList.get(position).getLinkClass();

                    if(isExpire==0){
                        String h5url=AesUtil.decrypt(encryptUrl);
                        // An empty decrypted URL opens nothing and shows no message.
                        if(!TextUtils.isEmpty(h5url)){
                            intent=new Intent(context, BroadcastH5Activity.class);
                            intent.putExtra("h5url",h5url);
                            intent.putExtra("linkClass",linkClass);
                            // linkClass is passed through unchanged alongside a fixed title.
                            intent.putExtra("title","直播");
                            startActivity(intent);
                        }
                    }else if(isExpire==1){
                        ToastUtils.getInstance(context).show("该直播已过期",3000);
                    }

                }catch (Exception e){

                }
            }
        }
    };

    //友盟统计
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());

        // Runs on every resume but requests no data. Without a token the list is hidden and the
        // empty view shows the login button and prompt; with a token the list is shown and the
        // empty view hidden even before any reply, and the next reply can switch back to the empty
        // view.
        if(TextUtils.isEmpty(TotalUtil.getAccessToken(context))){
            mSwipeRefreshLayout.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
            tv_login.setVisibility(View.VISIBLE);
            tv_number.setText("登陆后查看预约的直播");
        }else{
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
            tv_number.setText("暂时还没有预约哦！");
            tv_login.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every id used in initView, including tv_login and tv_number.
        return R.layout.fragment_broadcast_list;
    }
}
