/*
 * Robolectric tests cover the dream hub, its VIP service, the e-book chapter lists, the
 * application simulation and the academy list. Each test signs in or prepares the backend, starts
 * a screen, taps grids, rows or dialogs, and asserts the started activity with its extras or the
 * text shown. Several screens load asynchronously, so the tests await an adapter count or a text
 * before they click. Some tests change the server's lists first, either adding a province or
 * granting a service through own(), to steer a screen down a particular branch.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamBookDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamBookListActivity;
import com.dravera.examination.Home_UI.activity.DreamFillinDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamGenerateDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamInformationDetailActivity;
import com.dravera.examination.Home_UI.activity.DreamInformationListActivity;
import com.dravera.examination.Home_UI.activity.DreamMainActivity;
import com.dravera.examination.Home_UI.activity.DreamVipDetailActivity;
import com.dravera.examination.Home_UI.activity.ElectronicDetailActivity;
import com.dravera.examination.Home_UI.fragment.DreamBookCatalogueFragment;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dream hub, the VIP service, e-book chapters, the application simulation and the academies. */
@RunWith(RobolectricTestRunner.class)
public class HomeDreamTest {
    @Test
    public void hubOpensServiceAndBook() throws Exception {
        backend();
        DreamMainActivity a = start(DreamMainActivity.class);
        await(() -> text(a, R.id.tv_teacher).equals("作者：示例学堂教研院")); // the grid rows hold tv_title too
        // Grid item 0 is expected to open service 72 and the book block to open book 71. The two
        // detail screens receive these ids under different keys, serviceId and bookId.
        clickItem((GridView) a.findViewById(R.id.fufei_gv), 0);
        assertStarted(a, DreamVipDetailActivity.class, "serviceId", "72");
        click(a, R.id.ll_book);
        assertStarted(a, DreamBookDetailActivity.class, "bookId", "71");
    }

    @Test
    public void vipServiceOpenedUnderBookIdLoadsAndIsBought() throws Exception {
        login();
        // The VIP detail is started under bookId, not serviceId. It must still load the service
        // and send dingId 72 with origin dream to order submission.
        DreamVipDetailActivity a = start(DreamVipDetailActivity.class, "bookId", "72");
        await(() -> text(a, R.id.tv_title).equals("军校报考VIP服务"));
        click(a, R.id.tv_purchase);
        assertStarted(a, ShoppingSubmitOrderActivity.class, "dingId", "72", "origin", "dream");
    }

    @Test
    public void ebookChaptersOpenFreeOnesAndOfferVipForPaidOnes() throws Exception {
        login();
        DreamBookListActivity a = start(DreamBookListActivity.class, "bookId", "71");
        RecyclerView rows = a.findViewById(R.id.recy_video_list_pv);
        // Row 0 is a free chapter that opens its PDF directly. Row 1 is paid, so it raises a
        // dialog whose next button opens VIP service 72. After that, iv_shiti leads to the
        // textbook's detail screen.
        clickRow(rows, 0, R.id.ll_tit);
        assertStarted(a, ElectronicDetailActivity.class, "fileUrl", "https://files.exam-app.example/ebook/71-1.pdf");
        clickRow(rows, 1, R.id.ll_tit);
        dialogClick(R.id.tv_next);
        assertStarted(a, DreamVipDetailActivity.class, "bookId", "72");
        click(a, R.id.iv_shiti);
        Activity book = follow(a);
        assertEquals(BookDetailActivity.class, book.getClass());
        await(() -> text(book, R.id.tv_title).contains("军考数学复习教材"));
    }

