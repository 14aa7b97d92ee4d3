/*
 * Enrollment form screen: the user picks a major for the college passed in the launching Intent,
 * types a name, an 18-character ID number, a phone number and an SMS code, then submits. init
 * wires the clicks and the major list, then fires two independent GET requests. formData fills
 * intendedProfessionList, which the adapter shows; config fills wxList, which only the success
 * dialog reads. getPhoneCode checks the number, then getCode starts the 60-second TimeCount and
 * posts sendCode. tijiao submits only after a row tap has set majorId, which needs the formData
 * rows to be loaded first.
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
 * BaseAcitivity calls init and getLayoutId and expects the network and token hooks below; the
 * activity itself handles the submit and code-button clicks.
 */
public class SmartEnrollmentActivity extends BaseAcitivity implements View.OnClickListener {

  private static final int GALLERY_REQUEST_CODE = 0;    // 相册选图标记
  private static final int CAMERA_REQUEST_CODE = 2;
  private static final int REQUEST_STORAGE_WRITE_ACCESS_PERMISSION = 0x66;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView tvToolBarTitle;
  @BindView(R.id.edi_phone)
  EditText edi_phone;
  @BindView(R.id.edi_code)
  EditText edi_code;
  @BindView(R.id.tv_huoqu)
  TextView tv_huoqu;
  @BindView(R.id.tv_tijiao)
  TextView tv_tijiao;
  @BindView(R.id.et_name21)
  EditText et_name21;
  @BindView(R.id.et_name27)
  EditText et_name27;
  @BindView(R.id.tv_title4)
  TextView tv_title4;
  @BindView(R.id.zhuanye_lv)
  NoScrollListview zhuanye_lv;
  @BindView(R.id.ll_21)
  LinearLayout ll_21;
  @BindView(R.id.ll_27)
  LinearLayout ll_27;
  @BindView(R.id.ll_41)
  LinearLayout ll_41;

  @BindView(R.id.iv_image)
  ImageView iv_image;
  /**
   * Created in init and started by getCode, so init must run before the code button can work.
   */
  private TimeCount time;
  /**
   * Holds intendedProfessionList by reference, so changing that list and calling
   * notifyDataSetChanged is enough to redraw the rows.
   */
  private IntendedProfessionAdapter ipAdapter;
  private BottomDialog2 dialog;

  private List<EducationListBean> yixiangList1 = new ArrayList<>();
  /**
   * Major rows from formData; each row's boxstatus flag marks the single selected row.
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
   * Adds no extras, so getStringExtra in init returns null for collegeId and courseCover on this
   * path.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, SmartEnrollmentActivity.class);
    context.startActivity(starter);
  }

  private Context context = this;
  private int num;
  private String loginString;
  private String loginString1;
  private String loginString2;
  private String collegeId;
  private String name;
  private String needDegree;
  private String cardNumber;
  private String courseCover;

  private String html2 = "2.你当前的学历是什么？<font color=\"#999999\">(单选)</font>";
  private String html3 = "3.你想报名的学历层次是？<font color=\"#999999\">(单选)</font>";
  private String html4 = "1.专业<font color=\"#999999\">(单选)</font>";
  private String html5 = "5.你报考学历的主要目的是什么？<font color=\"#999999\">(多选)</font>";
  private String html6 = "6.你是否需要获取学位？<font color=\"#999999\">(单选)</font>";
  private String html7 = "3.留下手机号马上获得精准推荐 <font color=\"#999999\">(单选)</font>";
  private String html8 = "4.方便联系的时间段 <font color=\"#999999\">(单选)</font>";
  private String applyPurpose;
  private String contactTime;
  /**
   * Set by getPhoneCode just before getCode reads it, and set again in tijiao from the field's
   * current text.
   */
  private String phone;
  /**
   * Stays null until a row is tapped; tijiao will not submit while it is empty.
   */
  private String majorId;
  private String currentEducation;
  private String job;
  private String cardFront;
  private String cardBack;
  private String dischargePic;
  private String gradePic;
  private String cardFrontPic;
  private String cardBackPic;
  private String tuiwupicUrl;
  private String xuelipicUrl;
  private String code;
  private String provinces;
  private String birth;
  private String nation;
  private String gradeYear;
  private String collegeName;
  private String address;
  private String email;
  private String gradeNumber;
  private String applyEducation;
  private String sex;
  private String collegeCode;
  private String picUrl;
  private String sexname;
  private String jobname;
  private String avatar;
  private String stime;
  private Calendar selectedDate;
  private Calendar startDate;
  private Calendar endDate;
  private int kefuid;
  private int positions;
  private int timepositions;
  /**
   * Filled by getKefuWX; if that response has not arrived when the dialog is built, the dialog
   * shows an empty id.
   */
  private List<String> wxList = new ArrayList<>();
  private boolean isPlay1=true;
  private boolean isPlay2=true;
  private boolean isPlay3=true;
  private boolean isPlay4=true;
  private int addtype=1;

