/*
 * Shows the signed-in user's refund applications as a paged list of 10 per page, with a dropdown
 * that filters by order origin, and lets the user open, delete or cancel an application or upload
 * its return shipping details. Page loads all go through getOrderlist, which fills orderItemList
 * in place; the same list backs mAdapter. The field current tracks the page number. It is reset to
 * 1 on resume, pull-to-refresh, filter change and after every successful action, and is raised by
 * scrolling to the bottom. Item buttons store the chosen refundId in a field first, because the
 * confirm dialogs call the network methods later and those read it from there.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.My_UI.adapter.MyAftersaleOrderRecyAdapter;
import com.dravera.examination.My_UI.adapter.RefundListAdapter;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.My_UI.bean.myRefundListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.EditUtils;
import com.dravera.examination.Utils.SignUtils;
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

public class MyRefundListActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
     ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.list_name)
    ListView list_name;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    /**
     * Inputs of the logistics dialog. They are replaced each time getWuliu builds a new dialog,
     * and that dialog's submit and close listeners read them.
     */
    private EditText edi_wuliu_danhao,edi_wuliu_name;
    /**
     * The same list instance is handed to mAdapter, so it must be changed in place (clear/addAll)
     * and followed by notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<myRefundListBean.DataBean> orderItemList=new ArrayList<>();
    private MyAftersaleOrderRecyAdapter mAdapter;
    /**
     * 1-based number of the most recently requested page. onError in getOrderlist may step it back
     * by one.
     */
    private int current=1;
    private RefundListAdapter kAdapter;
    private Context context=this;
    /**
     * refundId is set by an item button before a dialog opens and read later by itemDelete,
     * itemCancel and itemexpress. origin is the filter value sent with every list request and
     * forwarded to the detail screen; it stays null until a filter entry is chosen.
     */
    private String refundId,origin;
    private List<KemuBean> tList = new ArrayList<>();
    /**
     * True while the origin dropdown is hidden, so the next tap on tv_fenlei shows it. Both
     * onClick and the dropdown's item listener flip it, which keeps the two in step.
     */
    boolean isPlay2=true;
    private Dialog phone_dialog;
    /**
     * True during the one-second pull-to-refresh delay; the touch listener on recyclerview
     * consumes touches while it is set.
     */
    private boolean mIsRefreshing;
    private CustomDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views of this activity; code that touches those fields
        // must run after this call.
        ButterKnife.bind(this);
    }
    @Override
    protected void init() {
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // reference.
        String title=getIntent().getStringExtra("title");
        tv_title.setText(""+title);
        iv_back.setOnClickListener(this);
        tv_fenlei.setOnClickListener(this);
        ll_tijian_tan.setOnClickListener(this);
        // Each entry pairs the origin value sent to the server with its display label. The first
        // entry has an empty origin and stands for no filter.
        KemuBean kemuBean = new KemuBean("", "全部");
        KemuBean kemuBean1 = new KemuBean("exam", "士兵军考");
        KemuBean kemuBean2 = new KemuBean("civil", "军队文职");
        KemuBean kemuBean3 = new KemuBean("pub", "考公考编");
        KemuBean kemuBean4 = new KemuBean("skill", "职业培训");
        KemuBean kemuBean5 = new KemuBean("education", "学历提升");
        KemuBean kemuBean6 = new KemuBean("shop", "81商城");
        tList.add(kemuBean);
        tList.add(kemuBean1);
        tList.add(kemuBean2);
        tList.add(kemuBean3);
        tList.add(kemuBean4);
        tList.add(kemuBean5);
        tList.add(kemuBean6);
        kAdapter = new RefundListAdapter(MyRefundListActivity.this, tList);
        list_name.setAdapter(kAdapter);
        // Choosing an entry shows its label on tv_fenlei, except the first entry, which restores
        // the placeholder text. It stores the origin, reloads from page 1, hides the dropdown and
        // flips isPlay2 so the next header tap opens it again. Example: index 2 sets origin to
        // "civil" and requests page 1.
        list_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String tname=""+tList.get(i).getName();
                if (tname.equals("全部")){
                    tv_fenlei.setText("订单来源");

                }else{
                    tv_fenlei.setText(tname);
                }
                origin=""+tList.get(i).getOrigin();
                current=1;
                getOrderlist(current);
                ll_tijian_tan.setVisibility(View.GONE);
                isPlay2=!isPlay2;
            }
        });
        //设置加载进度条的颜色
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Runs after the view is attached and turns the spinner on and then off in the same pass.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mAdapter=new MyAftersaleOrderRecyAdapter(context,orderItemList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true while mIsRefreshing is set swallows touches. The list cannot be scrolled
        // during a refresh, so the scroll listener cannot request another page at that time.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }

                return false;
            }
        });
        // Shows the spinner and sets mIsRefreshing, then reloads page 1 after 1000 ms. The delayed
        // step only runs if the spinner is still on, and it then clears both the spinner and the
        // flag.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Example: with 10 items lastItemPosition is 9. When scrolling settles with
                // position 9 visible, current goes from 1 to 2 and page 2 is requested. With an
                // empty adapter both positions are -1, so the visibleItemCount > 0 check is what
                // prevents a load.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // The check repeats on every idle at the bottom, so each one requests one more page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == lastItemPosition && visibleItemCount > 0) {
                    current++;
                    getOrderlist(current);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. The header tap shows or hides the dropdown based on isPlay2 and
        // then flips it.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fenlei:
                if (isPlay2) {
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay2 = !isPlay2;
                break;

            default:
                break;
        }
    }

    /**
     * Actions are dispatched by the id of the clicked child view. Each one proceeds only when
     * TotalUtil.isClickAllowed returns true, which drops repeated taps.
     */
    private MyAftersaleOrderRecyAdapter.OnItemClickListener mhItemClickListener=new MyAftersaleOrderRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        // Concatenating with "" means a null origin or refundId reaches the detail
                        // screen as the text "null".
                        Intent detailIntent = new Intent(context, MyRefundDetailActivity.class);
                        detailIntent.putExtra("origin", "" + origin);
                        detailIntent.putExtra("refundId", "" + orderItemList.get(position).getRefundId());
                        startActivity(detailIntent);
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btn_order_delete:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        // The id is saved in the field because the confirm dialog's positive
                        // button runs later and itemDelete takes no argument. The negative
                        // button's listener has an empty body.
                        refundId = orderItemList.get(position).getRefundId();
                        builder = new CustomDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("确认要删除申请吗？");

                        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog customDialog, int which) {
                                itemDelete();
                            }
                        });

                        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog customDialog, int which) {

                            }
                        });

                        builder.show();
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btn_order_quxiao:
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        // Same pattern as delete: the id is stored first, and the positive button
                        // calls itemCancel.
                        refundId = orderItemList.get(position).getRefundId();
                        builder = new CustomDialog.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("确认要取消申请吗？");

                        builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog customDialog, int which) {
                                itemCancel();
                            }
                        });

                        builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                            @Override
                            public void onClick(View view, CustomDialog customDialog, int which) {

                            }
                        });

                        builder.show();
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btn_order_confirm:
                    //填写物流
                    try {
                        if (!TotalUtil.isClickAllowed()) {
                            return;
                        }
                        // getWuliu collects the courier company and tracking number; its submit
                        // button later sends them for this stored refundId.
                        refundId = orderItemList.get(position).getRefundId();
                        getWuliu();
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    /**
     * Builds a fresh dialog on each call from dialog_wuliu_layout and wires its background, close
     * and submit views. Each view is null-checked, so a layout without one of them still opens.
     */
    private void getWuliu() {
        phone_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_wuliu_layout, null);
        LinearLayout rela = view.findViewById(R.id.rela);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        edi_wuliu_danhao=view.findViewById(R.id.edi_wuliu_danhao);
        edi_wuliu_name=view.findViewById(R.id.edi_wuliu_name);
        TextView tv_next=view.findViewById(R.id.tv_next);
        // Requests that the soft keyboard be shown while the dialog has focus.
        phone_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (rela != null) {
            // Giving the body a click listener makes taps on it get handled here. AntiShake.check
            // is called, and nothing follows in either branch.
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        // 判断是否空闲，即是否短时间内点击过
                        return;
                    }
                }
            });
        }
        if (ll_delete != null) {
            // Hides the keyboard for both inputs before cancelling, so it does not stay open over
            // the list.
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditUtils.hintKeyBoard(context,edi_wuliu_danhao);
                    EditUtils.hintKeyBoard(context,edi_wuliu_name);
                    phone_dialog.cancel();
                }
            });
        }
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both values are trimmed, so whitespace-only input counts as empty. The
                    // company is checked before the tracking number. The dialog is cancelled right
                    // after the request is sent, without waiting for its result.
                    String name=edi_wuliu_name.getText().toString().trim();
                    String danhao=edi_wuliu_danhao.getText().toString().trim();
                    if (TextUtils.isEmpty(name)){
                        ToastUtils.getInstance(context).show("请输入快递公司",3000);
                        return;
                    }
                    if (TextUtils.isEmpty(danhao)){
                        ToastUtils.getInstance(context).show("请输入快递单号",3000);
                        return;
                    }
                    itemexpress(name,danhao);
                    phone_dialog.cancel();
                }
            });
        }
        phone_dialog.setContentView(view);
        // Centers the dialog with no vertical offset, spanning the full screen width and as tall
        // as its content.
        Window phone_dialogWindow = phone_dialog.getWindow();
        phone_dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams buylp = phone_dialogWindow.getAttributes();
        buylp.y = 0;
        phone_dialogWindow.setAttributes(buylp);
        phone_dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        phone_dialog.show();
    }
    /**
     * Serializes a UserPhone carrying refundId, company and tracking number with the shared Gson
     * instance and posts it as the request body. Code 0 shows a toast and reloads page 1; any
     * other code goes to GetUserApi.setCode together with the endpoint path.
     */
    private void itemexpress(String name,String danhao) {
        UserPhone userPhone=new UserPhone();
        userPhone.setRefundId(""+refundId);
        userPhone.setExpressCom(name);
        userPhone.setExpressNum(danhao);
        String loginString = App.gson.toJson(userPhone);
        Log.e("loginString1",""+loginString.toString());
        // The same four headers (access token, signature, source "102", timestamp) are sent on
        // every request in this activity.
        OkGo.<String>post("https://api-service.example:8101/userRefund/uploadLogistics")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> info) {
                                try {
                                    String result = info.body();
                                    ConfirmBean confirmBean = App.gson.fromJson(result, ConfirmBean.class);
                                    int code = confirmBean.getCode();
                                    if (code == 0) {
                                        ToastUtils.getInstance(context).show("上传成功", 3000);
                                        current=1;
                                        getOrderlist(current);
                                    } else {
                                        GetUserApi.setCode(context, code, confirmBean.getMsg(), "/userRefund/uploadLogistics");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
    }
    /**
     * Only request code 1 is handled here: RESULT_OK reloads page 1, and any other result code
     * shows a toast. Other request codes fall through with no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                current = 1;
                getOrderlist(current);
            } else {
                ToastUtils.getInstance(context).show("返回信息有问题", 3000);
            }
        }
    }
    /**
     * Posts refundId as a form parameter. On code 0 the activity finishes if the list held exactly
     * one item, since that item was the last one, but it still requests page 1 afterwards.
     */
    private void itemCancel() {
        OkGo.<String>post("https://api-service.example:8101/userRefund/cancel")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId",refundId)
                .execute(
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> info) {
                                try {
                                    String result = info.body();
                                    ConfirmBean confirmBean = App.gson.fromJson(result, ConfirmBean.class);
                                    int code = confirmBean.getCode();
                                    if (code == 0) {
                                        ToastUtils.getInstance(context).show("申请已取消", 3000);
                                        if (orderItemList.size()==1) {
                                            finish();
                                        }
                                        current=1;
                                        getOrderlist(current);
                                    } else {
                                        GetUserApi.setCode(context, code, confirmBean.getMsg(), "/userRefund/cancel");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
    }
    /**
     * The item count is read before reloading. With one item the screen finishes, and with more it
     * stays. With zero items neither happens, and page 1 is then requested.
     */
    private void itemDelete() {
        OkGo.<String>post("https://api-service.example:8101/userRefund/delete")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId", refundId)
                .execute(
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> info) {
                                try {
                                    String result = info.body();
                                    ConfirmBean confirmBean = App.gson.fromJson(result, ConfirmBean.class);
                                    int code = confirmBean.getCode();
                                    if (code == 0) {
                                        ToastUtils.getInstance(context).show("订单已删除", 3000);
                                        int index = orderItemList.size();
                                        if (index > 1) {

                                        } else if (index == 1) {

                                            finish();

                                        }
                                        current=1;
                                        getOrderlist(current);
                                    } else {
                                        GetUserApi.setCode(context, code, confirmBean.getMsg(), "/userRefund/delete");
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
    }
    /**
     * Fetches one page of 10 for the current origin filter. Page 1 replaces the list and later
     * pages are appended. Data is only changed on code 0. An exception while parsing or reading
     * the list is caught and ignored, leaving the shown list as it was.
     */
    private void getOrderlist(int lpage) {
        OkGo.<String>get("https://api-service.example:8101/userRefund/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("origin",origin)
                .params("page",""+lpage)
                .params("size",""+"10")
                .execute(
                        new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> info) {
                                String result = info.body();
                                Log.e("myRefundList",result.toString());
                                // The loading overlay is hidden as soon as any response body
                                // arrives, before it is parsed, so it also disappears for error
                                // codes.
                                dialog_view.setVisibility(View.GONE);
                                try {
                                    myRefundListBean orderPagelistBean = App.gson.fromJson(result, myRefundListBean.class);
                                    int code = orderPagelistBean.getCode();
                                    if (code == 0) {
                                        List<myRefundListBean.DataBean> data = orderPagelistBean.getData();
                                        // Example: after page 1 holds 10 items, a page-2 response
                                        // of 10 items brings the list to 20, while a page-1
                                        // response would replace all of them.
                                        if (lpage == 1) {
                                            orderItemList.clear();
                                        }
                                        if (data.size() != 0) {
                                            orderItemList.addAll(data);
                                        }
                                        // Shows the list or the empty-state view based on the
                                        // total list size, not on this page alone.
                                        if (orderItemList.size()!=0){
                                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                            ll_null.setVisibility(View.GONE);
                                        }else{
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                            ll_null.setVisibility(View.VISIBLE);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    } else {
                                        GetUserApi.setCode(context, code, orderPagelistBean.getMsg(), "/userRefund/list");
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // Steps current back after a failed page load, so the next scroll
                                // to the bottom asks for the same page again. Example: if page 3
                                // fails while current is 3, current becomes 2. If another request
                                // has already changed current, or the failure was page 1, current
                                // is left alone.
                                if (lpage > 1 && current == lpage) {
                                    current = lpage - 1;
                                }
                            }
                        });
    }

    /**
     * The network-change and token-refresh callbacks of BaseAcitivity take no action in this
     * screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Layout resource used for this activity's content.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_refund;
    }

    @Override
    public void tokenRefresh() {

    }

    /**
     * Reloads from page 1 every time the screen comes to the front, so returning from the detail
     * screen shows current data. It also reports the resume to the analytics agent, which onPause
     * pairs with.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        current = 1;
        getOrderlist(current);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
