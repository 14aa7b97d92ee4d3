/*
 * Edits or deletes one saved delivery address. init fills the form from string extras supplied by
 * the address list screen, including the address id and the province, city and county ids. The
 * area picker can replace those ids, and saveAddress validates the form before getAddressEdit
 * sends it as JSON in a PUT. Delete asks for confirmation first, then sends a DELETE with the same
 * address id. Both requests carry the access token, and a response code of 0 closes the screen.
 */
package com.dravera.examination.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import anet.channel.util.StringUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.TongBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.CountyBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;
import com.dravera.examination.addressselector.widget.BottomDialog;
import com.dravera.examination.addressselector.widget.OnAddressSelectedListener;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;

/**
 * 编辑地址
 */
public class AddressEditActivity extends BaseAcitivity implements View.OnClickListener  {
    private TextView tvToolBarTitle;
    /**
     * 收货人姓名
     */
    private String receiverName;
    /**
     * 收货人手机
     */
    private String receiverPhone;

    /**
     * 省、市、区选择器对话框
     */
    private BottomDialog dialog;
    /**
     * 省id
     */
    private String provinceId = "";
    /**
     * 市id
     */
    private String cityId = "";
    /**
     * 区id
     */
    private String countyId = "";
    /**
     * Serves as the Context for the dialogs, toasts and request callbacks below, which would
     * otherwise need AddressEditActivity.this.
     */
    private Context context = AddressEditActivity.this;


