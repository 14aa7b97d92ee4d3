/*
 * Lists the user's saved delivery addresses and opens the edit or add screen. Every onResume
 * refetches the list with a GET, so returning from either screen shows their changes. On success
 * the shared adList is refilled and the adapter notified, or an empty-state layout replaces the
 * list when nothing comes back. Tapping an item copies that address's fields into string extras
 * for the edit screen.
 */
package com.dravera.examination.Activity;

import android.annotation.SuppressLint;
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
import com.lzy.okgo.model.Response;
import com.dravera.examination.Adapter.AddressEditListAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.OrderaddressBean;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class AddressEditListActivity extends BaseAcitivity implements View.OnClickListener  {
    private TextView tvToolBarTitle;

    @BindView(R.id.recy_edit)
    RecyclerView recy_edit;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @BindView(R.id.btn_add)
    TextView btn_add;

    /**
     * The same list instance is handed to the adapter, so refilling it in place and then calling
     * notifyDataSetChanged updates what is shown.
     */
    private List<OrderaddressBean.DataBean> adList=new ArrayList<>();
    /**
     * Reused for each navigation, so it holds only the most recently launched intent.
     */
    private Intent intent;
    private Context context = AddressEditListActivity.this;



    public static void start(Context context) {
        Intent intent = new Intent(context, AddressEditListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit_list;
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_add.setOnClickListener(this);
        initAdapter();

    }
    /**
     * Binds adList to the RecyclerView with a vertical linear layout and registers the item tap
     * listener.
     */
    private void initAdapter() {
        aAdapter = new AddressEditListAdapter(context,adList);
        recy_edit.setLayoutManager(new LinearLayoutManager(context));
        recy_edit.setAdapter(aAdapter);
        aAdapter.setOnClickListener(mhItemClickListener);
    }

    /**
     * position indexes adList directly, so it matches the tapped row only while adList holds what
     * the adapter shows.
     */
    private AddressEditListAdapter.OnClickListener mhItemClickListener=new AddressEditListAdapter.OnClickListener(){
        @Override
        public void setOnClickItemListener(View view, int position) {
            OrderaddressBean.DataBean dataBean = adList.get(position);
            intent = new Intent(context, AddressEditActivity.class);
            intent.putExtra("receiverName",dataBean.getReceiverName());
            intent.putExtra("receiverPhone",dataBean.getReceiverPhone());
            // Joins the three names with single spaces, the same format the edit screen's picker
            // writes into its area field.
            intent.putExtra("provincecitycounty",dataBean.getProvince()+" "+dataBean.getCity()+" "+dataBean.getCounty());
            intent.putExtra("provinceId",dataBean.getProvinceId());
            intent.putExtra("cityId",dataBean.getCityId());
            intent.putExtra("countyId",dataBean.getCountyId());
            intent.putExtra("address",dataBean.getAddress());
            // The id and the default flag become strings because the edit screen reads every extra
            // with getStringExtra and parses the flag with Integer.parseInt. For example, a
            // default of 1 is sent as "1".
            intent.putExtra("addressId",dataBean.getAddressId()+"");
            intent.putExtra("isDefault",dataBean.getIsDefault()+"");
            startActivity(intent);

        }
    };

    private AddressEditListAdapter aAdapter;
    private void  getOrderaddress() {
        // Sends a GET with the access token and an empty addressId parameter.
        OkGo.<String>get("https://api.exam-service.example:9005/exam/order/address/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("addressId","")
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        OrderaddressBean orderaddressBean = gson.fromJson(json, OrderaddressBean.class);
                        int responeCode = orderaddressBean.getCode();
                        switch (responeCode) {
                            case 0:
                                List<OrderaddressBean.DataBean> dataList = orderaddressBean.getData();
                                // A non-empty result replaces the contents of adList and shows the
                                // list. An empty result hides the list, shows ll_null and leaves
                                // adList untouched.
                                if (dataList.size()!=0){
                                    adList.clear();
                                    adList.addAll(dataList);

                                    recy_edit.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else {
                                    recy_edit.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                aAdapter.notifyDataSetChanged();
                                break;
                            // Code 1000 asks GetUserApi to refresh the token, and the list is not
                            // refetched here.
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(orderaddressBean.getMsg(),3000);
                                break;
                        }
                    }
                });

    }






    /**
     * This screen does nothing on network changes or token refresh.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void tokenRefresh() {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                // Opens the add screen. When that screen closes, onResume reloads the list.
                intent = new Intent(context, AddressAddActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Fetching here rather than in init reloads the list each time the screen returns to the
     * front, after the analytics resume call.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        getOrderaddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
