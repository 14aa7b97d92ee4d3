/*
 * Runs a business application form: the user enters a business name, a contact name and a phone
 * number, and picks one of three contact-time options. On tapping next, the inputs are validated
 * and posted as a JSON body. init builds the toolbar and fills the option list, then fetches
 * config item 39 to show an image in iv_icon. contactTime stays null until a list row is tapped,
 * which blocks submission. The submit reply either closes the screen, triggers a token refresh, or
 * shows the server message.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ContactTimeAdapter2;
import com.dravera.examination.Home_UI.bean.EducationListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 企业申请
 * */
public class EmploymentApplyActivity extends BaseAcitivity implements View.OnClickListener {
	/**
	 * The same activity instance, used inside the network callbacks for toasts, the access token
	 * and image loading.
	 */
	private Context context = this;
	private TextView tvToolBarTitle;
	@BindView(R.id.tv_next)
	TextView tv_next;
	@BindView(R.id.iv_icon)
	ImageView iv_icon;
	@BindView(R.id.et_name1)
	EditText et_name1;
	@BindView(R.id.et_name2)
	EditText et_name2;
	@BindView(R.id.et_phone)
	EditText et_phone;
	/**
	 * The first three are copied from the inputs in onClick and read by postJobSubmitApply.
	 * contactTime is set only by the list click handler, and loginString keeps the last JSON body
	 * sent.
	 */
	private String businessName,receiverName, receiverPhone, loginString,contactTime;
	@BindView(R.id.time_lv)
	NoScrollListview time_lv;
	private ContactTimeAdapter2 ctAdapter;


