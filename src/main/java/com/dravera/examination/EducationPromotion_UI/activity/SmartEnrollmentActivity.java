/*
 * Runs a one-page enrollment form for the college whose collegeId arrives in the Intent. init
 * wires the listeners, shows the course image, and fires two independent GETs: one fills
 * intendedProfessionList with the college's majors, and one fills wxList with contact strings.
 * Tapping a major stores its id in majorId. The code button validates the phone, builds
 * loginString, starts the 60-second countdown, and calls getCode, which posts that string. tijiao
 * validates majorId, name, ID number and code, then posts them as JSON; a success reply opens a
 * dialog that reads the first wxList entry.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.formDataBean;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.addressselector.widget.BottomDialog2;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Education_UI.adapter.IntendedProfessionAdapter;
import com.dravera.examination.Home_UI.adapter.NeedDegreeAdapter;
import com.dravera.examination.Home_UI.bean.EducationListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;

/**
 * Both the code button and the submit button are routed through onClick, because the activity is
 * their View.OnClickListener.
 */
public class SmartEnrollmentActivity extends BaseAcitivity implements View.OnClickListener {

    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int GALLERY_REQUEST_CODE = 0;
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
    @BindView(R.id.ll_27)
    LinearLayout ll_27;
    @BindView(R.id.et_name27)
    EditText et_name27;
    @BindView(R.id.ll_41)
    LinearLayout ll_41;
    @BindView(R.id.edi_phone)
    EditText edi_phone;
    @BindView(R.id.edi_code)
    EditText edi_code;

    @BindView(R.id.tv_huoqu)
    TextView tv_huoqu;
    /**
     * Shared by the getEducationPromotion and getCode callbacks; tijiao and getKefuWX build their
     * own Gson instances instead.
     */
    private Gson gson = new Gson();
    /**
     * Shows intendedProfessionList; the code always updates that list in place and then calls
     * notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private IntendedProfessionAdapter ipAdapter;
    private NeedDegreeAdapter ndAdapter;
    private BottomDialog2 dialog;
    private Dialog phone_dialog;
    private List<EducationListBean> yixiangList1 = new ArrayList<>();
    /**
     * Majors of the current college; the boxstatus flag marks the one entry the user picked.
     */
    private List<formDataBean.DataBean> intendedProfessionList = new ArrayList<>();
    private List<EducationListBean> applyPurposeList = new ArrayList<>();
    private List<EducationListBean> contactTimeList = new ArrayList<>();
    private List<EducationListBean> signupeducationList = new ArrayList<>();
    private List<EducationListBean> needDegreeList = new ArrayList<>();
    private List<EducationListBean> phoneList = new ArrayList<>();
    private List<String> yixiangList2 = new ArrayList<>();
    private List<String> signupList = new ArrayList<>();
    private List<String> intendedProfessionLs = new ArrayList<>();
    private List<String> applyPurposeLs = new ArrayList<>();
    private List<KemuBean> sexList = new ArrayList<>();
    private List<KemuBean> jobList = new ArrayList<>();
    /**
     * Field initializers run during construction, so this holds the activity itself and is used
     * for toasts, image loading and the analytics calls.
     */
    private Context context = this;
    private String job;
    private int addtype = 1;
    private String name;
    private String tuiwupicUrl;
    private String xuelipicUrl;
    private String gradeNumber;
    private String sex; //性别
    private String code;
    private String address;
    private String nation;//民族
    private String email;
    private String phone;
    private String cardNumber;
    private String currentEducation;
    private String applyEducation;
    private String needDegree;
    private String provinces;
    private String cardFrontPic;
    private String cardBackPic;
    private String sexname;
    private String jobname;
    private String applyPurpose;
    private String collegeId;
    private String collegeCode;
    private String collegeName;
    private String contactTime;
    private String avatar;
    private String birth;
    private String loginString;
    private String loginString1;
    private String loginString2;
    private String stime;
    private String cardFront;
    private String cardBack;

    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    private String gradePic;
    private String gradeYear;
    private String dischargePic;
    private String courseCover;
    /**
     * Created in init and started by getPhoneCode; it drives the text and clickability of
     * tv_huoqu.
     */
    private TimeCount time;
    private int num;
    private int timepositions;
    /**
     * Stays null until a major is tapped, and tijiao refuses to submit while it is empty; an id of
     * 7 is stored as "7".
     */
    private String majorId;
    private boolean isPlay1 = true;
    private boolean isPlay2 = true;
    private boolean isPlay3 = true;
    private boolean isPlay4 = true;

