/*
 * Handles the signed-in user's session against the remote API through OkGo: fetching the profile,
 * refreshing the access token, logging out and reacting to server error codes. Each request
 * carries sign, source and timeStamp headers, each reply is parsed with App.gson, and results are
 * persisted through TotalUtil setters on the given Context. setCode is the shared handler for
 * nonzero codes: 3101 and 3102 lead to refreshToken, and 3103 leads to getDelete. getDelete logs
 * out, shows a re-login dialog when the static counter datele reaches exactly 1, and clears all
 * stored session fields.
 */
package com.dravera.examination.callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.ConfirmBean;
import com.dravera.examination.My_UI.bean.FileSave;
import com.dravera.examination.My_UI.bean.TokenBean2;
import com.dravera.examination.My_UI.bean.userInfoBean;
import com.dravera.examination.Utils.ApkdownDialog;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

public class GetUserApi {
    public static String dataType = "application/json; charset=utf-8";
    /** 旧接口的令牌与设备号 */
    public static String token;
    public static String DiviceId;


    /**
     * Sends the stored access token and, only when the reply has code 0 and non-null data, saves
     * the profile through setUserInfo; nonzero codes are not passed to setCode here, so they have
     * no effect.
     */
    public static void getUserInfo(final Context context) {
        OkGo.<String>get("https://api.example:8101/user/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String retutrnData = response.body();


                        Log.e("userInfo", "user info response received");

                        try {
                            // A malformed or empty body makes parsing throw or yield null, and
                            // either case ends in the empty catch, leaving the stored profile
                            // unchanged.
                            userInfoBean infoBean = App.gson.fromJson(retutrnData, userInfoBean.class);
                            {
                                if (infoBean.getCode() == 0) {
                                    if (infoBean.getData() != null) {
                                        setUserInfo(context, infoBean);

                                    }
                                }
                            }

                        } catch (Exception e) {

                        }

                    }
                });


    }

    /**
     * Precondition: info.getData() is non-null, which getUserInfo checks. userId is derived from
     * the unique code through getUserIdzhuan, while userIds keeps the raw id.
     */
    public static void setUserInfo(Context context, userInfoBean info) {

        TotalUtil.setmobile(context, info.getData().getPhone());
        TotalUtil.setnickname(context, info.getData().getName());
        TotalUtil.setavatarUrl(context, info.getData().getAvatar());
        TotalUtil.setinvitationCode(context, info.getData().getUniqueCode());
        TotalUtil.setDeviceToken(context, info.getData().getToken());
        TotalUtil.setisAdministrator(context, info.getData().getIsAdministrator());
        TotalUtil.setuserId(context, TotalUtil.getUserIdzhuan(info.getData().getUniqueCode()));
        TotalUtil.setuserIds(context, info.getData().getId());
        // A null or empty isPayed is stored as "1" rather than left blank.
        if (TextUtils.isEmpty(info.getData().getIsPayed())) {
            TotalUtil.setisPayed(context, "1");
        } else {
            TotalUtil.setisPayed(context, info.getData().getIsPayed());
        }


    }

    /**
     * Overwrites every stored session and profile field, including both tokens, with an empty
     * string. It is the counterpart of setUserInfo.
     */
    public static void setUserlogout(Context context) {
        TotalUtil.setAccessToken(context, "");
        TotalUtil.setRefreshToken(context, "");
        TotalUtil.setmobile(context, "");
        TotalUtil.setnickname(context, "");
        TotalUtil.setavatarUrl(context, "");
        TotalUtil.setinvitationCode(context, "");
        TotalUtil.setDeviceToken(context, "");
        TotalUtil.setisAdministrator(context, "");
        TotalUtil.setuserId(context, "");
        TotalUtil.setuserIds(context, "");
        TotalUtil.setisPayed(context, "");

    }

    public static void refreshToken(final Context context) {
        // Does nothing without a stored refresh token. On code 0 the returned data becomes the new
        // access token.
        if (!TextUtils.isEmpty(TotalUtil.getRefreshToken(context))) {
            OkGo.<String>post("https://api.example:8101/auth/refreshToken")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .params("refreshToken", TotalUtil.getRefreshToken(context))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Log.e("tokenRefrsh2", "token refresh response received");
                            try {

                                TokenBean2 token = App.gson.fromJson(json, TokenBean2.class);

                                int code = token.getCode();
                                if (code == 0) {
                                    TotalUtil.setAccessToken(context, token.getData());

                                } else {
                                    // Passing this path lets setCode skip a second refresh for
                                    // 3101 and 3102, so a failing refresh cannot trigger itself
                                    // again.
                                    GetUserApi.setCode(context, code, token.getMsg(), "/auth/refreshToken");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        }

    }

    /**
     * Running total of getDelete increments. The dialog appears only when it equals exactly 1, and
     * only the cancel button resets it to 0. Example: from 0, a first call with 1 shows the
     * dialog; a second call before cancelling makes it 2 and shows nothing.
     */
    public static int datele;

    /**
     * Uses the default re-login message because the toast is null.
     */
    public static void getDelete(Activity context, int increment) {
        getDelete(context, increment, null);
    }

    public static void getDelete(final Activity context, int increment, String toast) {
        // A null or empty toast falls back to the default text.
        String toastStr = (!TextUtils.isEmpty(toast)) ? toast : "请重新登录";
        // Logout builds its request and reads the refresh token now, before setUserlogout at the
        // end blanks it.
        Logout(context);
        datele += increment;
        if (datele == 1) {

            try {
                // Clears App.baseUser only when the cached user file was deleted; otherwise
                // deletion is attempted once more and baseUser is kept.
                boolean bo = FileSave.deleteFile(context, "localUser");
                if (bo) {
                    App.baseUser = null;
                } else {
                    FileSave.deleteFile(context, "localUser");
                }
            } catch (Exception e) {
            }

                final ApkdownDialog.Builder builder = new ApkdownDialog.Builder(context);
                builder.setTitle("提示"); // 设置标题
                builder.setMessage(toastStr);
            // Confirm dismisses the dialog, opens MainActivity with 0 and then LoginActivity.
            builder.setPositiveButton("确定", new ApkdownDialog.OnClickListener() {
                @Override
                public void onClick(View view, ApkdownDialog dialog, int pos) {
                    dialog.dismiss();
                    MainActivity.start(context, 0);
                    LoginActivity.start(context);
                }
            });
            builder.setNegativeButton("取消", new ApkdownDialog.OnClickListener() {
                @Override
                public void onClick(View view, ApkdownDialog dialog, int pos) {
                    // Cancel returns to MainActivity unless already there. Resetting datele lets a
                    // later expired-session call show the dialog again.
                    if (!(context instanceof MainActivity)) {
                        MainActivity.start(context, 0);
                        context.finish();
                    }
                    datele = 0;
                    dialog.dismiss();
                }
            });
                // Skips showing when the activity is finishing, because a dialog cannot be
                // attached to an activity that is being torn down.
                if (!context.isFinishing()) {
                    builder.show();
                }

        }
        // Runs whether or not the dialog was shown, without waiting for the server's logout reply.
        GetUserApi.setUserlogout(context);

    }

    /**
     * Sends the current refresh token. On code 0 it clears the stored session; any other code goes
     * to setCode with the logout path.
     */
    public static void Logout(final Activity context) {
        OkGo.<String>post("https://api.example:8101/auth/logout")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("refreshToken", TotalUtil.getRefreshToken(context))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            ConfirmBean bean = App.gson.fromJson(json, ConfirmBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                GetUserApi.setUserlogout(context);
                            } else {
                                GetUserApi.setCode(context, bean.getCode(), bean.getMsg(), "/auth/logout");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Code 0 is ignored. Any exception, including a failed cast, is swallowed by the outer catch.
     */
    public static void setCode(Context context, int code, String info, String path) {

        try {
            Log.e("setCode", code + "：" + info + "：" + path);
            if (code != 0) {

                switch (code) {
                    // 3101 shows a toast and then deliberately runs the 3102 branch as well.
                    case 3101:
                        ToastUtils.getInstance(context).show("当前请求缺少用户令牌，请检查重试", 3000);
                        // falls through to refresh the token
                    case 3102:
                        if (!"/auth/refreshToken".equals(path)) {
                            refreshToken(context);
                        }
                        break;
                    case 3103:
                        // The context must be an Activity here. The check against 1 stops a second
                        // dialog while one is already counted.
                        if (datele != 1) {
                            GetUserApi.getDelete((Activity) context, 1, "用户不存在或已过期, 请重新登录");
                        }
                        break;
                    // Any other nonzero code shows the server's message for 3000 ms.
                    default:
                        ToastUtils.getInstance(context).show(info, 3000);

                        break;

                }
            }
        } catch (Exception e) {

        }


    }

    public static void postXyAppLog(Context context, String appMenu, String requestMenu, String remark, String controller, String requestParam) {
    }


}