    @Test
    public void theBooksCatalogueOpensAnEbooksDirectory() throws Exception {
        login();
        DreamBookDetailActivity a = start(DreamBookDetailActivity.class, "bookId", "71");
        // The catalogue is a fragment inside the book detail, so its view is taken from the
        // fragment manager. get() throws if no such fragment is attached.
        View catalogue = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DreamBookCatalogueFragment).findFirst().get().getView();
        clickRow(catalogue.findViewById(R.id.recy_jieshao), 0, R.id.ll_tit);
        Activity dir = follow(a);
        ListView chapters = dir.findViewById(R.id.mulu_lv);
        // Once the directory reports two chapters, row 1's texts are read by building the row
        // through the adapter. Tapping that row opens the second chapter's PDF.
        await(() -> chapters.getAdapter().getCount() == 2);
        assertEquals("第2节|第二章 报考流程|", texts(chapters.getAdapter().getView(1, null, chapters)));
        clickItem(chapters, 1);
        assertStarted(dir, ElectronicDetailActivity.class, "fileUrl", "https://files.exam-app.example/ebook/71-2.pdf");
    }

    @Test
    public void simulationChecksScoreThenNeedsVipThenShowsResults() throws Exception {
        login();
        DreamFillinDetailActivity a = start(DreamFillinDetailActivity.class);
        GridView subjects = a.findViewById(R.id.gridview3);
        await(() -> subjects.getAdapter() != null && subjects.getAdapter().getCount() == 2);
        clickItem(subjects, 0);                                    // 理科 (河南)
        type(a.getWindow().getDecorView(), R.id.et_fenshu, "50");
        click(a, R.id.tv_purchase);
        // A score of 50 is rejected with a toast. 620 is accepted and reveals the ll_bottom2 bar
        // whose tv_next leads on.
        awaitToast("请输入正确预估分数");
        type(a.getWindow().getDecorView(), R.id.et_fenshu, "620");
        click(a, R.id.tv_purchase);
        await(() -> a.findViewById(R.id.ll_bottom2).getVisibility() == View.VISIBLE);
        click(a, R.id.tv_next);
        dialogClick(R.id.tv_next);                                // the VIP offer
        assertStarted(a, DreamVipDetailActivity.class, "bookId", "72");
        // After this own() call, the same tv_next tap is expected to open the results screen
        // instead of the VIP offer.
        own("userServices", "serviceId", "72");
        click(a, R.id.tv_next);
        Activity results = follow(a);
        assertEquals(DreamGenerateDetailActivity.class, results.getClass());
        await(() -> text(results, R.id.tv_yuanxiaonumber).equals("院校1个"));
        ExpandableListView list = results.findViewById(R.id.list);  // the college with its enrolment, then its major
        layout(list);
        assertEquals("国防科技大学|12||", texts(list.getChildAt(0)));
        // The college row at position 0 starts collapsed. Clicking it expands it, and after
        // another layout its major appears as child view 1.
        list.performItemClick(list.getChildAt(0), 0, 0);
        layout(list);
        assertTrue(texts(list.getChildAt(1)).contains("专业类别：工学|选考科目：物理|性别：男|文理科：文科|录取人数：12|"));
    }

    @Test
    public void aProvinceWithoutSubjectsLeavesNoneToPick() throws Exception {
        login();
        // A province 12 is added together with an empty subject list. The province dialog's grid
        // position 3 is then picked, and the test expects this province's description and no
        // subjects left in gridview3.
        server.list("provinces").add(JsonParser.parseString("{\"pid\": \"12\", \"pName\": \"天津\", \"type\": \"1\"}").getAsJsonObject());
        server.list("provinceSubjects").add(JsonParser.parseString("{\"provinceId\": \"12\", \"descr\": \"暂无选考科目\", \"subjectSpecial\": [], \"subjectData\": []}").getAsJsonObject());
        DreamFillinDetailActivity a = start(DreamFillinDetailActivity.class);
        GridView subjects = a.findViewById(R.id.gridview3);
        await(() -> subjects.getChildCount() == 2);                // 理科, 文科 (河南)
        clickItem(ShadowDialog.getLatestDialog().findViewById(R.id.gridview1), 3);
        await(() -> text(a, R.id.tv_shuoming).equals("暂无选考科目"));
        idle();
        assertEquals("", texts(subjects));
    }

    @Test
    public void academyListOpensTheAcademyWithItsMajors() throws Exception {
        backend();
        DreamInformationListActivity a = start(DreamInformationListActivity.class);
        clickRow(a.findViewById(R.id.recy_video_list_pv), 0, R.id.ll_tit);
        Activity d = follow(a);
        assertEquals(DreamInformationDetailActivity.class, d.getClass());
        RecyclerView majors = d.findViewById(R.id.recyclerview);
        // Only the majors list's item count of 1 is checked, after waiting for its adapter to be
        // set.
        await(() -> majors.getAdapter() != null && majors.getAdapter().getItemCount() == 1);
    }
}
