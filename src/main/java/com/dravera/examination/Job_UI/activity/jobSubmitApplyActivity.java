/*
 * Lets the user fill in a job's application form and send it. init reads jobId from the launching
 * intent, attaches AddInforAdapter over cList and calls getJobInfo. getJobInfo fills cList with
 * the job's form field names and shows the job and company names. values is filled only through
 * saveEditData, keyed by row index. submit walks cList in order and stops at the first blank field
 * with a toast. Otherwise it posts jobId with name and value pairs to /job/apply and closes the
 * screen on code 0.
 */
package com.dravera.examination.Job_UI.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Job_UI.adapter.AddInforAdapter;
import com.dravera.examination.Job_UI.bean.jobInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 投递简历：按职位的报名项（formOptions）逐项填写，全部填写后提交报名
 */
public class jobSubmitApplyActivity extends BaseAcitivity {
    private Context context = this;
    private String jobId;
    private TextView tv_title;
    /**
     * The adapter and the submit loop share cList. Its index is the key that submit looks up in
     * values, so the two must stay aligned.
     */
    private AddInforAdapter aAdapter;
    private List<String> cList = new ArrayList<>();
    /**
     * Keys are row indices into cList. An index with no entry counts as blank in submit.
     */
    private Map<Integer, String> values = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_submit_apply;
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("投递简历");
        tv_title = findViewById(R.id.tv_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without the extra, jobId is null and is sent as is in both requests.
        jobId = getIntent().getStringExtra("jobId");
        // The adapter is built over cList itself, so getJobInfo refills that same list and calls
        // notifyDataSetChanged instead of creating a new adapter.
        aAdapter = new AddInforAdapter(this, cList);
        ((ListView) findViewById(R.id.lv_infor)).setAdapter(aAdapter);
        findViewById(R.id.tv_tijiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TotalUtil.isClickAllowed()) {
                    submit();
                }
            }
        });
        // Called after the adapter is attached, so the callback always has an adapter to notify.
        getJobInfo();
    }

    /**
     * 第 position 项填写的内容
     */
    public void saveEditData(int position, String value) {
        // A later call for the same position replaces the earlier text. Nothing is trimmed here,
        // since trimming happens in submit.
        values.put(position, value);
    }

    private void getJobInfo() {
        // Both requests send the same four headers: token, sign, source 102 and a timestamp.
        OkGo.<String>get("https://api-service.example:8101/job/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("jobId", jobId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure or null data block lands in the empty catch, leaving the
                        // title and form unchanged.
                        try {
                            jobInfoBean bean = App.gson.fromJson(response.body(), jobInfoBean.class);
                            // Code 0 means success. Any other code is passed with its message and
                            // the path to GetUserApi.setCode.
                            if (bean.getCode() == 0) {
                                tv_title.setText(bean.getData().getName() + "  " + bean.getData().getBusinessName());
                                // Cleared first so a repeated load does not duplicate rows. A null
                                // formOptions leaves an empty form.
                                cList.clear();
                                if (bean.getData().getFormOptions() != null) {
                                    cList.addAll(bean.getData().getFormOptions());
                                }
                                aAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/job/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void submit() {
        JsonArray formData = new JsonArray();
        // Fields are checked in display order, so the toast names the first blank one. With fields
        // A and B where only row 1 is filled, it shows "请输入A" and sends nothing.
        for (int i = 0; i < cList.size(); i++) {
            String value = values.get(i);
            // A missing key, empty text and text of spaces only all count as blank.
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
                ToastUtils.getInstance(context).show("请输入" + cList.get(i), 3000);
                return;
            }
            JsonObject item = new JsonObject();
            item.addProperty("name", cList.get(i));
            // The trimmed text is sent, so " abc " goes out as "abc".
            item.addProperty("value", value.trim());
            formData.add(item);
        }
        // Body shape: {"jobId": id, "formData": [{"name": field, "value": text}, ...]}. An empty
        // cList sends an empty array with no check.
        JsonObject json = new JsonObject();
        json.addProperty("jobId", jobId);
        json.add("formData", formData);
        // The JSON string is sent as the raw request body, with the media type taken from
        // GetUserApi.dataType.
        OkGo.<String>post("https://api-service.example:8101/job/apply")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(json.toString(), MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("jobApply", response.body());
                        try {
                            TongBean bean = App.gson.fromJson(response.body(), TongBean.class);
                            if (bean.getCode() == 0) {
                                ToastUtils.getInstance(context).show("投递成功", 3000);
                                // The screen closes only on code 0, so after a failed apply the
                                // entered values stay on screen.
                                finish();
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/job/apply");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * This screen does nothing on network changes or token refresh. All three of these overrides
     * have empty bodies.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void tokenRefresh() {
    }
}
