/*
 * Shows one page-by-page list of the signed-in user's orders for one order origin and one status
 * filter, and lets each row start the action its status allows. The list loads 10 orders per
 * request into orderItemList, starting over from page 1 on first show, pull-to-refresh, returning
 * from another screen or after a cancel, delete or confirm, and asking for the next page when
 * scrolled to the bottom. A tap on a row first stores that row's id, status, total and goods type
 * in fields, and the dialogs, network callbacks and payment calls read them from there. Paid
 * orders go through a server order request and then the WeChat or Alipay SDK. The Alipay result
 * comes back on a worker thread and is handed to mHandler. Changes that affect other screens are
 * announced through ListenerManager.
 */
package com.dravera.examination.My_UI.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BroadCast.ListenerManager;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.AddressEditMyOrderActivity;
import com.dravera.examination.My_UI.activity.InvoiceAddActivity;
import com.dravera.examination.My_UI.activity.LogisticsActivity;
import com.dravera.examination.My_UI.activity.LogisticsListActivity;
import com.dravera.examination.My_UI.activity.MyOrderAllActivity;
import com.dravera.examination.My_UI.activity.MyOrderDetailActivity;
import com.dravera.examination.My_UI.adapter.MyOrderRecyAdapter;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.PayResult;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.myOrderListBean;
import com.dravera.examination.My_UI.bean.myOrderPackagesBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.dravera.examination.Shopping_UI.bean.payUnifiedOrderBean;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.OperateDialog;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Creating it through the four-argument constructor or calling setDates before it is shown fixes
 * the origin, the status filter and the two merchant accounts that every list and payment request
 * sends.
 */
public class MyOrderListFragment extends BaseFragment {
    private ActivityResultLauncher<Intent> launcher;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MyOrderRecyAdapter mAdapter;//订单
    /**
     * Holds every loaded page in order. It is the list given to the adapter in initData, and page
     * 1 clears it before new rows are added, so a row's position equals its index here.
     */
    private List<myOrderListBean.DataBean> orderItemList = new ArrayList<>();
    /**
     * Number of the last page requested, counting from 1. Scrolling raises it before the request,
     * and a failed request for that page lowers it again.
     */
    private int current = 1;//默认为1
    LinearLayout ll_tijian_tan;
    /**
     * Set while a pull-to-refresh is waiting to run. The RecyclerView touch listener reads it to
     * swallow touches, so rows cannot be tapped while the list is about to be replaced.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    private boolean isFirst = true;
    private boolean isPullRefresh = false;//是否是下拉刷新
    private IWXAPI wxApi;
    private String loginString;
    /**
     * Value of Message.what for a message carrying the Alipay result map. SDK_CHECK_FLAG carries
     * any object, which is shown in a toast.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private String goodType;
    private double payPrice;
    private String resultData;//支付宝下单返回的数据
    private String channel_code;//渠道编码

    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    //通过Java代码来创建Handler内部类
    private Handler mHandler = new Handler() {
        // The Handler is created with no Looper argument, so it uses the Looper of the thread that
        // builds the fragment. Its messages are therefore handled there and not on the worker
        // thread that alipay starts.
        @Override
        public void handleMessage(Message msg) {
            // SDK_PAY_FLAG messages carry the Map returned by PayTask.payV2. The cast is unchecked
            // because Message.obj is typed as Object.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" leads to the completion screen. "8000" shows nothing, and any
                    // other status, including null, shows the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知

                        ToastUtils.getInstance(context).show("支付成功", 3000);
                        // While still attached, a successful result opens the completion screen
                        // and finishes the host activity, which removes this list along with it.
                        intent = new Intent(context, ShoppingPayCompleActivity.class);
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ToastUtils.getInstance(context).show("支付失败", 3000);
                        }

                    }
                    // The toast and the completion screen go through context, while startActivity
                    // and finish go through the activity. When the fragment is detached,
                    // getActivity returns null, so only the toast appears.
                    break;
                }
                // Shows whatever msg.obj holds, concatenated after the label. A null obj prints as
                // "null".
                case SDK_CHECK_FLAG: {
                    ToastUtils.getInstance(context).show("检查结果为：" + msg.obj, 3000);
                    break;
                }
                default:
                    break;
            }
        }
    };

    public MyOrderListFragment() {
    }

    /**
     * Maps the tab type to the status value the server filters on: "paying" gives WAIT_FOR_PAY,
     * "receive" gives GOOD_SHIPPED, "complete" gives COMPLETED and "all" gives an empty status.
     * Any other type leaves status at its default of empty. A null type throws
     * NullPointerException at the first equals.
     */
    public MyOrderListFragment(String type, String origin, String wxMerchant, String aliMerchant) {
        this.origins = origin;
        this.type = type;
        //接收传递的wx账号和ali账号

        this.wxMerchant = wxMerchant;
        this.aliMerchant = aliMerchant;
        if (type.equals("paying")) {
            this.status = "WAIT_FOR_PAY";
        } else if (type.equals("receive")) {
            this.status = "GOOD_SHIPPED";
        } else if (type.equals("complete")) {
            status = "COMPLETED";
        } else if (type.equals("all")) {
            status = "";
        }

        Log.e("origin1", origins + "--" + status + "--" + wxMerchant + "--" + aliMerchant);
    }

