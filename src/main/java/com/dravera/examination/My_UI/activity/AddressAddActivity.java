/*
 * Collects a new delivery address: recipient name, phone, a province/city/county/street choice
 * made in a bottom dialog, free-text detail and a default flag. Taps go through onClick. The area
 * dialog writes the region ids into shared fields, and saveAddress later reads those ids along
 * with the text fields, stopping at the first failed check with a toast. Only when every check
 * passes does getAddressAdd serialize the values with Gson and post them. A response code of 0
 * closes the screen; any other code goes to GetUserApi.setCode.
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
 * @ClassName AddressAddActivity
 * @Description 添加新地址
 */
public class AddressAddActivity extends BaseAcitivity implements View.OnClickListener {


    /**
     * Bound by id through AddressAddActivity_ViewBinding. The area field is a TextView, so the
     * region text comes only from the picker dialog, never from typing.
     */
    @BindView(R.id.et_address_add_name)
    EditText etAddressAddName;
    @BindView(R.id.et_address_add_phone)
    EditText etAddressAddPhone;
    @BindView(R.id.tv_address_add_area)
    TextView etAddressAddArea;
    @BindView(R.id.et_address_add_detail)
    EditText etAddressAddDetail;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_save1)
    TextView tv_save;

    @BindView(R.id.ll_address_add_area)
    LinearLayout ll_address_add_area;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    private TextView tvToolBarTitle;
    /**
     * Created on the first area tap and reused afterwards, so later openings keep the same
     * listener and styling.
     */
    private BottomDialog3 dialog;
    private Context context = this;
    private String receiverName;
    private String receiverPhone;
    /**
     * Region ids start as empty strings, which saveAddress treats as not chosen; townId may stay
     * empty because only the first three ids are checked.
     */
    private String provinceId = "";
    private String cityId = "";
    private String countyId = "";
    private String townId = "";
    private String address;
    /**
     * 1 marks the address as default and 0 does not; it starts at 0, changes only through the
     * iv_address toggle, and is sent as it stands.
     */
    private int isDefault;
    private String loginString;
    /**
     * Recomputed from isDefault at the start of every toggle tap, so its starting value does not
     * decide the outcome of the first tap.
     */
    private boolean isPlay = true;

    /**
     * Launches this screen with no extras; the add form starts blank.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void init() {
        // Save is made visible here, and saveAddress is reachable only through its click.
        tv_save.setVisibility(View.VISIBLE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        //标题
        tvToolBarTitle.setText("新增收货地址");
        // The toolbar's up arrow behaves like the back key and leaves without saving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Both the area text and its surrounding row open the picker, so a tap anywhere on the row
        // works.
        etAddressAddArea.setOnClickListener(this);
        ll_address_add_area.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        iv_address.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Every click on this screen is dropped when isClickAllowed() returns false, not only save
        // but also the area picker and the default toggle.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            //完成
            case R.id.tv_save1:
                saveAddress();
                break;
            // 区域选择
            case R.id.ll_address_add_area:
            case R.id.tv_address_add_area:
                selectArea();
                break;
            // Flips the default flag. With isDefault 0, isPlay becomes true, the icon becomes
            // ic_kai and isDefault becomes 1. The next tap sees 1, sets ic_guan and makes
            // isDefault 0. The negation at the end is overwritten on the following tap.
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
     * Shows the region picker, creating and styling it only on first use; every later call reuses
     * that dialog and its listener.
     */
    private void selectArea() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog3(context);
            dialog.setOnAddressSelectedListener(new OnAddressSelectedListener3() {
                @Override
                public void onAddressSelected(ProvinceBean province, CityBeans city, CountyBeans county, Street street) {
                    // A level left unselected is stored as "", so the save check on province, city
                    // and county catches it.
                    provinceId = province == null ? "" : province.getId();
                    cityId = city == null ? "" : city.getId();
                    countyId = county == null ? "" : county.getId();
                    townId = street == null ? "" : street.getId();
                    // Province, city and county are joined with single spaces and the street is
                    // appended directly. With no street chosen, the text ends at the county name.
                    String address = (province == null ? "" : province.getName()) + " " + (city == null ? "" : city.getName()) + " " + (county == null ? "" : county.getName())+""+(street == null ? "" : street.getName());
                    etAddressAddArea.setText(address);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.setTextSize(16);
            dialog.setIndicatorBackgroundColor(R.color.red);
            dialog.setTextSelectedColor(R.color.text_color1);
            dialog.setTextUnSelectedColor(R.color.text_color1);
            dialog.show();
        }
    }

    //添加新地址
    private void saveAddress() {
        // Reads all three text fields into the shared fields that getAddressAdd sends, then checks
        // them in order; the first failure shows a toast for 3000 ms and returns.
        receiverName = etAddressAddName.getText().toString();
        receiverPhone = etAddressAddPhone.getText().toString();
        address = etAddressAddDetail.getText().toString();
        if (TextUtils.isEmpty(receiverName)||receiverName.length()>20) {
            ToastUtils.getInstance(context).show("请填写收货人姓名", 3000);
            return;
        }
        // The phone must be exactly 11 characters, so the first-character check below always has a
        // character to read.
        if (TextUtils.isEmpty(receiverPhone) || (receiverPhone.length() < 11) || (receiverPhone.length() > 11)) {
            ToastUtils.getInstance(context).show("请填写正确手机号", 3000);
            return;
        }
        // An 11-character phone passes only if it starts with "1"; "21234567890" is refused.
        if(!receiverPhone.substring(0,1).equals("1")){
            ToastUtils.getInstance(context).show("请填写正确手机号", 3000);

            return;

        }
        // The street level is optional: only the province, city and county ids must be set.
        if (provinceId.equals("") || cityId.equals("") || countyId.equals("")) {
            ToastUtils.getInstance(context).show("请正确选择地址", 3000);
            return;
        }
        // Detail text must have 1 to 150 characters; a 151-character entry is refused.
        if (TextUtils.isEmpty(address)||address.length()>150) {
            ToastUtils.getInstance(context).show("请填写详细地址0-150字符", 3000);
            return;
        } else {
            getAddressAdd();
        }
    }

    /**
     * Builds the request body from the fields saveAddress just filled and posts it as JSON. The
     * headers are token, sign, source "102" and timeStamp, and the media type comes from
     * GetUserApi.dataType.
     */
    private void getAddressAdd() {
        UserPhone userPhone = new UserPhone();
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
        OkGo.<String>post("https://api-service.example:8101/userAddress/add").headers("token", TotalUtil.getAccessToken(context)).headers("sign", SignUtils.getSign()).headers("source", "102").headers("timeStamp", TimeUtil.dateToStamp()).upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only onSuccess is handled in this callback, and the body text is parsed directly
                // as JSON.
                String data = response.body();
                Log.e("getAddAddress", data.toString());
                TongBean tongBean = App.gson.fromJson(data, TongBean.class);
                int code = tongBean.getCode();
                // Code 0 means the address was added: a toast is shown and the screen closes. Any
                // other code is passed to GetUserApi.setCode together with its message and the
                // request path.
                if (code == 0) {
                    ToastUtils.getInstance(context).show("添加成功", 3000);
                    finish();

                } else {
                    String statusMsg = tongBean.getMsg();
                    GetUserApi.setCode(context, code, statusMsg, "/userAddress/add");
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
