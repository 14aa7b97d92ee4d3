/*
 * Edits or deletes an existing delivery address passed in through Intent extras. init copies the
 * extras into the form and the region fields, and the area dialog can replace the region ids.
 * saveAddress validates the form before getAddressEdit posts it, with the address id, as JSON to
 * the update path. Delete posts only the address id as a form parameter. Either request closes the
 * screen on response code 0 and otherwise passes the code and message to GetUserApi.setCode.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * @ClassName AddressEditActivity
 * @Description 编辑新地址
 */
public class AddressEditActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.et_address_add_name)
    EditText etAddressAddName;
    @BindView(R.id.et_address_add_phone)
    EditText etAddressAddPhone;
    @BindView(R.id.tv_address_add_area)
    TextView tv_address_add_area;
    @BindView(R.id.et_address_add_detail)
    EditText etAddressAddDetail;
    @BindView(R.id.tv_save1)
    TextView tv_save;
    /**
     * This view is in the layout shared with the add screen; init makes it visible only here.
     */
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_address_add_area)
    LinearLayout ll_address_add_area;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    private TextView tvToolBarTitle;
    private BottomDialog3 dialog;
    private Context context = this;
    private String receiverName;
    private String receiverPhone;
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    private String townId = "";
    private String address;
    private String loginString;
    /**
     * Holds the phone from the extras for display only; receiverPhone is filled from the text
     * field at save time.
     */
    private String receiverPhones;
    /**
     * Region text built by the caller, shown as it stands until a picker selection replaces it.
     */
    private String provincecitycounty;
    /**
     * Identifies the record for both update and delete. It is taken from the extras and never
     * changed.
     */
    private String addressId;
    private int isDefault;
    private boolean isPlay = true;

    /**
     * Launches with no extras, so init finds every extra absent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Reuses the add screen's layout, so the same view ids are bound.
        return R.layout.activity_address_add;
    }

    @Override
    protected void init() {
        // Both save and delete are made visible here.
        tv_delete.setVisibility(View.VISIBLE);
        tv_save.setVisibility(View.VISIBLE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        //标题
        tvToolBarTitle.setText("编辑收货地址");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        // Extras are read once at creation. The region ids, not only the display text, must be
        // supplied for saveAddress to accept the form without the picker being reopened.
        receiverName = getIntent().getStringExtra("receiverName");
        receiverPhones = getIntent().getStringExtra("receiverPhone");
        provincecitycounty = getIntent().getStringExtra("provincecitycounty");
        provinceId = getIntent().getStringExtra("provinceId");
        cityId = getIntent().getStringExtra("cityId");
        countyId = getIntent().getStringExtra("countyId");
        address = getIntent().getStringExtra("address");
        addressId = getIntent().getStringExtra("addressId");
        townId = getIntent().getStringExtra("townId");
        // When present, isDefault must be a decimal string such as "0" or "1" because it goes
        // through Integer.parseInt; a missing value counts as 0.
        String isDefaultExtra = getIntent().getStringExtra("isDefault");
        isDefault = TextUtils.isEmpty(isDefaultExtra) ? 0 : Integer.parseInt(isDefaultExtra);
        etAddressAddName.setText(receiverName);
        etAddressAddPhone.setText(receiverPhones);
        // Removes every literal "null" substring from the caller's region text; for example,
        // "ProvA CityB null" becomes "ProvA CityB " before display.
        provincecitycounty = provincecitycounty == null ? "" : provincecitycounty.replace("null", "");

        //用一个TextView控件显示选择好的地区信息
        tv_address_add_area.setText(provincecitycounty);
        etAddressAddDetail.setText(address);
        Log.e("shipping", receiverName+"=="+receiverPhones+"=="+provincecitycounty+"=="+address+"=="+isDefault);
        tv_address_add_area.setOnClickListener(this);
        ll_address_add_area.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        iv_address.setOnClickListener(this);
        // Sets the toggle icon to match the incoming flag: 1 shows ic_kai, and any other value
        // shows ic_guan.
        if(isDefault==1){
            isPlay = false;
            iv_address.setImageResource(R.mipmap.ic_kai);

        }else {
            iv_address.setImageResource(R.mipmap.ic_guan);
            isPlay = true;

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //完成
            case R.id.tv_save1:
                // Only save is throttled by isClickAllowed here. Delete, the area picker and the
                // default toggle respond to every tap.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                saveAddress();
                break;
            //删除收货地址
            case R.id.tv_delete:
                getAddressDelete();
                break;
            // 区域选择
            case R.id.ll_address_add_area:
            case R.id.tv_address_add_area:
                selectArea();
                break;
            // Same toggle as on the add screen. It reads isDefault, not isPlay, so a record that
            // starts at 1 goes to 0 and ic_guan on the first tap.
            case R.id.iv_address:
                if (isDefault == 1) {
                    isPlay = false;
                } else {
                    isPlay = true;
                }
                if (isPlay) {
                    iv_address.setImageResource(R.mipmap.ic_kai);
                    isDefault = 1;
                } else {
                    iv_address.setImageResource(R.mipmap.ic_guan);
                    isDefault = 0;
                }
                isPlay = !isPlay;
                break;
        }
    }

    /**
     * Builds and styles the picker on the first tap, then reuses it. A completed selection
     * replaces all four region ids and the shown text.
     */
    private void selectArea() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog3(context);
            dialog.setOnAddressSelectedListener(new OnAddressSelectedListener3() {
                @Override
                public void onAddressSelected(ProvinceBean province, CityBeans city, CountyBeans county, Street street) {
                    // Unselected levels become "", which saveAddress rejects for province, city
                    // and county.
                    provinceId = province == null ? "" : province.getId();
                    cityId = city == null ? "" : city.getId();
                    countyId = county == null ? "" : county.getId();
                    townId = street == null ? "" : street.getId();
                    // The street name is appended to the county without a space, unlike the other
                    // levels.
                    String address = (province == null ? "" : province.getName()) + " " + (city == null ? "" : city.getName()) + " " + (county == null ? "" : county.getName())+""+(street == null ? "" : street.getName());
                    tv_address_add_area.setText(address);
                    if (dialog != null) {
                        dialog.dismiss();

                    }
                }
            });
            dialog.setTextSize(16);
            dialog.setIndicatorBackgroundColor(R.color.red);
            dialog.setTextSelectedColor(R.color.text_color1);
            // Unselected entries use text_color7 here, whereas the add screen uses text_color1 for
            // both states.
            dialog.setTextUnSelectedColor(R.color.text_color7);
            dialog.show();
        }
    }

    //保存修改的地址
    private void saveAddress() {
        // Copies the current form text into the shared fields. The checks then run in order, and
        // the first failure shows a 3000 ms toast and returns.
        receiverName = etAddressAddName.getText().toString();
        receiverPhone = etAddressAddPhone.getText().toString();
        address = etAddressAddDetail.getText().toString();
        // An empty name, phone, area text or detail fails first, with one combined message.
        if (TextUtils.isEmpty(receiverName)||TextUtils.isEmpty(receiverPhone)||TextUtils.isEmpty(tv_address_add_area.getText().toString())||TextUtils.isEmpty(address)) {
            ToastUtils.getInstance(context).show("请完整填写信息", 3000);
            return;
        }
        // The name must be 2 to 20 characters, so a one-character name is refused here even though
        // the add screen accepts it.
        if ((receiverName.length()<2) || (receiverName.length() >20)) {
            ToastUtils.getInstance(context).show("收货人姓名长度2-20字符", 3000);
            return;
        }
        // Exactly 11 characters are required, so the first-character check below always has a
        // character to read.
        if (TextUtils.isEmpty(receiverPhone) || (receiverPhone.length() < 11) || (receiverPhone.length() > 11)) {
            ToastUtils.getInstance(context).show("请填写正确手机号", 3000);
            return;
        }
        // An 11-character phone must begin with "1".
        if(!receiverPhone.substring(0,1).equals("1")){
            ToastUtils.getInstance(context).show("请填写正确手机号", 3000);

            return;

        }
        // The region ids come either from the extras or from a picker selection, and the street id
        // is not checked.
        if (provinceId.equals("") || cityId.equals("") || countyId.equals("")) {
            ToastUtils.getInstance(context).show("请正确选择地址", 3000);
            return;
        }
        // Emptiness was already tested above, so only the 150-character upper bound is checked
        // before sending.
        if (address.length()>150) {
            ToastUtils.getInstance(context).show("详细地址长度2-150字符", 3000);
            return;
        } else {
            getAddressEdit();
        }
    }

    /**
     * Builds the same body as the add request plus the record id from the extras.
     */
    private void getAddressEdit() {
        UserPhone userPhone = new UserPhone();
        userPhone.setId(addressId);
        userPhone.setName(receiverName);
        userPhone.setPhone(receiverPhone);
        userPhone.setPid(provinceId);
        userPhone.setCid(cityId);
        userPhone.setCoid(countyId);
        userPhone.setTid(townId);
        userPhone.setAddress(address);
        userPhone.setIsDefault(isDefault);
        loginString = App.gson.toJson(userPhone);
        Log.e("loginString2", loginString);
        // Token, sign, source "102" and timeStamp are sent as headers, and the body's media type
        // comes from GetUserApi.dataType.
        OkGo.<String>post("https://api-service.example:8101/userAddress/update").headers("token", TotalUtil.getAccessToken(context)).headers("sign", SignUtils.getSign()).headers("source", "102").headers("timeStamp", TimeUtil.dateToStamp()).upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Log.e("myAddressUpdate", data.toString());
                TongBean tongBean = App.gson.fromJson(data, TongBean.class);
                int code = tongBean.getCode();
                // Code 0 confirms the update and the screen closes. Other codes are passed to
                // GetUserApi.setCode with their message and the update path.
                if (code == 0) {
                    ToastUtils.getInstance(context).show("修改成功", 3000);
                    finish();

                } else {
                    String statusMsg = tongBean.getMsg();
                    GetUserApi.setCode(context, code, statusMsg, "/userAddress/update");
                }
            }
        });

    }

    //删除收货地址
    private void getAddressDelete() {
        // Sends addressId as a form parameter rather than as a JSON body, with the same four
        // headers as the update request.
        OkGo.<String>post("https://api-service.example:8101/userAddress/delete").headers("token", TotalUtil.getAccessToken(context)).headers("sign", SignUtils.getSign()).headers("source", "102").headers("timeStamp", TimeUtil.dateToStamp()).params("addressId", addressId + "").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body();
                Log.e("myAddressDelete", data.toString());
                TongBean tongBean = App.gson.fromJson(data, TongBean.class);
                int code = tongBean.getCode();
                // Code 0 means the address was deleted and the screen closes. Otherwise the code
                // and message go to GetUserApi.setCode with the delete path.
                if (code == 0) {
                    ToastUtils.getInstance(context).show("删除成功", 3000);
                    finish();

                } else {
                    String statusMsg = tongBean.getMsg();
                    GetUserApi.setCode(context, code, statusMsg, "/userAddress/delete");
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
    public void tokenRefresh() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent calls are paired in onResume and onPause so that each visible period
        // of the screen is recorded.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