    /**
     * Uses the no-argument constructor, so origins and status stay empty and type and both
     * merchants stay null until setDates is called.
     */
    public static MyOrderListFragment newInstance() {
        MyOrderListFragment fragment = new MyOrderListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order_list;
    }

    /**
     * Sent as the "origin" query parameter of every list request. An empty value is sent as an
     * empty parameter.
     */
    private String origins = "";
    private String good = "";
    /**
     * Server status filter for the list request. It is written only by the constructor and
     * setDates, from the tab type.
     */
    private String status = "";
    private String type;
    private String wxMerchant;
    private String aliMerchant;

    /**
     * Sets up an already created fragment the same way the four-argument constructor does. The new
     * values are used only by the next getOrderlist call, because nothing here reloads the list.
     * type must not be null.
     */
    public void setDates(String type, String origin, String wxMerchant, String aliMerchant) {

        this.origins = origin;
        this.type = type;
        //接收传递的wx账号和ali账号
        this.wxMerchant = wxMerchant;
        this.aliMerchant = aliMerchant;
        // If the type is not one of the four known values, the status from an earlier call stays
        // in place, because it is not reset first.
        if (type.equals("paying")) {
            this.status = "WAIT_FOR_PAY";
        } else if (type.equals("receive")) {
            this.status = "GOOD_SHIPPED";
        } else if (type.equals("complete")) {
            status = "COMPLETED";
        } else if (type.equals("all")) {
            status = "";
        }

        Log.e("origin1", origins + "--" + status + "--" + wxMerchant + "--" + aliMerchant);


    }


