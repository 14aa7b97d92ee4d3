/*
 * Loads the signed-in user's delivery addresses from the server and shows them in a list. The user
 * picks one, and its id goes back to the calling screen as a result. recy_address, ll_null and
 * btn_add must be filled in by AddressListActivity_ViewBinding before init runs, because init
 * attaches the adapter and listeners to them. onResume calls getOrderaddress each time the screen
 * comes to the front, so an address saved on AddressAddActivity shows up on return.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Adapter.AddressListAdapter;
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

public class AddressListActivity extends BaseAcitivity implements View.OnClickListener {

    RecyclerView recy_address;
    LinearLayout ll_null;

    TextView btn_add;
    private Intent intent;

    /**
     * Given to the adapter in init and refilled in place by getOrderaddress, which then calls
     * notifyDataSetChanged. The item click listener reads address ids from it by position.
     */
    private List<OrderaddressBean.DataBean> adList=new ArrayList<>();
    private Context context = this;

    private AddressListAdapter aAdapter;


    public static void start(Context context) {
        Intent starter = new Intent(context, AddressListActivity.class);
        context.startActivity(starter);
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

    private TextView tvToolBarTitle;
    @Override
    protected void init() {

        Toolbar mToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {//去除默认Title显示
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("收货地址");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_add.setOnClickListener(this);

        // The adapter starts over the still-empty adList, so rows appear only once getOrderaddress
        // has filled it.
        aAdapter = new AddressListAdapter(context,adList);
        recy_address.setLayoutManager(new LinearLayoutManager(context));
        recy_address.setAdapter(aAdapter);
        aAdapter.setOnClickListener(mhItemClickListener);

    }

    /**
     * 获取用户收获地址信息列表
     */
    private void getOrderaddress(){
        // Authorised GET using the stored access token. On success the raw body is parsed by Gson
        // into OrderaddressBean, and the code is branched on.
        GetRequest<String> request = OkGo.<String>get("https://api.exam-app.example:9005/exam/order/address/v1").headers("Authorization", TotalUtil.getAccessToken(context))
                .params("addressId", "",new boolean[0]);

        request.execute(new DialogCallback<String>((Activity) context) {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                final OrderaddressBean orderaddressBean = new Gson().fromJson(body, OrderaddressBean.class);
                int code =orderaddressBean.getCode();
                switch (code) {
                    case 0:
                        List<OrderaddressBean.DataBean> dataBeans = orderaddressBean.getData();
                        // A non-empty result replaces adList and shows the list. An empty one only
                        // swaps in the empty view, leaving adList's old rows behind the hidden
                        // RecyclerView.
                        if (dataBeans.size()!=0){
                            adList.clear();
                            adList.addAll(dataBeans);
                            recy_address.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        }else {
                            recy_address.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        aAdapter.notifyDataSetChanged();
                        break;

                    // Code 1000 starts a token refresh. This screen's tokenRefresh is empty, so
                    // the list is fetched again only on the next onResume.
                    case 1000:
                        GetUserApi.refreshToken(context);

                        break;
                    default:
                        ToastUtils.getInstance(context).show(orderaddressBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    @Override
    public void tokenRefresh() {

    }


    @Override
    public void onClick(View v) {

       // Only btn_add is handled; any other id does nothing.
       switch (v.getId()){
           case R.id.btn_add:
               //跳转添加收货地址
               intent=new Intent(context, AddressAddActivity.class);
               startActivity(intent);
               break;
       }
    }


    private AddressListAdapter.OnClickListener mhItemClickListener = new AddressListAdapter.OnClickListener() {
        @Override
        public void setOnClickItemListener(View v, int position) {
            // Marks the tapped row, then returns its id as a string extra under addressId (e.g. id
            // 17 is sent as "17") and closes the screen.
            aAdapter.changeSelected(position);

            int addressId=adList.get(position).getAddressId();
            Log.e("addressId2",""+addressId);
            AddressListActivity.this.setResult(RESULT_OK, new Intent().putExtra("addressId", ""+addressId)); //把选中的地址id返回给上一页面

            AddressListActivity.this.finish();  //结束当前Activity


        }
    };

    @Override
    public void onResume() {
        super.onResume();
        /**友盟统计时长*/
        MobclickAgent.onResume(this);
        // Loads on every resume, including the first, so init does no loading of its own.
        getOrderaddress();
    }


    @Override
    public void onPause() {
        super.onPause();
        //友盟统计时长
        MobclickAgent.onPause(this);
    }

}
