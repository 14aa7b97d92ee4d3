/*
 * Shows the user's saved shipping addresses in a paged list with pull-to-refresh, loaded from the
 * userAddress/list endpoint ten at a time. A tap's effect depends on the "type" extra. With "1" it
 * opens AddressEditActivity prefilled with that entry. With "2" it returns the entry's id as the
 * activity result and closes. The shared page counter drives loading: onResume and pull-to-refresh
 * reset it to 1, scrolling to the last row at rest advances it, and a failed request steps it
 * back. Each successful response replaces adList on page 1 or appends to it on later pages, then
 * the adapter is notified.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.My_UI.adapter.AddressEditListAdapter;
import com.dravera.examination.My_UI.bean.myAddressListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货人地址列表
 */

public class AddressEditListActivity extends BaseAcitivity implements View.OnClickListener {

  private TextView tvToolBarTitle;
  private AddressEditListAdapter aAdapter;
  /**
   * Rows shown by the adapter; it is passed to the adapter once and then filled or cleared in
   * place.
   */
  private List<myAddressListBean.DataBean> adList = new ArrayList<>();
  private Context context = this;
  private Intent intent;
  /**
   * Page sent with the next request. It starts at 1 and goes up or down only through refresh,
   * scroll and error handling.
   */
  private int page = 1;
  /**
   * Either "1" for edit mode or "2" for pick mode. Any other value, including null, makes row taps
   * do nothing.
   */
  private String type;
  /**
   * Id passed in by the caller. It is only handed to the adapter.
   */
  private String addressid;
  private boolean mIsRefreshing;
  @BindView(R.id.swipe_refresh_layout_address)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recy_address)
  RecyclerView recy_address;
  @BindView(R.id.ll_null)
  LinearLayout ll_null;
  @BindView(R.id.btn_add)
  TextView btn_add;

  /**
   * Starts the screen without extras, so type is null and row taps have no effect.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, AddressEditListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void init() {
    type = getIntent().getStringExtra("type");
    addressid = getIntent().getStringExtra("id");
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
      public void onClick(View view) {
        onBackPressed();
      }
    });
    btn_add.setOnClickListener(this);
    // The adapter gets the same list instance, plus the mode and the passed-in id.
    aAdapter = new AddressEditListAdapter(context, adList, type, addressid);
    recy_address.setLayoutManager(new LinearLayoutManager(context));
    recy_address.setAdapter(aAdapter);
    aAdapter.setOnItemClickListener(mhItemClickListener);
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mIsRefreshing = true;
        // The reload waits 1000 ms and runs only if the layout still exists and is still
        // refreshing. The spinner stops as soon as the request is sent, not when the response
        // arrives.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
              page = 1;
              getAddressList();
              mSwipeRefreshLayout.setRefreshing(false);
              mIsRefreshing = false;
            }
          }
        }, 1000);


      }
    });
    //滑动到底部加载事件
    recy_address.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        int lastVisibleItemPosition;
        int visibleItemPosition;
        int size;
        LinearLayoutManager layoutManager;
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        size = recyclerView.getAdapter().getItemCount();
        lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        visibleItemPosition = recyclerView.getChildCount();
        // Loads the next page only when scrolling has stopped on the final row. For example, with
        // 10 rows, last visible position 9 equals 10 - 1, so page goes from 1 to 2. An empty list
        // gives size - 1 = -1, but a child count of 0 blocks the load.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (size - 1) && visibleItemPosition > 0) {
          page++;
          getAddressList();
        }
      }
    });
  }

  private AddressEditListAdapter.OnItemClickListener mhItemClickListener = new AddressEditListAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(View view, int position) {
      // In edit mode the tapped row's fields go to AddressEditActivity as extras. In pick mode the
      // row is marked selected and its id is returned.
      if ("1".equals(type)) {
        myAddressListBean.DataBean data = adList.get(position);
        intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("receiverName", data.getName());
        intent.putExtra("receiverPhone", data.getPhone());
        // The area text joins province, city, county and town names and the detail address,
        // separated by single spaces.
        intent.putExtra("provincecitycounty", data.getpName() + " " + data.getcName() + " " + data.getCoName() + " " + data.gettName() + " " + data.getAddress());
        intent.putExtra("provinceId", data.getPid());
        intent.putExtra("cityId", data.getCid());
        intent.putExtra("countyId", data.getCoid());
        intent.putExtra("townId", data.getTid());
        intent.putExtra("address", data.getAddress());
        // Numeric id and default flag are sent as strings.
        intent.putExtra("addressId", "" + data.getId());
        intent.putExtra("isDefault", "" + data.getIsDefault());
        startActivity(intent);
      } else if ("2".equals(type)) {
        aAdapter.changeSelected(position);
        int addressId = adList.get(position).getId();
        // The caller receives the chosen id as a string under "addressId" with RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent().putExtra("addressId", "" + addressId));
        finish();
      }
    }
  };

  private void getAddressList() {
    // Request headers carry token, sign, source and timestamp. Paging uses the current page and a
    // fixed size of 10.
    OkGo.<String>get("https://api.example:8101/userAddress/list")
        .headers("token", TotalUtil.getAccessToken(context))
        .headers("sign", SignUtils.getSign())
        .headers("source", "102")
        .headers("timeStamp", TimeUtil.dateToStamp())
        .params("page", "" + page)
        .params("size", "10")
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            String json = response.body();
            Log.e("myAddressList", json.toString());
            // Any exception while parsing or updating views is caught, and the list stays as it
            // was.
            try {
              myAddressListBean bean = App.gson.fromJson(json, myAddressListBean.class);
              int code = bean.getCode();
              if (code == 0) {
                List<myAddressListBean.DataBean> data = bean.getData();
                // On page 1 the old rows are cleared first, so a refresh or resume replaces the
                // list instead of duplicating it.
                if (page == 1) {
                  adList.clear();
                }
                // A null or empty page adds nothing, so the rows already shown stay.
                if (data != null && data.size() != 0) {
                  adList.addAll(data);
                }
                // The empty-state view replaces the list only when no rows are held at all.
                if (adList.size() != 0) {
                  mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                  ll_null.setVisibility(View.GONE);
                } else {
                  mSwipeRefreshLayout.setVisibility(View.GONE);
                  ll_null.setVisibility(View.VISIBLE);
                }
                aAdapter.notifyDataSetChanged();
              } else {
                // A nonzero code is handed to GetUserApi.setCode along with the endpoint path.
                GetUserApi.setCode(context, code, bean.getMsg(), "/userAddress/list");
              }
            } catch (Exception e) {

            }

          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            // Stepping back means the next scroll to the bottom asks for the same page again. Page
            // 1 is never decremented, so the page number stays at 1 or above.
            if (page > 1) {
              page--;
            }
          }
        });
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_address_edit_list;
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
        // The add button opens AddressAddActivity. Its results show up through the reload in
        // onResume.
        intent = new Intent(context, AddressAddActivity.class);
        startActivity(intent);
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onResume(context);
    // Every return to this screen reloads from page 1, so any rows added or edited elsewhere
    // appear.
    page = 1;
    getAddressList();
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(context);
  }
}
