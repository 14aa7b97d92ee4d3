/*
 * Exercises the education and e-book screens against the test server that EdulivBase provides.
 * Each test starts an activity with its extras and waits on a condition until the server's data
 * fills its lists. It then taps as a user would and checks the intent the tap starts, or the
 * record the server stored. Signed-in flows call login() first. Two tests tap both before and
 * after login(), to show that a signed-out user is sent to the sign-in screen.
 */
package com.dravera.examination.eduliv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Education_UI.activity.EducationListActivity;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Ui;

import com.dravera.examination.ArmyExamination_UI.activity.OfficerAllExamActivity;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondDetailActivity;
import com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity;
import com.dravera.examination.Ebook_UI.activity.ElectronicDetailActivity;
import com.dravera.examination.Education_UI.activity.NewsDetailActivity;
import com.dravera.examination.Education_UI.activity.SmartEnrollmentActivity;
import com.dravera.examination.Education_UI.fragment.EduHomeFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import com.dravera.examination.H5_UI.BookH5Activity;

import java.io.File;
import java.nio.file.Files;

import server.MediaHandler;

/** The education channel, colleges, a college's detail, the enrolment form, news, e-materials and the H5 host. */
public class EducationTest extends EdulivBase {

    @Test
    public void collegeListOpensTheDetailOfTheTappedCollege() throws Exception {
        // The title extra is the only input. The three rows come from the server, and the row at
        // index 1 must carry courseId 32 to the detail screen.
        EducationListActivity a = start(EducationListActivity.class, "title", "合作院校");
        RecyclerView list = a.findViewById(R.id.recy_video_list_pv);
        waitFor(() -> count(list) == 3);
        assertEquals(3, count(list));
        tapRow(list, 1);
        Intent i = nextIntent(a);
        assertEquals(EducationPromotionDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("32", i.getStringExtra("courseId"));
    }

    @Test
    public void detailSendsANewApplicantToEnrolAndAnAcceptedOneToPay() throws Exception {
        login();
        EducationPromotionDetailActivity a = start(EducationPromotionDetailActivity.class, "courseId", "33");
        // The wait on the loaded title makes sure the purchase tap acts on college 33's detail and
        // not on an empty screen.
        waitFor(() -> "理工大学成人教育学院".equals(((android.widget.TextView) a.findViewById(R.id.tv_title)).getText().toString()));
        // For college 33 the purchase button leads to the enrolment screen with collegeId 33.
        tap(a.findViewById(R.id.tv_purchase));
        Intent i = nextIntent(a);
        assertEquals("com.dravera.examination.Education_UI.activity.SmartEnrollmentActivity", i.getComponent().getClassName());
        assertEquals("33", i.getStringExtra("collegeId"));

        EducationPromotionDetailActivity b = start(EducationPromotionDetailActivity.class, "courseId", "31");
        waitFor(() -> "国防大学继续教育学院".equals(((android.widget.TextView) b.findViewById(R.id.tv_title)).getText().toString()));
        // College 31 instead leads to order submission with dingId 1, so the same button takes a
        // different path depending on the detail the server returned.
        tap(b.findViewById(R.id.tv_purchase));
        i = nextIntent(b);
        assertEquals("com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity", i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("dingId"));
    }

    // back on a college's detail after another college's detail was opened
    @Test
    public void backOnTheFirstCollegeItsButtonStillEnrolsThere() throws Exception {
        login();
        // Built through its controller so it can be paused, stopped and later restarted around a
        // second detail of the same class, for course 31.
        ActivityController<EducationPromotionDetailActivity> first = Robolectric.buildActivity(EducationPromotionDetailActivity.class,
                new Intent(ctx, EducationPromotionDetailActivity.class).putExtra("courseId", "33")).setup();
        first.pause().stop();
        start(EducationPromotionDetailActivity.class, "courseId", "31");
        // Once resumed, the first instance must still show course 33 and enrol there, not in the
        // course opened in between.
        first.restart().resume();
        // Lets the work queued by the restart finish before the title is read.
        Ui.drain();
        EducationPromotionDetailActivity a = first.get();
        assertEquals("理工大学成人教育学院", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        tap(a.findViewById(R.id.tv_purchase));
        Intent i = nextIntent(a);
        assertEquals(SmartEnrollmentActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("33", i.getStringExtra("collegeId"));
    }

    @Test
    public void channelHomeShowsBannerNewsAndColleges() throws Exception {
        // The fragment is hosted on its own. Rows 2 and 3 of its home list each hold a nested
        // list, and both must reach three items.
        RecyclerView home = host(new EduHomeFragment()).findViewById(R.id.recy_home);
        waitFor(() -> nested(home, 3) == 3 && nested(home, 2) == 3);
        assertEquals(3, nested(home, 2));
        assertEquals(3, nested(home, 3));
    }

    /** Item count of the list nested in row position of the home list. */
    private static int nested(RecyclerView home, int position) {
        // Lays out the home list so that a holder exists for the row. A row without a holder
        // returns -1, which keeps the wait going.
        layout(home);
        RecyclerView.ViewHolder h = home.findViewHolderForAdapterPosition(position);
        return h == null ? -1 : count(h.itemView.findViewById(R.id.home_recyclerview));
    }

    @Test
    public void enrolmentChecksMajorNameIdCardAndCodeThenRegisters() throws Exception {
        login();
        SmartEnrollmentActivity a = start(SmartEnrollmentActivity.class, "collegeId", "33", "courseCover", "");
        ListView majors = a.findViewById(R.id.zhuanye_lv);
        waitFor(() -> majors.getAdapter().getCount() == 3);
        // Each submit with a field still missing or wrong must toast about that field. The order
        // checked here is major, name, ID number, then code.
        tap(a.findViewById(R.id.tv_tijiao));
        assertEquals("请选择专业", toast());
        tapItem(majors, 1);
        tap(a.findViewById(R.id.tv_tijiao));
        assertEquals("请输入姓名", toast());
        ((EditText) a.findViewById(R.id.et_name21)).setText("王小明");
        ((EditText) a.findViewById(R.id.et_name27)).setText("1101011990");
        // A ten-digit ID number is rejected. The eighteen-digit one set next passes that check.
        tap(a.findViewById(R.id.tv_tijiao));
        assertEquals("请输入正确身份证号", toast());
        ((EditText) a.findViewById(R.id.et_name27)).setText("110101199001011234");
        ((EditText) a.findViewById(R.id.edi_phone)).setText("13800138000");
        tap(a.findViewById(R.id.tv_tijiao));
        assertEquals("输入验证码", toast());
        tap(a.findViewById(R.id.tv_huoqu));
        waitFor(() -> server.smsCode("13800138000") != null);
        ((EditText) a.findViewById(R.id.edi_code)).setText("000000".equals(server.smsCode("13800138000")) ? "111111" : "000000");
        tap(a.findViewById(R.id.tv_tijiao));
        // The wrong code is only detected by the server, so its toast arrives asynchronously and
        // is awaited.
        waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        ((EditText) a.findViewById(R.id.edi_code)).setText(server.smsCode("13800138000"));
        tap(a.findViewById(R.id.tv_tijiao));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The stored sign record for college 33 must name majorId 332, from the row tapped at
        // index 1, and begin with status 0.
        JsonObject sign = server.find("eduSigns", "collegeId", "33");
        assertEquals("332", sign.get("majorId").getAsString());
        assertEquals(0, sign.get("status").getAsInt());
    }

    // no WeChat id is configured for education; the enrolment still ends in its success dialog
    @Test
    public void enrolmentEndsInItsSuccessDialogWithNoWeChatIdConfigured() throws Exception {
        // Replaces config entry 112 with an empty edu_wx list before sign-in. The success dialog
        // must still appear, with an empty WeChat field.
        server.map("config").add("112", JsonParser.parseString("{\"edu_wx\": []}"));
        login();
        SmartEnrollmentActivity a = start(SmartEnrollmentActivity.class, "collegeId", "33", "courseCover", "");
        ListView majors = a.findViewById(R.id.zhuanye_lv);
        waitFor(() -> majors.getAdapter().getCount() == 3);
        tapItem(majors, 1);
        ((EditText) a.findViewById(R.id.et_name21)).setText("王小明");
        ((EditText) a.findViewById(R.id.et_name27)).setText("110101199001011234");
        ((EditText) a.findViewById(R.id.edi_phone)).setText("13800138000");
        tap(a.findViewById(R.id.tv_huoqu));
        waitFor(() -> server.smsCode("13800138000") != null);
        ((EditText) a.findViewById(R.id.edi_code)).setText(server.smsCode("13800138000"));
        tap(a.findViewById(R.id.tv_tijiao));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin)).getText().toString());
    }

