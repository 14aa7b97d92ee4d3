/*
 * Builds a description of the device and user (network type, screen size, identifiers, app and OS
 * version), serializes it to JSON with Gson and posts it with authorization and sign headers to
 * the customer-service endpoint. The JSON reply is parsed into KefuBean and its code selects the
 * action: open KefuH5Activity with the returned data as its URL, call GetUserApi to log out or
 * refresh the token, or show the message as a toast. Exceptions thrown while building or sending
 * the request are caught and printed.
 */
package com.dravera.examination.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.Home_UI.bean.KefuBean;
import com.dravera.examination.My_UI.bean.UserPhone;

import okhttp3.MediaType;

public class KefuUtil {
    public static void kefu(final Context context) {
        try {
            //获取网络信息
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Stays null when neither network is connected, and Gson by default then leaves the
            // field out of the JSON. Mobile is checked first, so a device with both connected
            // reports "4G".
            String network = null;
            if (gprs != null && gprs.isConnected()) {
                network = "4G";
            } else if (wifi != null && wifi.isConnected()) {
                network = "WIFI";
            }

            //获取屏幕尺寸
            DisplayMetrics dm = context.getResources().getDisplayMetrics();//通过资源信息获得
            int mHeightPixels = dm.heightPixels;
            int mWidthPixels = dm.widthPixels;
            UserPhone phone = new UserPhone();
            UserPhone.ExtInfoBean extInfoBean = new UserPhone.ExtInfoBean();
            // The ext info carries the app's own user id and device id, while the top-level userId
            // below is the Android ID.
            extInfoBean.setUid(TotalUtil.getuserId(context));
            extInfoBean.setCustomerInfo(TotalUtil.getDeviceId());
            phone.setExtInfo(extInfoBean);
            phone.setUserId(TotalUtil.getAndroidId(context));
            phone.setUname(TotalUtil.getnickname(context));
            phone.setNetwork(network);
            phone.setAppVersion(TotalUtil.getVersionName(context));
            phone.setOs("android" + Build.VERSION.RELEASE);
            phone.setDevice(Build.MODEL);
            // Height comes first, so a 1080x2340 portrait screen is sent as "2340*1080".
            phone.setResolution(mHeightPixels + "*" + mWidthPixels);
            String phoneJson = new Gson().toJson(phone);
            Log.e("loginString1", phoneJson);
            // The sign header is App.aesString joined with the current timestamp, passed through
            // AesUtil.encrypt2, so it differs on every call.
            PostRequest<String> stringPostRequest = OkGo.<String>post("https://api.example/v1/customer/url")
                    .headers("Authorization", TotalUtil.getAccessToken(context))
                    .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                    .headers("appType", "android")
                    .headers("did", App.androidId)
                    .upString(phoneJson, MediaType.parse(GetUserApi.dataType));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    Log.e("kefu1", body.toString());
                    KefuBean kefuBean = new Gson().fromJson(body, KefuBean.class);
                    // The first five branches act only on the codes listed; any other code falls
                    // to the toast.
                    switch (kefuBean.getCode()) {
                        case 0:
                            if (kefuBean.getData() != null) {
                                // Opened only when the reply has data, so a code-0 reply without
                                // data does nothing.
                                Intent intent = new Intent(context, KefuH5Activity.class);
                                intent.putExtra("h5url", kefuBean.getData());
                                intent.putExtra("title", "客服");
                                context.startActivity(intent);
                            }
                            break;
                        case 3101:
                            // These codes cast the context to Activity, so callers must pass an
                            // Activity; the cast runs in the async callback, outside the
                            // surrounding try.
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        case 3201:
                            // Only refreshes the token; this request is not resent, so the user
                            // has to trigger it again.
                            GetUserApi.refreshToken(context);
                            break;
                        case 3203:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        case 3205:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        case 3104:
                            GetUserApi.getDelete((Activity) context, 1);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(kefuBean.getMsg(), 3000);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Only failures before the request is queued reach here; errors in onSuccess are not
            // caught.
            e.printStackTrace();
        }
    }
}
