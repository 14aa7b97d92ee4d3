/*
 * Shows the live rooms scheduled on the day picked in a calendar. getlivedateList fetches one
 * month of date entries for typeId, year and month into liveListall, then copies the rooms of
 * every entry whose date equals the selected day into liveList, which backs the adapter. Picking a
 * day in the same month refilters the stored entries without a request, while picking a day in
 * another month stores the new month and fetches again. Tapping an item's title records an origin
 * from typeId, then opens either the login screen or a detail or H5 page chosen by the room's
 * status.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.CourseSelection_UI.adapter.MyLiveRyAdapter1;
import com.dravera.examination.CourseSelection_UI.bean.userLivedateListBean;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Live_UI.activity.LiveStudyVideoDetailActivity;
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
import java.util.Calendar;
import java.util.List;

public class MyLiveListFragment1 extends BaseFragment {


    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_selected;


    private MyLiveRyAdapter1 bAdapter;
    /**
     * Every date entry of the month last loaded; handleMonthChange refilters from this list when
     * only the day changes, so no new request is needed.
     */
    private List<userLivedateListBean.DataBean> liveListall=new ArrayList<>();
    /**
     * The list handed to the adapter. It is cleared and refilled in place, never reassigned, and
     * each refill is followed by notifyDataSetChanged.
     */
    private List<userLivedateListBean.DataBean.roomsBean> liveList=new ArrayList<>();



    @BindView(R.id.calendarview)
    CalendarView calendarview;

    private int year;
    /**
     * Month as 1 to 12, unlike the 0-based months that Calendar and CalendarView report; both
     * places that set it add 1.
     */
    private int month;
    /**
     * Holds the selected day of the month, which both filter loops compare against each entry's
     * parsed date.
     */
    protected int weekNumber;
    /**
     * Counted up by the scroll listener and set back to 1 in onResume.
     */
    private int page=1;


    /**
     * Left as "" when typeId is not "1", "2" or "9"; initData passes it to postXyAppLog.
     */
    private String request_source="";
    private String requestModel="";
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private boolean mIsRefreshing;


    public static MyLiveListFragment1 newInstance() {
        return new MyLiveListFragment1();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_live_my_list;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Reused by every item click; each branch builds a new Intent before starting it.
     */
    private Intent intent;

    @Override
    protected void initData() {
        // Reading typeId from the arguments lets a fragment that the system rebuilt with the
        // no-argument constructor send the same type.
        if (getArguments() != null) typeId = getArguments().getString("typeId");

        // Must run before getlivedateList, because it sets the year, month and day that the
        // request sends and that the response is filtered by.
        calendarDate();

        // The adapter has to exist before the first request, since the response callback calls
        // notifyDataSetChanged on it.
        bAdapter = new MyLiveRyAdapter1(context, liveList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        getlivedateList();


        // When scrolling stops with the last position visible, page goes up by one and the month
        // is requested again. With 5 rooms the last index is 4, so the request fires only once
        // findLastVisibleItemPosition returns 4 and at least one child is laid out.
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
                        getlivedateList();
                    }
                }
            }
        });



        // Maps typeId to the source tag for the log call: "1" gives exam, "2" civil and "9" cncgp.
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
     * CalendarView reports the month 0-based; handleMonthChange compares it after adding 1.
     */
    private CalendarView.OnDateChangeListener mOnDateChangeListener = new CalendarView.OnDateChangeListener() {

        @Override
        public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
            handleMonthChange(year,month,dayOfMonth);
        }

    };


    /**
     * 日历初始化
     */
    private void calendarDate() {

        Calendar weekCalendar = Calendar.getInstance();

        year = weekCalendar.get(Calendar.YEAR);// 获取年
        // Calendar.MONTH counts from 0, so a value of 2 becomes month 3.
        month = weekCalendar.get(Calendar.MONTH) + 1;// 获取月份，0表示1月份
        weekNumber = weekCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前天数

        calendarview.setOnDateChangeListener(mOnDateChangeListener);
    }


    /**
     * 切换月
     * @param dayOfMonth
     */
    private void handleMonthChange(int parent_year, int parent_month, int dayOfMonth) {
        // The new day is stored before the month check, so both the local refilter and a fresh
        // request filter by it.
        weekNumber=dayOfMonth;

        // Example: with month 3 stored, picking day 15 at month index 2 in the same year counts as
        // the same month and only refilters; month index 3 stores month 4 and fetches it.
        if (year==parent_year && month==parent_month+1){
            try {

                Log.e("userLivedateList","月份没有变化："+year+"年"+month+"月");
                liveList.clear();
                for (int i=0; i<liveListall.size(); i++){
                    // Each entry's date is parsed as a day-of-month integer. A non-numeric date
                    // throws, the catch below absorbs it, and neither the adapter nor the views
                    // are updated.
                    int d=Integer.parseInt(liveListall.get(i).getDate());
                    if (weekNumber==d){
                        List<userLivedateListBean.DataBean.roomsBean> rooms=liveListall.get(i).getRooms();
                        if (rooms !=null && rooms.size()!=0){
                             liveList.addAll(rooms);
                        }

                    }
                }
                bAdapter.notifyDataSetChanged();
                // Shows the list when the day has rooms, and otherwise shows the ll_null view in
                // its place.
                if (liveList.size()!=0){
                    recy_selected.setVisibility(View.VISIBLE);
                    ll_null.setVisibility(View.GONE);
                }else {
                    recy_selected.setVisibility(View.GONE);
                    ll_null.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }
        }else{
            // The stored year and month are replaced first, because getlivedateList reads them as
            // request parameters.
            year=parent_year;
            month=parent_month+1;
            Log.e("userLivedateList","月份发生了变化："+year+"年"+month+"月");
            getlivedateList();
        }

    }


    /**
     * 获取直播日期列表
     */
    private void getlivedateList() {

        // Sends sign, source, timestamp and token headers with type, year and month. A code of 0
        // replaces both lists; any other code is handed to GetUserApi.setCode.
        Log.e("userLivedateList","当前日期："+year+"年-"+month+"月-"+weekNumber+"日");
        OkGo.<String>get("https://api-service.example:8101/userLive/dateList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type",typeId)
                .params("year",year)
                .params("month",month)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        try {
                            userLivedateListBean bean = App.gson.fromJson(json, userLivedateListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {

                                    List<userLivedateListBean.DataBean> mAllListBeans = bean.getData();

                                // Both lists are emptied first, so a new month's rooms never mix
                                // with the previous month's. When data is null or empty they stay
                                // empty and the visibility block is skipped.
                                liveListall.clear();
                                liveList.clear();
                                if (mAllListBeans != null && mAllListBeans.size() != 0) {
                                    liveListall.addAll(mAllListBeans);

                                    for (int i=0; i<liveListall.size(); i++){
                                        int d=Integer.parseInt(liveListall.get(i).getDate());
                                        if (weekNumber==d){
                                            List<userLivedateListBean.DataBean.roomsBean> rooms=liveListall.get(i).getRooms();
                                            if (rooms !=null && rooms.size()!=0){
                                                liveList.addAll(rooms);
                                            }

                                        }
                                    }
                                    if (liveList.size()!=0){
                                        recy_selected.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                    }else {
                                        recy_selected.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Runs even when no data came back, so the cleared list is redrawn
                                // empty.
                                bAdapter.notifyDataSetChanged();

                            } else {
                                // The endpoint path goes with the code and message so
                                // GetUserApi.setCode can tell which call failed.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userLive/dateList");
                            }
                        } catch (Exception e) {
                        }
                    }
                });


    }






    /**
     * Set only by the one-argument constructor, which also keeps it in the arguments, from which
     * initData reads it back when the system recreates the fragment. The no-argument constructor
     * and newInstance leave it null.
     */
    private String typeId;
    /**
     * Android rebuilds fragments through the public no-argument constructor, which is why typeId
     * is also kept in the arguments.
     */
    public MyLiveListFragment1() {
    }
    public MyLiveListFragment1(String typeId) {
        this.typeId = typeId;
        Log.e("typeId10",typeId+"--");
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }



    /**
     * adapter 直播跳转回放统计处理
     */
    private MyLiveRyAdapter1.OnItemClickListener mhItemClickListener = new MyLiveRyAdapter1.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

           // Only clicks on the ll_tit view do anything; clicks on other views of an item are
           // ignored.
           if (view.getId()==R.id.ll_tit){
               try {
                   if (typeId.equals("1")){
                       TotalUtil.setOrigin(context,"exam");
                   }else  if (typeId.equals("2")){
                       TotalUtil.setOrigin(context,"civil");
                   }else  if (typeId.equals("9")){
                       TotalUtil.setOrigin(context,"pub");
                   }
                   // Without an access token the login screen opens and the room is not opened.
                   if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                       LoginActivity.start(context);
                   } else {
                       String liveId = liveList.get(position).getId();
                       int status=liveList.get(position).getStatus();
                       // Status 1 and 2 open the detail screen with the room id. Status 0 opens
                       // the H5 room with the room's live URL and an empty title. Any other status
                       // opens nothing.
                       if (status==1){
                           intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                           intent.putExtra("liveId", "" + liveId);
                           context.startActivity(intent);
                       }else  if (status==0){
                           intent=new Intent(context, LiveRoomH5Activity.class);
                           intent.putExtra("h5url", liveList.get(position).getLiveUrl());
                           intent.putExtra("title", "");
                           context.startActivity(intent);
                       }else  if (status==2){
                           intent = new Intent(context, LiveStudyVideoDetailActivity.class);
                           intent.putExtra("liveId", "" + liveId);
                           context.startActivity(intent);
                       }


                   }
               }catch (Exception e){

               }

           }

        }
    };



    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so the page's visible time is reported.
        MobclickAgent.onResume(getActivity());
        // Only resets the page counter; unlike MyLiveListFragment2, nothing is requested again
        // here.
        page=1;

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


}