    @Test
    public void newsArticleShowsItsTitleAndSource() throws Exception {
        NewsDetailActivity a = start(NewsDetailActivity.class, "id", "902");
        TextView title = a.findViewById(R.id.tv_title);
        // The title is filled in only once news 902 arrives, so it is awaited before both it and
        // the source are read.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("专升本与自考的区别", title.getText().toString());
        assertEquals("学历提升", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
    }

    // the e-book tabs behind the exam home's 电子资料 icon (urlPage junguan, tabs of type ebook)
    @Test
    public void eMaterialsNeedASignInBeforeOpeningABook() throws Exception {
        MainActivity m = Ui.main();
        Ui.tap(Ui.channel(m, 0), "电子资料");
        // Builds the e-materials screen from the intent that the channel icon's tap queued on the
        // main screen.
        ActivityController<OfficerAllExamActivity> rotated = Robolectric.buildActivity(OfficerAllExamActivity.class, nextIntent(m)).setup();
        ViewPager before = rotated.get().findViewById(R.id.viewpager);
        // instantiateItem gives the fragment for page 0, whose view holds the book list.
        RecyclerView first = ((Fragment) before.getAdapter().instantiateItem(before, 0)).getView().findViewById(R.id.recy_selected);
        waitFor(() -> count(first) == 2);
        // recreate rebuilds the activity as a configuration change does. The tabs and first list
        // are then read again from the rebuilt instance.
        rotated.get().recreate(); // a rotation: the system restores the e-book tabs
        Ui.idle();
        OfficerAllExamActivity a = rotated.get();
        ViewPager tabs = a.findViewById(R.id.viewpager);
        assertEquals("错题指南", tabs.getAdapter().getPageTitle(0));
        RecyclerView list = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.recy_selected);
        waitFor(() -> count(list) == 2);
        assertEquals(2, count(list));
        // While signed out, tapping a book opens sign-in. After login(), the book at index 1, id
        // 92, opens its chapter list.
        tapRow(list, 0);
        assertEquals("com.dravera.examination.My_UI.activity.LoginActivity", next(a));
        login();
        tapRow(list, 1);
        Intent i = nextIntent(a);
        assertEquals("com.dravera.examination.Ebook_UI.activity.ElectronicDataSecondListActivity", i.getComponent().getClassName());
        assertEquals("92", i.getStringExtra("ebookId"));
    }

