/*
 * Shows the subjects returned by the question-subject endpoint as a three-column grid and opens
 * QuestionPointListActivity for a tapped subject. init sets up the toolbar, builds
 * KemuItemAdapter3 over bList and starts one GET request. The OkGo callback later refills that
 * same bList in place and notifies the adapter. The click listener reads from that list by
 * position. The list loads once per init; nothing here reloads it on resume or on network changes.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.KemuItemAdapter3;
import com.dravera.examination.ArmyCivilian_UI.bean.questionSubjectBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class KemuListActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private KemuItemAdapter3 bAdapter;
    /**
     * The adapter is constructed with this instance, and the code only updates it in place with
     * clear and addAll before notifyDataSetChanged, so the adapter and the click listener see the
     * same rows.
     */
    private List<questionSubjectBean.DataBean.SubjectsBean> bList = new ArrayList<>();
    /**
     * Captured at construction so the anonymous listeners and the network callback can use the
     * activity as a Context.
     */
    private Context context = this;
    private String title;
    private Intent intent;

    public static void start(Context mContext){
        Intent intent = new Intent(mContext,KemuListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        // start() adds no extras, so a title appears only when a caller builds its own intent
        // carrying a title extra.
        title = getIntent().getStringExtra("title");
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, hence the guard; the built-in title is hidden
        // because the text is shown in tvToolBarTitle instead.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        tvToolBarTitle.setText(title+"");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive(context) returns false, the up arrow opens
                // MainActivity with argument 0 and finishes this screen instead of going back;
                // otherwise it acts like the system back.
                if(!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });

        // The adapter and its listener are in place before getBooklist runs, so the callback's
        // notifyDataSetChanged always has an adapter to refresh.
        bAdapter = new KemuItemAdapter3(context,bList);
        // Three columns per row; for example, seven subjects fill rows of 3, 3 and 1.
        recy_video_list.setLayoutManager(new GridLayoutManager(context,3));
        recy_video_list.setAdapter(bAdapter);
        // mhItemClickListener is set by a field initializer, so it already exists here even though
        // it is declared further down.
        bAdapter.setOnItemClickListener(mhItemClickListener);
        getBooklist();
    }

    /**
     * Sends only the sign, source and timeStamp headers, with no token and no paging. onSuccess
     * handles the body; this class has no onError override.
     */
    private void getBooklist() {
        OkGo.<String>get("https://api-service.example:8101/question/subject/v1")//
                .headers("sign", SignUtils.getSign())//
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("questionSubject2",json);
                        try {
                            // Any exception while parsing or walking the data, such as an empty
                            // data array at get(0), is swallowed by the empty catch below, leaving
                            // the grid and placeholder as they were.
                            questionSubjectBean bean = App.gson.fromJson(json,questionSubjectBean.class);
                            int code = bean.getCode();
                            if(code == 0){
                                // Only the first element of data is read; its subjects become the
                                // whole list.
                                List<questionSubjectBean.DataBean.SubjectsBean> subjects = bean.getData().get(0).getSubjects();
                                // Clearing first makes each successful response replace the
                                // previous subjects rather than append to them.
                                bList.clear();
                                if (subjects.size() != 0) {
                                    bList.addAll(subjects);
                                }
                                // Only the placeholder ll_null is toggled; the grid itself is
                                // never hidden.
                                if(bList.size() != 0){
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                            }else {
                                // A non-zero code leaves bList and the placeholder untouched.
                                GetUserApi.setCode(context,code,bean.getMsg(),"/question/subject/v1");
                            }
                        }catch (Exception e){}
                    }
                });

    }

    private KemuItemAdapter3.OnItemClickListener mhItemClickListener = new KemuItemAdapter3.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Only taps on the R.id.ll_tit view inside an item act; any other id matches no case.
            switch (view.getId()){
                case R.id.ll_tit:
                   try{
                        intent = new Intent(context, QuestionPointListActivity.class);
                        // position indexes bList, which is the same list instance the adapter was
                        // built on. All three values are sent as strings, so the receiver must
                        // read them with getStringExtra.
                        intent.putExtra("subjectId",bList.get(position).getSubjectId()+"");
                        intent.putExtra("subjectName",bList.get(position).getSubjectName()+"");
                        intent.putExtra("subjectType",bList.get(position).getSubjectType()+"");
                        context.startActivity(intent);
                    }catch (Exception e){}
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_kemu_list;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent times the visit from resume to
        // pause.
        MobclickAgent.onResume(context);//统计时长
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
