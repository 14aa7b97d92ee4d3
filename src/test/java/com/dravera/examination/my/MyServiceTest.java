/*
 * Robolectric tests that drive the account screens through their UI and check what they show and
 * what the server recorded. Each test logs in during setUp, then starts one activity through the
 * helpers imported from My. It waits with await until loads settle, then clicks or types and
 * follows any activity that was launched. Server effects are read from the collections held by
 * server, such as awards and feedback. One test edits server.map to change what the update check
 * receives.
 */
package com.dravera.examination.my;

import static com.dravera.examination.my.My.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.activity.AboutUsActivity;
import com.dravera.examination.My_UI.activity.AdviceActivity;
import com.dravera.examination.My_UI.activity.ChoiceCouponActivity;
import com.dravera.examination.My_UI.activity.CouponActivity;
import com.dravera.examination.My_UI.activity.InviteFriendsActivity;
import com.dravera.examination.My_UI.activity.ProtocolActivity;
import com.dravera.examination.My_UI.activity.RegistrationRecordDetailActivity;
import com.dravera.examination.My_UI.activity.RegistrationRecordListActivity;
import com.dravera.examination.My_UI.activity.myJobApplyListActivity;
import com.dravera.examination.My_UI.fragment.ExpiredFragment;
import com.dravera.examination.My_UI.fragment.NousedFragment;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Utils.TotalUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Coupons, invitations, feedback, about, update, registrations, jobs. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen below starts from the session that login sets up.
        login();
    }

    /**
     * Returns the list with id recy_video_list_pv from the first attached fragment of class c. The
     * fragment's view must already exist, because getView is used without a null check. If no
     * fragment of that class is attached, it throws an AssertionError naming the class.
     */
    private RecyclerView listOf(FragmentActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (c.isInstance(f)) return f.getView().findViewById(R.id.recy_video_list_pv);
        throw new AssertionError(c + " not shown");
    }

    @Test
    public void showsUnusedAndExpiredCoupons() {
        CouponActivity a = start(CouponActivity.class, "origin", "");
        // The unused tab's list is looked up once, before waiting. The expired tab's list is
        // looked up again on each poll inside the lambda, so it can appear after the tab click.
        RecyclerView unused = listOf(a, NousedFragment.class);
        await(() -> unused.getAdapter().getItemCount() == 2);
        click(a, R.id.tv_lubo);
        await(() -> listOf(a, ExpiredFragment.class).getAdapter().getItemCount() == 1);
    }

    @Test
    public void claimsTheInvitationReward() {
        InviteFriendsActivity a = start(InviteFriendsActivity.class);
        // Waits until the claim button is both enabled and shown, so the click is not spent on a
        // button that is still loading.
        await(() -> a.findViewById(R.id.iv_lingqu).isEnabled() && a.findViewById(R.id.iv_lingqu).isShown());
        click(a, R.id.iv_lingqu);
        // The claim opens a confirmation dialog, so tv_yes is looked up in the latest dialog's
        // window and not in the activity.
        click(ShadowAlertDialog.getLatestDialog().getWindow().findViewById(R.id.tv_yes));
        awaitToast("领取成功");
        // Exactly one award must be stored, so a second submission of the same claim would fail
        // here.
        assertEquals(1, server.list("awards").size());
    }

    @Test
    public void sendsFeedbackInACategory() {
        AdviceActivity a = start(AdviceActivity.class);
        ListView kinds = a.findViewById(R.id.fenlei_listview);
        await(() -> kinds.getCount() == 5);
        // Clicks list position 1 with a freshly built row view. The assertion on questionType
        // below expects position 1 to be sent as the string "2".
        kinds.performItemClick(kinds.getAdapter().getView(1, null, kinds), 1, 1);
        type(a, R.id.edi_comment, "第3题答案有误");
        click(a, R.id.tv_saves);
        awaitToast("您的建议已经反馈成功！");
        // Reads the first stored feedback, so this test expects no earlier feedback on the server.
        JsonObject f = server.list("feedback").get(0);
        assertEquals("第3题答案有误", f.get("questionContent").getAsString());
        assertEquals("2", f.get("questionType").getAsString());
    }

    @Test
    public void aboutShowsHotlineAndOpensAnAgreement() throws Exception {
        AboutUsActivity a = start(AboutUsActivity.class);
        await(() -> "400-800-8888".equals(text(a, R.id.tv_phone)));
        ListView agreements = a.findViewById(R.id.listview);
        assertEquals(2, agreements.getCount());
        // Passes a null view, so the click handler must work from the position alone; position 1
        // is expected to open the privacy policy.
        agreements.performItemClick(null, 1, 1);
        Activity p = follow(a);
        assertTrue(p instanceof ProtocolActivity);
        assertEquals("隐私政策", text(p, R.id.toolbar_title));
    }

    @Test
    public void checksForAnUpdate() {
        AboutUsActivity a = start(AboutUsActivity.class);
        click(a, R.id.rela_gengxin);
        awaitToast("当前已是最新版本");
        // The first check ends in the latest-version toast. After the server's android version is
        // raised to 4.2.0, the same click shows an alert dialog instead, so the outcome follows
        // the version the server reports.
        server.map("version").getAsJsonObject("android").addProperty("version", "4.2.0");
        click(a, R.id.rela_gengxin);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void checkoutPicksACoupon() throws Exception {
        // loginString carries the order as JSON with an empty couponId, so no coupon is chosen
        // when the screen opens.
        ShoppingSubmitOrderActivity c = start(ShoppingSubmitOrderActivity.class, "dingId", "501", "origin", "exam", "loginString",
                "{\"origin\":\"exam\",\"goodType\":\"good\",\"goodId\":\"5011\",\"goodNumber\":\"1\",\"couponId\":\"\"}"); // as BookDetailActivity sends it
        await(() -> text(c, R.id.tv_youhuiquan).equals("无")); // the confirm answered, with coupons to pick
        click(c, R.id.tv_youhuiquan);
        Activity a = follow(c);
        assertTrue(a instanceof ChoiceCouponActivity);
        // Clicks the title of the second coupon row. The chooser stores the choice through
        // TotalUtil, which reads back the id "2".
        clickRow(a.findViewById(R.id.recy_video_list_pv), 1, R.id.ll_tit);
        assertEquals("2", TotalUtil.getcouponId(a));
        click(a, R.id.tv_save1);
        // Saving the choice finishes the chooser and returns to checkout.
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsRegistrationsAndOffersToPay() throws Exception {
        RegistrationRecordListActivity a = start(RegistrationRecordListActivity.class, "title", "学历报名");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        // The first row's pay button is expected to open a payment screen priced at 3800.
        clickRow(rv, 0, R.id.tv_jiaofei);
        Activity pay = follow(a); // the fee of the college applied to
        await(() -> "3800".equals(text(pay, R.id.tv_submit_order_payment_amount)));
        // Joins title, name and item count with | so one assertion checks all three texts.
        assertEquals("国防大学继续教育学院|学历提升|共1件", text(pay, R.id.tv_title) + "|" + text(pay, R.id.tv_name) + "|" + text(pay, R.id.tv_order_number));
        // The second row's title opens the detail screen of that registration.
        clickRow(rv, 1, R.id.ll_tit);
        Activity d = follow(a);
        assertTrue(d instanceof RegistrationRecordDetailActivity);
        await(() -> "开放大学".equals(text(d, R.id.tv_title)));
    }

    @Test
    public void listsJobApplications() {
        myJobApplyListActivity a = start(myJobApplyListActivity.class, "title", "职位申请");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        // Two job applications are expected once the list has loaded.
        await(() -> rv.getAdapter().getItemCount() == 2);
    }
}
