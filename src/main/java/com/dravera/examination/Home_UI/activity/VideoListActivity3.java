/*
 * Shows a paged, pull-to-refresh video list from a recommendation endpoint, driven by the "typeId"
 * and "title" extras of the launching Intent. init splits the ids, sets up the toolbar, adapter,
 * touch, refresh and scroll listeners, and posts the first load. Videolist fetches one page of 10
 * and merges it into vList, which the adapter was built with. The page field is shared: a refresh
 * resets it to 1 and reaching the list's end raises it by one. A row tap sets an origin tag from
 * the parsed module codes and opens a single-video or package detail screen.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.examVideoAdapter3;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity3 extends BaseAcitivity {
    /**
     * Filled in by ButterKnife from the layout returned by getLayoutId.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;


    /**
     * Module codes from the "typeId" entries, kept in entry order; the click listener indexes them
     * by row position.
     */
    private List<String> moduleId=new ArrayList<>();
    /**
     * Id parts of the entries, used only to build typeId.
     */
    private List<String>Ids2=new ArrayList<>();
    /**
     * Rows shown by the adapter; emptied by a page-1 response and extended by each non-empty page.
     */
    private List<videoListBean.DataBean> vList = new ArrayList<>();
    private Context context=this;
    /**
     * Set when a pull-to-refresh starts and cleared when its delayed reload runs; while true,
     * touches on the list are consumed.
     */
    private boolean mIsRefreshing;
    /**
     * 1-based page last requested.
     */
    private int page=1;
    /**
     * Becomes the "ids" query parameter of each request.
     */
    private String typeId;
    private examVideoAdapter3 adapter;

    /**
     * Starts the screen with an Intent that holds no extras.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,VideoListActivity3.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
       Intent intent=getIntent();

        String Ids=intent.getStringExtra("typeId");
        String title=intent.getStringExtra("title");

        // entries of the form "moduleId-id", comma separated
        if (Ids!=null && Ids.indexOf("-")!=-1){
            // Example: "2-5,4-8" fills moduleId with [2, 4] and Ids2 with [5, 8];
            // StringUtils.List2String is then applied to Ids2 with "," to form typeId.
            String entries[]=Ids.split(",");
            for (int i=0;i<entries.length;i++){
                String entry=entries[i];
                // Only pieces 0 and 1 of each entry are used; "3-6-1" records module 3 and id 6.
                String parts[]=entry.split("-");
                moduleId.add(parts[0]);
                Ids2.add(parts[1]);
            }
            typeId= StringUtils.List2String(Ids2,",");
        }else {
            // A value with no "-", or a null extra, is used as typeId directly and leaves moduleId
            // empty.
            typeId=Ids;

        }


        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText(title+"");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If Systemutils.isAppAlive is false, the main screen is opened with argument 0
                // and this one closes; otherwise normal back handling runs.
                if(!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    VideoListActivity3.this.finish();
                }else {
                    onBackPressed();
                }
            }
        });


        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posting defers the first load until the view is attached; the spinner is switched off as
        // soon as Videolist has queued the request, not when it completes.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page=1;
                Videolist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // vList is handed to the adapter here and is the list Videolist later updates.
        adapter=new examVideoAdapter3(context,vList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);

        // While a refresh is pending, returning true stops the list from scrolling or receiving
        // taps.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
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
                // After 1000 ms, and only if the spinner is still showing, page is set back to 1
                // and reloaded, then the spinner and flag are cleared.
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
                }, 1000L);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //获取加载的item数
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // Requests the next page once scrolling stops with the adapter's last position
                // visible. Example: 20 rows loaded, last visible position 19, page 2, so page
                // becomes 3 and Videolist(3) runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && visibleItemCount > 0) {
                    //最后一个可见的ITEM等于获取的item总数
                    page=page+1;
                    //添加数据 并通知刷新
                    Videolist(page);
                }
            }
        });
    }
    /**
     * Fetches up to 10 videos of page current for typeId, with signature and timestamp headers;
     * results are applied only in onSuccess.
     */
    private void Videolist(int current){
        OkGo.<String>get("https://api.videoapp.example:8101/video/recommendList")
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("ids","" +typeId)
                .params("page","" +current)
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("virtualvideoList",typeId+"--"+current+"--"+json.toString());
                        try {
                            // A parse failure is caught below before any change to vList.
                            videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                            int code = bean.getCode();
                            if (code==0){

                                List<videoListBean.DataBean> list = bean.getData();
                                // Page 1 replaces existing rows, so refreshing does not repeat
                                // them.
                                if (current==1){
                                    vList.clear();
                                }
                                // Adapter status becomes 1 on an empty page after the first and 0
                                // on any page with data; an empty first page leaves the status
                                // alone.
                                if (list==null||list.size()==0){
                                    if (current>1){
                                        adapter.setstatus(1);
                                    }
                                }else {
                                    vList.addAll(list);
                                    adapter.setstatus(0);
                                }
                                // With no rows at all the empty view is shown in place of the
                                // refresh layout.
                                if (vList.size()==0){
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }else {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }
                            }else {
                                // Any non-zero code is passed to GetUserApi.setCode along with the
                                // server message and endpoint path.
                                GetUserApi.setCode(context,code,bean.getMsg(),"/video/recommendList");
                            }
                        }catch (Exception e){
                        }
                    }
                });
    }

    /**
     * Reacts only to taps on the ll_tit view of a row.
     */
    private examVideoAdapter3.OnItemClickListener mhItemClickListener =new examVideoAdapter3.OnItemClickListener(){
        @Override
        public void onItemClick(View view,int postions) {
            if (view.getId() == R.id.ll_tit) {
                try {
                    // Origin by module code at the tapped row: 1 exam, 2 civil, 3 shop, 4 skill, 5
                    // education, other codes none; rows beyond the parsed codes use exam. Example:
                    // moduleId [2, 4] and position 0 give civil.
                    if (moduleId.size()>postions){
                        if(moduleId.get(postions).equals("1")){
                            TotalUtil.setOrigin(context,"exam");
                        }else if (moduleId.get(postions).equals("2")){
                            TotalUtil.setOrigin(context,"civil");
                        }else if (moduleId.get(postions).equals("3")){
                            TotalUtil.setOrigin(context,"shop");
                        }else if (moduleId.get(postions).equals("4")){
                            TotalUtil.setOrigin(context,"skill");
                        }else if (moduleId.get(postions).equals("5")){
                            TotalUtil.setOrigin(context,"education");
                        }
                    }else {
                        TotalUtil.setOrigin(context,"exam");
                    }
                    // isPackage 0 goes to VideoDetailActivity, 1 to VideoPackDetailActivity, each
                    // with the row id as the "videoid" string; other values do nothing.
                    int group_id = vList.get(postions).getIsPackage();
                    if(group_id==0){
                        intent=new Intent(context, VideoDetailActivity.class);
                        intent.putExtra("videoid",""+ vList.get(postions).getId());
                        startActivity(intent);
                    }else if (group_id==1){
                        intent=new Intent(context, VideoPackDetailActivity.class);
                        intent.putExtra("videoid",""+ vList.get(postions).getId());
                        startActivity(intent);
                    }

                }catch (Exception e){
                }
            }
        }
    };


    /**
     * Holds the most recent detail Intent built by the click listener.
     */
    private Intent intent;

    @Override
    public void onResume() {
        super.onResume();
        // Matches the onPause call so the analytics agent tracks when this screen is visible.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        // This screen's layout; it must provide all five view ids bound by the fields above.
        return R.layout.activity_video_list2;
    }

    @Override
    public void tokenRefresh() {

    }


}
