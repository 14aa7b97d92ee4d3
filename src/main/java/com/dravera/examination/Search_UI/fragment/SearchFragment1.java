/*
 * Shows a paged list of search results for one keyword and origin filter, fetched ten items at a
 * time into bList, which the adapter renders. initData connects the parts: a first load of page 1
 * posted to the refresh layout, a pull-to-refresh that reloads page 1 after a one-second delay,
 * and a scroll listener that asks for the next page when the last row comes to rest on screen. A
 * response for page 1 replaces the list and later pages append to it. When the list ends up empty,
 * the empty-state view takes its place. Tapping a row's title opens a detail screen chosen by the
 * item's type, and video items need a second request to choose between the single and package
 * screens.
 */
package com.dravera.examination.Search_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseDetailActivity;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.adapter.SearchResultListAdapter;
import com.dravera.examination.Search_UI.bean.esSearchBean;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields marked with BindView are filled by SearchFragment1_ViewBinding and set back to null by
 * its unbind, so they hold views only between those two calls.
 */
public class SearchFragment1 extends BaseFragment{

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_selected;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private SearchResultListAdapter bAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and filled in place rather than
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<esSearchBean.DataBean.ItemsBean> bList = new ArrayList<>();
    /**
     * 1-based number of the last page requested; set to 1 by the first load and by refresh, and
     * incremented by the scroll listener before each next-page request.
     */
    private int page = 1;
    private Intent intent;
    /**
     * Sent as query parameters with every search; only the two-argument constructor sets them, and
     * because they are joined with "" when sent, a null value goes out as the text null.
     */
    private String keywords,origin;

    //记录刷新状态
    private boolean mIsRefreshing;

    public SearchFragment1() {
    }
    /**
     * Captures the origin and search term used by every request this fragment makes; they are kept
     * only in fields.
     */
    public SearchFragment1(String origi,String keyword) {
        keywords = keyword;
        origin = origi;
        Log.e("typeId10",keywords+"--"+origin);
    }

