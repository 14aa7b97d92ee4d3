/*
 * Shows a pull-to-refresh, paged list of videos for one typeId and opens a detail screen when an
 * item's title area is tapped. initData wires the views. A posted first load, pull-to-refresh and
 * scroll-to-end then all feed page numbers into Videolist, which sends a GET with typeId, page and
 * a size of 10. Its callback keeps page in step: page 1 replaces vList, later pages are appended,
 * and a failed or empty later page steps page back so the next scroll asks for it again. vList is
 * the one list the adapter is built on. requestModel, picked from typeId, is only sent with the
 * click log.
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
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter3;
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

/**
 * 视频列表
 */
public class HomeVideoFragment4 extends BaseFragment {

    /**
     * HomeVideoFragment4_ViewBinding fills these four views and sets them to null on unbind, which
     * is why the delayed refresh and onError check for null before using them.
     */
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    /**
     * The 1-based number of the last page requested. It is raised before a load-more request and
     * lowered again when that page fails or comes back empty.
     */
    private int page = 1;
    /**
     * True only between a pull and the reload 1000 ms later. While it is true, the list's touch
     * listener swallows every touch.
     */
    private boolean mIsRefreshing;

    private examVideoAdapter3 adapter;
    private Intent intent;
    /**
     * Handed to the adapter in initData and only changed in place by clear and addAll, never
     * reassigned, so the adapter and the click listener read the same items by position.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private String typeId;

    public HomeVideoFragment4() {

    }
    /**
     * The only way typeId gets set. It is also kept in the arguments, from which initData() reads
     * it back when the system recreates the fragment; newInstance() leaves it null, and
     * Videolist() then sends nothing.
     */
    public HomeVideoFragment4(String typeId) {
        this.typeId=typeId;
        Log.e("typeId1", "" + typeId);
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }

    public static HomeVideoFragment4 newInstance() {
        return new HomeVideoFragment4();
    }

    /**
     * The label sent with the click log. initData overwrites it from typeId, and this default is
     * also what any unmatched or null typeId ends up with.
     */
    private String requestModel = "video_basic_junguan";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_list3;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The arguments take precedence over the field, so a fragment rebuilt by the system
        // through the no-arg constructor still gets its typeId back.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting queues the first load until after initData has returned, so the adapter created
        // below and requestModel are already set when Videolist runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // OkGo's execute returns at once, so the spinner is shown and hidden in the same
                // pass and never waits for the reply.
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        adapter = new examVideoAdapter3(getActivity(), vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);


        //当前处于刷新状态，直接return
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // during the refresh delay.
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
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the 1000 ms delay the reload is skipped if the view was unbound
                        // (field set to null) or the spinner was stopped in the meantime.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            Videolist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        //设置滑动监听
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads the next page once scrolling stops with the last item visible. childCount
                // > 0 matters for an empty list: itemCount 0 gives 0 - 1 = -1, which equals the -1
                // findLastVisibleItemPosition() returns when nothing is shown. page goes back after a
                // failed or empty reply, so the same page is asked for again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (itemCount - 1) && childCount > 0) {
                    page++;
                    Videolist(page);
                }
            }
        });

        // Maps typeId to the log label. For example, "20" gives video_basic_tigan and "25" gives
        // skill_video. The list request itself sends typeId, not this label.
        if ("18".equals(typeId)) {
            requestModel = "video_basic_junguan";
        } else if ("20".equals(typeId)) {
            requestModel = "video_basic_tigan";
        } else if ("19".equals(typeId)) {
            requestModel = "video_basic_junshi";
        } else if ("21".equals(typeId)) {
            requestModel = "video_special_junguan";
        } else if ("23".equals(typeId)) {
            requestModel = "video_special_tigan";
        } else if ("22".equals(typeId)) {
            requestModel = "video_special_junshi";
        } else if ("25".equals(typeId)) {
            requestModel = "skill_video";
        }else{
            requestModel = "video_basic_junguan";
        }

    }

    private void Videolist(final int current) {
        // Without a typeId no request is made, and the list and the loading view stay as they
        // were.
        if (TextUtils.isEmpty(typeId))return;
        // The sign and timeStamp headers are computed anew for each request, and size is fixed at
        // 10 items per page.
        OkGo.<String>get("https://api.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        try {
                            // The loading view is hidden before parsing, so it goes away even when
                            // the reply carries an error code. A body Gson cannot read, or reads
                            // as null, throws below and lands in the catch.
                            dialog_view.setVisibility(View.GONE);
                            videoListBean bean = App.gson.fromJson(s, videoListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // A later page asked for before a refresh set page back to 1 is dropped.
                                if (current > page) return;
                                List<videoListBean.DataBean> data = bean.getData();
                                // Page 1 replaces the list, which is how both the first load and a
                                // refresh drop the old items.
                                if (current == 1) {
                                    vList.clear();
                                }
                                // An empty later page gives the adapter status 1 and undoes the
                                // page++ only if no newer request has moved page on. For example,
                                // if page 3 comes back empty while page is still 3, page becomes 2
                                // and the next scroll to the end asks for 3 again. An empty page 1
                                // only leaves the list cleared.
                                if (data == null || data.size() == 0) {
                                    if (current > 1) {
                                        adapter.setstatus(1);
                                        if (page == current) {
                                            page--;
                                        }
                                    }
                                } else {
                                    // When items arrive they are appended and the adapter gets
                                    // status 0.
                                    vList.addAll(data);
                                    adapter.setstatus(0);
                                }
                                // Shows the list when it holds anything; otherwise the ll_null
                                // view takes its place.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero code is passed to GetUserApi.setCode along with the
                                // server message and the endpoint path, and vList is left
                                // unchanged.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/video/list");
                                if (current > 1 && page == current) {
                                    page--;
                                }
                            }
                        } catch (Exception ignored) {
                            if (current > 1 && page == current) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Unlike the success path, this checks dialog_view for null, because the
                        // reply can arrive after the views were unbound.
                        if (dialog_view != null) {
                            dialog_view.setVisibility(View.GONE);
                        }
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }

    private examVideoAdapter3.OnItemClickListener mhItemClickListener = new examVideoAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps reported for the ll_tit view open anything. An isPackage of 0 goes to
            // VideoDetailActivity, 1 goes to VideoPackDetailActivity, and any other value does
            // nothing. Both paths pass the id as the string extra videoid and log it with
            // requestModel.
            if (view.getId() == R.id.ll_tit) {
                // Any exception here, such as a position past the end of vList, is swallowed and
                // the tap is ignored.
                try {
                    int isPackage = vList.get(position).getIsPackage();
                    if (isPackage == 0) {
                        intent = new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("videoid", "" + vList.get(position).getId());
                        startActivity(intent);
                        BaseAcitivity.postXyAppLog(context, "home", "home", "exam",
                                "" + requestModel, "" + vList.get(position).getId());
                    } else if (isPackage == 1) {
                        intent = new Intent(context, VideoPackDetailActivity.class);
                        intent.putExtra("videoid", "" + vList.get(position).getId());
                        startActivity(intent);
                        BaseAcitivity.postXyAppLog(context, "home", "home", "exam",
                                "" + requestModel, "" + vList.get(position).getId());
                    }


                } catch (Exception ignored) {
                }
            }
        }
    };


    /**
     * Reports this screen's resume to the Umeng analytics SDK, paired with the matching call in
     * onPause.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
