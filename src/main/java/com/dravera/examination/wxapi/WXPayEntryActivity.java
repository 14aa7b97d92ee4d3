/*
 * Receives WeChat SDK callbacks and reacts to payment results. The activity creates an IWXAPI for
 * App.WX_APP_ID and hands each incoming intent to it, which calls onResp on this handler. A
 * payment response shows a toast, opens the payment-complete screen on success, and then closes
 * this activity.
 */
package com.dravera.examination.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.App;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXPayEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

private IWXAPI api;
private Intent intent;
private Context context = this;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, App.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the latest intent when the activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String result = "";
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "支付成功";
                    ToastUtils.getInstance(WXPayEntryActivity.this).
                            show(result, 3000);
           // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing payment-complete
           // screen in the task instead of stacking another copy.
           intent = new Intent(context, ShoppingPayCompleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent);
                    break;


                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "支付取消";
                    ToastUtils.getInstance(WXPayEntryActivity.this).
                            show(result, 3000);
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    result = "支付错误 " + baseResp.errCode;
                    ToastUtils.getInstance(WXPayEntryActivity.this).
                            show(result, 3000);
                    break;

                // Other error codes close the activity without a message.
                default:
                    break;
            }
            finish();
        }

    }

}
