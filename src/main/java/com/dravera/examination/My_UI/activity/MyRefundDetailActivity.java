/*
 * Shows one after-sale refund request and lets the user act on it: copy its id, cancel or delete
 * it, upload return-shipping details, or contact customer service. The request is identified by
 * the "refundId" intent extra read in init, which also loads the return address once. onResume
 * reloads the request each time through getOrderlist. That call fills the views, stores reason and
 * origin, and then starts getTuiyin and getKefuWX, which read those fields when their own
 * responses arrive. Every request runs asynchronously through OkGo, parses the reply with
 * App.gson, and hands any nonzero code to GetUserApi.setCode together with the endpoint path.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.TuiyinBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.myRefundInfoBean;
import com.dravera.examination.My_UI.bean.serviceConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.EditUtils;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class MyRefundDetailActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.ll_state1)
    LinearLayout ll_state1;
    @BindView(R.id.ll_state2)
    LinearLayout ll_state2;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_status_name)
    TextView tv_status_name;
    @BindView(R.id.tv_order_state2)
    TextView tv_order_state2;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_order_type2)
    TextView tv_order_type2;
    @BindView(R.id.tv_tui_price)
    TextView tv_tui_price;
    @BindView(R.id.btn_order_quxiao)
    TextView btn_order_quxiao;
    @BindView(R.id.btn_order_confirm)
    TextView btn_order_confirm;
    @BindView(R.id.btn_order_delete)
    TextView btn_order_delete;
    @BindView(R.id.iv_good1)
    ImageView iv_good1;
    @BindView(R.id.iv_video1)
    ImageView iv_video1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_tui_yin)
    TextView tv_tui_yin;

    @BindView(R.id.tv_tui_shuo)
    TextView tv_tui_shuo;
    @BindView(R.id.tv_ordernumber)
    TextView tv_ordernumber;
    @BindView(R.id.tv_xia_time)
    TextView tv_xia_time;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;


    /**
     * Activity context used for toasts, dialogs, image loading and access-token lookup in the
     * callbacks.
     */
    private Context context = this;
    /**
     * Replaced by a new builder each time a cancel or delete confirmation is shown.
     */
    private CustomDialog.Builder builder;
    /**
     * Logistics input dialog. getWuliu creates a new one on every tap, and the input listeners
     * cancel it.
     */
    private Dialog phone_dialog;
    private TextView tvToolBarTitle;
    /**
     * Rebound to the new dialog's fields each time getWuliu runs, so they always point at the
     * latest dialog.
     */
    private EditText edi_wuliu_danhao, edi_wuliu_name;
    private Intent intent;
    /**
     * Last parsed reason-config reply. It is overwritten on every getTuiyin response.
     */
    private TuiyinBean bean;
    /**
     * Reason entries for the current goodType, converted to one common shape so a single loop can
     * match them against reason.
     */
    private List<TuiyinBean.DataBean.RefundReasonBean> jubaoList = new ArrayList<>();

    /**
     * Reason id of the request, set by getOrderlist before it calls getTuiyin. The getTuiyin
     * callback compares each entry's id with it.
     */
    private int reason;
    /**
     * refundId starts as the intent extra and is replaced with the server's id after each
     * successful detail load. The copy, cancel, delete and logistics actions all use its current
     * value.
     */
    private String refundId,tuiyinid;

    /**
     * Binds the annotated views after the base class has run its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the toolbar, reads the intent extras, wires the click listeners and requests the
     * return address once.
     */
    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//是否显示标题
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//是否显示返回箭头
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("售后详情");

        // Back navigation depends on Systemutils.isAppAlive. If it returns false, MainActivity is
        // started with 0 and this screen finishes. Otherwise the normal back behaviour runs.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean appAlive = Systemutils.isAppAlive(context);
                if (!appAlive) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        // A local that hides the unused intent field. Only the two extras are read from it.
        Intent intent = getIntent();
        // Replaces the "exam" default, and is replaced in turn by the order origin from the detail
        // response before getKefuWX runs.
        origin = intent.getStringExtra("origin");
        refundId = intent.getStringExtra("refundId");
        Log.e("refundId",refundId);

        tv_kefu.setOnClickListener(this);
        btn_order_quxiao.setOnClickListener(this);
        btn_order_confirm.setOnClickListener(this);
        btn_order_delete.setOnClickListener(this);
        tv_fuzhi.setOnClickListener(this);

        // Runs only here, unlike getOrderlist, which runs again on every resume.
        getnormalConfig();
    }

    /**
     * Dispatches the five clickable views. Each case first checks TotalUtil.isClickAllowed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fuzhi:
                // The tap is handled only when isClickAllowed returns true. Otherwise the case is
                // left without doing anything, and the same guard is used for every button.
                if (!TotalUtil.isClickAllowed()) {
                    break;
                }
//                    复制到粘贴板
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current refundId. After a successful load this is the server's id,
                // the same text shown in tv_ordernumber.
                cmb.setText(refundId);
                ToastUtils.getInstance(context).show("复制成功", 3000);
                break;
            case R.id.btn_order_quxiao:
                if (!TotalUtil.isClickAllowed()) {
                    break;
                }
                // Any exception while building or showing the confirmation is caught and ignored,
                // so the tap then shows nothing.
                try {
                    builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("确认要取消申请吗？");
                    builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            // Only the positive button sends the cancel request. On success,
                            // itemCancel closes this screen.
                            itemCancel(refundId);
                        }
                    });
                    builder.setNegativeButton("取消",
                            new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View view, CustomDialog dialog, int which) {
                                }
                            });
                    builder.show();
                } catch (Exception e) {
                }
                break;
            case R.id.btn_order_confirm:
                if (!TotalUtil.isClickAllowed()) {
                    break;
                }
                // The confirm button is made visible only for status 1, type 2 and isShipping 0,
                // where it reads "上传物流".
                getWuliu();
                break;
            case R.id.btn_order_delete:
                if (!TotalUtil.isClickAllowed()) {
                    break;
                }
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要删除申请吗？");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                        // Deletes the request whose id is held in refundId at the moment the user
                        // confirms.
                        itemDelete();
                    }
                });
                builder.setNegativeButton("取消",
                        new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog dialog, int which) {
                            }
                        });
                builder.show();
                break;
            case R.id.tv_kefu:
                if (!TotalUtil.isClickAllowed()) {
                    break;
                }
                // wxList stays empty until a getKefuWX reply succeeds, so a tap made before then
                // does nothing.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows a centered full-width dialog that collects the courier company and tracking
     * number, then submits them through itemexpress.
     */
    private void getWuliu() {
        phone_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.dialog_wuliu_layout, null);
        LinearLayout rela = contentView.findViewById(R.id.rela);
        LinearLayout ll_delete = contentView.findViewById(R.id.ll_delete);
        edi_wuliu_danhao = contentView.findViewById(R.id.edi_wuliu_danhao);
        edi_wuliu_name = (EditText) contentView.findViewById(R.id.edi_wuliu_name);
        TextView tv_next = contentView.findViewById(R.id.tv_next);

        Window window = phone_dialog.getWindow();
        // Requests that the soft keyboard be shown as soon as the dialog window appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The container gets its own click listener. The handler does no work beyond the AntiShake
        // check, whatever that check returns.
        if (null != rela) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isClick = AntiShake.check(view.getId());        //判断是否多次点击
                    if (isClick) {
                        return;
                    }
                }
            });
        }

        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the keyboard for both inputs before the dialog is cancelled.
                    EditUtils.hintKeyBoard(context, edi_wuliu_danhao);
                    EditUtils.hintKeyBoard(context, edi_wuliu_name);
                    phone_dialog.cancel();
                }
            });
        }

        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Company name is checked before tracking number, so with both empty only the
                    // "请输入快递公司" toast appears. Both values are trimmed, so input that is only
                    // spaces counts as empty.
                    String express_name = edi_wuliu_name.getText().toString().trim();
                    String express_number = edi_wuliu_danhao.getText().toString().trim();
                    if (TextUtils.isEmpty(express_name)) {
                        ToastUtils.getInstance(context).show("请输入快递公司", 3000);
                        return;
                    }
                    if (TextUtils.isEmpty(express_number)) {
                        ToastUtils.getInstance(context).show("请输入快递单号", 3000);
                        return;
                    }
                    // The dialog closes right after the request is sent, without waiting for the
                    // reply. Success then finishes the whole activity from itemexpress.
                    itemexpress(express_name, express_number);
                    phone_dialog.cancel();
                }
            });
        }
        phone_dialog.setContentView(contentView);
        Window dialogWindow = phone_dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // With CENTER gravity, a y offset of 0 leaves the dialog vertically centered.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // The dialog spans the full screen width, and its height follows the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        phone_dialog.show();
    }

    /**
     * Sends the logistics for refundId as a JSON string body. The body is UserPhone serialized by
     * App.gson, sent with GetUserApi.dataType as its media type and the token, sign, source and
     * timeStamp headers. Code 0 shows a toast and finishes the activity. Any other code goes to
     * GetUserApi.setCode with the endpoint path. A parse failure is caught and ignored.
     */
    private void itemexpress(String express_name, String express_number) {
        UserPhone userPhone = new UserPhone();
        // Concatenating with an empty string turns a null refundId into the text "null" rather
        // than leaving it null.
        userPhone.setRefundId(refundId + "");
        userPhone.setExpressCom(express_name);
        userPhone.setExpressNum(express_number);
        String loginString = App.gson.toJson(userPhone);
        Log.e("loginString1", loginString);
        OkGo.<String>post("https://api.example:8101/userRefund/uploadLogistics")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            ConfirmBean userInfo = App.gson.fromJson(json, ConfirmBean.class);
                            int code = userInfo.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("上传成功", 3000);
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, userInfo.getMsg(), "/userRefund/uploadLogistics");
                            }
                        } catch (Exception w) {

                        }
                    }
                });
    }

    /**
     * Cancels the request using the refundId it is given, sent as a form parameter. On code 0 it
     * shows "申请已取消" and finishes the activity. Any other code goes to GetUserApi.setCode.
     */
    private void itemCancel(String refundId) {
        OkGo.<String>post("https://api.example:8101/userRefund/cancel")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId", refundId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            ConfirmBean userInfo = App.gson.fromJson(json, ConfirmBean.class);
                            int code = userInfo.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("申请已取消", 3000);
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, userInfo.getMsg(), "/userRefund/cancel");
                            }
                        } catch (Exception w) {

                        }
                    }
                });
    }

    /**
     * Same flow as itemCancel, except that it reads the refundId field directly and shows "订单已删除"
     * before finishing.
     */
    private void itemDelete() {
        OkGo.<String>post("https://api.example:8101/userRefund/delete")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId", refundId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            ConfirmBean userInfo = App.gson.fromJson(json, ConfirmBean.class);
                            int code = userInfo.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("订单已删除", 3000);
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, userInfo.getMsg(), "/userRefund/delete");
                            }
                        } catch (Exception w) {

                        }
                    }
                });
    }

    /**
     * Layout used by the base activity for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_aftersale_order_detail;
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

    /**
     * Reloads the detail each time the screen becomes visible. A change made elsewhere therefore
     * shows up on return, and the reason list and service contacts are fetched again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking, paired with onPause.
        MobclickAgent.onResume(context);
        getOrderlist();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    //    获取退货收件地址
    private void getnormalConfig() {
        OkGo.<String>get("https://api.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "119")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("configId119", body.toString());
                        try {
                            serviceConfigBean serviceConfigBean = App.gson.fromJson(body, serviceConfigBean.class);
                            int code = serviceConfigBean.getCode();
                            if (code == 0) {
                                serviceConfigBean.DataBean data = serviceConfigBean.getData();
                                // Each label keeps its prefix, so a missing field shows as, for
                                // example, "地址：null".
                                tv_address.setText("地址：" + data.getReceiverAddress());
                                tv_name.setText("收件人：" + data.getReceiverName());
                                tv_phone.setText("手机号：" + data.getReceiverPhone());
                            } else {
                                GetUserApi.setCode(context, code, serviceConfigBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    //    获取详情信息
    private void getOrderlist() {
        OkGo.<String>get("https://api.example:8101/userRefund/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId", refundId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("myRefundInfo", body.toString());
                        try {
                            myRefundInfoBean myRefundInfoBean = App.gson.fromJson(body, myRefundInfoBean.class);
                            int code = myRefundInfoBean.getCode();
                            if (code == 0) {
                                myRefundInfoBean.DataBean data = myRefundInfoBean.getData();
                                int type = data.getType();
                                int status = data.getStatus();
                                String createdTime = data.getCreatedTime();
                                String skuName = data.getSkuName();
                                String goodType = data.getGoodType();
                                String goodCover = data.getGoodCover();
                                String goodName = data.getGoodName();
                                int number = data.getNumber();

                                int isShipping = data.getIsShipping();
                                String refundText = data.getRefundText();
                                // Stored before getTuiyin is called, so the reason-list callback
                                // can match against it when its reply arrives.
                                reason = data.getReason();
                                // Only starts the request. The reason text is filled in later by
                                // its own callback, independent of the view updates below.
                                getTuiyin(type, goodType);

                                // The server's order origin selects which service-contact list
                                // getKefuWX loads next.
                                origin = data.getOrderOrigin();
                                getKefuWX();
                                // From here on, copy, cancel, delete, logistics upload and the id
                                // display all use the server's id as text.
                                refundId = data.getRefundId() + "";

                                // Only "good" and "1to1" set these two texts. For example, number
                                // 3 shows "x3" for "good", and "课时：3节" with an empty count for
                                // "1to1". If goodType is null, equals throws, the catch swallows
                                // it, and the rest of the view setup is skipped.
                                if (goodType.equals("good")) {
                                    if (!TextUtils.isEmpty(skuName)) {
                                        tv_guige.setText("规格：" + skuName);
                                    }
                                    tv_number.setText("x" + number);
                                } else if (goodType.equals("1to1")) {
                                    tv_guige.setText("课时：" + number + "节");
                                    tv_number.setText("");
                                }

                                if (!TextUtils.isEmpty(goodName)) {
                                    tv_title.setText(goodName);
                                }
                                // Covers for "good", "1to1" and "offline" go to iv_good1. Every
                                // other goodType uses iv_video1. Whichever view is used, the other
                                // is hidden. An empty cover changes neither view.
                                if (!TextUtils.isEmpty(goodCover)) {
                                    if (goodType.equals("good") || goodType.equals("1to1") || goodType.equals("offline")) {
                                        iv_good1.setVisibility(View.VISIBLE);
                                        iv_video1.setVisibility(View.GONE);
                                        ImageUtils.LoadImgWith(context, goodCover, iv_good1);
                                    } else {
                                        iv_video1.setVisibility(View.VISIBLE);
                                        iv_good1.setVisibility(View.GONE);
                                        ImageUtils.LoadImgWith(context, goodCover, iv_video1);
                                    }
                                }
//                              类型 1：退款 2：退货退款
                                if (type == 1) {
                                    ll_state1.setVisibility(View.VISIBLE);
                                    tv_order_type.setText("(退款)");
                                    ll_address.setVisibility(View.GONE);
                                } else if (type == 2) {
                                    ll_state1.setVisibility(View.VISIBLE);
                                    tv_order_type.setText("(退货退款)");
                                    ll_address.setVisibility(View.VISIBLE);
                                }
//                              退款状态 0:审核中 1：审核通过 2：审核未通过 3：已完成 4：已取消

                                if (status == 0) {
                                    tv_order_state.setText("审核中");
                                    tv_order_state2.setText("审核中");
                                    tv_tui_price.setText("退款后为准");
                                    btn_order_confirm.setVisibility(View.GONE);
                                    btn_order_delete.setVisibility(View.GONE);
                                    btn_order_quxiao.setVisibility(View.VISIBLE);
                                    btn_order_quxiao.setText("取消申请");

                                    if (type == 1) {
                                        tv_status_name.setText("退款订单需要审核，请耐心等待");
                                    } else if (type == 2) {
                                        tv_status_name.setText("退货退款订单需要审核，请耐心等待");
                                    }
                                } else if (status == 1) {
                                    tv_order_state.setText("审核通过");
                                    tv_order_state2.setText("  审核通过");
                                    tv_tui_price.setText("退款后为准");
                                    btn_order_delete.setVisibility(View.GONE);
                                    btn_order_quxiao.setVisibility(View.VISIBLE);
                                    btn_order_quxiao.setText("取消申请");
                                    if (type == 1) {
                                        btn_order_confirm.setVisibility(View.GONE);
                                        tv_status_name.setText("退款金额将原路返还，可能存在系统延迟");
                                    } else if (type == 2) {

                                        // An isShipping value other than 0 or 1 leaves both the
                                        // confirm button and the status text unchanged.
                                        if (isShipping == 1) {
                                            btn_order_confirm.setVisibility(View.GONE);
                                            tv_status_name.setText("退款金额将原路返还，可能存在系统延迟");
                                        } else if (isShipping == 0) {
                                            tv_status_name.setText("退货退款订单需将商品邮寄给我们，请耐心等待");
                                            btn_order_confirm.setVisibility(View.VISIBLE);
                                            btn_order_confirm.setText("上传物流");
                                        }
                                    }
                                } else if (status == 2) {
                                    tv_order_state.setText("审核未通过");
                                    tv_order_state2.setText("审核未通过");
                                    tv_tui_price.setText("退款后为准");
                                    btn_order_confirm.setVisibility(View.GONE);
                                    btn_order_delete.setVisibility(View.GONE);
                                    btn_order_quxiao.setVisibility(View.VISIBLE);
                                    btn_order_quxiao.setText("取消申请");
                                    // Shows the server's failure reason after the "原因：" prefix.
                                    tv_status_name.setText("原因：" + data.getFailReason());
                                } else if (status == 3) {
                                    tv_order_state.setText("已完成");
                                    tv_order_state2.setText("已完成");
                                    // The amount is shown only once the request is completed.
                                    // Earlier statuses show a placeholder text, and a cancelled
                                    // request shows ¥0.
                                    tv_tui_price.setText("¥" + data.getAmount());
                                    btn_order_quxiao.setVisibility(View.GONE);
                                    btn_order_confirm.setVisibility(View.GONE);
                                    btn_order_delete.setVisibility(View.VISIBLE);
                                    btn_order_delete.setText("删除申请");
                                    tv_status_name.setText("退款金额将原路返还，可能存在系统延迟");
                                } else if (status == 4) {
                                    tv_order_state.setText("已取消");
                                    tv_order_state2.setText("已取消");
                                    tv_tui_price.setText("¥0");
                                    btn_order_quxiao.setVisibility(View.GONE);
                                    btn_order_confirm.setVisibility(View.GONE);
                                    btn_order_delete.setVisibility(View.VISIBLE);
                                    btn_order_delete.setText("删除申请");
                                    tv_status_name.setText("");
                                }

                                // Displays the server's refund id, which was already copied into
                                // the field.
                                tv_ordernumber.setText("" + refundId);
                                tv_xia_time.setText("" + createdTime);
                                // A missing or empty description is shown as "无".
                                if (!TextUtils.isEmpty(refundText)) {
                                    tv_tui_shuo.setText("" + refundText);
                                } else {
                                    tv_tui_shuo.setText("无");
                                }
                            } else {
                                GetUserApi.setCode(context, code, myRefundInfoBean.getMsg(), "/userRefund/info");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 客服微信list
     */
    private String kefuid;
    /**
     * Default origin. init replaces it with the intent extra, and each detail load replaces it
     * with the order origin from the server.
     */
    private String origin = "exam";
    /**
     * Service contacts for the current origin. getKefuWX clears and refills it, and the tv_kefu
     * tap hands it to App.lianxi_Dialog.
     */
    private List<String> wxList = new ArrayList<>();

    /**
     * Maps origin to a config id, requests that config, and copies the matching origin's contact
     * list into wxList. An origin that matches none of the six values keeps the id from an earlier
     * call, or null on the first call.
     */
    private void getKefuWX() {
        if (origin.equals("exam")) {
            kefuid = "113";
        } else if (origin.equals("civil")) {
            kefuid = "110";
        } else if (origin.equals("shop")) {
            kefuid = "111";
        } else if (origin.equals("skill")) {
            kefuid = "108";
        } else if (origin.equals("education")) {
            kefuid = "112";
        } else if (origin.equals("pub")) {
            kefuid = "109";
        }
        OkGo.<String>get("https://api.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // The callback reads the origin field when the reply arrives, not the
                        // value it had when the request was sent.
                        Log.e("configId123", origin + "--" + body.toString());
                        try {
                            kefuwxBean kefuwxBean = App.gson.fromJson(body, kefuwxBean.class);
                            int code = kefuwxBean.getCode();
                            if (code == 0) {
                                // Cleared only on code 0, so a failed or unparsable reply keeps
                                // the previous contacts. The list branch is chosen with the same
                                // six origin values as the id mapping above.
                                wxList.clear();
                                if (origin.equals("exam")) {
                                    List<String> exam_wx = kefuwxBean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                } else if (origin.equals("civil")) {
                                    List<String> civil_wx = kefuwxBean.getData().getCivil_wx();
                                    wxList.addAll(civil_wx);
                                } else if (origin.equals("shop")) {
                                    List<String> shop_wx = kefuwxBean.getData().getShop_wx();
                                    wxList.addAll(shop_wx);
                                } else if (origin.equals("skill")) {
                                    List<String> skill_wx = kefuwxBean.getData().getSkill_wx();
                                    wxList.addAll(skill_wx);
                                } else if (origin.equals("education")) {
                                    List<String> edu_wx = kefuwxBean.getData().getEdu_wx();
                                    wxList.addAll(edu_wx);
                                } else if (origin.equals("pub")) {
                                    List<String> pub_wx = kefuwxBean.getData().getPub_wx();
                                    wxList.addAll(pub_wx);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    //    获取退因列表
    private void getTuiyin(int tuitype, String goodType) {
        tuiyinid = "120";
        OkGo.<String>get("https://api.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", tuiyinid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig31", body.toString());
                        try {
                            // The rewrite only runs when "1to1" appears in the body. It only
                            // changes the quoted key "1to1", which is renamed to "to1" so that it
                            // parses into the bean's to1 field.
                            if (body.indexOf("1to1") != -1) {
                                // 带数字的数组类型：1to1 第一：替换 "\"1to1\""  为 "\"to1\""   第二：数据bean添加to1,声明变量  为了解决解析不了1to1的问题
                                String json = body.replace("\"1to1\"", "\"to1\"");
                                bean = App.gson.fromJson(json, TuiyinBean.class);
                            } else {
                                bean = App.gson.fromJson(body, TuiyinBean.class);
                            }

                            // On any nonzero code the list is left unchanged and the code goes to
                            // GetUserApi.setCode with the config path.
                            int code = bean.getCode();
                            if (code == 0) {
                                // Cleared before refilling, so repeated resumes do not add the
                                // same reasons again.
                                jubaoList.clear();

                                // Each branch copies bodelete, id and name from the list for its
                                // goodType into a RefundReasonBean. "video" and "live" share the
                                // video list. A goodType with no branch leaves jubaoList empty, so
                                // tv_tui_yin is not changed.
                                if (goodType.equals("good")) {
                                    List<TuiyinBean.DataBean.goodBean> list = bean.getData().getGood();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("video") || goodType.equals("live")) {
                                    List<TuiyinBean.DataBean.goodBean> list = bean.getData().getVideo();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("1to1")) {
                                    // Reads the to1 field, which holds the "1to1" list only when
                                    // the body was rewritten above.
                                    List<TuiyinBean.DataBean.to1Bean> list = bean.getData().getTo1();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("dream")) {
                                    List<TuiyinBean.DataBean.dreamBean> list = bean.getData().getDream();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("offline")) {
                                    List<TuiyinBean.DataBean.offlineBean> list = bean.getData().getOffline();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("skill_course")) {
                                    // Both "skill_course" and "skill_sign" read the skill_sign
                                    // list.
                                    List<TuiyinBean.DataBean.skillBean> list = bean.getData().getSkill_sign();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("skill_sign")) {
                                    List<TuiyinBean.DataBean.skillBean> list = bean.getData().getSkill_sign();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                } else if (goodType.equals("education")) {
                                    List<TuiyinBean.DataBean.educationBean> list = bean.getData().getEducation();
                                    for (int i = 0; i < list.size(); i++) {
                                        TuiyinBean.DataBean.RefundReasonBean refundReasonBean = new TuiyinBean.DataBean.RefundReasonBean();
                                        refundReasonBean.setBodelete(list.get(i).isBodelete());
                                        refundReasonBean.setId(list.get(i).getId());
                                        refundReasonBean.setName(list.get(i).getName());
                                        jubaoList.add(refundReasonBean);
                                    }
                                }

                                // The loop does not stop at the first match, so if several entries
                                // share an id, the last one's name is shown. If nothing matches,
                                // tv_tui_yin keeps its earlier text.
                                for (int i = 0; i < jubaoList.size(); i++) {
                                    // With reason 5, for example, the name of the entry whose id
                                    // is 5 is displayed.
                                    int id = jubaoList.get(i).getId();
                                    if (reason == id) {
                                        tv_tui_yin.setText("" + jubaoList.get(i).getName());
                                    }
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/common/config");
                            }
                        } catch (Exception t) {
                        }
                    }
                });
    }
}
