/*
 * Shows the signed-in user's after-sale requests as a paged list. Each row can be cancelled,
 * deleted, given a courier name and tracking number, or opened in a detail screen. init wires the
 * toolbar, the RecyclerView with its adapter over orderItemList, pull-to-refresh and a
 * bottom-of-list scroll listener, and onResume then loads page 1. getOrderlist is the one loader:
 * page 1 clears the list and later pages append to it. Row taps store the row's refundId in a
 * field, and a confirm dialog or the courier dialog then calls itemCancel, itemDelete or
 * itemexpress; a successful reply from any of them reloads page 1.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.ZhifubaoBean;
import com.dravera.examination.My_UI.adapter.MyAftersaleOrderRecyAdapter;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.OrderVideoBean;
import com.dravera.examination.My_UI.bean.ShouhouOrderlistBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.WacherBean;
import com.dravera.examination.receiver.NetUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

//我的售后订单
@SuppressWarnings("ALL")
public class MyAftersaleOrderActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Filter labels, declared in the same order and with the same suffixes as the ORDER_TYPE_*
     * codes below; they are public static constants, so other classes can read them without an
     * instance.
     */
    public static final String ORDER_NAME_ALL = "全部";
    public static final String ORDER_NAME_COMPLETE = "待收货";
    public static final String ORDER_NAME_CANCEL = "已完成";
    public static final String ORDER_NAME_WAIT_RECEIVE = "待发货";
    public static final String ORDER_NAME_WAIT_PAY = "待付款";

    /**
     * Filter codes kept as strings, with "-1" meaning all; the activity's own orderType comes from
     * the "OrderType" intent extra, not from these constants.
     */
    public static final String ORDER_TYPE_ALL = "-1";
    public static final String ORDER_TYPE_COMPLETE = "2";
    public static final String ORDER_TYPE_CANCEL = "3";
    public static final String ORDER_TYPE_WAIT_RECEIVE = "1";
    public static final String ORDER_TYPE_WAIT_PAY = "0";

    private static final String TAG = "OrdersManageFragment";
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * dialog_view is hidden after any successful list load, and ll_null takes the place of the
     * swipe layout when the list ends up empty.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ZhifubaoBean zhifubaobody;
    private OrderVideoBean body;
    private WacherBean wacherbody;
    private TextView tvToolBarTitle;
    private MyAftersaleOrderRecyAdapter mAdapter;
    private Context context = this;
    /**
     * The adapter is built over this list object in init, so getOrderlist clears and appends to it
     * in place instead of assigning a new list.
     */
    private List<ShouhouOrderlistBean.DataBean> orderItemList = new ArrayList<>();
    private String orderId;
    private String orderType;
    private String loginString;
    private String channel_code;
    /**
     * Page number sent as "page". Refresh, resume, an OK activity result and successful actions
     * reset it to 1, and it goes up by one each time scrolling stops on the last row.
     */
    private int current = 1;//当前页,默认第一页
    /**
     * Set only during the one-second delay of a pull-to-refresh; while it is true the
     * RecyclerView's touch listener swallows every touch.
     */
    private boolean mIsRefreshing;
    private IWXAPI wxApi;
    private String videoid;
    private int type;
    private boolean isFirst = true;
    private boolean isPullRefresh = false;
    private Intent intent;
    private EditText edi_wuliu_name, edi_wuliu_danhao;
    private Dialog phone_dialog;
    private CustomDialog.Builder builder;
    /**
     * Id of the row last tapped for cancel, courier entry or delete. itemCancel, itemDelete and
     * itemexpress read this field when they run, so a later tap before a dialog is confirmed
     * changes the id they send.
     */
    private long refundId;
    private int goodId;
    private int isPackage;
    private double payPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's layout; those four view fields stay null
        // until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        // orderType keeps the filter from the launching intent. title feeds the toolbar, and from
        // is only passed to App.postXyAppLog with the "my_refund" tag; concatenating with "" turns
        // a missing extra into the text "null".
        orderType = getIntent().getStringExtra("OrderType");
        String title = getIntent().getStringExtra("title");
        String from = getIntent().getStringExtra("from");
        App.postXyAppLog(context, "" + from, "my_refund" + "", "");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); //左上角返回按钮
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        // A missing "title" extra shows up as the word null, because null + "" gives "null".
        tvToolBarTitle.setText(title + "");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's arrow does the same as the system back key.
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FD3B81"));
        // Posted so it runs after layout. It turns the spinner on and at once off, so nothing
        // stays visible when the screen opens.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mAdapter = new MyAftersaleOrderRecyAdapter(context, orderItemList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the event, so rows can't be tapped or scrolled while the delayed
        // refresh below is still pending.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else
                    return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 1000 ms. The spinner and mIsRefreshing are cleared as soon as
                // the request is sent, not when the reply arrives, because getOrderlist only
                // queues an asynchronous call.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the layout stopped refreshing during that second, the reload is
                        // skipped and mIsRefreshing is left as it was.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            current = 1;
                            getOrderlist(current, orderType);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Index of the last adapter row, not the count: 10 rows give 9, and an empty list
                // gives -1.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastItemPosition = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Asks for the next page when scrolling settles with the last row visible. With an
                // empty list both positions are -1, and the child-count test stops a load. Each
                // settle at the bottom raises current again, so after page 2 the next stop
                // requests page 3 whatever page 2 returned.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == itemCount && visibleItemCount > 0) {//到达底部
                    current++;
                    getOrderlist(current, orderType);
                }
            }
        });
    }

    /**
     * isClickAllowed returning false means the tap came too soon after the last one and is ignored.
     * Any exception in a branch is swallowed, so a bad position just does nothing.
     */
    private MyAftersaleOrderRecyAdapter.OnItemClickListener mhItemClickListener = new MyAftersaleOrderRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Switches on the id of the view inside the row that was clicked, and the row is
            // looked up in orderItemList by position. Each branch is wrapped in try/catch, as the
            // existing note says.
            switch (view.getId()) {
                case R.id.btn_order_quxiao:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        // Stored before the dialog opens because itemCancel takes no argument and
                        // reads refundId when the user confirms.
                        refundId = orderItemList.get(position).getRefundId();
                        builder = new CustomDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("确认要取消申请吗？");
                        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog dialog, int which) {
                                itemCancel();
                            }
                        });
                        // The negative listener is empty, so choosing it sends no request.
                        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog dialog, int which) {
                            }
                        });
                        builder.show();
                    } catch (Exception e) {

                    }
                    break;
                // Opens the courier dialog; its details are later sent for the refundId stored on
                // the next line.
                case R.id.btn_order_confirm:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        refundId = orderItemList.get(position).getRefundId();
                        getWuliu();
                    } catch (Exception e) {

                    }
                    break;

                case R.id.btn_order_delete:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        // Stored ahead of the confirmation for the same reason as in the cancel
                        // branch: itemDelete reads the field.
                        refundId = orderItemList.get(position).getRefundId();
                        builder = new CustomDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("确认要删除申请吗？");
                        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog dialog, int which) {
                                itemDelete();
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
                // Tapping the row header opens the detail screen, with refundId passed as a string
                // extra, for example 42 becomes "42".
                case R.id.ll_tit:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        Intent intent = new Intent(context, MyAftersaleOrderDetailActivity.class);
                        intent.putExtra("refundId", orderItemList.get(position).getRefundId() + "");
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    break;
            }
        }
    };

    /**
     * Builds a new Dialog on every call, with two text fields for the courier company and tracking
     * number. The fields are kept in activity fields so the click listeners and hintKeyBoard can
     * reach them after this method returns.
     */
    private void getWuliu() {
        phone_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_wuliu_layout, null);
        LinearLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        edi_wuliu_danhao = view.findViewById(R.id.edi_wuliu_danhao);
        edi_wuliu_name = view.findViewById(R.id.edi_wuliu_name);
        TextView tv_next = view.findViewById(R.id.tv_next);
        // Asks for the soft keyboard to be shown as soon as the dialog window gets focus.
        phone_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //点击显示的view，会吞掉点击事件，可防止点击dialog空白处而被dismiss
        if (rela != null) {
            // A listener on the content view absorbs clicks so they don't reach the area behind
            // it. Apart from the AntiShake check its body is empty.
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                }
            });
        }
        //点击空白处dismiss dialog
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hides the keyboard for both fields before cancelling the dialog.
                    hintKeyBoard(context, edi_wuliu_danhao);
                    hintKeyBoard(context, edi_wuliu_name);
                    phone_dialog.cancel();
                }
            });
        }
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both values are trimmed, so text made only of spaces counts as empty. The
                    // company is checked first: with both fields blank, only its prompt shows and
                    // the dialog stays open.
                    String name = edi_wuliu_name.getText().toString().trim();
                    String danhao = edi_wuliu_danhao.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.getInstance(context).show("请输入快递公司", 3000);
                        return;
                    }
                    if (TextUtils.isEmpty(danhao)) {
                        ToastUtils.getInstance(context).show("请输入快递单号", 3000);
                        return;
                    }
                    // itemexpress is asynchronous. The dialog closes at once whatever the server
                    // answers, so after a failed upload the user has to reopen it and type again.
                    itemexpress(name, danhao);
                    phone_dialog.cancel();
                }
            });
        }

        phone_dialog.setContentView(view);
        Window dialogWindow = phone_dialog.getWindow();
        // Centers the dialog with no vertical offset. setLayout comes after setContentView, and it
        // makes the window full width and as tall as its content.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0; //设置Dialog距离底部的距离
        dialogWindow.setAttributes(lp);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //将属性设置给窗体
        phone_dialog.show();
    }

    /**
     * Posts the courier details as a JSON body made from UserPhone. refundId becomes a string, for
     * example 42 becomes "42", and it goes with the trimmed company name and tracking number.
     */
    private void itemexpress(String name, String danhao) {
        UserPhone userPhone = new UserPhone();
        userPhone.setRefundId(refundId + "");
        userPhone.setExpressName(name);
        userPhone.setExpressNumber(danhao);
        Gson gson = new Gson();
        String loginString = gson.toJson(userPhone);
        // Writes the whole request body to the log at error level.
        Log.e("loginString1", loginString);
        // Every request here carries the same four headers: the access token, a sign header made
        // by AesUtil.encrypt2 from App.aesString plus the current timestamp, the platform name,
        // and the device id.
        OkGo.<String>post("https://api.sample-app.example/v1/xyRefund/logistics")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            ConfirmBean confirmBean = new Gson().fromJson(body, ConfirmBean.class);
                            int code1 = confirmBean.getCode();
                            switch (code1) {
                                case 0:
                                    ToastUtils.getInstance(context).show("上传成功", 3000);
                                    current = 1;
                                    getOrderlist(current, orderType);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. RESULT_OK reloads page 1, and any other result, cancel
        // included, shows a toast.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                isFirst = true;
                isPullRefresh = false;
                current = 1;
                getOrderlist(current, orderType);
            } else {
                ToastUtils.getInstance(context).show("返回信息有问题", 3000);
            }
        }
    }

    /**
     * Opens the logistics screen with the shipping code and name as extras; the intent is kept in
     * the activity's intent field.
     */
    private void itemSee(String shipping_code, String shipping_name) {
        intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("shippingCode", shipping_code);
        intent.putExtra("shippingName", shipping_name);
        startActivity(intent);
    }

    //取消
    private void itemCancel() {
        // Sends refundId as a query parameter. The reply codes are handled as in itemexpress,
        // except that success also sets the two flags.
        OkGo.<String>get("https://api.sample-app.example/v1/xyRefund/cancel")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("refundId", refundId, new boolean[]{})
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String bodyres = response.body();
                            ConfirmBean confirmBean = new Gson().fromJson(bodyres, ConfirmBean.class);
                            int code1 = confirmBean.getCode();
                            switch (code1) {
                                case 0:
                                    ToastUtils.getInstance(context).show("申请已取消", 3000);
                                    // When the cancelled request was the only row, finish() closes
                                    // the screen. The reload below still runs, because finish only
                                    // schedules the close and doesn't return from this method.
                                    if (orderItemList.size() == 1) {
                                        finish();
                                    }

                                    isFirst = false;
                                    isPullRefresh = true;
                                    current = 1;
                                    getOrderlist(current, orderType);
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

    //删除
    private void itemDelete() {
        // Same request shape as itemCancel, sent to the delete endpoint.
        OkGo.<String>get("https://api.sample-app.example/v1/xyRefund/del")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("refundId", refundId, new boolean[]{})
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String res = response.body();
                            ConfirmBean confirmBean = new Gson().fromJson(res, ConfirmBean.class);
                            int code1 = confirmBean.getCode();
                            switch (code1) {
                                case 0:
                                    ToastUtils.getInstance(context).show("订单已删除", 3000);
                                    // The list still holds the rows from before the delete at this
                                    // point, because it only changes when getOrderlist's reply
                                    // arrives. A size of 1 therefore means the deleted row was the
                                    // last one.
                                    int size = orderItemList.size();
                                    if (size == 1) {
                                        finish();
                                    }
                                    isFirst = false;
                                    isPullRefresh = true;
                                    current = 1;
                                    getOrderlist(current, orderType);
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

    @Override
    public void tokenRefresh() {
    }

    @Override
    public void onClick(View v) {
        // Reads the id and does nothing with it; row actions go through mhItemClickListener
        // instead.
        v.getId();
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the four ids bound above, because ButterKnife looks them up in it.
        return R.layout.activity_my_order;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * Requests page current with 10 rows per page. The parameter hides the field of the same name,
     * so the current == 1 test in the callback uses the page that was asked for, not the field's
     * value when the reply arrives.
     */
    private void getOrderlist(final int current, String type) {
        OkGo.<String>get("https://api.sample-app.example/v1/xyRefund/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("page", current + "", new boolean[]{})
                .params("per_page", "10", new boolean[]{})
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Unlike the other callbacks there is no try/catch here, so a body that
                        // doesn't parse throws inside the callback.
                        ShouhouOrderlistBean shouhouOrderlistBean = new Gson().fromJson(body, ShouhouOrderlistBean.class);
                        int code = shouhouOrderlistBean.getCode();
                        switch (code) {
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                List<ShouhouOrderlistBean.DataBean> data = shouhouOrderlistBean.getData();
                                // Page 1 replaces the list and later pages are added to the end.
                                // For example, 12 requests arrive as 10 on page 1 and 2 on page 2,
                                // and the list then holds 12.
                                if (current == 1) {
                                    orderItemList.clear();
                                }
                                if (data.size() != 0) {
                                    orderItemList.addAll(data);
                                }
                                // The swipe layout and the empty view take turns, based on the
                                // combined list and not just this page, so an empty third page
                                // leaves earlier rows on screen.
                                if (orderItemList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                // Rebinds every row, since the list may have been cleared as well
                                // as added to.
                                mAdapter.notifyDataSetChanged();
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            // These four codes all go to GetUserApi.getDelete with the argument 1;
                            // only 3201 refreshes the token.
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(shouhouOrderlistBean.getMsg(), 3000);
                                break;
                        }


                    }
                });
    }

    @Override
    public void onResume() {
        // Analytics resume and pause are paired through MobclickAgent in onResume and onPause.
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloads page 1 each time the screen comes to the front, including the first start after
        // init and the return from the detail screen, so changes made elsewhere show up here.
        current = 1;
        getOrderlist(current, orderType);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    //判断是否安装某应用
    private boolean isInstall(String packageName) {
        // Goes through the list of installed packages and returns true on the first exact
        // package-name match, or false if none match.
        PackageManager pm = getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            String packName = packageInfo.packageName;
            if (packName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    //**********************键盘********************
    public void hintKeyBoard(Context activity, EditText mEditText) {
        // Hides the soft keyboard tied to the window of the given field. Any Context works,
        // because it is only used to get the input method service.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
