/*
 * Shows the purchased live rooms for typeId as a list loaded ten at a time. getliveList requests
 * one page: page 1 replaces the list, and later pages append to it. Loads are started from
 * onResume, from a pull-to-refresh after a one-second delay, and from scrolling to the last item,
 * which requests the next page. Tapping an item's title records an origin from typeId, then opens
 * login without a token or the room's detail screen with one.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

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
import com.dravera.examination.CourseSelection_UI.adapter.MyLiveRyAdapter2;
import com.dravera.examination.Live_UI.activity.LiveStudyVideoDetailActivity;
import com.dravera.examination.Live_UI.bean.userLivelistBean;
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

public class MyLiveListFragment2 extends BaseFragment {


    /**
     * These three views are looked up in initView, so initView must run before initData uses them.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recy_selected;

    private MyLiveRyAdapter2 bAdapter;
    /**
     * The list handed to the adapter; a response for page 1 clears it before adding, while later
     * pages append.
     */
    private List<userLivelistBean.DataBean> bList=new ArrayList<>();

    private LinearLayout ll_null;

    /**
     * The next page to request. The scroll listener counts it up, and a refresh or onResume sets
     * it back to 1.
     */
    private int page=1;

    /**
     * Bound through the binding class, unlike the views found in initView; it is hidden once any
     * response arrives.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;

    private String request_source="";
    private String requestModel="";


    /**
     * True from the start of a pull-to-refresh until its delayed reload is sent; the touch
     * listener swallows list touches while it is set.
     */
    private boolean mIsRefreshing;


    public static MyLiveListFragment2 newInstance() {
        return new MyLiveListFragment2();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_live_list;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_selected = view.findViewById(R.id.recy_video_list_pv);
        ll_null=view.findViewById(R.id.ll_null);
    }

    private Intent intent;

    @Override
    protected void initData() {
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        //1、设置小圈圈的颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs after layout: it turns the refresh indicator on and at once off, and
        // starts no request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new MyLiveRyAdapter2(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);


        //刷新过程中屏蔽列表的触摸事件
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    // Returning true consumes the touch, so the list cannot be scrolled or tapped
                    // during a refresh.
                    return true;
                } else {
                    return false;
                }
            }
        });

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing=true;
                // The reload waits 1000 ms and runs only if the indicator is still showing. The
                // indicator is hidden as soon as the request is sent, not when its response
                // arrives.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page=1;
                            getliveList(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing=false;

                        }
                    }
                }, 1000);

            }
        });


        // Same end-of-list check as in MyLiveListFragment1, but here the new page number is sent.
        // With 10 items the last index is 9, so stopping with position 9 visible requests page 2.
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //计算出最后一个条目的位置
                int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
                //当前桌面正显示的最后一个的item的position
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //列表显示的item个数
                int showItemCount = recyclerView.getChildCount();
                //当状态为停止滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到了最后一个
                    if (lastVisibleItem == totalItemCount && showItemCount > 0) {
                        //加载更多
                        ++page;
                        getliveList(page);
                    }
                }
            }
        });

        // Maps typeId to the source tag for the log call: "1" gives exam, "2" civil and "9" cncgp;
        // any other value leaves it "".
        if ("1".equals(typeId)){
            request_source="exam";
        }else  if ("2".equals(typeId)){
            request_source="civil";
        }else  if ("9".equals(typeId)){
            request_source="cncgp";
        }
        requestModel="live";
        BaseAcitivity.postXyAppLog(context,"home","home",request_source,requestModel,"");
    }


    /**
     * 获取已购列表
     * @param pages
     */
    private void getliveList(int pages) {

        // TextUtils.isEmpty is true for null as well as "", so nothing is requested until typeId
        // is set.
        if (TextUtils.isEmpty(typeId))return;
        OkGo.<String>get("https://api-service.example:8101/userLive/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type",""+typeId)
                .params("page",""+pages)
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        Log.e("livePurchasedList",typeId+"--"+pages+"--"+json.toString());
                        try {
                            dialog_view.setVisibility(View.GONE);
                            userLivelistBean bean = App.gson.fromJson(json, userLivelistBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<userLivelistBean.DataBean> mListBeans = bean.getData();

                                // The clear happens only for page 1, so a refresh or resume
                                // replaces the list while scrolling extends it.
                                if (pages==1){
                                    bList.clear();
                                }
                                    if (mListBeans!=null && mListBeans.size()!=0){
                                        bList.addAll(mListBeans);
                                        // setstatus(0) follows any page that brought items, and
                                        // setstatus(1) follows a later page that brought none. An
                                        // empty page 1 leaves the status as it was.
                                        bAdapter.setstatus(0);
                                    }else {
                                        if(pages>1){
                                            bAdapter.setstatus(1);
                                        }
                                    }

                                // Decides between the swipe layout and the ll_null view by the
                                // whole accumulated list, not the last page alone.
                                if(bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A non-zero code goes to GetUserApi.setCode along with the
                                // message and the endpoint path.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userLive/list");
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }




    /**
     * Set only by the one-argument constructor, which also keeps it in the arguments, from which
     * initData reads it back when the system recreates the fragment.
     */
    private String typeId;
    /**
     * Used when the system recreates the fragment; typeId then comes back from the arguments in
     * initData.
     */
    public MyLiveListFragment2() {

    }

    public MyLiveListFragment2(String typeId) {
        this.typeId = typeId;
        Log.e("typeId10",typeId+"--");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }



    /**
     * adapter 直播跳转回放统计处理
     */
    private MyLiveRyAdapter2.OnItemClickListener mhItemClickListener = new MyLiveRyAdapter2.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

           // Only the ll_tit view reacts. Origin is set from typeId as in MyLiveListFragment1, and
           // the detail screen opens whatever the room's status.
           if (view.getId()==R.id.ll_tit){
               try {
                   if (typeId.equals("1")){
                       TotalUtil.setOrigin(context,"exam");
                   }else  if (typeId.equals("2")){
                       TotalUtil.setOrigin(context,"civil");
                   }else  if (typeId.equals("9")){
                       TotalUtil.setOrigin(context,"pub");
                   }
                   if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                       LoginActivity.start(context);
                   } else {


                       String liveId= bList.get(position).getId();
                           intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                           intent.putExtra("liveId", "" + liveId);
                           context.startActivity(intent);


                   }
               }catch (Exception e){

               }

           }

        }
    };



    @Override
    public void onResume() {
        super.onResume();
        /**
         * 页面跳回首页则重新刷新获取数据
         */
        MobclickAgent.onResume(getActivity());
        // Each return to the page resets to page 1 and reloads the whole list. initData starts no
        // request, so loads come only from here, refresh and scrolling.
        page=1;
        getliveList(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the page's visible time is reported.
        MobclickAgent.onPause(getActivity());
    }

}
