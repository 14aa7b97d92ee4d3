/*
 * Collects a short enrollment form for one college: it loads that college's majors into a
 * single-choice list, then takes a name, a phone number and an SMS code, and posts them as JSON.
 * init wires the views and starts two GET requests, one for the majors and one for a list of
 * contact ids. The majors callback refills intendedProfessionList, which ipAdapter displays, and
 * tapping an item sets majorId. The code button checks the phone length, starts the TimeCount
 * countdown and posts a send-code request. Submit checks majorId, name and code in turn, posts the
 * form, and when the result code is 0 shows a dialog with the first contact id from wxList.
 */
package com.dravera.examination.Education_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Education_UI.adapter.IntendedProfessionAdapter;
import com.dravera.examination.Education_UI.bean.EducationListBean;
import com.dravera.examination.Education_UI.bean.formDataBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.addressselector.widget.BottomDialog2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;

/**
 * 智能报名
 * 学历提升报名
 */
public class SmartEnrollmentActivity2 extends BaseAcitivity implements View.OnClickListener {
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int GALLERY_REQUEST_CODE = 0; // 相册选择
    private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 102;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;
    @BindView(R.id.tv_title4)
    TextView tv_title4;
    @BindView(R.id.zhuanye_lv)
    NoScrollListview zhuanye_lv;
    @BindView(R.id.ll_21)
    LinearLayout ll_21;
    @BindView(R.id.et_name21)
    EditText et_name21;

    @BindView(R.id.ll_41)
    LinearLayout ll_41;
    @BindView(R.id.edi_phone)
    EditText edi_phone;
    @BindView(R.id.edi_code)
    EditText edi_code;
    @BindView(R.id.tv_huoqu)
    TextView tv_huoqu;

    /**
     * Launches the activity without extras, so init reads collegeId and courseCover as null; a
     * caller that needs them must build its own Intent carrying those keys.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SmartEnrollmentActivity2.class);
        context.startActivity(intent);
    }

    /**
     * Created once in init and restarted by getCode on each valid request; its callbacks drive the
     * label and clickability of the code button.
     */
    private TimeCount time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_promotion12;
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

    private int positions;
    private int timepositions;
    private Calendar startDate, endDate, selectedDate;
    private List<EducationListBean> yixiangList1 = new ArrayList<>();
    private List<formDataBean.DataBean> intendedProfessionList = new ArrayList<>();
    private List<EducationListBean> applyPurposeList = new ArrayList<>();
    private List<EducationListBean> contactTimeList = new ArrayList<>();
    private List<EducationListBean> signupeducationList = new ArrayList<>();
    private List<EducationListBean> needDegreeList = new ArrayList<>();
    private List<EducationListBean> phoneList = new ArrayList<>();

    private List<String> yixiangList2 = new ArrayList<>();
    private List<String> signupList = new ArrayList<>();
    private List<String> intendedProfessionLs = new ArrayList<>(); //意向专业
    private List<String> applyPurposeLs = new ArrayList<>();

    /**
     * Filled in init with two fixed options each, with ids 1 and 2.
     */
    private List<KemuBean> sexList = new ArrayList<>();
    private List<KemuBean> jobList = new ArrayList<>();

    private String name,
            html2 = "2.你当前的学历是什么？<font color=\"#999999\">(单选)</font>",
            html3 = "3.你想报名的学历层次是？<font color=\"#999999\">(单选)</font>",
            stime,
            html7 = "3.留下手机号马上获得精准推荐 <font color=\"#999999\">(单选)</font>",
            html4 = "1.专业<font color=\"#999999\">(单选)</font>",
            html5 = "5.你报考学历的主要目的是什么？<font color=\"#999999\">(多选)</font>",
            html6 = "6.你是否需要获取学位？<font color=\"#999999\">(单选)</font>",
            html8 = "4.方便联系的时间段 <font color=\"#999999\">(单选)</font>";
    private String phone;

    private Context context = this;
    private String collegeId, majorId, provinces, collegeName, needDegree, gradePic, xuelipicUrl, tuiwupicUrl, cardFrontPic, code;
    private String picUrl;
    private String gradeYear;
    private String gradeNumber;

    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    private boolean isPlay4 = true;

    private String sex, applyPurpose, birth, currentEducation, applyEducation, contactTime, loginString, loginString1, loginString2;


    private int kefuid;
    private String courseCover, sexname, job, jobname;
    /**
     * Replaced with each successful config response. The success dialog reads index 0, so it stays
     * empty until that response has arrived.
     */
    private List<String> wxList = new ArrayList<>();

