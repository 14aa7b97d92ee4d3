/*
 * Drives the account screens end to end against the backend that login() starts and signs in
 * before each test. Each test types and taps through real activities and waits for the backend's
 * answer or a toast. It then checks the backend record (user(), password, phone, union id, token)
 * and the values TotalUtil keeps on the device. Screens reached by a tap are built with follow(),
 * so steps run in the order the app starts them.
 */
package com.dravera.examination.my;

import static com.dravera.examination.my.My.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.activity.PersonInfoActivity;
import com.dravera.examination.My_UI.activity.PlayerTypeActivity;
import com.dravera.examination.My_UI.activity.SetActivity;
import com.dravera.examination.My_UI.activity.SetUserNameActivity;
import com.dravera.examination.My_UI.activity.SmSSetPwdActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.MyHandler;

/** Logins (SMS, password, WeChat, one-tap), password, phone, nickname, logout, settings. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    /**
     * Clears the access token so the screen opens signed out, then fills the seeded phone and
     * ticks the agreement box, which MyRulesTest shows is checked after the phone and before the
     * code.
     */
    private LoginActivity loginScreen() {
        TotalUtil.setAccessToken(app(), "");
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.edi_phone_login, PHONE);
        click(a, R.id.iv_xieyi);
        return a;
    }

    @Test
    public void logsInWithSmsCode() {
        LoginActivity a = loginScreen();
        click(a, R.id.get_phone_code);
        // The code is read back from the backend, so the test waits until the backend has recorded
        // one for PHONE.
        await(() -> server.smsCode(PHONE) != null);
        type(a, R.id.edi_pwd_login, server.smsCode(PHONE));
        click(a, R.id.tv_btn_next);
        awaitToast("登录成功");
        // "考生小王" is the seeded user's name, so seeing it stored as the nickname shows the profile
        // was fetched after the token.
        await(() -> "考生小王".equals(TotalUtil.getnickname(app())));
        assertTrue(a.isFinishing());
    }

    @Test
    public void logsInWithPassword() {
        LoginActivity a = loginScreen();
        // Switches the second field from SMS code to password; "123456" is the seeded password, as
        // MyRulesTest asserts.
        click(a, R.id.tv_login_pwd_code);
        type(a, R.id.edi_pwd_login, "123456");
        click(a, R.id.tv_btn_next);
        awaitToast("登录成功");
        assertFalse(TotalUtil.getAccessToken(app()).isEmpty());
    }

    @Test
    public void logsInWithWeChatBindingAPhoneOnFirstUse() {
        TotalUtil.setAccessToken(app(), "");
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        click(a, R.id.iv_xieyi);
        // The app's WeChat-not-installed toast is awaited; the test then hands WeChat's answer
        // straight to WXEntryActivity.onResp instead.
        click(a, R.id.iv_login_weixin);
        awaitToast("您还未安装微信客户端！");
        SendAuth.Resp wx = new SendAuth.Resp(); // what WeChat answers for an account not bound yet
        // wxAuthCode gives a code the backend ties to union id "oWx-new", which the last assertion
        // finds on the user once the phone is bound.
        wx.code = MyHandler.wxAuthCode(server, "oWx-new");
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(wx);
        // Pauses and resumes the login screen, as coming back from WeChat does; the bind-phone
        // title is awaited only after that.
        c.pause().resume();
        await(() -> "绑定手机号".equals(text(a, R.id.tv_name)));
        type(a, R.id.edi_phone_login, PHONE);
        click(a, R.id.get_phone_code);
        await(() -> server.smsCode(PHONE) != null);
        type(a, R.id.edi_pwd_login, server.smsCode(PHONE));
        // Binding is submitted with tv_btn_next2, not the normal login button.
        click(a, R.id.tv_btn_next2);
        awaitToast("登录成功");
        assertEquals("oWx-new", user().get("wxUnionId").getAsString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void bindsAPhoneAfterSwitchingToPasswordLogin() {
        TotalUtil.setAccessToken(app(), "");
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        click(a, R.id.iv_xieyi);
        // Password mode is chosen before WeChat, so this checks that the bind screen still shows
        // the get-code button.
        click(a, R.id.tv_login_pwd_code);
        click(a, R.id.iv_login_weixin);
        SendAuth.Resp wx = new SendAuth.Resp();
        wx.code = MyHandler.wxAuthCode(server, "oWx-new");
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(wx);
        c.pause().resume();
        await(() -> "绑定手机号".equals(text(a, R.id.tv_name)));
        assertTrue(a.findViewById(R.id.get_phone_code).isShown());
    }

    @Test
    public void logsInWithTheSimNumberWhenNoCodeComes() {
        LoginActivity a = loginScreen();
        assertFalse(a.findViewById(R.id.tv_no_yzm).isShown()); // only once a code is asked
        click(a, R.id.get_phone_code);
        assertTrue(a.findViewById(R.id.tv_no_yzm).isShown());
        assertEquals("收不到验证码", text(a, R.id.tv_no_yzm));
        // Tapping tv_no_yzm logs in with no typed code, ending in the same toast and nickname as
        // the SMS login.
        click(a, R.id.tv_no_yzm);
        awaitToast("登录成功");
        await(() -> "考生小王".equals(TotalUtil.getnickname(app())));
        assertTrue(a.isFinishing());
    }

    @Test
    public void resetsForgottenPasswordBySms() {
        SmSSetPwdActivity a = start(SmSSetPwdActivity.class);
        type(a, R.id.edi_input_phone, PHONE);
        click(a, R.id.get_phone_code);
        await(() -> server.smsCode(PHONE) != null);
        type(a, R.id.edi_input_code, server.smsCode(PHONE));
        // The same tv_commit button first submits the code; its label turning to "确认修改" marks the
        // second step, where it submits the new password.
        click(a, R.id.tv_commit);
        await(() -> "确认修改".equals(text(a, R.id.tv_commit)));
        type(a, R.id.edi_new_pwd, "newpass1");
        click(a, R.id.tv_commit);
        awaitToast("修改成功");
        assertEquals("newpass1", user().get("password").getAsString());
    }

    @Test
    public void changesPasswordAfterTheMiddleDigits() throws Exception {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rela_psd);
        Activity check = follow(set);
        // "0013" is characters 4 to 7 of PHONE 13800138000, the middle digits the check screen
        // asks for; MyRulesTest shows that "0014" is refused.
        type(check, R.id.et_rectangle, "0013");
        click(check, R.id.tv_commit);
        Activity pwd = follow(check);
        type(pwd, R.id.edi_confim_new_pwd, "abcdef");
        click(pwd, R.id.tv_commit);
        awaitToast("修改成功");
        assertEquals("abcdef", user().get("password").getAsString());
    }

    @Test
    public void changesPhoneWithCodeSentToTheNewOne() throws Exception {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rela_phone);
        Activity check = follow(set);
        type(check, R.id.et_rectangle, "0013");
        click(check, R.id.tv_commit);
        // After the check comes the phone screen, and the code goes to the new number 13700137000,
        // not to PHONE.
        Activity a = follow(check);
        type(a, R.id.edi_input_phone, "13700137000");
        click(a, R.id.get_phone_code);
        await(() -> server.smsCode("13700137000") != null);
        type(a, R.id.edi_input_code, server.smsCode("13700137000"));
        click(a, R.id.tv_commit);
        awaitToast("修改成功");
        // Both the backend user (id 10001) and the mobile kept on the device must hold the new
        // number.
        assertEquals("13700137000", server.find("users", "id", 10001).get("phone").getAsString());
        assertEquals("13700137000", TotalUtil.getmobile(app()));
    }

    @Test
    public void changesNickname() {
        SetUserNameActivity a = start(SetUserNameActivity.class, "name", "考生小王");
        // The surrounding spaces are trimmed: " 新昵称 " is stored as "新昵称".
        type(a, R.id.edi_set_name, " 新昵称 ");
        click(a, R.id.save);
        awaitToast("昵称修改成功");
        assertEquals("新昵称", user().get("name").getAsString());
    }

    @Test
    public void changesAvatarAndOpensNicknameFromProfile() throws Exception {
        PersonInfoActivity a = start(PersonInfoActivity.class);
        await(() -> "考生小王".equals(text(a, R.id.tv_user_name)));
        click(a, R.id.ll_set_name);
        assertEquals(SetUserNameActivity.class.getName(), next(a));
        click(a, R.id.re_set_avatar);
        // The temp file starts with the PNG signature bytes; receiveResult answers the picker that
        // the avatar tap started, as if the user chose this file.
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        awaitToast("头像修改成功");
        assertTrue(user().get("avatar").getAsString().contains("/files/"));
    }

    @Test
    public void logsOut() throws Exception {
        // Kept before logout so the last assertion can check that the backend no longer maps this
        // token to a user.
        String token = TotalUtil.getAccessToken(app());
        SetActivity a = start(SetActivity.class);
        click(a, R.id.cacel_app);
        // Logout goes through a confirmation before the screen finishes and LoginActivity is
        // started.
        confirm();
        await(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(a));
        assertTrue(TotalUtil.getAccessToken(app()).isEmpty());
        assertNull(server.userOfToken(token));
    }

    @Test
    public void cancelsTheAccount() {
        SetActivity a = start(SetActivity.class);
        click(a, R.id.rela_zhuxiao);
        confirm();
        await(a::isFinishing);
        // Cancelling the account removes the user from the backend and clears the mobile kept on
        // the device.
        assertNull(user());
        assertTrue(TotalUtil.getmobile(app()).isEmpty());
    }

    @Test
    public void settingsSwitchMobileDownloadAfterAskingAndPdfAtOnce() {
        SetActivity a = start(SetActivity.class);
        // The mobile-download switch asks first: its first tap needs a confirm and stores "1", the
        // second switches to "2" with no dialog, while the PDF switch stores "1" at once.
        click(a, R.id.iv_wangluo);
        confirm();
        assertEquals("1", TotalUtil.getwangluo(app()));
        click(a, R.id.iv_wangluo);
        assertEquals("2", TotalUtil.getwangluo(app()));
        click(a, R.id.iv_pdf);
        assertEquals("1", TotalUtil.getpdf(app()));
    }

    @Test
    public void choosesThePlayerFromSettings() throws Exception {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.rela_bofang);
        Activity a = follow(set);
        assertTrue(a instanceof PlayerTypeActivity);
        // The H5 row stores player type "3" and closes the chooser.
        click(a, R.id.rela_h5);
        assertEquals("3", TotalUtil.getPlayerType(app()));
        assertTrue(a.isFinishing());
    }
}
