/*
 * Shows the study tab: a countdown number, a horizontal list of recent play records, and three
 * rows for recent, purchased and offline-cached videos. initView wires the row clicks and requests
 * the remaining-days value once. initData attaches StudyVideoAdapter over svList, and every
 * onResume re-requests the history page and the first purchased page. Each request parses its JSON
 * with Gson and branches on the response code: 0 updates state, 1000 is a token error, and any
 * other code toasts the server message.
 */
package com.dravera.examination.Fagment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Activity.OfflineCacheVideoListActivity;
import com.dravera.examination.Activity.PurchasedVideoListActivity;
import com.dravera.examination.Activity.StudyVideoDetailActivity;
import com.dravera.examination.Adapter.StudyVideoAdapter;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.PurchasedBean;
import com.dravera.examination.Bean.VideoHistoryListBean;
import com.dravera.examination.Bean.remainDateBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.HttpUrl;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.databean.DownloadingBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class StudyFragment extends BaseFragment implements View.OnClickListener {

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }
    @BindView(R.id.tv_gengduo1)
    TextView tv_gengduo1;
    @BindView(R.id.rl_zuijin)
    LinearLayout rl_zuijin;
    @BindView(R.id.rl_yigou)
    LinearLayout rl_yigou;
    @BindView(R.id.rl_lixian)
    LinearLayout rl_lixian;
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_daojishi_title)
    TextView tv_daojishi_title;
    @BindView(R.id.tv_timenumber)
    TextView tv_timenumber;
    private StudyVideoAdapter vAdapter;

    /**
     * Page number sent to the history request from onResume; it starts at 1 and no code here
     * changes it, so each resume requests page 1.
     */
    private int current=1;
    private List<DownloadingBean> lists = new ArrayList<>();//离线数据
    /**
     * The same list instance is handed to StudyVideoAdapter in initData, so the adapter shows
     * whatever this list holds after notifyDataSetChanged; assigning a new list to the field would
     * leave the adapter on the old one.
     */
    private List<VideoHistoryListBean.DataBean> svList = new ArrayList<>();
    /**
     * Filled by purchVideolist; only its size is read, to decide whether the purchased row opens
     * its list.
     */
    private List<PurchasedBean.DataBean> pList = new ArrayList<>();
    private Intent intent;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study;
    }

    /**
     * Registers this fragment as the click listener for the three rows, which onClick dispatches
     * by id, and starts the remaining-days request; unlike the two lists, that value is not
     * re-requested on resume.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {


        setTextViewStyles(tv_daojishi_title);

        rl_zuijin.setOnClickListener(this);
        rl_yigou.setOnClickListener(this);
        rl_lixian.setOnClickListener(this);

        getremainDate();

    }

    /**
     * The horizontal layout manager makes records scroll sideways; vAdapter must exist before the
     * history success branch calls notifyDataSetChanged on it.
     */
    @Override
    protected void initData() {
        //线性布局模式
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        vAdapter = new StudyVideoAdapter(getActivity(),svList);
        mRecyclerView.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);
    }
    /**
     * Only a click whose view id is ll_tit opens StudyVideoDetailActivity, with examVideoId and
     * directoryId as string extras. The position indexes svList, so an index outside the list
     * throws inside the try and is only printed, and the click has no effect.
     */
    private StudyVideoAdapter.OnItemClickListener mhItemClickListener  = new StudyVideoAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (view.getId() == R.id.ll_tit) {
                try {
                    // Appending "" turns the id into a String, e.g. 42 becomes "42"; the extras
                    // below are built the same way.
                    String examVideoId = svList.get(position).getExamVideoId()+"";
                    if (examVideoId == null || examVideoId.equals("")) {
                    } else {
                        TotalUtil.setappstatus(context,"0");
                        intent = new Intent(context, StudyVideoDetailActivity.class);
                        intent.putExtra("examVideoId",svList.get(position).getExamVideoId()+"");
                        intent.putExtra("directoryId",svList.get(position).getDirectoryId()+"");
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    };
    /**
     * The recent row only toasts, and only when svList is empty; the purchased row toasts when
     * pList is empty and otherwise opens PurchasedVideoListActivity; the offline row always sets
     * two TotalUtil values to "0" before opening OfflineCacheVideoListActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_zuijin:
                if (svList.size() ==0){
                    ToastUtils.getInstance(context).show("暂无学习记录", 3000);
                }
                break;
            case R.id.rl_yigou:
                if (pList.size() == 0){
                    ToastUtils.getInstance(context).show("暂无购买课程", 3000);
                }else {
                    PurchasedVideoListActivity.start(mActivity);
                }
                break;
            case R.id.rl_lixian:
                TotalUtil.setappstatus(context,"0");
                TotalUtil.setstart(context,"0");
                OfflineCacheVideoListActivity.start(getActivity());
                break;
        }
    }

    /**
     * Sent without an Authorization header. On code 0 the integer data is shown as text, e.g. 37
     * displays "37"; code 1000 is ignored here, while the two list requests refresh the token on
     * it. context is cast to Activity for DialogCallback, so the host must be an Activity.
     */
    private void getremainDate(){
        OkGo.<String>get(HttpUrl.BaseUrl+HttpUrl.remainDate)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("remainDate",body.toString());
                        remainDateBean bean = new Gson().fromJson(body, remainDateBean.class);
                        switch (bean.getCode()){
                            case 0:
                                int data = bean.getData();
                                tv_timenumber.setText(""+data);
                                break;
                            case 1000://token失效
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }
    /**
     * 视频记录列表
     *
     */
    private void getVideoHistoryList(int current1){
        // Asks for page current1 with ten records per page and the stored access token. On code
        // 1000 it only calls GetUserApi.refreshToken without repeating the request, so the list
        // keeps its old contents until a later call.
        OkGo.<String>get(HttpUrl.BaseUrl+HttpUrl.getVideoHistoryList)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current",current1+"")
                .params("size","10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        VideoHistoryListBean bean = new Gson().fromJson(body, VideoHistoryListBean.class);
                        switch (bean.getCode()){
                            case 0:
                                List<VideoHistoryListBean.DataBean> data = bean.getData();
                                // The new page replaces svList, so an empty page removes the
                                // earlier records and shows ll_null.
                                svList.clear();
                                // With records, tv_gengduo1 is hidden; with none, only its text
                                // changes and its visibility is left as it was, so a label hidden
                                // by an earlier load stays hidden.
                                if (data.size()!=0) {
                                    svList.addAll(data);
                                    tv_gengduo1.setVisibility(View.GONE);
                                }else {
                                    tv_gengduo1.setText("暂无");
                                }
                                if (svList.size() !=0) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mRecyclerView.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                vAdapter.notifyDataSetChanged();
                                break;
                            case 1000://token失效
                                GetUserApi.refreshToken(context);//刷新token

                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * 已购视频列表
     */
    private void purchVideolist(int current1){
        // Same request shape as getVideoHistoryList, but each non-empty page is appended to pList
        // instead of replacing it, and no view is updated.
        OkGo.<String>get(HttpUrl.BaseUrl+HttpUrl.getVideobuylist)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("current",current1+"")
                .params("size","10")
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        PurchasedBean bean = new Gson().fromJson(body, PurchasedBean.class);
                        switch (bean.getCode()){
                            case 0:
                                List<PurchasedBean.DataBean> data = bean.getData();
                                if (data.size()!=0) {
                                    pList.addAll(data);
                                }
                                break;
                            case 1000://token失效
                                GetUserApi.refreshToken(context);//刷新token

                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }
    /**
     * Reloads both lists whenever the fragment resumes, so returning from another screen refreshes
     * them. MobclickAgent.onResume pairs with the onPause call below to time the visible period.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());          //统计时长
        getVideoHistoryList(current);
        purchVideolist(1);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
    // 设置文字渐变色
    private void setTextViewStyles(TextView textView1) {
        // The gradient runs from x 0 to text size times character count, a rough text width: a
        // 16px size and 5 characters give 0 to 80px, and CLAMP keeps the end colour beyond that.
        // It is measured from the text present at call time, so it depends on the title text
        // already being set; invalidate redraws with the new shader.
        LinearGradient linearGradient = new LinearGradient(0, 0, textView1.getPaint().getTextSize() * textView1.getText().length(), 0,
                Color.parseColor("#DD2F2F"), Color.parseColor("#292E4D"), Shader.TileMode.CLAMP);
        textView1.getPaint().setShader(linearGradient);
        textView1.invalidate();
    }

}
