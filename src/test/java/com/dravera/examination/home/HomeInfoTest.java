/*
 * Robolectric tests cover the e-materials, past papers, news and tools, education promotion, the
 * enrolment form and the customer-service entry. Each test signs in or prepares the backend,
 * starts a screen, taps rows, list items or dialog buttons, and asserts the started activity, its
 * extras, a toast or what the server stored. The enrolment tests share
 * enrolmentFilledInUpToThePhone, which fills every section except the phone. They then check which
 * contact phone reaches the server after a second number is verified or abandoned. The static
 * helpers at the end walk a view tree for a WebView or ListView, and read a list row's text
 * through its adapter.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dravera.examination.Home_UI.activity.ArmyH5Activity;
import com.dravera.examination.Home_UI.activity.BookH5Activity;
import com.dravera.examination.Home_UI.activity.EducationPromotionActivity;
import com.dravera.examination.Home_UI.activity.ElectronicDataListActivity;
import com.dravera.examination.Home_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.Home_UI.activity.ElectronicDetailActivity;
import com.dravera.examination.Home_UI.activity.InformationAllActivity;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.Home_UI.activity.SmartEnrollmentActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.activity.YearsTruthH5Activity;
import com.dravera.examination.Home_UI.activity.YearsTruthListActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** E-materials, past papers, news and tools, education and enrolment, customer service. */
@RunWith(RobolectricTestRunner.class)
public class HomeInfoTest {
    @Test
    public void ematerialsOpenChapterFileOrItsWebPage() throws Exception {
        login();
        ElectronicDataListActivity a = start(ElectronicDataListActivity.class);
        // Row 0 opens its chapter directory. Chapter 0 there is a file opened in
        // ElectronicDetailActivity, and chapter 1 is a web page opened in BookH5Activity with its
        // own h5url.
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        Activity dir = follow(a);
        assertEquals(ElectronicDataSecondListActivity.class, dir.getClass());
        ListView chapters = dir.findViewById(R.id.mulu_lv);
        clickItem(chapters, 0);
        assertStarted(dir, ElectronicDetailActivity.class, "fileUrl", "https://files.exam-app.example/ebook/81-1.pdf");
        clickItem(chapters, 1);
        assertStarted(dir, BookH5Activity.class, "h5url", "https://app-exam.example/h5/poetry/poetry.html?id=8102");
    }

