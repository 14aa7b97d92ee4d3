/*
 * Lists the videos of one typeId page by page, ten per request to /video/list, and opens a video
 * or package detail screen when an item title is tapped. initData restores typeId from the
 * arguments, starts the first load, binds examVideoAdapter2 to vList and installs pull-to-refresh
 * and load-on-scroll-end handlers that all go through Videolist. When the response succeeds, page
 * 1 replaces vList and later pages extend it. The shared page counter is raised before a later
 * page is fetched and lowered again if that page fails or is empty.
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
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter2;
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

public class HomeVideoFragment3 extends BaseFragment {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private examVideoAdapter2 adapter;
    /**
     * Highest page requested so far, from 1; reset on refresh and stepped back after a failed or
     * empty later page.
     */
    private int page = 1;

    /**
     * Backing list for the adapter; only the response callback changes it.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private Intent intent;
    private String typeId;
    /**
     * Label sent with each click log; set from typeId in initData.
     */
    private String requestModel = "video_basic_junguan";

    /**
     * Set for the one-second window of a pull-to-refresh; the touch listener blocks the list while
     * it is true.
     */
    private boolean mIsRefreshing;


    public HomeVideoFragment3() {
    }


    /**
     * typeId is only set here, and kept in the arguments, from which initData reads it back when
     * the system recreates the fragment. Without it, Videolist sends nothing.
     */
    public HomeVideoFragment3(String id) {
        typeId = id;
        Log.e("typeId1", "" + typeId);
        Bundle args = new Bundle();
        args.putString("typeId", id);
        setArguments(args);
    }

    /**
     * No arguments are set here, so typeId stays null and Videolist never sends.
     */
    public static HomeVideoFragment3 newInstance() {
        return new HomeVideoFragment3();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_list2;
    }


    @Override
    protected void initView(View bindedView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Reading the arguments restores typeId after the system recreates the fragment, when the
        // field itself is lost.
        if (getArguments() != null) typeId = getArguments().getString("typeId");

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Runs the first load once the refresh layout has been laid out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                Videolist(page);
                // The spinner is turned off right after the request is queued, not when its answer
                // comes.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter works on vList, which the callback clears and appends to.
        adapter = new examVideoAdapter2(getActivity(), vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);


        // While a refresh is pending every touch is consumed, so the list neither scrolls nor
        // takes taps.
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


                // One second later, page 1 is fetched only if the refresh layout still exists and
                // is still refreshing.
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
                // Example: 20 rows with row 19 last on screen satisfy 19 == 20 - 1, so page moves
                // from 2 to 3 and page 3 is fetched. An empty list gives -1 == -1, which the
                // childCount check rules out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem == totalItemCount - 1 && childCount > 0) {
                    page++;
                    Videolist(page);
                }
            }
        });


        // Null is tested first because equals is called on typeId here; unmatched ids use the same
        // label as "18".
        if (typeId == null || typeId.equals("18")) {
            requestModel = "video_basic_junguan";
        } else if (typeId.equals("20")) {
            requestModel = "video_basic_tigan";
        } else if (typeId.equals("19")) {
            requestModel = "video_basic_junshi";
        } else if (typeId.equals("21")) {
            requestModel = "video_special_junguan";
        } else if (typeId.equals("23")) {
            requestModel = "video_special_tigan";
        } else if (typeId.equals("22")) {
            requestModel = "video_special_junshi";
        } else if (typeId.equals("25")) {
            requestModel = "skill_video";
        } else {
            requestModel = "video_basic_junguan";
        }
    }

    /**
     * Requests page current of typeId, ten items per page, with sign, source and timestamp
     * headers. Nothing is sent when typeId is null or empty.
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
                    public void onSuccess(Response<String> response) {

                        String s = response.body();
                        try {

                            dialog_view.setVisibility(View.GONE);
                            // A null body or JSON that fails to parse throws into the catch below,
                            // which only steps page back.
                            videoListBean content = App.gson.fromJson(s, videoListBean.class);
                            int code = content.getCode();
                            if (code == 0) {
                                // A later page asked for before a refresh set page back to 1 is dropped.
                                if (current > page) return;
                                List<videoListBean.DataBean> list = content.getData();
                                // A successful page 1 clears the old rows before adding its own.
                                if (current == 1) {
                                    vList.clear();
                                }
                                if (list == null || list.size() == 0) {
                                    // An empty later page sets adapter status 1 and moves page
                                    // back, so page 5 empty leaves page at 4 and the next scroll
                                    // retries 5.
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


                                // The list and the empty view are swapped to match whether vList
                                // has any rows.
                                if (vList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Error codes and the server message are handed to GetUserApi
                                // along with the path.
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

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only the loading view is hidden on a network error; the list and empty
                        // view keep their state.
                        if (dialog_view != null) {
                            dialog_view.setVisibility(View.GONE);
                        }
                        // Rolled back only when page still equals the failed request, so a refresh
                        // that reset page to 1 is left alone.
                        if (current > 1 && page == current) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Handles only clicks on ll_tit; other view ids fall through to default.
     */
    private examVideoAdapter2.OnItemClickListener mhItemClickListener = new examVideoAdapter2.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()) {
                case R.id.ll_tit:
                    // An exception such as a stale position outside vList is caught and ignored.
                    try {
                        int isPackage = vList.get(position).getIsPackage();
                        // 0 opens VideoDetailActivity, 1 opens VideoPackDetailActivity, anything
                        // else does nothing.
                        if (isPackage == 0) {
                            intent = new Intent(context, VideoDetailActivity.class);
                            intent.putExtra("videoid", "" + vList.get(position).getId());
                            startActivity(intent);
                            // Click log carries requestModel and the clicked item's id.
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
        // Paired with onPause so the analytics agent records how long this screen is shown.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
