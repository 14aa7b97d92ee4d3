/*
 * Shows the signed-in user's shipping addresses in a list and sends the tapped address's id back
 * to the screen that opened it. The screen fetches the list from the address endpoint with the
 * stored access token on every onResume. A successful response refills adList and switches between
 * the list and the empty view. Tapping a row marks it selected in the adapter, sets RESULT_OK with
 * an "addressId" extra, and closes the screen. The add button opens AddressAddActivity, and the
 * next onResume reloads the list so a new address appears.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.My_UI.adapter.AddressListAdapter;
import com.dravera.examination.My_UI.bean.OrderaddressBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*
* 订单确认页面：收货地址列表页
* */
public class AddressListActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Filled in by AddressListActivity_ViewBinding and visible only when the last successful fetch
     * returned at least one address.
     */
    @BindView(R.id.recy_address)
    RecyclerView recy_address;
    /**
     * Empty-state view, shown instead of the list when the server returns an empty address list.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.btn_add)
    TextView btn_add;

    private Intent intent;

    private TextView tvToolBarTitle;

    /**
     * Given to the adapter in init. getOrderaddress clears and refills this same instance rather
     * than assigning a new list, and the item listener reads from it by position.
     */
    private List<OrderaddressBean.DataBean> adList = new ArrayList<>();

    private AddressListAdapter aAdapter;

    private Context context = this;

    /**
     * Opens the screen with plain startActivity, with no request code.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddressListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("收货地址");
        // The toolbar's up arrow acts the same as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_add.setOnClickListener(this);
        aAdapter = new AddressListAdapter(context, adList);
        recy_address.setLayoutManager(new LinearLayoutManager(context));
        recy_address.setAdapter(aAdapter);
        aAdapter.setOnClickListener(mhItemClickListener);

    }

    //这个接口是用的设计模式里的观察者模式
    private AddressListAdapter.OnClickListener mhItemClickListener = new AddressListAdapter.OnClickListener() {
        @Override
        public void setOnClickItemListener(View view, int position) {
            //这里就可以新操作,position是我们点击item的位置
            aAdapter.changeSelected(position);
            // The position indexes adList, so it lines up with the rows only because adList is
            // changed in onSuccess and notifyDataSetChanged follows.
            int addressId = adList.get(position).getAddressId();
            // The int id is sent as a String, so an id of 42 arrives as "42". The receiver must
            // read it as a string extra.
            setResult(RESULT_OK, new Intent().putExtra("addressId", addressId + ""));
            finish();

        }
    };

    /**
     * Sends an asynchronous GET and handles the reply in onSuccess by the response code: 0 updates
     * the list, 1000 asks GetUserApi to refresh the token, and any other code shows the server's
     * msg in a toast.
     */
    private void getOrderaddress() {
        String url = "https://api.example/exam/order/address/v1";
        OkGo.<String>get(url)
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("addressId", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        OrderaddressBean bean = new Gson().fromJson(body, OrderaddressBean.class);

                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                List<OrderaddressBean.DataBean> addresses = bean.getData();
                                // On an empty result, adList keeps its earlier contents, but the
                                // RecyclerView is hidden and the empty view is shown.
                                if (addresses.size() != 0) {
                                    adList.clear();
                                    adList.addAll(addresses);
                                    recy_address.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    recy_address.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                aAdapter.notifyDataSetChanged();
                                break;
                            case 1000:
                                // The list is not fetched again here. Only the next onResume
                                // reloads it.
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                intent = new Intent(context, AddressAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);

        getOrderaddress();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