    @Test
    public void pastPapersFilterByYearAndOpenThePaperPage() throws Exception {
        login();
        YearsTruthListActivity a = start(YearsTruthListActivity.class);
        androidx.recyclerview.widget.RecyclerView papers = a.findViewById(R.id.recy_video_list_pv);
        // Three papers show before filtering, and year position 2 narrows them to one. Only the
        // loaded URL's prefix is compared, because it ends in an Authorization parameter whose
        // value this test does not check.
        await(() -> papers.getAdapter() != null && papers.getAdapter().getItemCount() == 3);
        click(a, R.id.tv_year);
        clickItem((AbsListView) a.findViewById(R.id.lv_year), 2);   // 全部, 2023, 2022
        await(() -> papers.getAdapter().getItemCount() == 1);
        clickRow(papers, 0, R.id.ll_tit);
        Activity h5 = follow(a);
        assertEquals(YearsTruthH5Activity.class, h5.getClass());
        WebView web = findWeb(h5.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://app-exam.example/h5/paper/paper.html?paperId=1102&Authorization="));
    }

    @Test
    public void newsOpensTheArticleAndToolsNeedLogin() throws Exception {
        backend();
        InformationAllActivity a = start(InformationAllActivity.class);
        clickRow(a.findViewById(R.id.recy_selected), 0, R.id.ll_tit);
        assertStarted(a, ArmyH5Activity.class, "h5url", "http://share.example/online/fenxiang.html?id=1200&type=7");
        // No login() was called, so the tool entry tv_name1 is expected to send the user to
        // LoginActivity.
        click(a, R.id.tv_name1);
        assertStarted(a, LoginActivity.class);
    }

    @Test
    public void educationPromotionLeadsSignedInUsersToEnrolment() throws Exception {
        login();
        // setmianze is given 1 before the screen starts, and the enrol tap is then expected to
        // open SmartEnrollmentActivity directly.
        TotalUtil.setmianze(app(), "1");
        EducationPromotionActivity a = start(EducationPromotionActivity.class);
        click(a, R.id.tv_baoming);
        assertStarted(a, SmartEnrollmentActivity.class);
    }

    @Test
    public void theCollegesTabWithNoCollegesListedOpensNothing() throws Exception {
        login();
        TotalUtil.setmianze(app(), "1");
        server.list("educationColleges").clear();
        EducationPromotionActivity a = start(EducationPromotionActivity.class);
        // The college list is emptied on the server and pending loads are drained before the tap,
        // so the colleges tab has nothing to list and must open no dialog.
        drain();
        click(a, R.id.tv_yuanxiao);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void enrolmentChecksFieldsThenSubmits() throws Exception {
        login();
        TotalUtil.setmobile(app(), PHONE);
        SmartEnrollmentActivity a = start(SmartEnrollmentActivity.class);
        click(a, R.id.tv_tijiao);
        // An empty form is first rejected for the city. Once a city is chosen, the next missing
        // field reported is the education level.
        awaitToast("请选择城市");
        click(a, R.id.rela_city);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView areas = findList(picker.getWindow().getDecorView());
        await(() -> areas.getAdapter().getCount() > 0);
        // The picker reuses one ListView: tapping province row 1 replaces its rows with that
        // province's cities. The await therefore polls row 0's text until the city list is in.
        clickItem(areas, 1);                                        // a province (广东省), then one of its cities
        await(() -> "广州市".equals(rowText(areas, 0)));
        clickItem(areas, 0);
        click(a, R.id.tv_tijiao);
        awaitToast("请选择学历");
        for (int id : new int[]{R.id.dangqian_lv, R.id.baoming_lv, R.id.yixiang_lv, R.id.mudi_lv, R.id.xuewei_lv, R.id.time_lv, R.id.phone_lv})
            clickItem((AbsListView) a.findViewById(id), 0);
        // With row 0 picked in every choice list, phone_lv included, the form is complete. The
        // count taken before the submit lets the await spot the single new application, whose
        // contact phone must be the registered PHONE.
        int before = server.list("educationApplies").size();
        click(a, R.id.tv_tijiao);
        await(() -> server.list("educationApplies").size() == before + 1);
        assertEquals(PHONE, Home.lastOf("educationApplies").get("contactPhone").getAsString());
    }

    /** Signed in with the registered number, the enrolment form filled in but for the phone. */
    private static SmartEnrollmentActivity enrolmentFilledInUpToThePhone() throws Exception {
        login();
        TotalUtil.setmobile(app(), PHONE);
        SmartEnrollmentActivity a = start(SmartEnrollmentActivity.class);
        click(a, R.id.rela_city);
        ListView areas = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        await(() -> areas.getAdapter().getCount() > 0);
        clickItem(areas, 1);
        await(() -> "广州市".equals(rowText(areas, 0)));
        clickItem(areas, 0);
        // These are the same city and row-0 choices as the full test minus phone_lv, so each
        // caller decides how the phone section is answered.
        for (int id : new int[]{R.id.dangqian_lv, R.id.baoming_lv, R.id.yixiang_lv, R.id.mudi_lv, R.id.xuewei_lv, R.id.time_lv})
            clickItem((AbsListView) a.findViewById(id), 0);
        return a;
    }

    @Test
    public void enrolmentBackOnTheRegisteredNumberSubmitsIt() throws Exception {
        SmartEnrollmentActivity a = enrolmentFilledInUpToThePhone();
        // Each pass opens the other-number dialog through ll_phone72 or phone_lv row 1, and
        // verifies 13900139000. It then returns to the registered number through ll_phone71 or
        // phone_lv row 0. Either way, the stored application must carry PHONE.
        for (View registered : new View[]{a.findViewById(R.id.ll_phone71), null}) { // the row 本机号码, then the list's 使用注册手机号
            if (registered == null) clickItem((AbsListView) a.findViewById(R.id.phone_lv), 1);
            else click(a, R.id.ll_phone72);
            Dialog d = ShadowDialog.getLatestDialog();              // another number, verified
            type(d.getWindow().getDecorView(), R.id.edi_phone, "13900139000");
            click(d.findViewById(R.id.tv_huoqu));
            drain();                                                // the code sent
            // The drain above lets the send request finish, so the code the server recorded for
            // this number can be read back and typed in.
            type(d.getWindow().getDecorView(), R.id.edi_code, server.smsCode("13900139000"));
            click(d.findViewById(R.id.tv_next));
            await(() -> text(a, R.id.tv_title72).equals("13900139000"));
            if (registered == null) clickItem((AbsListView) a.findViewById(R.id.phone_lv), 0);
            else click(registered);
            int before = server.list("educationApplies").size();
            click(a, R.id.tv_tijiao);
            drain();                                                // the apply and its success dialog
            assertEquals(before + 1, server.list("educationApplies").size());
            assertEquals(PHONE, Home.lastOf("educationApplies").get("contactPhone").getAsString());
        }
    }

    @Test
    public void enrolmentBackedOutOfAnUnverifiedNumberSubmitsTheRegisteredOne() throws Exception {
        SmartEnrollmentActivity a = enrolmentFilledInUpToThePhone();
        click(a, R.id.ll_phone72);
        Dialog d = ShadowDialog.getLatestDialog();                  // another number, its code asked for, then back
        type(d.getWindow().getDecorView(), R.id.edi_phone, "13900139000");
        click(d.findViewById(R.id.tv_huoqu));
        drain();
        // Backing out after the code was requested but before it was entered must leave the
        // registered number as the one submitted.
        d.onBackPressed();
        int before = server.list("educationApplies").size();
        click(a, R.id.tv_tijiao);
        drain();
        assertEquals(before + 1, server.list("educationApplies").size());
        assertEquals(PHONE, Home.lastOf("educationApplies").get("contactPhone").getAsString());
    }

    @Test
    public void customerServiceOpensTheChatPage() throws Exception {
        login();
        VideoDetailActivitys a = start(VideoDetailActivitys.class, "videoid", "201");
        click(a, R.id.tv_kefu);
        Activity k = follow(a);
        assertEquals(KefuH5Activity.class, k.getClass());
        assertTrue(text(k, R.id.toolbar_title).contains("客服"));
    }

    static String rowText(ListView lv, int pos) {
        // Requires the adapter's row view to be a TextView itself, or the cast throws. Passing no
        // convert view makes getView build a fresh row just for reading.
        return ((android.widget.TextView) lv.getAdapter().getView(pos, null, lv)).getText().toString();
    }

    /**
     * Depth-first walk returning the first WebView found, or null when the tree has none.
     */
    static WebView findWeb(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    /**
     * The same depth-first walk returns the first ListView. In the city picker, that is the one
     * list whose rows change from provinces to cities.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }
}