    @Test
    public void bookContentsOpenAChapterAsWebPageOrPdf() throws Exception {
        login();
        ElectronicDataSecondListActivity a = start(ElectronicDataSecondListActivity.class, "ebookId", "91");
        ListView chapters = a.findViewById(R.id.mulu_lv);
        waitFor(() -> chapters.getAdapter().getCount() == 2);
        // performItemClick with a null view. Chapter 0 is a web page passed as h5url, while
        // chapter 1 is a PDF passed as fileUrl to the viewer.
        chapters.performItemClick(null, 0, 0);
        assertTrue(nextIntent(a).getStringExtra("h5url").endsWith("poetry.html?id=1"));
        chapters.performItemClick(null, 1, 1);
        Intent i = nextIntent(a);
        assertEquals("com.dravera.examination.Ebook_UI.activity.ElectronicDetailActivity", i.getComponent().getClassName());
        assertEquals("https://files.exam-app.example/ebook/91-2.pdf", i.getStringExtra("fileUrl"));
        // the viewer saves the chapter's PDF, then shows its two A4 pages
        Activity pdf = Robolectric.buildActivity(ElectronicDetailActivity.class, i).setup().get();
        // The viewer's own intent carries the localUrl where it saves the chapter. The wait ends
        // when the file reaches the served length, and then the bytes are compared in full.
        File f = new File(pdf.getIntent().getStringExtra("localUrl"));
        byte[] served = MediaHandler.bytes("/ebook/91-2.pdf");
        waitFor(() -> f.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(f.toPath()));
        PDFView view = pdf.findViewById(R.id.pdfView);
        waitFor(() -> view.getPageCount() == 2);
        assertEquals(2, view.getPageCount());
        // Each page's width over height must match A4, which is 210/297 or about 0.707, within
        // 0.005.
        for (int p = 0; p < 2; p++) assertEquals(210f / 297f, view.getPageSize(p).getWidth() / view.getPageSize(p).getHeight(), 0.005f);
    }

