/*
 * Receives the WeChat SDK's callbacks. Every intent the activity gets, at creation or later, goes
 * through IWXAPI.handleIntent, which calls back onResp, and the activity closes after each
 * response. Only sign-in responses change anything: a success stores the code, while a cancel or a
 * failure shows a toast.
 */
package com.dravera.examination.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登录授权、分享的回调：授权成功时把 code 交给 App，登录页 onResume 时读取并登录
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because onNewIntent reuses the same api object.
        api = WXAPIFactory.createWXAPI(this, App.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the newest intent rather than the one that created
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                ((App) getApplication()).setWxCode(((SendAuth.Resp) baseResp).code);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.getInstance(this).show("取消微信登录", 3000);
            } else {
                ToastUtils.getInstance(this).show("微信登录失败", 3000);
            }
        }
        // Called for every response type, including share results that are not SendAuth, so the
        // activity does not stay open after a callback.
        finish();
    }
}
