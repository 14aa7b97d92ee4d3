/*
 * Shows the class records of one course. The "courseId" extra is sent as pid to the eveInfo
 * endpoint on every onResume, and the reply fills the course name, the remaining-hours label and
 * the record list in bList. Each reload replaces bList completely, so returning to the screen
 * refreshes it. Tapping a record opens a live room for status 3 or a recorded video for status 5.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.V1MyClassRecordAdapter;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.eveInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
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

public class V1MyClassRecordListActivity extends BaseAcitivity {

    private V1MyClassRecordAdapter bAdapter;
    /**
     * Shared with the adapter; geteveInfo replaces its whole contents and never appends to it.
     */
    private List<eveInfoBean.DataBean.RoomListBean> bList = new ArrayList<>();
    private Intent intent;
    private Context context = V1MyClassRecordListActivity.this;

    private String courseId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private String typeId = "2";
    /**
     * Title and remainClass start as the intent extras and are overwritten by geteveInfo, so once
     * a load succeeds the video screen gets the server's title.
     */
    private String title;
    private String remainClass;
    private int page = 1;

    /**
     * Adds no extras, so courseId stays null on this path; callers that need a course put
     * "courseId" on their own intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, V1MyClassRecordListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {

        // Extras are read once here and no request is made; loading starts from onResume.
        courseId = getIntent().getStringExtra("courseId");
        title = getIntent().getStringExtra("title");
        remainClass = getIntent().getStringExtra("remainClass");

        //标题
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("上课记录");

        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isAppAlive returns false, MainActivity is started with 0 and this screen
                // finishes; otherwise the normal back action runs.
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        bAdapter = new V1MyClassRecordAdapter(context, bList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
    }

    /**
     * Item点击
     */
    private V1MyClassRecordAdapter.OnItemClickListener mhItemClickListener = new V1MyClassRecordAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        // An empty bList ignores the click; a position outside a non-empty list
                        // throws, the exception is caught and nothing opens.
                        if (bList.size() > 0) {
                            int status = bList.get(position).getStatus();
                            // Status 3 opens LiveRoomH5Activity with the record's liveUrl and an
                            // empty title, status 5 opens V1CourseVideoActivity2 with its videoUrl
                            // and the course title, and any other status does nothing.
                            if (status == 3) {  // 直播
                                intent = new Intent(context, LiveRoomH5Activity.class);
                                intent.putExtra("h5url", bList.get(position).getLiveUrl());
                                intent.putExtra("title", "");
                                context.startActivity(intent);
                            } else if (status == 5) {  // 视频
                                intent = new Intent(context, V1CourseVideoActivity2.class);
                                intent.putExtra("videoUrl", bList.get(position).getVideoUrl());
                                intent.putExtra("title", "" + title);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {

                    }

                    break;
                default:
                    break;
            }
        }

    };


    /**
     * 加载数据
     */
    private void geteveInfo() {

        // This request also sends the access token from TotalUtil, together with sign, source 102
        // and timeStamp.
        OkGo.<String>get("https://api-service.example:8101/userLive/eveInfo")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("pid", courseId)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("eveInfo",courseId+"--"+s.toString());
                        try {
                            eveInfoBean mRoot = App.gson.fromJson(s, eveInfoBean.class);
                            int code = mRoot.getCode();

                            if (code == 0) {

                                eveInfoBean.DataBean data = mRoot.getData();
                                // The course name and remaining hours come from the reply;
                                // remainClass becomes text by concatenation, so a count of 4 gives
                                // the label 剩余4课时.
                                title = data.getTitle();
                                remainClass = data.getRemainClass()+"";
                                tv_name.setText(""+title);
                                tv_number.setText("剩余"+remainClass+"课时");

                                List<eveInfoBean.DataBean.RoomListBean> listRoot = data.getRoomList();
                                // The list is cleared even when the reply has no rooms, so an
                                // empty or null roomList leaves the placeholder showing.
                                bList.clear();
                                if (listRoot != null && listRoot.size() != 0) {
                                    bList.addAll(listRoot);
                                }
                                bAdapter.notifyDataSetChanged();

                                if (bList.size() != 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    recyclerview.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A non-zero code leaves the previous list and labels as they were
                                // and passes the code, message and path to GetUserApi.setCode.
                                GetUserApi.setCode(context, code, mRoot.getMsg(), "/userLive/eveInfo");
                            }

                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloads every time the screen becomes visible, including the first time and after
        // returning from a live room or video.
        geteveInfo();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_classrecord_list;
    }
}
