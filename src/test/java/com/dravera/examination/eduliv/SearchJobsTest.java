/*
 * These tests drive the search, message, news, job and public-exam position screens under
 * Robolectric against the backend replacement. The search helper types words into ed_sousuo and
 * fires the keyboard's search action, which starts the screen's query. The tests check result
 * counts, the search histories saved through TotalUtil, toasts, the next screen's intent and the
 * records the server stores. The position tests host AllJobPositionFragment in the base class's
 * Host activity. thirtyFieldApplicationForm widens job 3's form to 30 fields, so the ListView has
 * to reuse rows as it scrolls.
 */
package com.dravera.examination.eduliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.JobPosition_UI.activity.GoodNewsDetailActivity;
import com.dravera.examination.JobPosition_UI.activity.GoodNewsListActivity;
import com.dravera.examination.JobPosition_UI.fragment.AllJobPositionFragment;
import com.dravera.examination.Job_UI.activity.EmploymentApplyActivity;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.Job_UI.activity.JobListActivity;
import com.dravera.examination.Job_UI.activity.jobSubmitApplyActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity1;
import com.dravera.examination.Search_UI.activity.SearchHomeActivity2;
import com.dravera.examination.Ui;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.news_UI.activity.ArmyListActivity;
import com.dravera.examination.news_UI.activity.MsgListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Search, messages, news, jobs and public-exam positions. */
public class SearchJobsTest extends EdulivBase {

    /**
     * onEditorAction hands IME_ACTION_SEARCH to the field's editor-action listener, as the
     * keyboard's search key would.
     */
    private void search(android.app.Activity a, String words) {
        EditText ed = a.findViewById(R.id.ed_sousuo);
        ed.setText(words);
        ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aHotWordSearchesGoodsThePriceFilterNarrowsAndAResultOpensItsScreen() throws Exception {
        // There are four hot words. Row 1 fills the box with 军考数学, saves it to the goods search
        // history and loads 3 results.
        SearchHomeActivity a = start(SearchHomeActivity.class);
        RecyclerView hot = a.findViewById(R.id.recy_video_list_pv);
        waitFor(() -> count(hot) == 4);
        tapRow(hot, 1);
        assertEquals("军考数学", ((EditText) a.findViewById(R.id.ed_sousuo)).getText().toString());
        assertTrue(TotalUtil.getsearchGood(ctx).contains("军考数学"));
        RecyclerView results = a.findViewById(R.id.recy_search_results);
        waitFor(() -> count(results) == 3);
        assertEquals(3, count(results));
        // Picking row 1 in the price dialog narrows the results to one, live 701, which opens its
        // detail screen.
        tap(a.findViewById(R.id.ll_price));
        RecyclerView prices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerviews);
        tapRow(prices, 1);
        waitFor(() -> count(results) == 1);
        assertEquals(1, count(results));
        tapRow(results, 0);
        Intent i = nextIntent(a);
        assertEquals("com.dravera.examination.Live_UI.activity.LiveDetailActivity", i.getComponent().getClassName());
        assertEquals("701", i.getStringExtra("liveId"));
    }

    @Test
    public void courseSearchFindsCoursesOnly() throws Exception {
        // The course search for 数学 returns 2 results, and row 1 opens the live detail screen.
        SearchHomeActivity1 a = start(SearchHomeActivity1.class);
        search(a, "数学");
        RecyclerView results = a.findViewById(R.id.recy_search_results);
        waitFor(() -> count(results) == 2);
        assertEquals(2, count(results));
        tapRow(results, 1);
        assertEquals("com.dravera.examination.Live_UI.activity.LiveDetailActivity", next(a));
    }

    @Test
    public void courseSearchCancelGoesBackAndSearchesNoPlaceholder() throws Exception {
        // While results are shown, tv_ss cancels and hides ll_result. Tapped again with the box
        // empty, it only shows a toast.
        SearchHomeActivity1 a = start(SearchHomeActivity1.class);
        search(a, "数学");
        waitFor(() -> count(a.findViewById(R.id.recy_search_results)) == 2);
        tap(a.findViewById(R.id.tv_ss));                            // 取消
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
        tap(a.findViewById(R.id.tv_ss));                            // 搜索, with nothing typed
        assertEquals("请输入搜索", toast());
        // The course history still holds only 数学, so the empty search saved nothing.
        assertEquals("[\"数学\"]", TotalUtil.getsearchCourse(ctx));
    }