    @Override
    protected void init() {
        // Listeners are attached before any data is loaded; neither handler needs the network
        // results to run.
        setOnClick();
        collegeId = getIntent().getStringExtra("collegeId");
        courseCover = getIntent().getStringExtra("courseCover");
        ImageUtils.LoadImgWith(context, courseCover, iv_image);

        // Sixty seconds in total, with a tick each second. onTick divides the remaining
        // milliseconds by 1000 with integer division, so 42500 ms shows as 42秒.
        time = new TimeCount(60000, 1000);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("智能报名");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tv_title4.setText(Html.fromHtml(html4));
        // The adapter keeps the same list instance that the majors callback clears and refills in
        // place, so notifyDataSetChanged alone refreshes the rows.
        ipAdapter = new IntendedProfessionAdapter(SmartEnrollmentActivity2.this, intendedProfessionList);
        zhuanye_lv.setAdapter(ipAdapter);
        zhuanye_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every box flag is cleared before the tapped one is set, so at most one major is
                // marked at a time.
                for (formDataBean.DataBean bean : intendedProfessionList) {
                    bean.setBoxstatus(false);
                }
                intendedProfessionList.get(i).setBoxstatus(true);
                ipAdapter.notifyDataSetChanged();
                // The id is converted to a String by concatenation; an id of 7 becomes "7", and
                // that value is what tijiao checks and sends.
                majorId = intendedProfessionList.get(i).getId() + "";
                Log.e("intendedProfession1", majorId + "======");
            }
        });
        // Must come after collegeId is read from the Intent, because the request sends it as a
        // parameter.
        getEducationPromotion();//获取专业
        getKefuWX(); //获取信息
        //  -- 性别数据   ---==--- 就业状态 --
        KemuBean man = new KemuBean(1, "男");
        KemuBean woman = new KemuBean(2, "女");
        sexList.add(man);
        sexList.add(woman);

        KemuBean employed = new KemuBean(1, "在职/从业");
        KemuBean unemployed = new KemuBean(2, "无业/待业");
        jobList.add(employed);
        jobList.add(unemployed);


        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        startDate.set(1965, 4, 24);
        endDate = Calendar.getInstance();
        endDate.set(2069, 07, 28);
    }

    private void setOnClick() {
        tv_tijiao.setOnClickListener(this);
        tv_huoqu.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_huoqu: //验证码
                getPhoneCode();
                break;
            case R.id.tv_tijiao: //提交
                // A tap on submit goes through only when TotalUtil.isClickAllowed returns true.
                // The code button has no such gate and relies on the countdown making it
                // unclickable.
                if (!TotalUtil.isClickAllowed())
                    return;
                tijiao();
                break;
        }
    }

    /**
     * Each check stops at the first failing field with its own toast, in a fixed order: major,
     * then name, then verification code.
     */
    private void tijiao() {
        //意向专业
        if (TextUtils.isEmpty(majorId)) {
            ToastUtils.getInstance(context).show("请选择专业", 3000);
            return;
        }
        name = et_name21.getText().toString();
        if (TextUtils.isEmpty(name)) {//姓名
            ToastUtils.getInstance(context).show("请输入姓名", 3000);
            return;
        }
        String code = edi_code.getText().toString().trim();
        phone = edi_phone.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            ToastUtils.getInstance(context).show("输入验证码", 3000);
            return;
        }
        // The request body carries collegeId, majorId, name, mobile and code, serialized with the
        // shared App.gson instance.
        UserPhone bean = new UserPhone();
        bean.setCollegeId(collegeId);
        bean.setMajorId(majorId);
        bean.setName(name);
        bean.setMobile(phone);
        bean.setCode(code);
        loginString1 = App.gson.toJson(bean);
        // Of the requests in this class, only this one sends the token header alongside sign,
        // source and timeStamp.
        OkGo.<String>post("https://api.enroll-service.example:8101/edu/formSubmit")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString1, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 String json = response.body();
                                 Log.e("formSubmit", json.toString());
                                 TongBean tongBean = App.gson.fromJson(json, TongBean.class);
                                 // This int shadows the String code within the callback. A value
                                 // of 0 means the form was accepted; any other value goes to
                                 // GetUserApi.setCode along with the endpoint path.
                                 int code = tongBean.getCode();
                                 if (code == 0) {
                                     success_Dialog();
                                 } else {
                                     GetUserApi.setCode(context, code, tongBean.getMsg(), "/edu/formSubmit");
                                 }
                             }
                         }
                );
    }

    //提交成功弹框
    private void success_Dialog() {
        // The dialog uses ActionSheetDialogStyle and is laid out full width and vertically
        // centered further below.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_success, null);
        TextView next = inflate.findViewById(R.id.tv_next);
        TextView tv_weixin = inflate.findViewById(R.id.tv_weixin);
        TextView tv_fuzhi = inflate.findViewById(R.id.tv_fuzhi);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        // Shows the first id loaded by getKefuWX, or nothing if none has loaded by the time a
        // submit succeeds.
        tv_weixin.setText(wxList.isEmpty() ? "" : wxList.get(0) + "");
        // findViewById returns null when the inflated layout has no view with that id, so the
        // close handler is attached only if the view exists.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }
        // Copies the same contact id the dialog shows, using the android.text ClipboardManager
        // setText, then closes the dialog.
        tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(wxList.isEmpty() ? "" : wxList.get(0) + "");
                ToastUtils.getInstance(context).show("复制成功", 3000);
                dialog.dismiss();
            }
        });
        // Ends the enrollment screen. dismiss is still called so the dialog window is closed along
        // with the activity.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With CENTER gravity, a y offset of 0 keeps the dialog exactly centered.
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    // 判断验证 手机号是否有效
    private void getPhoneCode() {
        String trim = edi_phone.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            if (trim.length() < 11 || trim.length() > 11) {
                ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
            } else {
                phone = trim;
                getCode();
            }
        } else {
            ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
        }
    }

    private BottomDialog2 dialog;
    private IntendedProfessionAdapter ipAdapter;
    private int num;

    private int addtype=1;

    /**
     * An inner class so that its callbacks can reach tv_huoqu. onTick makes the button unclickable
     * and recolors it, and onFinish makes it clickable again with a retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); //millisInFuture总时长,countDownInterval时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_huoqu.setTextColor(getResources().getColor(R.color.ciode));
            tv_huoqu.setClickable(false);
            tv_huoqu.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv_huoqu.setText("重新获取");
            tv_huoqu.setClickable(true);
        }
    }

    /**
     * Loads the majors for collegeId. On result code 0 it replaces the list contents, and on any
     * other code it hands the code to GetUserApi.setCode. A parse failure or other exception is
     * caught and dropped without any message.
     */
    private void getEducationPromotion() {
        OkGo.<String>get("https://api.enroll-service.example:8101/edu/formData")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", collegeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("formData", json.toString());
                        try {
                            formDataBean formDataBean = App.gson.fromJson(json, formDataBean.class);
                            int code = formDataBean.getCode();
                            if (code == 0) {
                                List<formDataBean.DataBean> data = formDataBean.getData();
                                intendedProfessionList.clear();
                                if (data.size() != 0) {
                                    intendedProfessionList.addAll(data);
                                }
                                ipAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(context, code, formDataBean.getMsg(), "/edu/formData");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    // 获取客服微信
    private void getKefuWX() {
        // Fetches the contact ids shown after a successful submit. On result code 0 wxList is
        // replaced with the edu_wx entries; any other code, exception or network error leaves the
        // earlier contents unchanged.
        OkGo.<String>get("https://api.enroll-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "112")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17", json.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(json, kefuwxBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                wxList.clear();
                                List<String> data = bean.getData().getEdu_wx();
                                wxList.addAll(data);
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Overridden with an empty body, so a failed request gives the user no
                    // feedback.
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();     //统计时长
        // Paired with MobclickAgent.onPause in onPause, so each visible interval is tracked with
        // the activity context.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Sends the verification code request for the stored phone. The countdown starts before the
     * request is sent, so the button stays locked for the full minute even if sending fails. The
     * outcome is shown as either the server's message or a success toast.
     */
    private void getCode() {
        UserPhone bean = new UserPhone();
        bean.setTemplateCode("1005");
        bean.setPhone(phone);
        bean.setContext("");
        loginString = App.gson.toJson(bean);
        time.start();
        OkGo.<String>post("https://api.enroll-service.example:8101/third/sendCode")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        TongBean bean = App.gson.fromJson(json, TongBean.class);
                        int code = bean.getCode();
                        if (code != 0) {
                            ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                        } else {
                            ToastUtils.getInstance(context).show("发送成功", 3000);
                        }
                    }
                });
    }

}
