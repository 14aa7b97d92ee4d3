/*
 * Calls the WeChat SDK callbacks of the pay and sign-in entry activities directly with hand-built
 * responses, then checks the toast, the next screen and that each activity is finishing. The push
 * test looks up both Getui services through the package manager, so they must be declared in the
 * manifest. It then feeds one transmitted message straight to the intent service.
 */
package com.dravera.examination.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.dravera.examination.Shopping_UI.activity.ShoppingPayCompleActivity;
import com.dravera.examination.base.App;
import com.dravera.examination.getuiPush.DemoIntentService;
import com.dravera.examination.getuiPush.DemoPushService;
import com.dravera.examination.wxapi.WXEntryActivity;
import com.dravera.examination.wxapi.WXPayEntryActivity;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The WeChat Pay result (and the WeChat sign-in code) and Getui push. */
@RunWith(RobolectricTestRunner.class)
public class WeChatAndPushTest {

    /**
     * Builds a pay response with only errCode set, the one field these tests vary.
     */
    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void paidOrderOpensTheCompletionScreen() {
        WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // ERR_OK must toast, start the completion screen and finish the entry activity.
        a.onResp(pay(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShoppingPayCompleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());

        WXPayEntryActivity b = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A second, fresh activity is used for the cancel case. ERR_USER_CANCEL toasts, starts
        // nothing and still finishes.
        b.onResp(pay(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(b).getNextStartedActivity());
        assertTrue(b.isFinishing());
    }

    @Test
    public void weChatSignInHandsTheCodeToTheLoginScreen() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        a.onResp(resp);
        // The sign-in code is read back from the App instance, not from an intent. The entry
        // activity is finishing right after it hands the code over.
        assertEquals("wx-code-1", ((App) a.getApplication()).getWxCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void pushServicesAreDeclaredAndTakeATransmittedMessage() throws Exception {
        // getServiceInfo throws when a component is not declared in the manifest, so each of these
        // lines fails the test for a missing declaration.
        assertNotNull(Core.app().getPackageManager().getServiceInfo(new ComponentName(Core.app(), DemoPushService.class), 0));
        assertNotNull(Core.app().getPackageManager().getServiceInfo(new ComponentName(Core.app(), DemoIntentService.class), 0));
        // The payload is a small JSON object with a type field. No assert follows, so this step
        // fails only if handling the message throws.
        new DemoIntentService().onReceiveMessageData(Core.app(), new GTTransmitMessage("{\"type\":1}".getBytes("UTF-8"), "task-1", "msg-1"));
    }
}
