/*
 * Shows a paged list of refund applications filtered by origin, ten per request, with
 * pull-to-refresh and load-more when scrolling settles at the bottom. Every list load goes through
 * getOrderlist. Page 1 replaces the rows and later pages append to them. Tapping a row records its
 * refundId first. The tap then either opens the detail screen, asks for confirmation before a
 * cancel or delete request, or opens a dialog that uploads courier details. Each action that
 * succeeds reloads page 1. The shared state is the page counter current, the origin filter and the
 * last tapped refundId, which the confirmed request later reads.
 */
package com.dravera.examination.My_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.activity.MyRefundDetailActivity;
import com.dravera.examination.My_UI.adapter.MyAftersaleOrderRecyAdapter;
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
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class MyRefundListFragment extends BaseFragment {
    /**
     * Hidden on every successful list response, before the body is parsed, whatever code the
     * response carries.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shown in place of the refresh layout whenever the accumulated list is empty after a
     * successful page-1-or-later load.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * The adapter is built from this list instance, and the fragment changes it in place (clear
     * and addAll) and then calls notifyDataSetChanged, so the reference itself is never
     * reassigned.
     */
    private List<myRefundListBean.DataBean> orderItemList = new ArrayList<>();
    private MyAftersaleOrderRecyAdapter mAdapter;
    /**
     * Rebound to the views of the newest courier dialog each time getWuliu builds one.
     */
    private EditText edi_wuliu_danhao,edi_wuliu_name;
    private Dialog phone_dialog;
    private Intent intent;
    /**
     * Set from the tapped row on every item click, before the view id is checked. itemCancel,
     * itemDelete and itemexpress read it later, so they act on the most recently tapped row.
     */
    private String refundId;
    /**
     * One-based page number. Every reload sets it back to 1, load-more raises it by one, and a
     * failed later page lowers it again.
     */
    private int current = 1;
    private String origin = "";
    /**
     * True from the moment of the pull until the delayed reload runs, and while it is true the
     * RecyclerView touch listener swallows touches.
     */
    private boolean mIsRefreshing;
    private CustomDialog.Builder builder;
    public MyRefundListFragment() {
    }

    /**
     * origin is sent as the origin query parameter on every list request. It is also kept in the
     * arguments, from which initData reads it back when the system recreates the fragment;
     * otherwise the no-argument constructor leaves it as an empty string.
     */
    public MyRefundListFragment(String origin) {
        this.origin = origin;
        Log.e("origin","" + origin);
        Bundle args = new Bundle();
        args.putString("origin", origin);
        setArguments(args);
    }

    /**
     * Uses the no-argument constructor, so no arguments are set and origin stays an empty string
     * unless updateUI changes it.
     */
    public static MyRefundListFragment newInstance() {
        return new MyRefundListFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_refund_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * Writes the new origin back into the arguments as well, so a later initData reads the new
     * value and not the one the fragment was created with. Then it reloads from page 1.
     */
    public void updateUI(String origin) {
        this.origin = origin;
        if (getArguments() != null) getArguments().putString("origin", origin);
        Log.e("origin","" + origin);
        current = 1;
        getOrderlist(current);
    }
    @Override
    protected void initData() {
        // When arguments exist their value replaces the field. A fragment made by newInstance has
        // none and keeps the empty string.
        if (getArguments() != null) origin = getArguments().getString("origin");
        // onResume reloads only when this shared static flag equals 2, so the 1 written here does
        // not trigger a second load on the first resume.
        BaseAcitivity.isRefund = 1;
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // post defers the first load until the view is attached and initData has returned. The
        // spinner is switched off as soon as the asynchronous request is queued, not when its
        // response arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                current = 1;
                getOrderlist(current);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // The adapter is created before the posted runnable runs, so mAdapter is already set when
        // the first list response calls notifyDataSetChanged.
        mAdapter = new MyAftersaleOrderRecyAdapter(context, orderItemList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);

        // Returning true consumes every touch while a pull-refresh is pending, so the rows cannot
        // be scrolled or tapped until the delayed reload clears mIsRefreshing.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;

                // The reload waits 1000 ms and runs only if the layout still exists and is still
                // refreshing. It then clears both the spinner and mIsRefreshing.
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
        //加载
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires when scrolling stops with the last adapter item visible.
                // Example: with 10 rows loaded the last visible position is 9, which equals 10 -
                // 1, so current goes from 1 to 2 and page 2 is requested. Every later settle at
                // the bottom asks for the next page again, and a page with no data adds nothing.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                // The visibleItemCount > 0 check matters for an empty list. There totalItemCount -
                // 1 is -1, and findLastVisibleItemPosition returns RecyclerView.NO_POSITION, also
                // -1, so without the check an empty list would keep requesting pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItemPosition) == (totalItemCount - 1)
                        && visibleItemCount > 0) {
                    current++;
                    getOrderlist(current);
                }
            }
        });


    }

    /**
     * The parameter shadows the field. The callbacks use the parameter, the page this request
     * asked for, and onError compares it with the field. Every request in this fragment sends the
     * same token, sign, source and timestamp headers.
     */
    private void getOrderlist(int current) {
        OkGo.<String>get("https://api-service.exam-app.example:8101/userRefund/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("origin", origin)
                .params("page", current + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String loginString = response.body();
                        Log.e("myRefundList",origin + "--" + loginString.toString());
                        try {
                            dialog_view.setVisibility(View.GONE);
                            myRefundListBean bean = App.gson.fromJson(loginString, myRefundListBean.class);
                            int code = bean.getCode();
                            // Code 0 means success. Any other code is passed with its message and
                            // endpoint path to GetUserApi.setCode, and the list stays unchanged.
                            if (code == 0) {
                                List<myRefundListBean.DataBean> data = bean.getData();
                                // The old rows are cleared only once page 1 has actually arrived,
                                // so they stay on screen while a reload is in flight.
                                if (current == 1) {
                                    orderItemList.clear();
                                }
                                if (data != null&& data.size() != 0) {
                                    orderItemList.addAll(data);
                                }
                                mAdapter.notifyDataSetChanged();

                                // The empty-state choice depends on the whole accumulated list,
                                // not on this page alone, so an empty page 3 leaves earlier rows
                                // visible.
                                if (orderItemList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Any exception thrown while parsing the body or updating views
                                // ends up in the empty catch below, which leaves the list as it
                                // was.
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userRefund/list");
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Steps the page counter back only for a failed page above 1, and only if
                        // no newer page has moved it since. Example: page 3 fails while current is
                        // 3, so current becomes 2 and the next bottom settle asks for page 3
                        // again. If current had already reached 4, it is left alone.
                        if (current > 1 && MyRefundListFragment.this.current == current) {
                            MyRefundListFragment.this.current = current - 1;
                        }
                    }
                });

    }

    private MyAftersaleOrderRecyAdapter.OnItemClickListener mhItemClickListener = new MyAftersaleOrderRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Read for every view id, including ids that match no case, so refundId always follows
            // the latest tap.
            refundId = orderItemList.get(position).getRefundId();
            switch (view.getId()) {

                case R.id.ll_tit:
                    try {
                    // When TotalUtil.isClickAllowed returns false the tap is dropped, so a quick
                    // double tap opens only one screen or dialog.
                    if (!TotalUtil.isClickAllowed()){
                        return;
                    }
                    // Starts the detail screen without a request code, passing origin and refundId
                    // as strings built by concatenation with "".
                    BaseAcitivity.isRefund = 1;
                    Intent intent = new Intent(context, MyRefundDetailActivity.class);
                    intent.putExtra("origin", "" + origin);
                    intent.putExtra("refundId", "" + refundId);
                    startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;


                case R.id.btn_order_quxiao://取消
                    try {
                    if (!TotalUtil.isClickAllowed()){
                        return;
                    }
                    // The builder is replaced on every tap. The positive button calls itemCancel,
                    // which reads refundId when the request is sent. The negative button's
                    // listener has no body.
                    builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("确认要取消申请吗？");
                    builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {

                        @Override
                        public void onClick(View dialog, CustomDialog customDialog, int which) {
                            itemCancel();
                        }
                    });
                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {

                        @Override
                        public void onClick(View dialog, CustomDialog customDialog, int which) {

                        }
                    });
                    builder.show();
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btn_order_delete://删除
                    try {
                    if (!TotalUtil.isClickAllowed()){
                        return;
                    }
                    // Same confirmation flow as the cancel branch, except that the positive button
                    // calls itemDelete.
                    builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("确认要删除申请吗？");
                    builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {

                        @Override
                        public void onClick(View dialog, CustomDialog customDialog, int which) {
                            itemDelete();
                        }
                    });
                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {

                        @Override
                        public void onClick(View dialog, CustomDialog customDialog, int which) {

                        }
                    });
                    builder.show();

                    } catch (Exception e) {
                    }
                    break;
                case R.id.btn_order_confirm://上传物流信息
                    try {
                    if (!TotalUtil.isClickAllowed()){
                        return;
                    }
                    // Opens the courier dialog, and a valid submission there calls itemexpress for
                    // the same refundId.
                    getWuliu();
                    } catch (Exception e) {
                    }
                    break;


            }
        }
    };

    private void getWuliu() {
        // A new Dialog and view tree are built on every call, and the dialog is cancelled, not
        // reused, when closed.
        phone_dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View dialog_view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_wuliu_layout, null);

        LinearLayout rela = dialog_view.findViewById(R.id.rela);
        LinearLayout ll_delete = dialog_view.findViewById(R.id.ll_delete);
        edi_wuliu_danhao = dialog_view.findViewById(R.id.edi_wuliu_danhao);
        edi_wuliu_name = dialog_view.findViewById(R.id.edi_wuliu_name);
        TextView tv_next = dialog_view.findViewById(R.id.tv_next);
        // Asks for the soft keyboard to be shown when the dialog window appears.
        phone_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (rela != null) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing follows the AntiShake.check call, so a tap on this layout triggers
                    // no action.
                    if (AntiShake.check(v.getId())) return;
                }
            });
        }
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard for both fields before cancelling, so it does not stay
                    // open over the list.
                    EditUtils.hintKeyBoard(context, edi_wuliu_danhao);
                    EditUtils.hintKeyBoard(context, edi_wuliu_name);
                    phone_dialog.cancel();
                }
            });
        }
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The courier company is checked before the tracking number, and each blank
                    // field shows its own toast and keeps the dialog open. Only when both are
                    // non-blank after trim is the upload sent. The dialog then closes at once,
                    // without waiting for the response.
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
                    itemexpress(express_name, express_number);
                    phone_dialog.cancel();
                }
            });
        }


        phone_dialog.setContentView(dialog_view);
        Window dialogWindow = phone_dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With centered gravity and y = 0 the dialog sits in the middle of the screen.
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Applied after setContentView, this makes the window span the full width, with its height
        // following the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        phone_dialog.show();

    }

    private void itemexpress(String express_name, String express_number) {
        // Builds the JSON body from the refund id and the two courier fields and posts it with the
        // media type from GetUserApi.dataType.
        UserPhone userPhone = new UserPhone();
        userPhone.setRefundId(refundId + "");
        userPhone.setExpressCom(express_name);
        userPhone.setExpressNum(express_number);
        String loginString = App.gson.toJson(userPhone);
        Log.e("loginString1", loginString);
        OkGo.<String>post("https://api-service.exam-app.example:8101/userRefund/uploadLogistics")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString,MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String loginString = response.body();
                            ConfirmBean bean = App.gson.fromJson(loginString, ConfirmBean.class);
                            int code = bean.getCode();
                            // On code 0 it shows a toast and reloads page 1 so the row shows its
                            // new state. No onError override exists here, so a network failure
                            // gets no handling from this fragment.
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("上传成功", 3000);
                                current = 1;
                                getOrderlist(current);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userRefund/uploadLogistics");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Only request code 1 is handled. Its RESULT_OK reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result than RESULT_OK for request code 1 shows an error toast
        // instead of reloading.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                current = 1;
                getOrderlist(current);
            } else {
                ToastUtils.getInstance(context).show("返回信息有问题", 3000);
            }
        }
    }

    private void itemCancel() {
        // Sends refundId as a request parameter. A successful cancel shows a toast and reloads
        // page 1, and a non-zero code goes to GetUserApi.setCode.
        OkGo.<String>post("https://api-service.exam-app.example:8101/userRefund/cancel")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId", refundId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String loginString = response.body();
                            Log.e("orderrefundCancel", loginString.toString());
                            ConfirmBean bean = App.gson.fromJson(loginString, ConfirmBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("申请已取消", 3000);
                                current = 1;
                                getOrderlist(current);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userRefund/cancel");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void itemDelete() {
        // Follows the same request and reload flow as itemCancel, but calls the delete endpoint
        // and logs refundId with the response.
        OkGo.<String>post("https://api-service.exam-app.example:8101/userRefund/delete")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refundId", refundId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String loginString = response.body();
                            Log.e("myRefundDelete", refundId + "--" + loginString.toString());
                            ConfirmBean bean = App.gson.fromJson(loginString, ConfirmBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                ToastUtils.getInstance(context).show("申请已删除", 3000);
                                current = 1;
                                getOrderlist(current);
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userRefund/delete");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        if (BaseAcitivity.isRefund == 2){
            current = 1;
            getOrderlist(current);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
