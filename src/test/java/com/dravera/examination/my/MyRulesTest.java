/*
 * Checks that each form refuses bad input with a specific toast and that the backend is left
 * unchanged. Within a test the fields are corrected one at a time, so each toast also pins the
 * order in which a screen runs its checks. tap() clears earlier toasts, so each assertion sees
 * only the toast of its own tap, or null when none was raised. The final assertions on counts,
 * password, name or token show that nothing reached the backend.
 */
package com.dravera.examination.my;

import static com.dravera.examination.my.My.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.dravera.examination.My_UI.activity.AddressAddActivity;
import com.dravera.examination.My_UI.activity.AddressEditActivity;
import com.dravera.examination.My_UI.activity.AdviceActivity;
import com.dravera.examination.My_UI.activity.InvoiceAddActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.activity.MyRefundCreateActivity;
import com.dravera.examination.My_UI.activity.MyRefundDetailActivity;
import com.dravera.examination.My_UI.activity.SetPhoneActivity;
import com.dravera.examination.My_UI.activity.SetPwdActivity;
import com.dravera.examination.My_UI.activity.SetUserNameActivity;
import com.dravera.examination.My_UI.activity.SmSSetPwdActivity;
import com.dravera.examination.My_UI.activity.UpdatePhoneActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The input checks of the "mine" screens, and the server's refusals shown to the user. */
@RunWith(RobolectricTestRunner.class)
public class MyRulesTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    /** Taps id and returns the toast it raised (none is left from before). */
    private String tap(Activity a, int id) {
        return tap(a.findViewById(id));
    }

    private String tap(android.view.View v) {
        // Without the reset, a toast from an earlier step would be returned when this tap raises
        // none.
        ShadowToast.reset();
        click(v);
        return toast();
    }

    @Test
    public void loginChecksPhoneThenCodeOrPasswordThenAgreement() {
        TotalUtil.setAccessToken(app(), "");
        LoginActivity a = start(LoginActivity.class);
        // 11 digits but starting with 2: the code request is refused and the backend records no
        // code for that number.
        type(a, R.id.edi_phone_login, "23800138000");
        assertEquals("输入正确的手机号", tap(a, R.id.get_phone_code));
        assertNull(server.smsCode("23800138000"));
        type(a, R.id.edi_pwd_login, "123456");
        assertEquals("请输入正确的手机号", tap(a, R.id.tv_btn_next));
        // 10 digits, one short, refused with the same message.
        type(a, R.id.edi_phone_login, "1380013800");
        assertEquals("请输入正确的手机号", tap(a, R.id.tv_btn_next));
        type(a, R.id.edi_phone_login, PHONE);
        // A valid phone with the agreement not yet ticked: the agreement check comes before the
        // code check.
        assertEquals("请同意用户协议", tap(a, R.id.tv_btn_next));
        click(a, R.id.iv_xieyi);
        type(a, R.id.edi_pwd_login, "");
        assertEquals("请输入验证码", tap(a, R.id.tv_btn_next));
        click(a, R.id.tv_login_pwd_code);
        // In password mode the empty field gets the password message, and through all of this no
        // token was stored.
        assertEquals("请输入正确的密码", tap(a, R.id.tv_btn_next));
        assertEquals("", TotalUtil.getAccessToken(app()));
    }

    @Test
    public void loginShowsTheServersRefusal() {
        TotalUtil.setAccessToken(app(), "");
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.edi_phone_login, PHONE);
        click(a, R.id.iv_xieyi);
        click(a, R.id.tv_login_pwd_code);
        type(a, R.id.edi_pwd_login, "wrong1");
        click(a, R.id.tv_btn_next);
        // A wrong password is refused by the backend, whose message is shown as the toast, and the
        // token stays empty.
        awaitToast("密码错误");
        assertEquals("", TotalUtil.getAccessToken(app()));
    }

    @Test
    public void passwordsNeedSixCharactersAfterTrim() {
        SmSSetPwdActivity reset = start(SmSSetPwdActivity.class);
        type(reset, R.id.edi_input_phone, "1380013800");
        assertEquals("请检查手机号", tap(reset, R.id.get_phone_code));
        // " 12345 " is 7 characters but 5 after trimming, so the six-character rule is applied to
        // the trimmed text.
        type(reset, R.id.edi_new_pwd, " 12345 ");
        assertEquals("密码不能少于6位", tap(reset, R.id.tv_commit));
        SetPwdActivity set = start(SetPwdActivity.class);
        type(set, R.id.edi_confim_new_pwd, "12345");
        assertEquals("密码不能少于6位", tap(set, R.id.tv_commit));
        // Neither screen changed the seeded password.
        assertEquals("123456", user().get("password").getAsString());
    }

    @Test
    public void phoneAndNameChangesCheckTheirInput() {
        UpdatePhoneActivity check = start(UpdatePhoneActivity.class, "phone", PHONE, "type", "phoneType");
        // "0014" differs from "0013", characters 4 to 7 of PHONE, so the check fails.
        type(check, R.id.et_rectangle, "0014");
        assertEquals("手机号不匹配", tap(check, R.id.tv_commit));
        SetPhoneActivity phone = start(SetPhoneActivity.class);
        type(phone, R.id.edi_input_phone, "23700137000");
        type(phone, R.id.edi_input_code, "123456");
        assertEquals("请输入正确的手机号", tap(phone, R.id.tv_commit));
        SetUserNameActivity name = start(SetUserNameActivity.class, "name", "考生小王");
        // A name of spaces only counts as empty.
        type(name, R.id.edi_set_name, "  ");
        assertEquals("输入不能为空", tap(name, R.id.save));
        assertEquals("考生小王", user().get("name").getAsString());
    }

    @Test
    public void addressFormsCheckNamePhoneAndRegion() {
        AddressAddActivity add = start(AddressAddActivity.class);
        type(add, R.id.et_address_add_phone, PHONE);
        type(add, R.id.et_address_add_detail, "建国路1号");
        assertEquals("请填写收货人姓名", tap(add, R.id.tv_save1));
        // One character passes the add form's name check, since the next toast is about the phone,
        // yet the edit form below refuses the same "王" with its 2 to 20 length rule.
        type(add, R.id.et_address_add_name, "王");
        // 10 digits starting with 2, refused as a phone.
        type(add, R.id.et_address_add_phone, "2380013800");
        assertEquals("请填写正确手机号", tap(add, R.id.tv_save1));
        type(add, R.id.et_address_add_phone, PHONE);
        assertEquals("请正确选择地址", tap(add, R.id.tv_save1));
        AddressEditActivity edit = start(AddressEditActivity.class, "receiverName", "王", "receiverPhone", PHONE,
                "provincecitycounty", "北京市 北京市 朝阳区", "provinceId", "110000", "cityId", "110100", "countyId", "110105",
                "townId", "", "address", "建国路88号", "addressId", "1", "isDefault", "1");
        assertEquals("收货人姓名长度2-20字符", tap(edit, R.id.tv_save1));
        type(edit, R.id.et_address_add_name, "王小明");
        type(edit, R.id.et_address_add_phone, "23800138000");
        assertEquals("请填写正确手机号", tap(edit, R.id.tv_save1));
        // The two seeded addresses remain.
        assertEquals(2, count("addresses"));
    }

    @Test
    public void invoiceNeedsTitleTaxNumberAndEmail() {
        InvoiceAddActivity a = start(InvoiceAddActivity.class, "orderId", "202401020004", "origin", "shop", "type", "good");
        type(a, R.id.et_fp_taitou, "某");
        // A one-character title "某" is refused, while "某某公司" passes.
        assertEquals("请填写发票抬头", tap(a, R.id.tv_save));
        type(a, R.id.et_fp_taitou, "某某公司");
        assertEquals("请填写税号", tap(a, R.id.tv_save));
        // The four-character tax number passes, since the next toast is about the email; an email
        // with no "@" is refused.
        type(a, R.id.et_fp_shuihao, "9111");
        type(a, R.id.et_fp_youxiang, "finance.example.com");
        assertEquals("请填写正确邮箱", tap(a, R.id.tv_save));
        // Only the seeded invoice exists.
        assertEquals(1, count("invoices"));
    }

    @Test
    public void refundNeedsAReasonAndAShortNote() {
        MyRefundCreateActivity a = start(MyRefundCreateActivity.class, "tuiname", "退款", "tuitype", "1",
                "goodName", "军考英语词汇", "goodNumber", "3", "canRefundNumber", "3", "goodType", "good", "detailId", "104");
        // The reason is checked before anything else.
        assertEquals("请选择退款原因", tap(a, R.id.tv_save1));
        drain(); // the reasons (config 120) have come
        click(a, R.id.ll_yuanyin);
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.jubao_listview);
        await(() -> reasons.getCount() == 3);
        reasons.performItemClick(reasons.getAdapter().getView(0, null, reasons), 0, 0);
        // 51 characters, five runs of ten plus one, one over the 50 the message allows.
        type(a, R.id.et_shuoming, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        assertEquals("退款说明在50字以内", tap(a, R.id.tv_save1));
        assertEquals(2, count("refunds"));
    }

    @Test
    public void trackingNumberNeedsCourierAndNumber() {
        MyRefundDetailActivity a = start(MyRefundDetailActivity.class, "origin", "shop", "refundId", "1");
        await(() -> "上传物流".equals(text(a, R.id.btn_order_confirm)));
        click(a, R.id.btn_order_confirm);
        Dialog d = ShadowDialog.getLatestDialog();
        // The courier is checked before the number; isShipping staying 0 shows nothing was sent.
        assertEquals("请输入快递公司", tap(d.findViewById(R.id.tv_next)));
        ((TextView) d.findViewById(R.id.edi_wuliu_name)).setText("中通快递");
        assertEquals("请输入快递单号", tap(d.findViewById(R.id.tv_next)));
        assertEquals(0, server.find("refunds", "refundId", "1").get("isShipping").getAsInt());
    }

    @Test
    public void feedbackNeedsACategoryAndText() {
        AdviceActivity a = start(AdviceActivity.class);
        type(a, R.id.edi_comment, "建议");
        // The category is checked before the text, and five categories load.
        assertEquals("请选择问题分类", tap(a, R.id.tv_saves));
        ListView kinds = a.findViewById(R.id.fenlei_listview);
        await(() -> kinds.getCount() == 5);
        kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0);
        // A single space counts as empty text, and no feedback is saved.
        type(a, R.id.edi_comment, " ");
        assertEquals("请输入您的意见", tap(a, R.id.tv_saves));
        assertEquals(0, server.list("feedback").size());
    }
}