    /**
     * Starts the activity with no extras, so init reads null for collegeId and courseCover;
     * callers needing them must put those keys on their own Intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SmartEnrollmentActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education_promotion1;
    }

    @Override
    protected void init() {
        tv_tijiao.setOnClickListener(this);
        tv_huoqu.setOnClickListener(this);
        // The majors request and the submit body both carry this college id.
        collegeId = getIntent().getStringExtra("collegeId");
        courseCover = getIntent().getStringExtra("courseCover");//图片地址
        ImageUtils.LoadImgWith(context, courseCover, iv_image);

        // One minute in total with a tick every second, so the code button counts down in whole
        // seconds.
        time = new TimeCount(60 * 1000, 1000);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("智能报名");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // html4 is declared further down, but instance field initializers run before init, so it
        // is already set; Html.fromHtml renders its font tag as grey text.
        tv_title4.setText(Html.fromHtml(html4));

        ipAdapter = new IntendedProfessionAdapter(SmartEnrollmentActivity.this, intendedProfessionList);
        zhuanye_lv.setAdapter(ipAdapter);
        // Single choice: every entry's flag is cleared before the tapped one is set, so at most
        // one row shows as selected.
        zhuanye_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (formDataBean.DataBean data : intendedProfessionList) {
                    data.setBoxstatus(false);
                }
                intendedProfessionList.get(position).setBoxstatus(true);
                ipAdapter.notifyDataSetChanged();
                int professionId = intendedProfessionList.get(position).getId();
                majorId = professionId + "";
                Log.e("intendedProfession1", majorId + "======");
            }
        });

        // Both requests are asynchronous and may finish in either order; wxList stays empty until
        // getKefuWX succeeds.
        getEducationPromotion();
        getKefuWX();
        // Label pairs keyed 1 and 2, built locally rather than fetched.
        KemuBean man = new KemuBean(1, "男");
        KemuBean woman = new KemuBean(2, "女");
        sexList.add(man);
        sexList.add(woman);
        KemuBean employed = new KemuBean(1, "在职/从业");
        KemuBean unemployed = new KemuBean(2, "无业/待业");
        jobList.add(employed);
        jobList.add(unemployed);

        // Calendar.set keeps the current time of day from getInstance and counts months from zero.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        startDate.set(1965, 4, 24);

        endDate = Calendar.getInstance();
        endDate.set(2069, 7, 28);
    }

    @Override

    public void onClick(View v) {
        // One listener serves both buttons, so the branch is chosen by view id.
        switch (v.getId()) {
            case R.id.tv_huoqu:
                getPhoneCode();
                break;
            case R.id.tv_tijiao:
                // Submission goes ahead only when TotalUtil.isClickAllowed() returns true; otherwise
                // the tap is dropped.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                tijiao();

                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: major, name, an
     * 18-character ID number, then a code of at least 6 characters. Only then does it post the
     * form.
     */
    private void tijiao() {
        if (TextUtils.isEmpty(majorId)) {
            ToastUtils.getInstance(context).show("请选择专业", 3000);
            return;
        }
        name = et_name21.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstance(context).show("请输入姓名", 3000);
            return;
        }
        cardNumber = et_name27.getText().toString();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.getInstance(context).show("请输入身份证号", 3000);
            return;
        }

        // Only the length is checked: 17 characters are rejected, while any 18 characters, digits
        // or not, pass.
        int length = cardNumber.length();
        if (length != 18) {
            ToastUtils.getInstance(context).show("请输入正确身份证号", 3000);
            return;
        }
        // The code and phone are trimmed but the name and ID number are not, so surrounding spaces
        // count toward the 18 characters.
        String trim = edi_code.getText().toString().trim();
        phone = edi_phone.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.getInstance(context).show("输入正确的验证码", 3000);
            return;
        }
        int codeLength = trim.length();
        if (codeLength < 6) {
            ToastUtils.getInstance(context).show("输入正确的验证码", 3000);
            return;
        }
        // UserPhone is reused here as the submit body, and Gson turns the fields set below into
        // the JSON text.
        UserPhone userPhone = new UserPhone();
        userPhone.setCollegeId(collegeId);
        userPhone.setMajorId(majorId);
        userPhone.setName(name);
        userPhone.setCardNumber(cardNumber);
        userPhone.setMobile(phone);
        userPhone.setCode(trim);
        Gson gson = new Gson();
        loginString1 = gson.toJson(userPhone);

        Log.e("loginString2", loginString1);
        // Unlike the other requests, this one also sends the access token from TotalUtil; sign and
        // timeStamp come from HttpUrl's static fields.
        OkGo.<String>post("https://api.edu-portal.example:8181/education/form/submit/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(loginString1, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only onSuccess is overridden in this callback.
                String body = response.body();
                Log.e("formSubmit", body.toString());
                TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                int code = tongBean.getCode();
                // Code 0 opens the success dialog; 3103 to 3107 call GetUserApi.refreshToken
                // without a toast and without resubmitting; any other code shows the server's msg.
                switch (code) {
                    case 0:
                        success_Dialog();
                        //这是成功响应的回调
                        break;
                    case 3103:
                    case 3104:
                    case 3105:
                    case 3106:
                    case 3107:

                        GetUserApi.refreshToken(context);
                        break;
                    default:
                        ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                        break;

                }

            }
        });

    }

    /**
     * Success dialog showing the first entry of wxList, with buttons to copy it, close the dialog,
     * or leave the page. If getKefuWX() has not filled wxList, an empty entry is shown.
     */
    private void success_Dialog() {

        // This local Dialog hides the BottomDialog2 field of the same name; it is final so that
        // the click listeners below can close it.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_success, null);
        TextView tv_next = inflate.findViewById(R.id.tv_next);
        TextView tv_weixin = inflate.findViewById(R.id.tv_weixin);
        TextView tv_fuzhi = inflate.findViewById(R.id.tv_fuzhi);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        final String wx = wxList.isEmpty() ? "" : wxList.get(0) + "";
        tv_weixin.setText(wx);
        // Only ll_delete is checked for null, so the layout may lack it; tv_fuzhi and tv_next are
        // used without a check.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        }

        tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service object is cast to the android.text.ClipboardManager type
                // imported above, and setText stores the plain string.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setText(wx);
                ToastUtils.getInstance(context).show("复制成功", 3000);
                dialog.dismiss();

            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the activity and dismisses the dialog, so the user leaves the form after
                // a successful submit.
                finish();
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        // The dialog is centred with no vertical offset, spans the full width, and is only as tall
        // as its content.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;//设置Dialog距离底部的距离
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * As an inner class it reaches tv_huoqu and getResources of the enclosing activity directly.
     */
    class TimeCount extends CountDownTimer {   //在倒计时期间，通过onTick()我们可以获取到倒计时剩余的时间 做一些数据刷新工作。在倒计时完毕的时候onFinish()会被回调

        /**
         * 参数 millisInFuture 表示以毫秒为单位 倒计时的总数
         * <p>
         * 例如 millisInFuture=60000 表示1分钟
         * <p>
         * 参数 countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         * <p>
         * 例如: countDownInterval =1000 ; 表示每1秒调用一次 onTick()
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {  //在倒计时期内回调
            // Each tick keeps the button unclickable and shows the whole seconds left; for
            // example, 42500 ms becomes "42秒" through integer division.
            tv_huoqu.setTextColor(getResources().getColor(R.color.ciode));
            tv_huoqu.setClickable(false);
            tv_huoqu.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {//倒计时结束回调
            tv_huoqu.setText("重新获取");
            tv_huoqu.setClickable(true);
        }
    }

    /**
     * Accepts only a trimmed phone of exactly 11 characters; 10 or 12 characters get the same
     * toast as an empty field. The countdown starts before the send result is known, so the button
     * stays locked for the minute even if sending fails.
     */
    private void getPhoneCode() {

        String trim = edi_phone.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
        } else {
            int length = trim.length();
            // Both bounds are 11, so this is the same as length == 11.
            if (length >= 11 && length <= 11) {
                phone = trim;
                UserPhone params = new UserPhone();
                // These fixed values are sent as they are, with param and context left empty.
                params.setSignCode("201");
                params.setTemplateCode("1006");
                params.setPhone(phone);
                params.setParam("");
                params.setContext("");
                Gson gson = new Gson();
                // getCode posts this string, so it must be built before getCode is called.
                loginString = gson.toJson(params);
                time.start();
                getCode();
            } else {
                ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
            }
        }

    }

    /**
     * Fetches the majors for collegeId without an authorization header. On code 0 the list is
     * cleared and refilled, so an empty data array leaves no majors to pick; parse exceptions are
     * caught and ignored.
     */
    private void getEducationPromotion() {

        OkGo.<String>get("https://api.edu-portal.example:8181/education/collage/majors/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("collegeId", collegeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        Log.e("formData", body.toString());
                        try {
                            formDataBean formDataBean = gson.fromJson(body, formDataBean.class);
                            int code = formDataBean.getCode();
                            if (code == 0) {
                                List<formDataBean.DataBean> intendedProfession = formDataBean.getData();
                                // The old entries are cleared first, so a repeated load replaces
                                // the list rather than appending to it.
                                intendedProfessionList.clear();
                                if (intendedProfession.size() != 0) {
                                    intendedProfessionList.addAll(intendedProfession);
                                }
                                ipAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.getInstance(context).show(formDataBean.getMsg(), 3000);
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
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Posts the loginString prepared by getPhoneCode, without the authorization header that the
     * submit request sends. It toasts success on code 0 and shows the server's msg otherwise.
     */
    private void getCode() {
        OkGo.<String>post("https://api.edu-portal.example:8181/sms/sendCode/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        TongBean tongbean = gson.fromJson(body, TongBean.class);
                        int code = tongbean.getCode();
                        if (code == 0) {
                            ToastUtils.getInstance(context).show("发送成功", 3000);

                        } else {
                            ToastUtils.getInstance(context).show(tongbean.getMsg(), 3000);

                        }


                    }
                });


    }

    /**
     * Question headers with grey option hints; html4 heads the major list in init.
     */
    private String html2 = "2.你当前的学历是什么？<font color=\"#999999\">(单选)</font>";
    private String html3 = "3.你想报名的学历层次是？<font color=\"#999999\">(单选)</font>";
    private String html4 = "1.专业<font color=\"#999999\">(单选)</font>";
    private String html5 = "5.你报考学历的主要目的是什么？<font color=\"#999999\">(多选)</font>";
    private String html6 = "6.你是否需要获取学位？<font color=\"#999999\">(单选)</font>";
    private String html7 = "3.留下手机号马上获得精准推荐 <font color=\"#999999\">(单选)</font>";
    private String html8 = "4.方便联系的时间段 <font color=\"#999999\">(单选)</font>";
    private int kefuid;
    private String picUrl;
    private int positions;
    /**
     * Written by getKefuWX and read by success_Dialog; success_Dialog falls back to an empty
     * string while the list is empty.
     */
    private List<String> wxList = new ArrayList<>();

    /**
     * Requests a config entry whose id comes from kefuid. On code 0, wxList is replaced by the
     * data's edu_wx list; failures and parse errors leave it unchanged without any message.
     */
    private void getKefuWX() {
        kefuid = 21;
        OkGo.<String>get("https://api.edu-portal.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", kefuid + "")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        Log.e("normalConfig17", body.toString());
                        Gson gson = new Gson();
                        try {
                            kefuwxBean kefuwxBean = gson.fromJson(body, kefuwxBean.class);
                            int code = kefuwxBean.getCode();
                            if (code == 0) {
                                // Clearing before addAll means a repeated response replaces the
                                // entries rather than duplicating them.
                                wxList.clear();
                                List<String> edu_wx = kefuwxBean.getData().getEdu_wx();
                                wxList.addAll(edu_wx);
                            } else {
                                ToastUtils.getInstance(context).show(kefuwxBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {

                        }


                    }

                    // Errors are ignored here, so wxList simply stays as it was.
                    @Override
                    public void onError(final Response<String> response) {

                    }

                });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