    @Test
    public void clearedCourseHistoryLeavesTheScreenAndStaysCleared() throws Exception {
        // The first screen saves 英语 to the course history, and a newly started screen shows it as
        // one chip.
        search(start(SearchHomeActivity1.class), "英语");
        SearchHomeActivity1 a = start(SearchHomeActivity1.class);
        assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.flex_box_layout)).getChildCount());
        // Confirming the clear dialog hides the history block. The next search saves 数学 alone, so
        // the cleared entry does not come back.
        tap(a.findViewById(R.id.iv_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_slh).getVisibility());
        search(a, "数学");
        assertEquals("[\"数学\"]", TotalUtil.getsearchCourse(ctx));
    }

    @Test
    public void positionSearchBeforeTheTypesLoadFindsEveryType() throws Exception {
        // The search is fired right after start with origin 0, before the type list has loaded,
        // and it still finds 2 positions across all types.
        SearchHomeActivity2 a = start(SearchHomeActivity2.class, "origin", "0");
        search(a, "技术");
        RecyclerView results = a.findViewById(R.id.recy_search_results);
        waitFor(() -> count(results) == 2);
        assertEquals(2, count(results));
    }

    @Test
    public void positionSearchFromThePositionsTabFindsItsTypeAndOpensThePositionPage() throws Exception {
        // The search screen is built from the intent that the hosted tab's search icon started.
        // The search finds one position, and tv_ss_number shows 1.
        View page = host(new AllJobPositionFragment()).findViewById(android.R.id.content);
        waitFor(() -> count(page.findViewById(R.id.recyclerview4)) == 2);
        tap(page.findViewById(R.id.iv_sousuo));
        SearchHomeActivity2 a = Robolectric.buildActivity(SearchHomeActivity2.class, nextIntent((android.app.Activity) page.getContext())).setup().get();
        search(a, "技术");
        RecyclerView results = a.findViewById(R.id.recy_search_results);
        waitFor(() -> count(results) == 1);
        assertEquals("1", ((TextView) a.findViewById(R.id.tv_ss_number)).getText().toString());
        // The result opens the position page for id 5002 and saves civil as the current origin.
        tapRow(results, 0);
        Intent i = nextIntent(a);
        assertEquals("com.dravera.examination.H5_UI.PositionH5Activity", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("h5url").endsWith("?id=5002"));
        assertEquals("civil", TotalUtil.getOrigin(ctx));
    }

    /**
     * Lays the list out so that position 0 has a view holder, then reads its count text.
     */
    private static String badge(RecyclerView types) {
        layout(types);
        return ((TextView) types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content1)).getText().toString();
    }

    @Test
    public void messagesByCategoryAndMarkAllRead() throws Exception {
        login();
        // The first type's badge reads 2 and the list shows 2 messages. Type row 1 narrows the
        // list to 1 message.
        MsgListActivity a = start(MsgListActivity.class);
        RecyclerView types = a.findViewById(R.id.recyclerview1), messages = a.findViewById(R.id.recyclerview2);
        waitFor(() -> count(messages) == 2 && "2".equals(badge(types)));
        assertEquals("2", badge(types));
        tapRow(types, 1);
        waitFor(() -> count(messages) == 1);
        assertEquals(1, count(messages));
        // Marking all as read changes only the shown type: message 3 becomes read while message 1
        // stays unread.
        tap(a.findViewById(R.id.tv_allyidu));
        waitFor(() -> server.find("userMessages", "id", "3").get("isRead").getAsInt() == 1);
        assertEquals(1, server.find("userMessages", "id", "3").get("isRead").getAsInt());
        assertEquals(0, server.find("userMessages", "id", "1").get("isRead").getAsInt());
    }

    @Test
    public void newsListAndTheSelfTestNeedingASignIn() throws Exception {
        // The news screen is built from the intent that the main screen's icon started.
        MainActivity m = Ui.main();
        Ui.tap(Ui.channel(m, 0), "军考资讯"); // the exam home's newsList icon
        ArmyListActivity a = Robolectric.buildActivity(ArmyListActivity.class, nextIntent(m)).setup().get();
        waitFor(() -> count(a.findViewById(R.id.recy_video_list_pv)) == 1);
        // Signed out, ll_zice starts the login screen. After login, its h5url ends with the user
        // id 10001.
        tap(a.findViewById(R.id.ll_zice));
        assertEquals("com.dravera.examination.My_UI.activity.LoginActivity", next(a));
        login();
        tap(a.findViewById(R.id.ll_zice));
        assertTrue(nextIntent(a).getStringExtra("h5url").endsWith("userId=10001"));
    }

    @Test
    public void jobListOpensAJobAndTheApplicationIsSentWithEveryField() throws Exception {
        // The list shows three jobs, and row 0 carries jobId 1.
        JobListActivity list = start(JobListActivity.class, "title", "求职招聘");
        RecyclerView jobs = list.findViewById(R.id.recy_video_list_pv);
        waitFor(() -> count(jobs) == 3);
        tapRow(jobs, 0);
        assertEquals("1", nextIntent(list).getStringExtra("jobId"));

        login();
        // Once the detail has loaded, the button reads 投递简历. Tapping it starts the application
        // form with the same jobId.
        JobDetailActivity d = start(JobDetailActivity.class, "jobId", "1");
        TextView apply = d.findViewById(R.id.tv_purchase);
        waitFor(() -> apply.getText().toString().contains("投递简历"));
        tap(apply);
        Intent i = nextIntent(d);
        assertEquals(jobSubmitApplyActivity.class.getName(), i.getComponent().getClassName());
        jobSubmitApplyActivity form = start(jobSubmitApplyActivity.class, "jobId", i.getStringExtra("jobId"));
        ListView fields = form.findViewById(R.id.lv_infor);
        waitFor(() -> fields.getAdapter().getCount() == 3);
        // Layout creates the rows, so getChildAt can reach each one; all three fit in the measured
        // height.
        layout(fields);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_name5)).setText("王小明");
        // With only the first field filled, the form asks for the phone field.
        tap(form.findViewById(R.id.tv_tijiao));
        assertEquals("请输入手机号", toast());
        ((EditText) fields.getChildAt(1).findViewById(R.id.et_name5)).setText("13800138000");
        ((EditText) fields.getChildAt(2).findViewById(R.id.et_name5)).setText("仓库管理两年");
        tap(form.findViewById(R.id.tv_tijiao));
        // The form closes once the application is sent, and the server stores it with the job's
        // name.
        waitFor(form::isFinishing);
        assertEquals("仓储管理员", server.find("jobApplies", "jobId", "1").get("jobName").getAsString());
        // After applying, the detail reads 已报名 and its button starts nothing. tv_jubao shows the
        // 举报成功 toast.
        JobDetailActivity again = start(JobDetailActivity.class, "jobId", "1");
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_purchase)).getText().toString().contains("已报名"));
        tap(again.findViewById(R.id.tv_purchase));
        assertNull(next(again));
        tap(again.findViewById(R.id.tv_jubao));
        assertEquals("举报成功", toast());
    }

    /** The application form of a job whose form asks for 30 fields, signed in, with its rows loaded. */
    private jobSubmitApplyActivity thirtyFieldApplicationForm() throws Exception {
        // Job 3's server record gets 30 form options. This happens before the form starts, so the
        // form loads them.
        com.google.gson.JsonArray options = new com.google.gson.JsonArray();
        for (int i = 1; i <= 30; i++) options.add("第" + i + "项");
        server.find("jobs", "id", "3").add("formOptions", options);
        login();
        jobSubmitApplyActivity form = start(jobSubmitApplyActivity.class, "jobId", "3");
        ListView fields = form.findViewById(R.id.lv_infor);
        waitFor(() -> fields.getAdapter().getCount() == 30);
        return form;
    }

    @Test
    public void aLongApplicationFormSendsEachFieldWithWhatWasTypedInIt() throws Exception {
        jobSubmitApplyActivity form = thirtyFieldApplicationForm();
        ListView fields = form.findViewById(R.id.lv_infor);
        // setSelection brings row i on screen, and Ui.idle lets the list lay it out. Row i is then
        // child i minus the first visible position.
        for (int i = 0; i < 30; i++) { // the list scrolls, so its rows are reused further down
            fields.setSelection(i);
            Ui.idle();
            ((EditText) fields.getChildAt(i - fields.getFirstVisiblePosition()).findViewById(R.id.et_name5)).setText("值" + (i + 1));
        }
        tap(form.findViewById(R.id.tv_tijiao));
        waitFor(form::isFinishing);
        // The last entry sent, index 29, pairs the 30th field with the 30th value.
        assertEquals("{\"name\":\"第30项\",\"value\":\"值30\"}", server.find("jobApplies", "jobId", "3").getAsJsonArray("formData").get(29).toString());
    }

    @Test
    public void aReusedRowOfTheApplicationFormShowsItsOwnText() throws Exception {
        jobSubmitApplyActivity form = thirtyFieldApplicationForm();
        ListView fields = form.findViewById(R.id.lv_infor);
        // After typing into row 0 and scrolling to the end, every visible row must be empty.
        // Scrolling back must show 值1 in row 0 again.
        layout(fields);
        ((EditText) fields.getChildAt(0).findViewById(R.id.et_name5)).setText("值1");
        fields.setSelection(29);
        Ui.idle();
        for (int k = 0; k < fields.getChildCount(); k++)
            assertEquals("", ((EditText) fields.getChildAt(k).findViewById(R.id.et_name5)).getText().toString());
        fields.setSelection(0);
        Ui.idle();
        assertEquals("值1", ((EditText) fields.getChildAt(0).findViewById(R.id.et_name5)).getText().toString());
    }

    @Test
    public void companyApplicationChecksItsFieldsThenIsSent() throws Exception {
        login();
        // An empty form is refused with the prompt for the company introduction.
        EmploymentApplyActivity a = start(EmploymentApplyActivity.class);
        tap(a.findViewById(R.id.tv_next));
        assertEquals("请输入企业介绍", toast());
        ((EditText) a.findViewById(R.id.et_name1)).setText("示例物流");
        ((EditText) a.findViewById(R.id.et_name2)).setText("招聘司机五名");
        ((EditText) a.findViewById(R.id.et_phone)).setText("23800138000");
        tap(a.findViewById(R.id.tv_next));
        // A phone number that starts with 2 is refused; a valid one sends the application, and the
        // server stores the company name.
        assertEquals("请输入正确手机号", toast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        tap(a.findViewById(R.id.tv_next));
        waitFor(a::isFinishing);
        assertEquals("示例物流", server.list("businessApplies").get(0).get("businessName").getAsString());
    }

    @Test
    public void positionsByIdentityTypeOpenThePositionPage() throws Exception {
        // Two positions load at first. Type row 1 narrows them to one, and that row opens the page
        // URL for position 5003.
        View page = host(new AllJobPositionFragment()).findViewById(android.R.id.content);
        RecyclerView types = page.findViewById(R.id.recyclerview2), positions = page.findViewById(R.id.recyclerview4);
        waitFor(() -> count(positions) == 2);
        assertEquals(2, count(positions));
        tapRow(types, 1);
        waitFor(() -> count(positions) == 1);
        assertEquals(1, count(positions));
        tapRow(positions, 0);
        Intent i = nextIntent((android.app.Activity) page.getContext());
        assertEquals("https://web.jobs-app.example/pages/appUsed/gwxq?id=5003", i.getStringExtra("h5url"));
    }

    /** The positions' own provinces (not the academy application's, which another route serves). */
    @Test
    public void theRegionChipListsThePositionsProvincesAlone() throws Exception {
        // Chip 1 opens the region dialog. Its four cells list the positions' provinces in order,
        // starting with the nationwide entry.
        View page = host(new AllJobPositionFragment()).findViewById(android.R.id.content);
        RecyclerView chips = page.findViewById(R.id.recyclerview3);
        waitFor(() -> count(chips) == 3);
        tapRow(chips, 1);                                           // 报考地区
        RecyclerView cells = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerviews);
        waitFor(() -> count(cells) == 4);
        layout(cells);
        StringBuilder names = new StringBuilder();
        for (int k = 0; k < 4; k++)
            names.append(((TextView) cells.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tv_name)).getText()).append(' ');
        assertEquals("全国 北京 上海 广东 ", names.toString());
    }

    @Test
    public void successStoriesListAndDetail() throws Exception {
        // The other extra is a URL prefix, and row 0 appends its student id 801 to it.
        GoodNewsListActivity a = start(GoodNewsListActivity.class, "title", "上岸喜报", "other", "https://web.jobs-app.example/xb?id=");
        RecyclerView list = a.findViewById(R.id.recy_video_list_pv);
        waitFor(() -> count(list) == 2);
        tapRow(list, 0);
        assertEquals("https://web.jobs-app.example/xb?id=801", nextIntent(a).getStringExtra("h5url"));
        // The detail screen shows the story's title, and its tv_number text ends with "w".
        GoodNewsDetailActivity d = start(GoodNewsDetailActivity.class, "studentId", "801");
        TextView title = d.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("恭喜张同学考入军队文职", title.getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.tv_number)).getText().toString().endsWith("w"));
    }
}