    @BindView(R.id.et_address_add_name)
    EditText etAddressAddName;
    @BindView(R.id.et_address_add_phone)
    EditText etAddressAddPhone;
    @BindView(R.id.et_address_add_area)
    EditText etAddressAddArea;
    @BindView(R.id.et_address_add_detail)
    EditText etAddressAddDetail;
    @BindView(R.id.cb_address_add_default)
    CheckBox cbAddressAddDefault;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_address_add_area)
    LinearLayout ll_address_add_area;

    /**
     * Launches the screen without extras. The list screen instead builds its own intent carrying
     * every field that init reads.
     */
    public static void  start(Context context) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void init() {
        // Every extra is read as a String, so the list screen converts the numeric address id and
        // default flag to text before putting them.
        receiverName =getIntent().getStringExtra("receiverName");
        receiverPhone =getIntent().getStringExtra("receiverPhone");
        provincecitycounty =getIntent().getStringExtra("provincecitycounty");
        provinceId =getIntent().getStringExtra("provinceId");
        cityId =getIntent().getStringExtra("cityId");
        countyId =getIntent().getStringExtra("countyId");
        address =getIntent().getStringExtra("address");
        addressId =getIntent().getStringExtra("addressId");
        // The default flag arrives as text such as "1" and is parsed to an int here.
        isDefault =Integer.parseInt(getIntent().getStringExtra("isDefault"));

        etAddressAddName.setText(receiverName);
        etAddressAddPhone.setText(receiverPhone);
        etAddressAddArea.setText(provincecitycounty);
        etAddressAddDetail.setText(address);
        // A value of 0 unchecks the box and 1 checks it. Any other value leaves the box as the
        // layout set it.
        if (isDefault==0){
            cbAddressAddDefault.setChecked(false);
        }else if (isDefault ==1){
            cbAddressAddDefault.setChecked(true);
        }

        // The toolbar takes the action bar's place. Its built-in title is hidden because the
        // separate title TextView shows the heading, and the up arrow simply acts as back.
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
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The area field and its surrounding row both open the same picker, so a tap anywhere on
        // the row works.
        etAddressAddArea.setOnClickListener(this);
        ll_address_add_area.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_delete.setOnClickListener(this);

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
        // Taps are dispatched by view id, and only the four views registered in init reach this
        // switch.
        switch (v.getId()) {
            case R.id.tv_save://保存
                // saveAddress runs only when TotalUtil.isClickAllowed() returns true.
                if(TotalUtil.isClickAllowed()){
                    saveAddress();
                }
                break;
            case R.id.tv_delete://删除
                // Deletion runs only from the dialog's confirm button. The cancel listener is
                // empty.
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                //设置标题
                builder.setTitle("");
                //设置文字内容
                builder.setMessage("确认要删除收货地址吗？");
                //点击确认按钮，执行确认后操作
                builder.setPositiveButton("确认", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View v, CustomDialog dialog, int which) {
                        deleteAddress();
                    }
                });
                builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                    @Override
                    public void onClick(View v, CustomDialog dialog, int which) {
                    }
                });
                builder.show();
                break;
            case R.id.ll_address_add_area:
            case R.id.et_address_add_area:
                selectArea();
                break;
            default:
                break;
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Sends a DELETE to the address endpoint with the access token as header and this
        // address's id as a parameter.
        OkGo.<String>delete("https://api.exam-service.example:9005/exam/order/address/v1")
                .headers("Authorization",TotalUtil.getAccessToken(context))
                .params("addressId",addressId)
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        TongBean tongBean = gson.fromJson(json, TongBean.class);
                        // Code 0 means success: it shows a toast and finishes, returning to the
                        // list, which reloads in its onResume. Code 1000 is ignored here, and any
                        // other code shows the server's message.
                        int responeCode = tongBean.getCode();
                        switch (responeCode) {
                            case 0:
                                ToastUtils.getInstance(context).show("删除成功",3000);
                                finish();
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
                                break;
                        }
                    }

                });

    }

    /**
     * 选择地区
     */
    private void selectArea() {
        // The picker is created once and reused afterwards, so reopening it shows the same dialog
        // instance with its earlier state.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(context);
            dialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
                @Override
                public void onAddressSelected(ProvinceBean province, CityBeans city,
                                              CountyBeans county) {
                    // A missing level is stored as an empty id. saveAddress then rejects the form
                    // with a prompt to choose the address again.
                    provinceId = province == null ? "" : province.getId();
                    cityId = city == null ? "" : city.getId();
                    countyId = county == null ? "" : county.getId();

                    // The shown text is the three names joined by single spaces: province A, city
                    // B and county C give "A B C". A missing level leaves an empty slot, so a
                    // missing county gives "A B ".
                    String area = ((province == null ? "" : province.getName()) + " " +
                            (city == null ? "" : city.getName()) + " " +
                            (county == null ? "" : county.getName()));
                    etAddressAddArea.setText(area);
                    // The dialog closes itself once a full or partial selection is delivered.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            // Text size and colours for the picker are applied only once, when the dialog is first
            // created.
            dialog.setTextSize(16);
            dialog.setIndicatorBackgroundColor(R.color.text_color3);
            dialog.setTextSelectedColor(R.color.text_color1);
            dialog.setTextUnSelectedColor(R.color.text_color7);
            dialog.show();
        }
    }

    /**
     * 设置默认
     */
    private int isDefault=0;
    /**
     * 保存
     */
    private void  saveAddress() {
        // Reads the current form. The area text is only checked for blankness, because the ids
        // that are sent come from the extras or from the picker.
        receiverName = etAddressAddName.getText().toString();
        receiverPhone = etAddressAddPhone.getText().toString();
        address = etAddressAddDetail.getText().toString();
        isDefault = cbAddressAddDefault.isChecked()?1:0;//等于1为默认

        // All four fields must be non-blank before any finer check runs. Otherwise a single
        // generic prompt is shown.
        if (!StringUtils.isBlank(receiverName)
                && !StringUtils.isBlank(receiverPhone)
                && !StringUtils.isBlank(etAddressAddArea.getText().toString())
                && !StringUtils.isBlank(address)) {
            //2-20个字符
            if (receiverName.length()<2||receiverName.length()>20){
                // Length counts chars, so a one-char name is rejected while names of 2 to 20 chars
                // pass.
                ToastUtils.getInstance(context).show("收货人姓名长度2-20字符",3000);
                return;
            }

            //手机号验证
            String tel = receiverPhone.substring(0, 1);//取前面1个字符
            // The phone must be exactly 11 characters and start with "1". For example
            // "13800000000" passes, while "23800000000" or a 10-digit number shows the error.
            if (TextUtils.isEmpty(receiverPhone) || receiverPhone.length() < 11 || receiverPhone.length() > 11|| !tel.equals("1")) {
                ToastUtils.getInstance(context).show("请填写正确手机号",3000);
                return;
            }
            //如果对应id为空请选择地址
            if (provinceId.equals("")||cityId.equals("")||countyId.equals("")){
                // The ids loaded from the extras are kept unless the picker replaces them, and an
                // empty id comes only from a level the picker left missing.
                ToastUtils.getInstance(context).show("请正确选择地址",3000);
                return;
            }
            //详细地址不超过150字符
            if (address.length()>150){
                // Only the upper bound of 150 characters is checked for the detail text.
                ToastUtils.getInstance(context).show("详细地址长度2-150字符",3000);
                return;
            }

            getAddressEdit();

        } else {
            ToastUtils.getInstance(context).show("请完整填写信息",3000);
        }
    }

    /**
     * The address's server id, taken from the extras. It is sent unchanged with both save and
     * delete.
     */
    private String addressId;
    private String address;
    /**
     * Combined area text from the list screen. It is only shown in the form and is never sent.
     */
    private String provincecitycounty;
    private void getAddressEdit() {
        // The request body holds every edited field plus the address id from the extras, which
        // ties the update to this address.
        UserPhone userPhone = new UserPhone();
        userPhone.setAddressId(addressId);
        userPhone.setReceiverName(receiverName);
        userPhone.setReceiverPhone(receiverPhone);
        userPhone.setProvinceId(provinceId);
        userPhone.setCityId(cityId);
        userPhone.setCountyId(countyId);
        userPhone.setAddress(address);
        userPhone.setIsDefault(isDefault);

        Gson gson = new Gson();
        // The serialized JSON is stored in loginString and sent as the raw request body.
        loginString = gson.toJson(userPhone);

        // Sends a PUT with the access token. The body's media type comes from GetUserApi.dataType.
        OkGo.<String>put("https://api.exam-service.example:9005/exam/order/address/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .upString(loginString, MediaType.parse(GetUserApi.dataType))//这里是我们自己定义的json字符串
                .execute(new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        TongBean tongBean = gson.fromJson(json, TongBean.class);
                        int responeCode = tongBean.getCode();
                        // Codes are handled as for delete: 0 shows a toast and finishes, 1000 is
                        // ignored, and any other code shows the server's message.
                        switch (responeCode) {
                            case 0:
                                ToastUtils.getInstance(context).show("修改成功",3000);
                                finish();
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
                                break;
                        }
                    }

                });

    }




    /**
     * 请求体json
     */
    private String loginString;


    /**
     * Reports resume and pause to the analytics agent so that its session for this screen opens
     * and closes with the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