    /**
     * Changes the origin and type but not status or the merchants. The list keeps its current rows
     * until something else calls getOrderlist.
     */
    public void updateUI(String type, String origin) {
        this.origins = origin;
        this.type = type;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Looked up in the host activity's layout, not in this fragment's view. Every row tap
        // hides it afterwards, so the host has to provide a view with this id.
        ll_tijian_tan = getActivity().findViewById(R.id.ll_tijian_tan);

    }
    /**
     * Request code 1 is handled here. A result other than RESULT_OK for it shows an error toast,
     * and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                //OK
                Log.e("logname", "==返回");
                // Starts over from page 1 so the returned screen's changes show up. shuaUI then
                // tells other registered listeners to refresh as well.
                isFirst = true;
                isPullRefresh = false;
                current = 1;
                getOrderlist(current);
                shuaUI();
            } else {
                ToastUtils.getInstance(context).show("返回信息有问题", 3000);
            }
        }

    }
    @Override
    protected void initData() {
        // Resets the shared click flag. onResume reloads only when the flag is 2, so a later
        // resume reloads only if something else sets it to 2 in the meantime.
        BaseAcitivity.isClickid = 1;

        // Only one colour is given, so the refresh spinner stays red and does not cycle.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        //获取订单列表
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                // The refresh indicator is turned off right after the request is sent, not when
                // the response arrives, because getOrderlist returns at once and delivers its
                // result later.
                mSwipeRefreshLayout.setRefreshing(true);
                current = 1;
                getOrderlist(current);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // The adapter is built over orderItemList itself. getOrderlist adds to and clears that
        // list in place, and it must never be replaced with a new list object.
        mAdapter = new MyOrderRecyAdapter(context, orderItemList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes the touch, which blocks scrolling and taps on rows during the
        // one-second refresh delay.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mIsRefreshing is set before the delay starts, so touches are blocked for the
                // whole one-second wait.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs one second after the pull. The runnable checks that the view
                // still exists and is still refreshing, so a refresh stopped during the wait does
                // not reload the list.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both the spinner and mIsRefreshing are cleared only inside this check.
                        // If the layout stops refreshing some other way first, mIsRefreshing stays
                        // true and touches on the list stay blocked.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            current = 1;
                            getOrderlist(current);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        // Loads the next page only when scrolling stops with the last adapter position on screen.
        // For example, with 10 items and position 9 visible at rest, current goes from 1 to 2 and
        // page 2 is requested.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Assumes a LinearLayoutManager, which initData sets. Another layout manager would
                // make this cast fail.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                // 计算最后一个可见的 位置
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // 当前屏幕所看到的子项个数
                int visibleItemCount = recyclerView.getChildCount();
                // 判断 RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载。
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == totalItemCount - 1 && visibleItemCount > 0) {
                    // current is raised before the request. If the request fails, onError lowers
                    // it again, so the next scroll asks for the same page.
                    current++;
                    getOrderlist(current);
                }
            }
        });
    }



    //删除订单弹框
    private void Delete_dialog() {
        // The delete goes to whichever order was tapped last. orderId is read when the confirm
        // button is pressed, not when the dialog opens.
        final CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("确认要删除订单吗？");
        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
            public void onClick(View v, CustomDialog dialog, int which) {
                itemDelete(orderId);
            }
        });
        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
            public void onClick(View v, CustomDialog dialog, int which) {
            }
        });
        builder.show();
    }

    private String orderId;
    private String orderStatus;
    private double payTotal;
    /**
     * Asks for the packages of the order in orderId. One package opens the tracking screen for
     * that package directly. Zero or several packages open the package list for the whole order.
     */
    private void getInvoicelist() {
        OkGo.<String>get("https://api-service.shop.example:8101/userOrder/packages")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body().toString();
                        Log.e("myOrderPackages", json.toString());
                        try {
                            myOrderPackagesBean orderPackagesBean = App.gson.fromJson(json, myOrderPackagesBean.class);
                            int code = orderPackagesBean.getCode();
                            // Code 0 means success. Any other code, together with the server
                            // message and the endpoint path, goes to GetUserApi.setCode.
                            if (code == 0) {
                                List<myOrderPackagesBean.DataBean> data = orderPackagesBean.getData();
                                // A null data list throws here. The catch below drops that
                                // exception, and no screen opens.
                                if (data.size() == 1) {
                                    intent = new Intent(context, LogisticsActivity.class);
                                    intent.putExtra("logisticsId", "" + data.get(0).getId());
                                    intent.putExtra("company", "" + data.get(0).getCompany());
                                    intent.putExtra("number", "" + data.get(0).getNumber());
                                    startActivity(intent);
                                } else {
                                    // The list screen gets only the order id, so it has to look up
                                    // the packages again on its own.
                                    intent = new Intent(context, LogisticsListActivity.class);
                                    intent.putExtra("orderId", "" + orderId);
                                    startActivity(intent);
                                }
                            } else {
                                GetUserApi.setCode(context, code, orderPackagesBean.getMsg(), "/userOrder/packages");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    //确认收货
    private void itemConfirm(String orderId) {
        // Marks the order as received on the server. On success it clears the loaded rows and
        // reloads page 1, so the row either leaves this tab's filter or shows its new status.
        OkGo.<String>post("https://api-service.shop.example:8101/userOrder/receive")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body().toString();
                            Log.e("getOrderConfirmReceipt", json.toString());
                            ConfirmBean confirmBean = App.gson.fromJson(json, ConfirmBean.class);
                            int code = confirmBean.getCode();
                            if (code == 0) {
                                // The broadcast lets other order tabs refresh. It is sent before
                                // this list is reloaded.
                                shuaUI();
                                ToastUtils.getInstance(context).show("已确认收货成功", 3000);
                                // The list is cleared right away, before page 1 comes back.
                                // getOrderlist also clears it on page 1, so the list is empty
                                // until the response arrives.
                                orderItemList.clear();
                                isFirst = false;
                                isPullRefresh = true;//是否刷新
                                current = 1;
                                getOrderlist(current);//刷新
                            } else {
                                GetUserApi.setCode(context, code, confirmBean.getMsg(), "/userOrder/receive");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Only shows a toast. No request is sent, so the order is not changed.
     */
    private void itemRemind(String orderId) {
        ToastUtils.getInstance(context).show("已提醒发货", 3000);
    }

    //取消订单
    private void itemCancel(String orderId) {
        // Cancels the order, tells the other tabs to refresh, and reloads page 1. orderItemList
        // still holds the old rows when the success branch runs.
        OkGo.<String>post("https://api-service.shop.example:8101/userOrder/cancel")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body().toString();
                            Log.e("myOrderCancel", json.toString());
                            ConfirmBean confirmBean = App.gson.fromJson(json, ConfirmBean.class);
                            int code = confirmBean.getCode();
                            if (code == 0) {

                                shuaUI();
                                ToastUtils.getInstance(context).show("订单已取消", 3000);
                                // 删除最后一条数据
                                if (orderItemList.size() == 1) {
                                    // If the cancelled order was the only loaded row, the host
                                    // activity is closed. The reload below is still sent, because
                                    // finish does not stop this method.
                                    getActivity().finish();
                                }

                                // The paging reset and reload run even when the activity is
                                // finishing, because they come after the finish call.
                                isFirst = false;
                                isPullRefresh = true;//是否刷新
                                current = 1;
                                getOrderlist(current);//刷新

                            } else {
                                GetUserApi.setCode(context, code, confirmBean.getMsg(), "/userOrder/cancel");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    //删除订单
    private void itemDelete(String orderId) {
        // Deletes the order and handles success the same way as a cancel: broadcast, toast, close
        // the host if this was the only loaded row, then reload page 1.
        OkGo.<String>post("https://api-service.shop.example:8101/userOrder/delete")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("orderId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body().toString();
                            Log.e("myOrderDelete", json.toString());
                            ConfirmBean confirmBean = App.gson.fromJson(json, ConfirmBean.class);
                            int code = confirmBean.getCode();
                            if (code == 0) {
                                shuaUI();
                                ToastUtils.getInstance(context).show("订单已删除", 3000);

                                // The size is read before the reload, so it counts the rows as
                                // they were before the delete. For example, 1 loaded row means the
                                // deleted order was the last one, and the activity closes.
                                int size = orderItemList.size();
                                // 删除最后一条数据
                                if (size > 1) {
                                } else if (size == 1) {
                                    getActivity().finish();
                                }

                                isFirst = false;
                                isPullRefresh = true;//是否刷新
                                current = 1;
                                getOrderlist(current);//刷新
                            } else {
                                GetUserApi.setCode(context, code, confirmBean.getMsg(), "/userOrder/delete");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Sends event code 1 with fixed "status" and "msg" strings through ListenerManager. Whatever
     * is registered there decides how to refresh.
     */
    private void shuaUI() {
        ListenerManager.getInstance().sendBroadCast(1, "status", "msg");
    }

    /**
     * Opens the payment method dialog for goodType. The WeChat and Alipay choices send the order
     * request and then close the dialog. The confirm and cancel buttons only close it.
     */
    private void itemOperate(String orderId, double orderTotal) {
        payPrice = orderTotal;
        // The dialog is given goodType as it was set by the last row tap, so it must run after
        // onItemClick has stored that row.
        OperateDialog newPeopleDialog = new OperateDialog(context, goodType);
        newPeopleDialog.setCanceledOnTouchOutside(false);
        newPeopleDialog.setMyClickListener(new OperateDialog.onClickDialog() {
            @Override
            public void onClickConfirm() {
                newPeopleDialog.cancel();
            }

            @Override
            public void cancle() {
                newPeopleDialog.cancel();
            }

            @Override
            public void weixin() {
                //微信
                wxApi = WXAPIFactory.createWXAPI(context, App.WX_APP_ID);
                // The API object has to exist and be registered before getWXzhifuOrder's callback,
                // because that callback calls wxApi.sendReq.
                wxApi.registerApp(App.WX_APP_ID);
                getWXzhifuOrder("1", orderId);
                newPeopleDialog.cancel();
            }

            @Override
            public void zhifubao() {
                // The Alipay path needs no API object. alipay starts its own thread once the
                // server returns the order string.
                getZFBzhifuOrder("2", orderId);
                newPeopleDialog.cancel();
            }

            @Override
            public void daifu() {

            }
        });
        newPeopleDialog.show();
    }

    /**
     * Loads page pg of 10 orders for the current origin and status. Page 1 replaces orderItemList
     * and later pages are added to it. An empty later page sets the adapter's end status, and the
     * empty view is shown only when no rows are loaded.
     */
    private void getOrderlist(int pg) {
        OkGo.<String>get("https://api-service.shop.example:8101/userOrder/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("origin", "" + origins)
                .params("status", "" + status)
                .params("page", "" + pg)
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        String json = response.body().toString();
                        Log.e("myOrderList", pg + "--" + origins + "--" + status + "--" + json.toString());
                        try {
                            // The loading view is hidden on every successful response, before the
                            // body is parsed, so it is hidden even if the server code is not 0.
                            dialog_view.setVisibility(View.GONE);
                            myOrderListBean bean = App.gson.fromJson(json, myOrderListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<myOrderListBean.DataBean> data = bean.getData();
                                //判断是否是第一页，是第一页则清空原有数据
                                if (pg == 1) {
                                    // Clearing only once page 1 has arrived means the old rows
                                    // stay on screen until they are replaced.
                                    orderItemList.clear();
                                }
                                if (data == null || data.size() == 0) {
                                    if (pg > 1) {
                                        // An empty first page does not set the end status. It
                                        // leaves orderItemList empty, and the empty view is shown
                                        // below.
                                        mAdapter.setstatus(1);//没有更多了
                                    }
                                } else {
                                    // Rows are added in the order the server returned them. Row
                                    // indices used by onItemClick therefore follow page order,
                                    // with page 1 first.
                                    orderItemList.addAll(data);
                                    mAdapter.setstatus(0);//满足多条正常显示

                                }
                                // The choice follows the total loaded rows, not this page alone.
                                // For example, an empty page 3 after 20 loaded rows keeps the list
                                // visible.
                                if (orderItemList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // The callback is only given the endpoint path, so it cannot tell
                                // which page failed.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userOrder/list");
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Rolls back only when no later page has been requested meanwhile. For
                        // example, if page 3 fails while current is 3, current goes back to 2. If
                        // current has already moved on to 4, it stays at 4.
                        if (pg > 1 && current == pg) {
                            current = pg - 1;
                        }
                    }
                });
    }

    /**
     * Handles taps on a row and its child views. Which action runs depends on the view id and the
     * row's server status string.
     */
    private MyOrderRecyAdapter.OnItemClickListener mhItemClickListener = new MyOrderRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            // Taps that come too close together are ignored before any field is changed, so the
            // stored order data stays that of the earlier tap.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // These four fields are shared with the dialogs, payment methods and network callbacks
            // that a tap starts, and they keep holding this row's values until the next tap.
            orderId = orderItemList.get(pos).getOrderId();
            orderStatus = orderItemList.get(pos).getOrderStatus();
            payTotal = orderItemList.get(pos).getPayTotal();
            goodType = orderItemList.get(pos).getGoodType();
            try {
                // Any exception in the switch, for example an unexpected null status or address,
                // is caught below. The two steps after the catch run in every case.
                switch (view.getId()) {
                    case R.id.ll_tit:
                    case R.id.iv_good1:
                    case R.id.iv_video1:
                    case R.id.iv_good2:
                    case R.id.iv_video2:
                        // The title and the product image and video views all open the same detail
                        // screen for this order.
                        Intent intent = new Intent(context, MyOrderDetailActivity.class);
                        intent.putExtra("orderId", "" + orderId);
                        intent.putExtra("from", "my_order_list");
                        startActivity(intent);
                        //跳转到我的订单详情
                        BaseAcitivity.isClickid = 1;
                        break;
                    case R.id.btn_order_quxiao:
                        // The first button's action depends on status. An expired order does
                        // nothing, and an unpaid order asks before cancelling. A paid order can
                        // change its address when the row allows it, a shipped order shows
                        // packages, and a completed order opens the invoice form.
                        if (orderStatus.equals("EXPIRED")) {
                            //订单过期

                        } else if (orderStatus.equals("WAIT_FOR_PAY")) {
                            //取消订单

                            final CustomDialog.Builder builder = new CustomDialog.Builder(context);
                            // itemCancel runs only from the dialog's confirm button. It uses the
                            // orderId captured by this listener, not the field, so a later tap
                            // does not change which order is cancelled.
                            builder.setTitle("");
                            builder.setMessage("确认要取消订单吗？");
                            builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                                public void onClick(View v, CustomDialog dialog, int which) {
                                    itemCancel(orderId);
                                }
                            });
                            builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                                public void onClick(View v, CustomDialog dialog, int which) {

                                }
                            });
                            builder.show();

                        } else if (orderStatus.equals("ALREADY_PAID")) {
                            //已支付
                            int canUpdateAddress = orderItemList.get(pos).getCanUpdateAddress();

                            // 0 blocks the address change and 1 opens the editor. Any other value
                            // does nothing.
                            if (canUpdateAddress == 0) {
                                //不能改地址
                            } else if (canUpdateAddress == 1) {
                                //可以改址

                                myOrderListBean.DataBean dataBean = orderItemList.get(pos);
                                myOrderListBean.DataBean.AddressBean address = dataBean.getAddress();
                                // Sends the current address fields as strings so the editor can
                                // start with them filled in. A null value becomes the text "null"
                                // through the string concatenation.
                                intent = new Intent(context, AddressEditMyOrderActivity.class);
                                intent.putExtra("orderId", "" + dataBean.getOrderId());
                                intent.putExtra("orderOrigin", "" + dataBean.getOrigin());
                                intent.putExtra("addressId", "" + address.getId());
                                intent.putExtra("name", "" + address.getName());
                                intent.putExtra("phone", "" + address.getPhone());
                                intent.putExtra("pid", "" + address.getPid());
                                intent.putExtra("pname", "" + address.getPname());
                                intent.putExtra("cid", "" + address.getCid());
                                intent.putExtra("cname", "" + address.getCname());
                                intent.putExtra("coid", "" + address.getCoid());
                                intent.putExtra("coname", "" + address.getConame());
                                intent.putExtra("tid", "" + address.getTid());
                                intent.putExtra("tname", "" + address.getTname());
                                intent.putExtra("address", "" + address.getAddress());
                                startActivity(intent);
                            }


                        } else if (orderStatus.equals("GOOD_SHIPPED")) {//已发货
                            //查看物流
                            getInvoicelist();
                        } else if (orderStatus.equals("COMPLETED")) {//已完成
                            //申请发票
                            intent = new Intent(context, InvoiceAddActivity.class);
                            // The invoice screen gets the order id together with this row's origin
                            // and goods type.
                            intent.putExtra("orderId", "" + orderId);
                            intent.putExtra("origin", "" + orderItemList.get(pos).getOrigin());
                            intent.putExtra("type", "" + orderItemList.get(pos).getGoodType());
                            startActivity(intent);
                        }
                        break;
                    case R.id.btn_order_confirm:
                        // On the second button, unpaid orders go to payment, paid orders to the
                        // reminder, and shipped orders to confirm receipt. Expired, completed and
                        // the listed return, exchange and numeric statuses ask to delete. Any
                        // other status does nothing.
                        if (orderStatus.equals("EXPIRED")) {
                            //订单过期
                            Delete_dialog();

                        } else if (orderStatus.equals("WAIT_FOR_PAY")) {
                            //待支付
                            TotalUtil.setType(context, "" + goodType);
                            TotalUtil.setOrigin(context, orderItemList.get(pos).getOrigin());
                            // An exact total of 0 skips the payment dialog and settles the order
                            // through getpayFreeOrder. For example, 0.0 is free, while 0.01 opens
                            // itemOperate.
                            if (payTotal == 0) {
                                //零元订单直接支付
                                getpayFreeOrder(orderId);
                            } else {
                                // TotalUtil is given the goods type and origin before either path,
                                // so payment-related code reading TotalUtil sees this order's
                                // values.
                                itemOperate(orderId, payTotal);
                            }

                        } else if (orderStatus.equals("ALREADY_PAID")) {
                            //已支付
                            itemRemind(orderId);

                        } else if (orderStatus.equals("GOOD_SHIPPED")) {//已发货
                            //确认收货
                            itemConfirm(orderId);
                        } else if (orderStatus.equals("COMPLETED")) {//已完成

                            // Completed, returned and in-return orders all go to the same delete
                            // confirmation as an expired order.
                            Delete_dialog();
                        } else if (orderStatus.equals("RETURNED")) {//已退货

                            Delete_dialog();
                        } else if (orderStatus.equals("IN_RETURN")) {//退货中

                            Delete_dialog();
                        } else if (orderStatus.equals("6")) {

                            Delete_dialog();
                        } else if (orderStatus.equals("7")) {

                            Delete_dialog();
                        } else if (orderStatus.equals("IN_EXCHANGE")) {//换货中

                            Delete_dialog();
                        } else if (orderStatus.equals("EXCHANGED")) {//已换货

                            Delete_dialog();
                        } else if (orderStatus.equals("10")) {

                            Delete_dialog();
                        } else if (orderStatus.equals("11")) {

                            Delete_dialog();
                        } else if (orderStatus.equals("12")) {

                            Delete_dialog();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {

            }
            // Runs after every tap that passes the throttle check, whichever button was hit and
            // whether or not the switch threw.
            ll_tijian_tan.setVisibility(View.GONE);
            // Each such tap flips the host activity's shared static flag once. Two taps leave it
            // as it was.
            MyOrderAllActivity.isPlay2 = !MyOrderAllActivity.isPlay2;
        }
    };

    /****
     * 微信支付
     */
    private void getWXzhifuOrder(String type, String orderId) {
        // The JSON body takes the app and pay method from BaseAcitivity and the merchant from
        // wxMerchant. The amount comes from the payTotal field, not from payPrice.
        UserPhone user = new UserPhone();
        user.setApp(BaseAcitivity.zhifuApp);
        user.setPayMerchant(wxMerchant);
        user.setPayMethod(BaseAcitivity.wxpayMethod);
        user.setGoodType("" + goodType);
        user.setTradeNo("" + orderId);
        // The amount is the double turned into a string. For example, 12.5 is sent as "12.5" and
        // 10 as "10.0".
        user.setPayAmount("" + payTotal);
        loginString = App.gson.toJson(user);
        Log.e("loginString1", loginString);
        // The body is sent as raw JSON with the media type in GetUserApi.dataType.
        OkGo.<String>post("https://api-payment.shop.example:8101/pay/create/wxUnifiedOrder")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        Log.e("wxUnifiedOrder", s);
                        try {
                            payUnifiedOrderBean payUnifiedOrderBean = App.gson.fromJson(s, payUnifiedOrderBean.class);
                            int code = payUnifiedOrderBean.getCode();
                            if (code == 0) {
                                // Every PayReq field comes from the server response. The client
                                // does not compute the sign.
                                PayReq req = new PayReq();
                                req.appId = payUnifiedOrderBean.getData().getAppId();
                                req.partnerId = payUnifiedOrderBean.getData().getPartnerId();
                                req.prepayId = payUnifiedOrderBean.getData().getPrepayId();
                                req.nonceStr = payUnifiedOrderBean.getData().getNonceStr();
                                req.timeStamp = payUnifiedOrderBean.getData().getTimeStamp();
                                req.packageValue = payUnifiedOrderBean.getData().getPackageValue();
                                req.sign = payUnifiedOrderBean.getData().getSign();
                                // wxApi is the object created in itemOperate's weixin callback,
                                // which runs before this request is sent.
                                wxApi.sendReq(req);
                            } else {
                                GetUserApi.setCode(context, code, payUnifiedOrderBean.getMsg(), "/pay/create/wxUnifiedOrder");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /***
     * 阿里支付
     */
    private void getZFBzhifuOrder(String type, String orderId) {
        // Builds the same request body as the WeChat path, except for the Alipay merchant and pay
        // method.
        UserPhone user = new UserPhone();
        user.setApp(BaseAcitivity.zhifuApp);
        // aliMerchant stays null when the fragment was made through newInstance and setDates was
        // never called.
        user.setPayMerchant(aliMerchant);
        user.setPayMethod(BaseAcitivity.zfbpayMethod);
        user.setGoodType("" + goodType);
        user.setTradeNo("" + orderId);
        user.setPayAmount("" + payTotal);
        loginString = App.gson.toJson(user);
        Log.e("loginString1", loginString);
        OkGo.<String>post("https://api-payment.shop.example:8101/pay/create/aliUnifiedOrder")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        Log.e("aliUnifiedOrder", s);
                        try {
                            TongBean tongBeans = App.gson.fromJson(s, TongBean.class);
                            int code = tongBeans.getCode();
                            if (code == 0) {
                                // On success the server's data string is the order information
                                // that PayTask.payV2 receives.
                                resultData = tongBeans.getData();
                                alipay(resultData);
                            } else {
                                GetUserApi.setCode(context, code, tongBeans.getMsg(), "/pay/create/aliUnifiedOrder");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /*****
     * 零元订单支付
     */
    private void getpayFreeOrder(String orderId) {
        // The order id is sent as "unionId". Success shows the paid toast, opens the completion
        // screen and closes the host activity.
        OkGo.<String>post("https://api-service.shop.example:8101/pay/free")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("unionId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        Log.e("payFree", s);
                        try {
                            TongBean tongBeans = App.gson.fromJson(s, TongBean.class);
                            int code = tongBeans.getCode();
                            // Any other code goes to GetUserApi.setCode, and an exception while
                            // parsing is dropped.
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("支付成功", 3000);
                                Intent intent = new Intent(context, ShoppingPayCompleActivity.class);
                                startActivity(intent);
                                // finish is called through getActivity, so the fragment has to
                                // still be attached when the response arrives.
                                getActivity().finish();
                            } else {
                                GetUserApi.setCode(context, code, tongBeans.getMsg(), "/pay/create/aliUnifiedOrder");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 支付宝支付业务示例
     */
    private void alipay(String data) {
        // Runs the Alipay SDK call on a new thread and sends the result map to mHandler as an
        // SDK_PAY_FLAG message.
        String authInfo = data;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // getActivity is read when the thread starts running, so the fragment has to be
                // attached at that time.
                PayTask alipay = new PayTask(getActivity());
                // payV2 does not return until payment ends, which is why it runs on this worker
                // thread and not the UI thread.
                Map<String, String> result = alipay.payV2(authInfo, true);
                Log.i("msp", result.toString());

                // The map goes into msg.obj. handleMessage casts it back to Map and wraps it in
                // PayResult.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // sendMessage hands the result to mHandler's thread, where the toast and activity
                // calls run.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // A new thread is started for each payment, and nothing here waits for it or stops it.
        payThread.start();
    }


    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // Reloads page 1 on resume only when the shared flag is 2. This fragment only ever sets it
        // to 1, so a resume with no other writer keeps the current rows.
        if (BaseAcitivity.isClickid == 2) {
            // Reloads page 1 but does not clear the rows first, so they stay on screen until the
            // response replaces them.
            current = 1;
            getOrderlist(current);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the pause event to the analytics library, matching the onResume call on the same
        // activity.
        MobclickAgent.onPause(getActivity());
    }
}
