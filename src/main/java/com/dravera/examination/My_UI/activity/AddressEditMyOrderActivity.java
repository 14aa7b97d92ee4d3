/*
 * Edits the shipping address of one order. It uses the activity_address_add layout and fills it
 * from intent extras. The region is picked in a BottomDialog3. saveAddress validates the form,
 * then getAddressEdit posts the address with the order id as JSON to userOrder/updateAddress and
 * closes on success. The string fields hold the working address. Extras set them first, the dialog
 * callback overwrites the region ids and names, and saveAddress overwrites name, phone and detail
 * from the form before the request reads all of them.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.CountyBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;
import com.dravera.examination.addressselector.bean.Street;
import com.dravera.examination.addressselector.widget.BottomDialog3;
import com.dravera.examination.addressselector.widget.OnAddressSelectedListener3;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

public class AddressEditMyOrderActivity extends BaseAcitivity implements View.OnClickListener {
  private TextView tvToolBarTitle;
  /**
   * Each value is taken directly from an extra of the same name. Any extra that is missing leaves
   * its field null.
   */
  private String orderId;
  private String orderOrigin;
  private String addressId;
  private String name;
  private String phone;
  private String pid;
  private String pname;
  private String cid;
  private String cname;
  private String coid;
  private String coname;
  private String tid;
  private String tname;
  private String address;

  private Context context = this;
  @BindView(R.id.ll_moren)
  LinearLayout ll_moren;
  @BindView(R.id.ll_address_add_area)
  LinearLayout ll_address_add_area;
  @BindView(R.id.tv_address_add_area)
  TextView tv_address_add_area;
  @BindView(R.id.et_address_add_name)
  EditText etAddressAddName;
  @BindView(R.id.et_address_add_phone)
  EditText etAddressAddPhone;
  @BindView(R.id.et_address_add_detail)
  EditText etAddressAddDetail;
  @BindView(R.id.tv_save1)
  TextView tv_save;


  public static void start(Context context) {
    Intent intent = new Intent(context, AddressEditMyOrderActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void init() {
    // The default-address row is hidden, and no default flag is ever sent from this screen.
    ll_moren.setVisibility(View.GONE);
    isClickid = 2;
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    tvToolBarTitle = findViewById(R.id.toolbar_title);
    tvToolBarTitle.setText("编辑收货地址");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    orderId = getIntent().getStringExtra("orderId");
    orderOrigin = getIntent().getStringExtra("orderOrigin");
    addressId = getIntent().getStringExtra("addressId");//地址id
    name = getIntent().getStringExtra("name");
    phone = getIntent().getStringExtra("phone");
    pid = getIntent().getStringExtra("pid");
    pname = getIntent().getStringExtra("pname");
    cid = getIntent().getStringExtra("cid");
    cname = getIntent().getStringExtra("cname");
    coid = getIntent().getStringExtra("coid");
    coname = getIntent().getStringExtra("coname");
    tid = getIntent().getStringExtra("tid");
    tname = getIntent().getStringExtra("tname");
    address = getIntent().getStringExtra("address");

    etAddressAddName.setText(name);
    etAddressAddPhone.setText(phone);
    provincecitycounty = pname + " " + cname + " " + coname + " " + tname;
    // Missing region extras concatenate as the text "null", which is stripped here. For example, a
    // null town gives "A B C null", which becomes "A B C ".
    provincecitycounty = provincecitycounty.replace("null", "");
    tv_address_add_area.setText(provincecitycounty);
    etAddressAddDetail.setText(address);
    Log.e("shipping", name + "==" + phone + "==" + provincecitycounty + "==" + address + "==" + orderId + "==" + orderOrigin + "==" + addressId + "==");


    tv_address_add_area.setOnClickListener(this);
    ll_address_add_area.setOnClickListener(this);
    tv_save.setOnClickListener(this);
  }

  /**
   * Holds the area text shown at start only. Validation uses the ids and the text view instead.
   */
  private String provincecitycounty;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_address_add_area:
      case R.id.tv_address_add_area://选择省市区
        selectArea();
        break;
      case R.id.tv_save1:
        // A tap is dropped whenever TotalUtil.isClickAllowed() returns false.
        if (!TotalUtil.isClickAllowed()) {
          return;
        }
        saveAddress();
        break;
    }
  }

  /**
   * Created on the first tap and reused afterwards, so later taps only show it again with the same
   * listener.
   */
  private BottomDialog3 dialog;

  //选择省市区
  private void selectArea() {
    if (dialog != null) {
      dialog.show();
    } else {
      /*
       * 省市区地址选择
       */
      dialog = new BottomDialog3(context);
      dialog.setOnAddressSelectedListener(new OnAddressSelectedListener3() {
        @Override
        public void onAddressSelected(ProvinceBean province, CityBeans city, CountyBeans county, Street street) {

          // A missing level is stored as "" so saveAddress can detect an unchosen province, city
          // or county with TextUtils.isEmpty. The town may stay empty.
          pid = province == null ? "" : province.getId();
          pname = province == null ? "" : province.getName();
          cid = city == null ? "" : city.getId();
          cname = city == null ? "" : city.getName();
          coid = county == null ? "" : county.getId();
          coname = county == null ? "" : county.getName();
          tid = street == null ? "" : street.getId();
          tname = street == null ? "" : street.getName();


          String area =
              (province == null ? "" : province.getName()) + " " +
                  (city == null ? "" : city.getName()) + " " +
                  (county == null ? "" : county.getName()) + "" +
                  (street == null ? "" : street.getName());

          tv_address_add_area.setText(area);
          if (dialog != null) {
            dialog.dismiss();
          }
        }
      });
      dialog.setTextSize(16);
      dialog.setIndicatorBackgroundColor(R.color.red);
      dialog.setTextSelectedColor(R.color.text_color1);
      dialog.setTextUnSelectedColor(R.color.text_color7);
      dialog.show();
    }
  }


  /**
   * Checks run in order. The first failing check shows a 3000 ms toast and stops, and only a form
   * that passes all of them is sent.
   */
  private void saveAddress() {
    name = etAddressAddName.getText().toString();
    phone = etAddressAddPhone.getText().toString();
    address = etAddressAddDetail.getText().toString();

    // The area check reads the displayed text. Whether a region was actually chosen is checked
    // separately through the ids below.
    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(tv_address_add_area.getText().toString()) || TextUtils.isEmpty(address)) {
      ToastUtils.getInstance(context).show("请完整填写信息", 3000);
    } else if (!(name.length() >= 2 && name.length() <= 20)) {
      ToastUtils.getInstance(context).show("收货人姓名长度2-20字符", 3000);
    } else if (!TextUtils.isEmpty(phone) && phone.length() < 11) {
      ToastUtils.getInstance(context).show("请填写正确手机号", 3000);
    } else if (!(phone.length() >= 11 && phone.length() <= 11)) {
      ToastUtils.getInstance(context).show("请填写正确手机号", 3000);
    } else if (!(phone.substring(0, 1).equals("1"))) {//手机号是否是1开头的
      ToastUtils.getInstance(context).show("请填写正确手机号", 3000);
    } else if ((TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(coid))) {//省市区
      ToastUtils.getInstance(context).show("请正确选择地址", 3000);
    } else if (address.length() > 150) {
      ToastUtils.getInstance(context).show("详细地址长度2-150字符", 3000);
    } else {
      getAddressEdit();
    }
  }


  /**
   * Keeps the last JSON body sent.
   */
  private String loginString;

  private void getAddressEdit() {


    UserPhone addressBean = new UserPhone();
    addressBean.setOrderId(orderId);
    addressBean.setOrderOrigin(orderOrigin);
    // Prefixing with "" turns a null value into the text "null". orderId and orderOrigin are set
    // without this prefix, so they stay null if their extras are missing.
    addressBean.setAddressId("" + addressId);
    addressBean.setName("" + name);
    addressBean.setPhone("" + phone);
    addressBean.setPid("" + pid);
    addressBean.setPname("" + pname);
    addressBean.setCid("" + cid);
    addressBean.setCname("" + cname);
    addressBean.setCoid("" + coid);
    addressBean.setConame("" + coname);
    addressBean.setTid("" + tid);
    addressBean.setTname("" + tname);
    addressBean.setAddress("" + address);

    loginString = App.gson.toJson(addressBean);
    Log.e("loginString2", loginString);
    // Posts the JSON with the media type from GetUserApi.dataType and the same four headers used
    // by the other requests.
    OkGo.<String>post("https://api.example:8101/userOrder/updateAddress")
        .headers("token", TotalUtil.getAccessToken(context))
        .headers("sign", SignUtils.getSign())
        .headers("source", "102")
        .headers("timeStamp", TimeUtil.dateToStamp())
        .upString(loginString, MediaType.parse(GetUserApi.dataType))
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            String json = response.body();
            Log.e("myOrderUpdateAddress", json.toString());
            TongBean bean = App.gson.fromJson(json, TongBean.class);
            int code = bean.getCode();
            // On code 0 the screen shows a toast and closes without setting a result. Other codes
            // go to GetUserApi.setCode with the endpoint path.
            if (code == 0) {
              ToastUtils.getInstance(context).show("修改成功", 3000);
              finish();
            } else {
              GetUserApi.setCode(context, code, bean.getMsg(), "/userOrder/updateAddress");
            }
          }
        });
  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  @Override
  public int getLayoutId() {
    // Shares the add-address layout, which is why the default row is hidden in init.
    return R.layout.activity_address_add;
  }

  @Override
  public void tokenRefresh() {

  }

  @Override
  public void onResume() {
    // Resuming only reports to analytics and reloads nothing, so form edits survive a pause.
    super.onResume();
    MobclickAgent.onResume(context);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(context);
  }
}
