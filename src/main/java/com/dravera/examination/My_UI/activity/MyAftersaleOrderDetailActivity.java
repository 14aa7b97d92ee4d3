/*
 * Shows one after-sale (refund) request, chosen by the "refundId" intent extra, and lets the user
 * act on it. Each time the screen resumes, getOrderlist fetches the request's detail, fills the
 * views, and sets which action buttons are visible from the refund status, refund type and
 * shipping flag. Taps go through onClick. Cancel and delete are sent to the server only after a
 * confirm dialog, and the logistics upload is sent from an input dialog built by getWuliu. Every
 * request carries the same four headers and shares the refundId field. A reply code of 0 shows a
 * toast and finishes the activity, while the other codes are handed to GetUserApi or shown as the
 * server's message.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.orderrefundDetailBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

/*
 * 售后详情
 * */
public class MyAftersaleOrderDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Holds this activity. It is used for toasts, dialogs and Glide, and it is cast to Activity
     * for GetUserApi.getDelete, so it must stay the activity instance.
     */
    private Context context = this;
    @BindView(R.id.tv_fuzhi)
    TextView tv_fuzhi;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.iv_imgs)
    RoundedImageView iv_imgs;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_tui_price)
    TextView tv_tui_price;
    @BindView(R.id.btn_order_quxiao)
    TextView btn_order_quxiao;
    @BindView(R.id.btn_order_confirm)
    TextView btn_order_confirm;
    @BindView(R.id.btn_order_delete)
    TextView btn_order_delete;
    @BindView(R.id.tv_status_name)
    TextView tv_status_name;
    @BindView(R.id.tv_ordernumber)
    TextView tv_ordernumber;
    @BindView(R.id.tv_xia_time)
    TextView tv_xia_time;
    @BindView(R.id.tv_tui_yin)
    TextView tv_tui_yin;
    @BindView(R.id.tv_tui_shuo)
    TextView tv_tui_shuo;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    private String failReason;
    /**
     * The init step sets this from the intent. Each successful detail load replaces it with the
     * server's value. It is then used for every request, the clipboard copy and the order number
     * view.
     */
    private String refundId;
    private String loginString;
    /**
     * Recreated on every cancel or delete tap, so it only ever holds the builder of the latest
     * confirm dialog.
     */
    private CustomDialog.Builder builder;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    /**
     * Reassigned each time getWuliu builds a dialog, so the save handler always reads the fields
     * of the dialog currently shown.
     */
    private EditText edi_wuliu_danhao, edi_wuliu_name;
    /**
     * The logistics input dialog. A new one is built on each upload tap, and its own handlers
     * cancel it.
     */
    private Dialog phone_dialog;
    private Intent intent;
    private TextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets up the toolbar to use the custom title view, reads the request id and registers this
     * activity as the listener for the five views handled in onClick.
     */
    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The built-in title is hidden because tvToolBarTitle shows the screen title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("售后详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //此处需判断 主页面是否存活
                if(!Systemutils.isAppAlive(context)){
                    Intent intent=new Intent(context,MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        // The detail request in onResume sends this value, so whoever opens this screen must put
        // the id under the "refundId" extra.
        refundId = getIntent().getStringExtra("refundId");
        Log.e("refundId", refundId);
        tv_kefu.setOnClickListener(this);
        btn_order_quxiao.setOnClickListener(this);
        btn_order_confirm.setOnClickListener(this);
        btn_order_delete.setOnClickListener(this);
        tv_fuzhi.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_aftersale_order_detail;
    }

    /**
     * Connection changes do nothing here. The detail is only reloaded by onResume.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Dispatches on the tapped view's id. Cancel and delete first show a CustomDialog, and only
     * its positive button sends a request. The negative listeners run no code of their own.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fuzhi:// 复制按钮
                // Every action in this switch runs only when TotalUtil.isClickAllowed() returns true.
                // Any tap it rejects is dropped without feedback.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);//获得系统剪贴板
                // Copies the current field value. After a detail load, this is the id the server
                // returned.
                cmb.setText(refundId);
                ToastUtils.getInstance(context).show("复制成功", 3000);
                break;
            case R.id.btn_order_quxiao:// 取消申请
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Only the cancel dialog is wrapped. If building or showing it throws, the
                // exception is dropped and nothing appears.
                try {
                    builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("确认要取消申请吗？");
                    builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            // The field is read when the confirm button is tapped, so a detail
                            // reload between showing the dialog and confirming changes which id is
                            // sent.
                            itemCancel(refundId);
                        }
                    });
                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                        }
                    });
                    builder.show();
                } catch (Exception e) {
                }
                break;
            case R.id.btn_order_delete:// 删除订单
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                builder = new CustomDialog.Builder(context);
                builder.setTitle("");
                builder.setMessage("确认要删除申请吗？");
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                        // itemDelete takes no argument and reads refundId from the field at the
                        // moment the request is built.
                        itemDelete();
                    }
                });
                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View view, CustomDialog dialog, int which) {
                    }
                });
                builder.show();
                break;
            case R.id.btn_order_confirm:// 上传物流
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // This only opens the input dialog. The upload is sent later, from the dialog's
                // save button.
                getWuliu();
                break;
            case R.id.tv_kefu://客服
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                App.lianxi_Dialog(context, "0");
                break;
        }
    }

    /**
     * 物流信息
     */
    private void getWuliu() {
        // Builds a fresh dialog with ActionSheetDialogStyle from dialog_wuliu_layout. It wires a
        // close button that hides the keyboard, and a save button that checks both fields and then
        // calls itemexpress. It then centres the dialog at full width and shows it.
        phone_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View views = LayoutInflater.from(this)
                .inflate(R.layout.dialog_wuliu_layout, null);
        LinearLayout rela = (LinearLayout) views
                .findViewById(R.id.rela);
        LinearLayout ll_delete = (LinearLayout) views
                .findViewById(R.id.ll_delete);
        edi_wuliu_danhao = (EditText) views
                .findViewById(R.id.edi_wuliu_danhao);
        edi_wuliu_name = (EditText) views
                .findViewById(R.id.edi_wuliu_name);
        TextView tv_next = (TextView) views
                .findViewById(R.id.tv_next);
        // Asks for the soft keyboard to be visible when the dialog opens. For that reason, the
        // close handler hides it explicitly for both inputs.
        phone_dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Each listener is attached only if its view exists in the inflated layout. A missing id
        // means that control simply does nothing.
        if (null != rela) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AntiShake.check(v.getId())) {
                        return;
                    }
                }
            });
        }
        if (null != ll_delete) {
            ll_delete.setOnClickListener(new View.OnClickListener() {// 消失
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden for both fields before the dialog is cancelled, so
                    // the forced keyboard does not stay on screen over the detail view.
                    hintKeyBoard(context, edi_wuliu_danhao);
                    hintKeyBoard(context, edi_wuliu_name);
                    phone_dialog.cancel();
                }
            });
        }
        if (null != tv_next) {
            tv_next.setOnClickListener(new View.OnClickListener() {// 保存
                @Override
                public void onClick(View v) {
                    // The company is checked before the number. For example, if both fields are
                    // empty, only the company prompt appears. In either failure case the dialog
                    // stays open with what was typed.
                    String edawei = edi_wuliu_name.getText().toString().trim();
                    String edi_danhao = edi_wuliu_danhao.getText().toString().trim();
                    if (TextUtils.isEmpty(edawei)) {
                        ToastUtils.getInstance(context).show("请输入快递公司", 3000);
                        return;
                    }
                    if (TextUtils.isEmpty(edi_danhao)) {
                        ToastUtils.getInstance(context).show("请输入快递单号", 3000);
                        return;
                    }
                    // The request is sent and the dialog is cancelled at once, without waiting for
                    // the reply. The outcome is reported only by the toast in itemexpress.
                    itemexpress(edawei, edi_danhao);
                    phone_dialog.cancel();
                }
            });
        }
        phone_dialog.setContentView(views);
        Window dialogWindow = phone_dialog.getWindow();
        // Centred with no vertical offset (lp.y is 0), as wide as the screen and only as tall as
        // its content.
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        phone_dialog.show();
    }

    /**
     * Puts refundId, company and number into a UserPhone, serialises it with Gson and POSTs the
     * JSON as the request body, using the media type from GetUserApi.dataType.
     */
    private void itemexpress(String express_name, String express_number) {
        UserPhone userPhone = new UserPhone();
        // The "" + prefix always produces a String, even when refundId is not yet set from a
        // detail load.
        userPhone.setRefundId("" + refundId);
        userPhone.setExpressName(express_name);
        userPhone.setExpressNumber(express_number);
        Gson gson1 = new Gson();
        // 转换成json数据
        String loginString = gson1.toJson(userPhone);
        Log.e("loginString1", loginString);
        // The same four headers are sent by all four requests in this class, so a change to one
        // must be made in all of them. The sign value is AesUtil.encrypt2 applied to App.aesString
        // joined with TimeUtil.dateToStamp(), and it is computed when the request is built.
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://examapp.example/v1/xyRefund/logistics")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType",  "android")
                .headers("did",App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType));
        // Only onSuccess is overridden, so transport failures show nothing. Inside it, code 0
        // finishes the screen, 3201 calls GetUserApi.refreshToken, 3203 calls
        // GetUserApi.getDelete, and any other code shows the server's msg. This method does not
        // re-send the upload itself.
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    Gson gson = new Gson();
                    ConfirmBean confirmBean = gson.fromJson(body, ConfirmBean.class);
                    int code = confirmBean.getCode();
                    switch (code) {
                        case 0:
                            ToastUtils.getInstance(context).show("上传成功", 3000);
                            finish();// 关闭当前页面
                            break;
                        case 3201:
                            GetUserApi.refreshToken(context);
                            break;
                        case 3203:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * The parameter has the same name as the field and hides it inside this method. The id goes
     * out as a refundId query parameter on a GET.
     */
    private void itemCancel(String refundId) {
        GetRequest<String> stringGetRequest = OkGo.<String>get("https://examapp.example/v1/xyRefund/cancel")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did",App.androidId)
                .params("refundId", refundId);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    Gson gson = new Gson();
                    ConfirmBean confirmBean = gson.fromJson(body, ConfirmBean.class);
                    int code = confirmBean.getCode();
                    switch (code) {
                        case 0:
                            ToastUtils.getInstance(context).show("申请已取消", 3000);
                            // The screen is closed on success, so the detail is not reloaded here
                            // to show the cancelled state.
                            finish();// 关闭当前页面
                            break;
                        case 3201:
                            GetUserApi.refreshToken(context);
                            break;
                        case 3203:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same request and reply handling as itemCancel, but this one calls the del path and takes the
     * id from the field.
     */
    private void itemDelete() {
        GetRequest<String> stringGetRequest = OkGo.<String>get("https://examapp.example/v1/xyRefund/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType",  "android")
                .headers("did",App.androidId)
                .params("refundId", refundId);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    Gson gson = new Gson();
                    ConfirmBean confirmBean = gson.fromJson(body, ConfirmBean.class);
                    int code = confirmBean.getCode();
                    switch (code) {
                        case 0:
                            ToastUtils.getInstance(context).show("订单已删除", 3000);
                            // Closing is the only visible change on success. The deleted request
                            // is not shown again.
                            finish();// 关闭当前页面
                            break;
                        case 3201:
                            GetUserApi.refreshToken(context);
                            break;
                        case 3203:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(confirmBean.getMsg(), 3000);
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * MobclickAgent.onResume is paired with the onPause call below. The detail is reloaded every
     * time the screen comes back to the front, including after returning from another screen.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        getOrderlist();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Loads the request's detail with the refundId query parameter. The + "" always yields a
     * String. Code 0 fills the screen. Codes 3101, 3104, 3203 and 3205 all go to
     * GetUserApi.getDelete, code 3201 goes to refreshToken, and any other code shows the server's
     * msg.
     */
    private void getOrderlist() {
        GetRequest<String> stringGetRequest = OkGo.<String>get("https://examapp.example/v1/xyRefund/detail")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did",App.androidId)
                .params("refundId", refundId + "");
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                orderrefundDetailBean orderinfolistBean = gson.fromJson(body, orderrefundDetailBean.class);
                int code = orderinfolistBean.getCode();
                // These defaults are replaced by the response values in the code 0 branch before
                // any of them is shown.
                String goodName = "";
                String goodCover = "";
                String goodAttrName = "";
                String createTime = "";
                switch (code) {
                    case 0:
                        // Everything that fills the views is inside this try. An exception partway
                        // through stops filling at that point, and the views not yet reached keep
                        // their previous contents.
                        try {

                            orderrefundDetailBean.DataBean data = orderinfolistBean.getData();
                            int refundType = data.getRefundType();// 退款类型 1=退款 2=退货退款
                            int refundStatus = data.getRefundStatus();// '退款状态，1=同意 2=不同意 0=未审核, 3=已完成已退款 4=已取消退款'
                            createTime = data.getCreateTime();
                            goodAttrName = data.getGoodAttrName();
                            goodCover = data.getGoodCover();
                            goodName = data.getGoodName();
                            int goodNumber = data.getGoodNumber();
                            int isShipping = data.getIsShipping();
                            String refundExplain = data.getRefundExplain();// 退款说明
                            String refundReason = data.getRefundReason();// 退款原因
                            // The server's id replaces the field, so later copy, cancel, delete
                            // and upload actions use it.
                            refundId = "" + data.getRefundId();

                            // Type 1 shows the spec (only if non-empty) and "x" plus the count,
                            // for example 2 gives "x2". Type 4 shows the count as lessons, for
                            // example 3 gives "课时：3节", and clears the count view. Type 2 and any
                            // other type leave both views unchanged.
                            int goodType = data.getGoodType();//商品类型
                            if (goodType == 1) {//普通商品
                                if (!TextUtils.isEmpty(goodAttrName)) {
                                    tv_guige.setText("规格：" + goodAttrName);
                                }
                                tv_number.setText("x" + goodNumber);
                            } else if (goodType == 2) {

                            } else if (goodType == 4) {//精品课

                                tv_guige.setText("课时：" + goodNumber + "节");
                                tv_number.setText("");
                            }


                            // An empty name or cover leaves what the view already shows, so a
                            // reload never clears them.
                            if (!TextUtils.isEmpty(goodName)) {
                                tv_title.setText(goodName);
                            }
                            if (!TextUtils.isEmpty(goodCover)) {
                                // Loads the image at its original size, with the text_color6
                                // colour as a placeholder until it arrives.
                                Glide.with(context).load(goodCover).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).placeholder(R.color.text_color6).into(iv_imgs);
                            }
                            // Type 1 hides the address block. Type 2 shows it, but fills the
                            // address, name and phone only when shipping info is present. Any
                            // other type leaves the block as it was.
                            if (refundType == 1) { // 退款
                                tv_order_type.setText("（退款）");
                                ll_address.setVisibility(View.GONE);
                            } else if (refundType == 2) { // 退货退款 显示地址信息
                                tv_order_type.setText("（退货退款）");
                                ll_address.setVisibility(View.VISIBLE);
                                if (data.getShippingInfo() != null) {
                                    orderrefundDetailBean.DataBean.ShippingInfoBean shippingInfo = data.getShippingInfo();
                                    String receiverAddress = shippingInfo.getReceiverAddress();
                                    String receiverName = shippingInfo.getReceiverName();
                                    String receiverPhone = shippingInfo.getReceiverPhone();
                                    tv_address.setText("地址：" + receiverAddress);
                                    tv_name.setText("收件人：" + receiverName);
                                    tv_phone.setText("手机号：" + receiverPhone);
                                }
                            }
                            // Status decides the buttons and price. Statuses 0, 1 and 2 show the
                            // cancel button with the price text "退款后为准". Statuses 3 and 4 show
                            // only delete and a price: the server's refund amount for 3, and ￥0
                            // for 4. The upload button shows only for status 1 with type 2 and
                            // isShipping 1. An unknown status leaves all of these views as they
                            // were.
                            if (refundStatus == 0) {
                                tv_order_state.setText("审核中");
                                tv_tui_price.setText("退款后为准");
                                btn_order_confirm.setVisibility(View.GONE);
                                btn_order_delete.setVisibility(View.GONE);
                                btn_order_quxiao.setVisibility(View.VISIBLE); // 取消申请
                                btn_order_quxiao.setText("取消申请");
                                if (refundType == 1) {
                                    tv_status_name.setText("退款订单需要审核，请耐心等待");
                                } else if (refundType == 2) {
                                    tv_status_name.setText("退货退款订单需要审核，请耐心等待");
                                }
                            } else if (refundStatus == 1) {
                                tv_order_state.setText("审核通过");
                                tv_tui_price.setText("退款后为准");
                                btn_order_delete.setVisibility(View.GONE);
                                btn_order_quxiao.setVisibility(View.VISIBLE); // 取消申请
                                btn_order_quxiao.setText("取消申请");
                                if (refundType == 1) {
                                    btn_order_confirm.setVisibility(View.GONE);
                                    tv_status_name.setText("退款金额将原路返还，可能存在系统延迟");
                                } else if (refundType == 2) {
                                    // isShipping 0 hides the upload button. isShipping 1 shows it,
                                    // relabelled "上传物流", with the mail-back notice.
                                    if (isShipping==0){
                                        btn_order_confirm.setVisibility(View.GONE);
                                        tv_status_name.setText("退款金额将原路返还，可能存在系统延迟");
                                    }else if (isShipping==1){
                                        tv_status_name.setText("退货退款订单需将商品邮寄给我们，请耐心等待");
                                        btn_order_confirm.setVisibility(View.VISIBLE);//上传物流
                                        btn_order_confirm.setText("上传物流");
                                    }
                                }
                            } else if (refundStatus == 2) {
                                tv_order_state.setText("审核未通过");
                                tv_tui_price.setText("退款后为准");
                                btn_order_confirm.setVisibility(View.GONE);
                                btn_order_delete.setVisibility(View.GONE);
                                btn_order_quxiao.setVisibility(View.VISIBLE);//取消申请
                                btn_order_quxiao.setText("取消申请");
                                // The server's failure reason is added after the "原因：" prefix as
                                // returned.
                                tv_status_name.setText("原因：" + data.getFailReason());
                            } else if (refundStatus == 3) {
                                tv_order_state.setText("已完成");
                                // The amount is appended as returned, for example 12.5 gives
                                // "￥12.5".
                                tv_tui_price.setText("￥" + data.getRefundMoney());
                                btn_order_quxiao.setVisibility(View.GONE);
                                btn_order_confirm.setVisibility(View.GONE);
                                btn_order_delete.setVisibility(View.VISIBLE);
                                btn_order_delete.setText("删除订单");
                                tv_status_name.setText("退款金额将原路返还，可能存在系统延迟");
                            } else if (refundStatus == 4) {
                                tv_order_state.setText("已取消");
                                tv_tui_price.setText("￥" + "0");
                                btn_order_quxiao.setVisibility(View.GONE);
                                btn_order_confirm.setVisibility(View.GONE);
                                btn_order_delete.setVisibility(View.VISIBLE);
                                btn_order_delete.setText("删除订单");
                                // A cancelled request has no status message, so the line is
                                // cleared.
                                tv_status_name.setText("");
                            }
                            // Shows the id just taken from the response, which is the same value
                            // the copy button puts on the clipboard.
                            tv_ordernumber.setText("" + refundId);
                            tv_xia_time.setText("" + createTime);
                            // An empty or null reason shows "无". The explanation below follows the
                            // same rule.
                            if (!TextUtils.isEmpty(refundReason)) {
                                tv_tui_yin.setText("" + refundReason);
                            } else {
                                tv_tui_yin.setText("无");
                            }
                            if (!TextUtils.isEmpty(refundExplain)) {
                                tv_tui_shuo.setText("" + refundExplain);
                            } else {
                                tv_tui_shuo.setText("无");
                            }
                        } catch (Exception e) {

                        }
                        break;
                    // Both codes take the same path as 3203 and 3205: GetUserApi.getDelete with
                    // this activity and 1.
                    case 3101:
                    case 3104:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    // Only hands off to GetUserApi.refreshToken. The detail is not requested again
                    // here and waits for the next onResume.
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    case 3203:
                    case 3205:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    default:
                        // Any unlisted code shows the server's msg as a three-second toast.
                        ToastUtils.getInstance(context).show(orderinfolistBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    /**
     * Left empty, so a token refresh reported through this hook does not reload the detail.
     */
    @Override
    public void tokenRefresh() {

    }

    /**
     * 强制隐藏软盘
     *
     * @param context
     * @param mEditText
     */
    public void hintKeyBoard(Context context, EditText mEditText) {
        // Hides the keyboard through the window token of the given input, with no flags. It is
        // called for both logistics inputs before the dialog closes.
        InputMethodManager manager = ((InputMethodManager) context
                .getSystemService(INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