    /**
     * Creates a fragment with neither keywords nor origin set.
     */
    public static SearchFragment1 newInstance() {
        SearchFragment1 fragment = new SearchFragment1();
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_color3));
        // Posted so it runs after the rest of initData, including adapter setup, has finished; it
        // drops any earlier results and requests page 1.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                bList.clear();
                page = 1;
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new SearchResultListAdapter(context,bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        //解决滑动冲突
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While a pull-to-refresh is pending, touches on the list are consumed, so the
                // list can neither scroll nor reach the next-page check during the delay.
                if(mIsRefreshing){
                    return true;
                }
                return false;
            }
        });
        /**
         *每当用户下拉刷新的时候，会调用这个方法。
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mSwipeRefreshLayout.setRefreshing(true);
                // Cleared only inside the delayed runnable below, so touch blocking covers the
                // one-second wait.
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked after the delay: unbind sets the layout to null, and if the
                        // indicator is already off the reload is skipped.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            // A refresh always restarts at page 1; the page-1 response clears
                            // bList before adding items.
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
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Loads more only when scrolling stops with the final adapter row visible; for
                // example, with 20 rows lastVisibleItem must be 19. Each such stop advances page
                // and requests it, whether or not the previous page was full.
                if (newState == recyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {
                    page++;
                    getBooklist(page);
                }
            }
        });
    }

    //查询es列表
    private void getBooklist(int current) {

        // Requests one page of ten results for the keyword and origin, sending the sign and
        // timestamp from HttpUrl and the stored access token. Only onSuccess is overridden.
        OkGo.<String>get("https://api-v3.exam-service.example:8192/es/search/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("keywords", ""+keywords)
                .params("page", current + "")
                .params("size","10")
                .params("origin", ""+origin)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String msg = response.body();
                        Log.e("esSearch",origin+"--"+keywords+"--"+current+"--" + msg.toString());
                        // Hidden on any successful HTTP response and before parsing, so the
                        // loading view also goes away when the body carries a nonzero code or
                        // fails to parse.
                        dialog_view.setVisibility(View.GONE);
                        try {
                            esSearchBean checkscorebean = App.gson.fromJson(msg, esSearchBean.class);
                            // Code 0 means success. Any other code shows the server's msg as a
                            // toast for 3000 ms and leaves bList as it was.
                            if (checkscorebean.getCode() == 0) {
                                List<esSearchBean.DataBean.ItemsBean> useritem = checkscorebean.getData().getItems();
                                // Page 1 replaces the list and later pages append; for example,
                                // page 1 with 10 items followed by page 2 with 4 gives 14 rows.
                                if (current == 1) {
                                    bList.clear();
                                }
                                if (useritem == null || useritem.size() == 0) {
                                } else {
                                    bList.addAll(useritem);
                                }
                                bAdapter.notifyDataSetChanged();
                                // Visibility follows the whole list's size rather than this page's
                                // count, so an empty later page keeps the earlier results on
                                // screen.
                                if(bList.size()!=0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.getInstance(context).show(checkscorebean.getMsg(), 3000);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * Only taps whose view id is ll_tit navigate. The item's origin code is passed to
     * TotalUtil.setOrigin first, then its type picks the activity and the extras to send.
     */
    private SearchResultListAdapter.OnItemClickListener mhItemClickListener = new SearchResultListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            if (view.getId() == R.id.ll_tit) {
                try {
                    if (bList.size() > 0) {
                        // The origin is compared as a string: codes 1 to 5 and 9 map to section
                        // names, and any other code skips setOrigin.
                        String origin = "" + bList.get(position).getOrigin();
                        String id = bList.get(position).getId();
                        if (origin.equals("1")) {
                            TotalUtil.setOrigin(context, "exam");
                        } else if (origin.equals("2")){//公招
                            TotalUtil.setOrigin(context, "civil");
                        }else if (origin.equals("3")){//商城
                            TotalUtil.setOrigin(context, "shop");
                        }else if (origin.equals("4")){//技能
                            TotalUtil.setOrigin(context, "skill");
                        }else if (origin.equals("5")){//教师招聘
                            TotalUtil.setOrigin(context, "education");
                        }else if (origin.equals("9")){//公益库
                            TotalUtil.setOrigin(context, "pub");
                        }

                        // Types 1 to 10 each open a screen. Type 2 hands off to Videolistdetail,
                        // types 7 and 8 open the same skill screen with the same extras, and any
                        // other type does nothing.
                        int typeId = bList.get(position).getType();
                        if (typeId == 1) {//试卷
                            intent = new Intent(context, BookDetailActivity.class);
                            intent.putExtra("bookid", ""+id);
                            intent.putExtra("from", "paper_list");
                            startActivity(intent);
                        } else if (typeId == 2) {
                            Videolistdetail(""+id);
                        } else if (typeId == 3) {//直播
                            intent = new Intent(context, LiveDetailActivity.class);
                            intent.putExtra("liveId", "" + id );
                            context.startActivity(intent);
                        } else if (typeId == 4) {//V1课程
                            intent = new Intent(context, V1CourseDetailActivity.class);
                            intent.putExtra("courseId",""+id);
                            intent.putExtra("from","home");
                            context.startActivity(intent);
                        } else if (typeId == 5) {//梦想VIP
                            intent = new Intent(context, DreamVipDetailActivity.class);
                            intent.putExtra("serviceId", "" + id);
                            intent.putExtra("from", "dream_home");
                            startActivity(intent);
                        }else if (typeId == 6) {
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("classId",""+id);
                            intent.putExtra("from","book_list");
                            context.startActivity(intent);
                        }else if (typeId == 7) {
                            Intent intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", "" + id);
                            intent.putExtra("from","third_list");
                            intent.putExtra("directoryId","0");
                            context.startActivity(intent);
                        }else if (typeId == 8) {//技能考核
                            Intent intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", "" + id);
                            intent.putExtra("from","third_list");
                            intent.putExtra("directoryId","0");
                            context.startActivity(intent);
                        }else if (typeId == 9) {//教师招聘
                            intent = new Intent(context, EducationPromotionDetailActivity.class);
                            intent.putExtra("courseId",""+id);
                            context.startActivity(intent);
                        }else if (typeId == 10) {//招聘考试
                            intent = new Intent(context, JobDetailActivity.class);
                            // Job ids may carry a job- prefix, which is removed before passing;
                            // for example, job-42 becomes 42.
                            if(id.indexOf("job-")!=-1){
                                String zpid = id.replace("job-","");
                                intent.putExtra("jobId", "" + zpid);
                            }else {
                                intent.putExtra("jobId", "" + id);
                            }
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    //判断视频是否为套餐
    private void Videolistdetail(String videoid) {
        // Looks up the video to choose the screen: isPackage 0 sets the app status to 0 and opens
        // the single-video detail, and 1 opens the package detail. Any other value, or a nonzero
        // code, opens nothing.
        OkGo.<String>get("https://api-v3.exam-service.example:8192/virtual/video/info/v1")
                .headers("authorization", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String html = response.body();
                        Log.e("videoInfo_search", html.toString());
                        try {
                            videoInfoBean videoinfobean = App.gson.fromJson(html, videoInfoBean.class);
                            if (videoinfobean.getCode() == 0) {
                                int iiPackage = videoinfobean.getData().getIsPackage();
                                if (iiPackage == 0) {
                                    TotalUtil.setappstatus(context, "0");
                                    intent = new Intent(context, VideoDetailActivity.class);
                                    intent.putExtra("videoid", "" + videoid);
                                    intent.putExtra("from", "video_son_list");
                                    startActivity(intent);
                                } else if (iiPackage == 1) {//套餐
                                    intent = new Intent(context, VideoPackDetailActivity.class);
                                    intent.putExtra("videoid", "" + videoid);
                                    intent.putExtra("from", "video_son_list");
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and pause of the hosting activity to the analytics agent; the calls here
        // and in onPause are paired.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