  @Override
  protected void init() {
    setOnClick();

    // Must be read before getEducationPromotion, which sends it as the collegeId parameter.
    collegeId = getIntent().getStringExtra("collegeId");
    courseCover = getIntent().getStringExtra("courseCover");
    ImageUtils.LoadImgWith(context, courseCover, iv_image);
    // 60000 ms in total with a tick every 1000 ms, so the button counts down about one second at a
    // time.
    time = new TimeCount(60000, 1000);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    tvToolBarTitle.setText("智能报名");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SmartEnrollmentActivity.this.onBackPressed();
      }
    });
    // fromHtml applies the font tag, so the "(单选)" suffix shows in grey.
    tv_title4.setText(Html.fromHtml(html4));
    ipAdapter = new IntendedProfessionAdapter(this, intendedProfessionList);
    zhuanye_lv.setAdapter(ipAdapter);
    // 选择专业
    zhuanye_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clearing every flag before setting the tapped one keeps the choice single; without the
        // loop, earlier picks would stay checked.
        for (formDataBean.DataBean dataBean : intendedProfessionList) {
          dataBean.setBoxstatus(false);
        }
        intendedProfessionList.get(position).setBoxstatus(true);
        ipAdapter.notifyDataSetChanged();
        // Appending "" turns the id into the string that tijiao sends as majorId.
        majorId = intendedProfessionList.get(position).getId() + "";
        Log.e("intendedProfession1", majorId + "======");
      }
    });
    // Both requests are asynchronous; the list and wxList fill in whenever their responses arrive.
    getEducationPromotion();//获取数据
    getKefuWX();
    // Ids 1 and 2 pair with the labels; the same ids are used in jobList.
    KemuBean man = new KemuBean(1, "男");
    KemuBean woman = new KemuBean(2, "女");
    sexList.add(man);
    sexList.add(woman);
    KemuBean employed = new KemuBean(1, "在职/从业");
    KemuBean unemployed = new KemuBean(2, "无业/待业");
    jobList.add(employed);
    jobList.add(unemployed);
  }

  private void setOnClick() {
    tv_tijiao.setOnClickListener(this);
    tv_huoqu.setOnClickListener(this);
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_tijiao:   //提交报名
        //防止快速点击
        if (TotalUtil.isClickAllowed()) {
          tijiao();
        }
        break;
      //获取验证码
      case R.id.tv_huoqu:
        getPhoneCode();
        break;
      default:
        break;
    }
  }

  private void tijiao() {
    // Checks run in order (major, name, ID, code) and stop at the first failure with a 3000 ms
    // toast; for example, a 17-character ID gets "请输入正确身份证号".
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
    } else if (cardNumber.length() != 18) {
      ToastUtils.getInstance(context).show("请输入正确身份证号", 3000);
      return;
    }
    String trim = edi_code.getText().toString().trim();
    // The phone is read again from the field here rather than taken from what getPhoneCode stored.
    phone = edi_phone.getText().toString().trim();
    if (TextUtils.isEmpty(trim)) {
      ToastUtils.getInstance(context).show("输入验证码", 3000);
      return;
    }
    UserPhone userPhone = new UserPhone();
    userPhone.setCollegeId(collegeId);
    userPhone.setMajorId(majorId);
    userPhone.setName(name);
    userPhone.setCardNumber(cardNumber);
    userPhone.setMobile(phone);
    userPhone.setCode(trim);
    // Gson turns the filled UserPhone into the JSON string used as the request body.
    loginString1 = App.gson.toJson(userPhone);
    // Unlike the other requests, this one also sends the stored access token in the token header;
    // the body is posted raw with the GetUserApi.dataType media type.
    OkGo.<String>post("https://api-service.example:8101/edu/formSubmit")
            .headers("token", TotalUtil.getAccessToken(context))
            .headers("sign", SignUtils.getSign())
            .headers("source", "102")
            .headers("timeStamp", TimeUtil.dateToStamp())
            .upString(loginString1, MediaType.parse(GetUserApi.dataType))
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("formSubmit", body.toString());
                TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                int code = tongBean.getCode();
                // Code 0 means accepted; any other code goes to GetUserApi.setCode together with
                // the endpoint path.
                if (code == 0) {
                  success_Dialog();
                } else {
                  GetUserApi.setCode(context, code, tongBean.getMsg(), "/edu/formSubmit");
                }
              }
            });
  }

  /**
   * Builds a centered, full-width dialog that shows the wxList id, with buttons to copy it, close
   * the dialog, or leave the screen.
   */
  private void success_Dialog() {
    final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
    View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_success, null);
    TextView tv_next = inflate.findViewById(R.id.tv_next);
    TextView tv_weixin = inflate.findViewById(R.id.tv_weixin);
    TextView tv_fuzhi = inflate.findViewById(R.id.tv_fuzhi);
    LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);

    // Uses the first id that getKefuWX put in wxList, or an empty text when the list is empty.
    final String wx = wxList.isEmpty() ? "" : wxList.get(0);
    tv_weixin.setText("" + wx);
    // findViewById gives null when the inflated layout has no such view, so the close listener is
    // only attached when it exists.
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
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        clipboard.setText("" + wx);
        ToastUtils.getInstance(context).show("复制成功", 3000);
        dialog.dismiss();
      }
    });
    tv_next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Finishing the activity here means the user leaves the form after a successful submit.
        SmartEnrollmentActivity.this.finish();
        dialog.dismiss();
      }
    });
    dialog.setContentView(inflate);
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
    lp.y = 0; // 新位置Y坐标
    dialogWindow.setAttributes(lp);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the height follows the content.
    dialogWindow.setLayout(-1, -2); // 宽度填充屏幕
    dialog.show();
  }


  /**
   * The trimmed number must be exactly 11 characters; for example, 10 or 12 characters shows the
   * same toast as an empty field.
   */
  private void getPhoneCode() {
    String number = edi_phone.getText().toString().trim();
    if (TextUtils.isEmpty(number)) {
      ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
      return;
    } else if (number.length() < 11 || number.length() > 11) {
      ToastUtils.getInstance(context).show("输入正确的手机号", 3000);
      return;
    }
    // getCode takes the number from this field, so it must be set before the call.
    phone = number;
    getCode();
  }

  /**
   * Loads the majors for collegeId, sending sign, source and timestamp headers but no token.
   */
  private void getEducationPromotion() {
    OkGo.<String>get("https://api-service.example:8101/edu/formData")
            .headers("sign", SignUtils.getSign())
            .headers("source", "102")
            .headers("timeStamp", TimeUtil.dateToStamp())
            .params("collegeId", collegeId)
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("formData", body.toString());
                // Parse or data failures are caught and ignored, so the list keeps whatever it
                // held before.
                try {
                  formDataBean userPromotionBean = App.gson.fromJson(body, formDataBean.class);
                  int code = userPromotionBean.getCode();
                  if (code == 0) {
                    List<formDataBean.DataBean> data = userPromotionBean.getData();
                    // Clearing first keeps a repeated load from adding duplicates; empty data
                    // leaves the list, and therefore the screen, empty.
                    intendedProfessionList.clear();
                    if (data.size() != 0) {
                      intendedProfessionList.addAll(data);
                    }
                    ipAdapter.notifyDataSetChanged();
                  } else {
                    GetUserApi.setCode(context, code, userPromotionBean.getMsg(), "/edu/formData");
                  }
                } catch (Exception e) {

                }
              }


            });
  }

  //友盟
  @Override
  public void onResume() {
    // The analytics agent's onResume and onPause are paired with the activity lifecycle to track
    // the session.
    super.onResume();
    MobclickAgent.onResume(context);

  }

  //友盟
  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(context);
  }

  /**
   * 获取验证码
   */
  private void getCode() {
    // Builds the request body with a fixed template code, the stored phone, and an empty context.
    UserPhone userPhone = new UserPhone();
    userPhone.setTemplateCode("1005");
    userPhone.setPhone(phone);
    userPhone.setContext("");
    loginString = App.gson.toJson(userPhone);
    // The countdown starts before the request is sent, so the button is disabled whatever the
    // server replies.
    time.start();
    OkGo.<String>post("https://api-service.example:8101/third/sendCode")
            .headers("sign", SignUtils.getSign())
            .headers("source", "102")
            .headers("timeStamp", TimeUtil.dateToStamp())
            .upString(loginString, MediaType.parse(GetUserApi.dataType))
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                String body = response.body();
                TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                int code = tongBean.getCode();
                // A nonzero code shows the server's message; zero shows a sent confirmation.
                if (code != 0) {
                  ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                } else {
                  ToastUtils.getInstance(context).show("发送成功", 3000);
                }
              }
            });
  }

  /**
   * Required by the base class; this screen does nothing on network changes.
   */
  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }


  @Override
  public int getLayoutId() {
    // The base class inflates this layout, and the BindView fields are resolved against it.
    return R.layout.activity_education_promotion1;
  }

  /**
   * Fetches config entry "112"; on code 0 it replaces wxList with the returned list for the
   * success dialog.
   */
  private void getKefuWX() {
    OkGo.<String>get("https://api-service.example:8101/common/config")
            .headers("sign", SignUtils.getSign())
            .headers("source", "102")
            .headers("timeStamp", TimeUtil.dateToStamp())
            .params("id", "112")
            .execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("normalConfig17", body.toString());
                try {
                  kefuwxBean kefuwxBean = App.gson.fromJson(body, kefuwxBean.class);
                  if (kefuwxBean.getCode() == 0) {
                    // Clearing before adding means a later response replaces the old ids instead
                    // of appending to them.
                    wxList.clear();
                    List<String> edu_wx = kefuwxBean.getData().getEdu_wx();
                    wxList.addAll(edu_wx);
                  }
                } catch (Exception e) {

                }
              }

              // Failures are ignored, leaving wxList as it was, possibly empty.
              @Override
              public void onError(final Response<String> response) {
              }
            });
  }

  /**
   * Required by the base class; left empty here.
   */
  @Override
  public void tokenRefresh() {

  }

  /**
   * 定义一个倒计时的内部类
   */
  class TimeCount extends CountDownTimer {
    /**
     * Takes the total length and the tick interval, both in milliseconds.
     */
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
    }

    //计时完毕时触发
    @Override
    public void onFinish() {
      // When the countdown ends, the button becomes tappable again and asks the user to request a
      // new code.
      tv_huoqu.setText("重新获取");
      tv_huoqu.setClickable(true);
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
      // Every tick resets the color, disables the button and shows whole seconds: 42500 ms left
      // becomes 42500 / 1000 = 42, shown as "42秒".
      tv_huoqu.setTextColor(getResources().getColor(R.color.ciode));
      tv_huoqu.setClickable(false);
      tv_huoqu.setText(millisUntilFinished / 1000 + "秒");
    }
  }
}