    @Test
    public void aFreeBookIsJoinedAndAPaidOneGoesToTheOrder() throws Exception {
        login();
        ElectronicDataSecondDetailActivity a = start(ElectronicDataSecondDetailActivity.class, "ebookId", "91");
        waitFor(() -> ((ListView) a.findViewById(R.id.mulu_lv)).getAdapter().getCount() == 2);
        // Book 91 is free. Tapping purchase adds it to user 10001's books, and the success toast
        // is awaited before the server record is checked.
        tap(a.findViewById(R.id.tv_purchase));
        waitFor(() -> "加入成功".equals(toast()));
        assertEquals("91", server.find("userEbooks", "userId", "10001").get("ebookId").getAsString());
        ElectronicDataSecondDetailActivity b = start(ElectronicDataSecondDetailActivity.class, "ebookId", "92");
        waitFor(() -> ((ListView) b.findViewById(R.id.mulu_lv)).getAdapter().getCount() == 1);
        // Book 92 is paid, so the same button goes to order submission, with goodType ebook inside
        // the loginString JSON.
        tap(b.findViewById(R.id.tv_purchase));
        Intent i = nextIntent(b);
        assertEquals("com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("loginString").contains("\"goodType\":\"ebook\""));
    }

    @Test
    public void webPageLoadsItsUrlAndItsBridgeOpensTheVideoOrSignIn() throws Exception {
        String url = "https://h5.example/h5/poetry/poetry.html?id=1";
        BookH5Activity a = start(BookH5Activity.class, "h5url", url, "title", "");
        ShadowWebView web = shadowOf((android.webkit.WebView) a.findViewById(R.id.wv_content));
        // ShadowWebView records the last loaded URL and the objects added as JavaScript
        // interfaces, so the bridge registered as Android can be called directly.
        assertEquals(url, web.getLastLoadedUrl());
        BookH5Activity.AndroidToJs js = (BookH5Activity.AndroidToJs) web.getJavascriptInterface("Android");
        // postMessage(7) opens the video detail with videoid 7.
        js.postMessage(7);
        Intent i = nextIntent(a);
        assertEquals("com.dravera.examination.Home_UI.activity.VideoDetailActivity", i.getComponent().getClassName());
        assertEquals("7", i.getStringExtra("videoid"));
        // keepSuccess(1) sends a signed-out user to sign-in. After login() the same call finishes
        // the page instead.
        js.keepSuccess(1);
        assertEquals("com.dravera.examination.My_UI.activity.LoginActivity", next(a));
        login();
        js.keepSuccess(1);
        assertTrue(a.isFinishing());
    }
}
