/*
 * Shows a paged, pull-to-refresh list of videos for one typeId, and opens either a single-video
 * screen or a package screen when a row is tapped. initData reads typeId back from the arguments
 * and wires the adapter and the refresh and scroll listeners. It also picks the model label that
 * only the click log uses. Videolist fetches ten rows per page and replaces or appends vList. The
 * page field is shared by the first load and refresh (set to 1), by scrolling to the end (plus
 * one) and by the callbacks, which lower it again after a failed or empty later page.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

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
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter1;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoFragment1 extends BaseFragment {
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private Intent intent;
    /**
     * The page last requested, lowered again by a callback when that page fails or comes back
     * empty. Replies compare their own page against it.
     */
    private int page=1;
    private String typeId;
    /**
     * True only from a pull-to-refresh until its delayed reload runs. While it is true, the touch
     * listener on the list consumes every touch.
     */
    private boolean mIsRefreshing;
    /**
     * The list handed to the adapter. Click positions index straight into it.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private examVideoAdapter1 adapter;
    /**
     * Kept when typeId is null or matches none of the branches at the end of initData.
     */
    private String requestModel="video_basic_junguan";

    public HomeVideoFragment1() {
    }
    /**
     * typeId should be set before initData runs; without it no list is requested and the default
     * label is kept. It is also kept in the arguments, from which initData reads it back when the
     * system recreates the fragment.
     */
    public HomeVideoFragment1(String tid) {
        typeId=tid;
        Log.e("typeId1",""+typeId);
        Bundle args = new Bundle();
        args.putString("typeId", tid);
        setArguments(args);
    }
    /**
     * Sets no arguments, so typeId is null and Videolist returns before sending a request.
     */
    public static HomeVideoFragment1 newInstance() {
        return new HomeVideoFragment1();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        // The arguments overwrite the typeId set by the constructor.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so that the first load runs once the view is attached. The request is
        // asynchronous, so the spinner is switched off before the reply arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page=1;
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        adapter=new examVideoAdapter1(getActivity(),vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //如果是在刷新就禁止滑动
                if(mIsRefreshing){
                    return true;
                }
                return false;
            }
        });
        // Reloads page 1 after a fixed 1000 ms delay. The reload is skipped if the spinner has
        // already stopped or unbind has cleared the field.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing=true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page=1;
                            Videolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing=false;
                        }
                    }
                }, 1000);

            }
        });
        // Example: with 20 rows loaded and page at 2, stopping on position 19 raises page to 3 and
        // requests it. If page 3 comes back empty, the callback sets page back to 2, so the next
        // stop asks for 3 again.
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {

                    page++;
                    Videolist(page);

                }
            }

        });
        // The comparisons are written as constant.equals(typeId), so a null typeId falls through
        // every branch and keeps the default label.
        if ("18".equals(typeId)){
            requestModel = "video_basic_junguan";
        }else if ("20".equals(typeId)){
            requestModel = "video_basic_tigan";
        }else if ("19".equals(typeId)){
            requestModel = "video_basic_junshi";
        }else if ("21".equals(typeId)){
            requestModel = "video_special_junguan";
        }else if ("23".equals(typeId)){
            requestModel = "video_special_tigan";
        }else if ("22".equals(typeId)){
            requestModel = "video_special_junshi";
        }else if ("25".equals(typeId)){
            requestModel = "skill_video";
        }
    }

    /**
     * Does nothing when typeId is null or empty. The callback replaces or appends by the page
     * parameter, and steps the field back after a failed or empty later page.
     */
    private void Videolist(int page) {
        if(TextUtils.isEmpty(typeId)){
            return;
        }
        // Sends the sign, source and timeStamp headers together with typeId, page and a fixed size
        // of 10 as string query parameters.
        OkGo.<String>get("https://api-service.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId + "")
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        // Hides the loading overlay first. Any exception after this point, from
                        // parsing or from a cleared view, is caught below.
                        try {   dialog_view.setVisibility(View.GONE);
                        videoListBean videoListBean = App.gson.fromJson(s, videoListBean.class);
                        int code = videoListBean.getCode();
                        if(code == 0){
                            // A later page asked for before a refresh set page back to 1 is dropped.
                            if(page > HomeVideoFragment1.this.page) return;
                            List<videoListBean.DataBean> data = videoListBean.getData();
                            // page here is the request's own value. A page-1 reply empties vList,
                            // so a refresh replaces the old rows.
                            if(page == 1){
                                vList.clear();
                            }
                            if(data == null || data.size() == 0){
                                if(page > 1){
                                    adapter.setstatus(1);
                                    // Lowers the field only if no other page was requested in the
                                    // meantime. Example: an empty page 3 while the field is 3
                                    // leaves it at 2, but if the field has already reached 4, the
                                    // check fails and it stays at 4.
                                    if(HomeVideoFragment1.this.page == page){
                                        HomeVideoFragment1.this.page--;
                                    }
                                }
                            }else{
                                vList.addAll(data);
                                adapter.setstatus(0);
                            }
                            // ll_null takes the list's place only when vList ends up empty, for
                            // example after an empty page 1.
                            if(vList.size() != 0){
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            }else{
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                        }else{
                            GetUserApi.setCode(context,code,videoListBean.getMsg(),"/video/list");
                            // A non-zero code is reported through GetUserApi.setCode, and a later
                            // page that fails this way steps the field back just as an empty page
                            // does.
                            if(page > 1 && HomeVideoFragment1.this.page == page){
                                HomeVideoFragment1.this.page--;
                            }
                        }
                        } catch (Exception e) {
                            // A failure to parse or to update the views steps back in the same
                            // way, so the next scroll to the end asks for that page again.
                            if(page > 1 && HomeVideoFragment1.this.page == page){
                                HomeVideoFragment1.this.page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (dialog_view != null) {
                            dialog_view.setVisibility(View.GONE);
                        }
                        // After a network or server error, the same step-back lets the failed page
                        // be retried on the next scroll to the end.
                        if (page > 1 && HomeVideoFragment1.this.page == page) {
                            HomeVideoFragment1.this.page--;
                        }
                    }

                });
    }

    /**
     * Acts only on taps of the ll_tit view. isPackage 0 opens VideoDetailActivity, 1 opens
     * VideoPackDetailActivity, and any other value does nothing. Both paths pass the row id as
     * videoid and log the visit with source exam and requestModel. A position outside vList throws
     * inside the try and is ignored.
     */
    private examVideoAdapter1.OnItemClickListener mhItemClickListener = new examVideoAdapter1.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if(view.getId() == R.id.ll_tit){
                try {
                    int isPackage = vList.get(position).getIsPackage();
                    if(isPackage == 0) {
                        intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("videoid", "" + vList.get(position).getId());
                        startActivity(intent);
                        BaseAcitivity.postXyAppLog(context, "home", "home", "exam", requestModel + "", vList.get(position).getId() + "");

                    }else if(isPackage == 1){
                        intent = new Intent(context, VideoPackDetailActivity.class);
                        intent.putExtra("videoid",""+vList.get(position).getId());
                        startActivity(intent);
                        BaseAcitivity.postXyAppLog(context, "home", "home", "exam", requestModel+"", vList.get(position).getId()+"");

                    }
                } catch (Exception e) {
                }
            }
        }
    };




    /**
     * Paired with onPause, so that MobclickAgent is told when the hosting activity is shown and
     * hidden.
     */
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
