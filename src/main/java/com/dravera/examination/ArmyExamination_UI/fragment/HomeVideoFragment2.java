/*
 * Shows a paged list of videos for one typeId, fetched ten at a time from the /video/list
 * endpoint, and opens a detail or package screen when an item title is tapped. initData reads
 * typeId back from the arguments, loads page 1, wires the adapter, and sets up pull-to-refresh and
 * scroll-to-end paging, all of which go through Videolist. On a successful response its callback
 * clears vList for page 1, appends later pages and switches between the list and the empty view.
 * The page field is shared by refresh, scrolling and that callback: it is raised before a later
 * page is asked for and rolled back when that page fails or comes back empty.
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

public class HomeVideoFragment2 extends BaseFragment {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private examVideoAdapter1 adapter;
    /**
     * Number of the last page requested, starting at 1; a refresh resets it and a failed or empty
     * later page steps it back.
     */
    private int page = 1;

    /**
     * The rows shown by the adapter; the response callback clears and appends to this list.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private Intent intent;
    private String typeId;
    /**
     * Label passed only to the click log; initData replaces it from typeId.
     */
    private String requestModel = "video_basic_junguan";

    /**
     * True between a pull-to-refresh gesture and its delayed reload; while set, the list swallows
     * touches.
     */
    private boolean mIsRefreshing;

    public HomeVideoFragment2() {
    }


    /**
     * Only this constructor sets typeId, and keeps it in the arguments, from which initData reads
     * it back when the system recreates the fragment. Without it, Videolist returns before sending
     * any request.
     */
    public HomeVideoFragment2(String id) {
        typeId = id;
        Log.e("typeId1", "" + typeId);
        Bundle args = new Bundle();
        args.putString("typeId", id);
        setArguments(args);
    }

    /**
     * Sets no arguments, so initData leaves typeId null and no request is sent.
     */
    public static HomeVideoFragment2 newInstance() {
        return new HomeVideoFragment2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_list;
    }


    @Override
    protected void initView(View bindedView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // The arguments win over the field, because after the system recreates the fragment only
        // the arguments survive.
        if (getArguments() != null) typeId = getArguments().getString("typeId");


        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load until the refresh layout is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                Videolist(page);
                // Videolist only enqueues the request, so the spinner is cleared straight away and
                // not when the response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter is given vList, the same list the response callback fills.
        adapter = new examVideoAdapter1(getActivity(), vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);


        // Returning true consumes every touch while mIsRefreshing is set, so the list can't be
        // scrolled or tapped during the one-second refresh delay.
        recy_video_list.setOnTouchListener(new RecyclerView.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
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


                // After 1000 ms, page 1 is reloaded only if the layout is still there and still
                // refreshing.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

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


        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load the next page once scrolling stops on the last item
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Example: with 10 rows and row 9 the last visible, 9 == 10 - 1, so page goes from
                // 1 to 2. With no rows, the last visible position is -1 and so is 0 - 1, which is
                // why childCount > 0 is also required.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    page++;
                    Videolist(page);
                }
            }
        });


        // Unknown or null typeId falls back to the same label as "18"; equals is called on the
        // literal, so null needs no check.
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
        } else {
            requestModel = "video_basic_junguan";
        }
    }

    /**
     * Sends a signed GET for one page of ten items of typeId. It returns at once with no request
     * when typeId is null or empty.
     */
    private void Videolist(int current) {
        if (TextUtils.isEmpty(typeId)) return;
        OkGo.<String>get("https://api.examhub.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId)
                .params("page", "" + current)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        try {
                            dialog_view.setVisibility(View.GONE);
                            // The empty view is shown only when nothing has been loaded; a failed
                            // later page leaves the rows already on screen.
                            if (vList.size() == 0) {
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                        // Stepping page back lets the next scroll ask for the same page again:
                        // page 3 fails, page becomes 2, and the next scroll requests 3. The page
                        // == current check stops this when a refresh has already moved page.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {

                        String s = response.body();
                        Log.e("videoList2", typeId + "---" + s.toString());
                        try {

                            dialog_view.setVisibility(View.GONE);
                            // Any exception from here, such as a null body or JSON that doesn't
                            // parse, is caught below and only rolls page back.
                            videoListBean content = App.gson.fromJson(s, videoListBean.class);
                            int code = content.getCode();
                            if (code == 0) {
                                // A later page asked for before a refresh set page back to 1 is dropped.
                                if (current > page) return;
                                List<videoListBean.DataBean> list = content.getData();
                                // Page 1 replaces the list; later pages append to it.
                                if (current == 1) {
                                    vList.clear();
                                }
                                if (list == null || list.size() == 0) {
                                    // An empty later page ends paging for now: the adapter is set
                                    // to status 1, and page 4 coming back empty puts page at 3, so
                                    // the next scroll asks for 4 again.
                                    if (current > 1) {
                                        adapter.setstatus(1);
                                        if (page == current) {
                                            page--;
                                        }
                                    }
                                } else {
                                    vList.addAll(list);
                                    adapter.setstatus(0);
                                }

                                // Whichever of the list or the empty view matches vList is shown,
                                // so a refresh that empties the list brings back the empty view.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Non-zero codes go to GetUserApi with the server message and the
                                // endpoint path.
                                GetUserApi.setCode(context, code, content.getMsg(), "/video/list");
                                if (current > 1 && page == current) {
                                    page--;
                                }
                            }


                        } catch (Exception e) {
                            if (current > 1 && page == current) {
                                page--;
                            }
                        }
                    }
                });
    }

    /**
     * Acts only on clicks whose view is ll_tit. The position indexes vList directly.
     */
    private examVideoAdapter1.OnItemClickListener mhItemClickListener = new examVideoAdapter1.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    // Any exception, for example a position outside vList, is swallowed and the
                    // click does nothing.
                    try {
                        int isPackage = vList.get(position).getIsPackage();
                        // isPackage 0 opens a single video and 1 a package; any other value opens
                        // nothing and logs nothing.
                        if (isPackage == 0) {
                            intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId());
                            startActivity(intent);

                            // Logs the requestModel chosen from typeId together with the clicked
                            // item's id.
                            BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "" + requestModel, "" + vList.get(position).getId());
                        } else if (isPackage == 1) {
                            intent = new Intent(context, VideoPackDetailActivity.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId());
                            startActivity(intent);
                            BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "" + requestModel, "" + vList.get(position).getId());
                        }
                    } catch (Exception e) {


                    }
                    break;

                default:
                    break;
            }
        }

    };


    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are paired so the analytics agent sees when this screen is in the
        // foreground.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