	public static void start(Context context) {
		Intent starter = new Intent(context, EmploymentApplyActivity.class);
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
		tvToolBarTitle.setText("企业申请");
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		tv_next.setOnClickListener(this);


		// Clearing first keeps the options from being added twice if init runs again.
		contactTimeList.clear();
		EducationListBean e1 = new EducationListBean();
	    e1.setName("随时可以");
	    // Every option starts unchecked, so nothing is selected and contactTime stays null.
	    e1.setBoxstatus(false);
	    contactTimeList.add(e1);

		EducationListBean e2 = new EducationListBean();
		e2.setName("工作日19:00以后");
		e2.setBoxstatus(false);
		contactTimeList.add(e2);

		EducationListBean e3 = new EducationListBean();
		e3.setName("周末全天");
		e3.setBoxstatus(false);
		contactTimeList.add(e3);

		// The adapter holds the same list, so changing a Boxstatus and calling
		// notifyDataSetChanged redraws the checks.
		ctAdapter=new ContactTimeAdapter2(EmploymentApplyActivity.this,contactTimeList);
		time_lv.setAdapter(ctAdapter);
		time_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Single choice: every box is cleared, then only the tapped one is set. Tapping
				// index 2 after index 0 unchecks 0, checks 2, and sets contactTime to "周末全天".
				for (EducationListBean model : contactTimeList
				) {
					model.setBoxstatus(false);
				}
				contactTimeList.get(i).setBoxstatus(true);
				ctAdapter.notifyDataSetChanged();
				contactTime=contactTimeList.get(i).getName();
				hintKeyBoard();
			}
		});

		getbanner();
		getEducationPromotion();
	}
	@Override
	public void onClick(View view) {
		// isClickAllowed returns false for a repeated tap within its window, so the tap is dropped
		// and a double press cannot send the application twice.
		if (!TotalUtil.isClickAllowed()) {
			return;
		}
		switch (view.getId()) {
			case R.id.tv_next:
            businessName = et_name1.getText().toString();
				receiverName = et_name2.getText().toString();
				receiverPhone = et_phone.getText().toString();

				// Requires at least 2 characters with no upper bound; the text is not trimmed, so
				// spaces count.
				if(businessName.length()<2){
					ToastUtils.getInstance(context).show("企业名称长度大于2字符",3000);
					return;
				}
				// Accepts lengths 2 to 20 inclusive.
				if(receiverName.length()<2||receiverName.length()>20){
					ToastUtils.getInstance(context).show("姓名长度2-20字符",3000);
					return;
				}
				// Only a length of exactly 11 passes.
				if(TextUtils.isEmpty(receiverPhone)||receiverPhone.length()<11||receiverPhone.length()>11){
					ToastUtils.getInstance(context).show("请填写正确手机号",3000);
					return;
				}

				// substring(0,1) cannot fail here because the length was already checked as 11.
				// "13800000000" passes; "23800000000" is rejected.
				if(!receiverPhone.substring(0,1).equals("1")){
					ToastUtils.getInstance(context).show("请填写正确手机号",3000);
					return;
				}

				if(TextUtils.isEmpty(contactTime)){
					ToastUtils.getInstance(context).show("请选择方便联系时间",3000);
					return;
				}
				postJobSubmitApply();
				break;
		}
	}



	/**
	 * 企业申请提交
	 * */
	private void postJobSubmitApply(){
     // Builds the body from the fields captured in onClick, so it relies on that validation having
     // run first.
     UserPhone userPhone=new UserPhone();
     userPhone.setBusinessName(businessName);
     userPhone.setName(receiverName);
     userPhone.setPhone(receiverPhone);
		userPhone.setTime(contactTime);

		Gson gson = new Gson();
		loginString = gson.toJson(userPhone);
		Log.e("loginString2",loginString);
		String url="https://api.service.example:8181/job/businessApply/v1";
		// The sign and timeStamp values are read from HttpUrl's static fields when the request is
		// built, and the authorization header uses the stored access token.
		OkGo.<String>post(url)
				.headers("authorization", TotalUtil.getAccessToken(context))
				.headers("sign", HttpUrl.sign)
				.headers("source", "1011001001")
				.headers("timeStamp", HttpUrl.timeStamp)
				.upString(loginString, MediaType.parse(GetUserApi.dataType))
				.execute(new com.lzy.okgo.callback.StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						String json = response.body();
						Log.e("jobBusinessApply",json.toString());
						Gson gson = new Gson();
						TongBean tongBean = gson.fromJson(json, TongBean.class);
						int code = tongBean.getCode();
						switch (code) {
							// On success the toast is shown and the activity is closed.
							case 0:
								ToastUtils.getInstance(context).show("申请成功",3000);
								finish();
								break;
							// These codes only call GetUserApi.refreshToken. The application is
							// not resent, so the user must tap next again.
							case 3103:
							case 3104:
							case 3105:
							case 3106:
							case 3107:
								GetUserApi.refreshToken(context);
								break;
							// Any other code shows the server's message, and the form stays open
							// for editing.
							default:
								ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
								break;
						}
					}

				});
	}

	@Override
	public void refreshToken(){
		super.refreshToken();
	}


	/**
	 * Network state changes are ignored on this screen.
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

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the call in onPause so MobclickAgent can track the page session.
		MobclickAgent.onResume(context);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(context);
	}



	@Override
	public int getLayoutId() {
		return R.layout.activity_employment_apply;
	}

	/** 加载配置项39的图片 */
	private void getbanner() {
		// Unlike the submit call, this request sends no authorization header.
		String url="https://api.service.example:8181/common/normal/config/v1";
		OkGo.<String>get(url)
				.headers("sign", HttpUrl.sign)
				.headers("source", "1011001001")
				.headers("timeStamp", HttpUrl.timeStamp)
				.params("id", "39")
				.execute(new com.lzy.okgo.callback.StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						String json = response.body();
						Log.e("normalConfig39",json.toString());
						Gson gson = new Gson();
						try {
							TongBean tongBean = gson.fromJson(json, TongBean.class);
							int code = tongBean.getCode();
							if (code != 0) {
								ToastUtils.getInstance(context).show(tongBean.getMsg(),3000);
							} else {
								// The data string is passed to ImageUtils.LoadImgWith as the image
								// source for iv_icon.
								String data = tongBean.getData();
								ImageUtils.LoadImgWith(context,data,iv_icon);
							}
						} catch (Exception e) {
							return;
						}
					}
					// Request errors are ignored, so the form still works without the image.
					@Override
					public void onError(final Response<String> response) {
					}
				});
	}
	/**
	 * Initialized when the activity object is constructed, so the list already exists when init
	 * fills it.
	 */
	private List<EducationListBean> contactTimeList = new ArrayList<>();

	private void getEducationPromotion() {
	}

}
