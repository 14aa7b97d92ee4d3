/*
 * Robolectric tests for first launch and channel setup, each started with backend() from setUp.
 * Accepting the terms stores "1". The intro's last page lists channels and saves the picked one
 * before opening MainActivity. A push body with a URL opens BookH5Activity, and one without a URL
 * opens MainActivity. The home pager builds its tabs from the saved channel JSON in stored order.
 * Both channel editors write their picks back through TotalUtil, and the job editor's "全部" row
 * adds every channel without being saved itself.
 */
package com.dravera.examination.home;

import static com.dravera.examination.home.Home.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.Home_UI.activity.BookH5Activity;
import com.dravera.examination.Home_UI.activity.MipushTestActivity;
import com.dravera.examination.Home_UI.activity.MyChannelActivity;
import com.dravera.examination.Home_UI.activity.MyChannelActivity2;
import com.dravera.examination.Home_UI.activity.StartActivity;
import com.dravera.examination.Home_UI.activity.WelcomeStartActivity;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The first launch, push, the home channel tabs and the channel editors. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    @Before
    public void setUp() throws Exception {
        backend();
    }

    @Test
    public void firstLaunchAcceptsTermsShowsIntroAndSavesPickedChannels() throws Exception {
        TotalUtil.setyinsi(app(), "");
        StartActivity a = start(StartActivity.class);
        dialogClick(R.id.btn_custom_dialog_positive);
        assertEquals("1", TotalUtil.getyinsi(app()));
        // The splash waits before moving on, so the looper is advanced before following it to the
        // welcome screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity w = follow(a);
        assertTrue(w instanceof WelcomeStartActivity);
        ViewPager vp = w.findViewById(R.id.start_viewpager);
        // Page 4 holds the channel picker. Jumping there without smooth scroll and then idling
        // creates its views, so name_lv and tv_next can be found inside the pager.
        vp.setCurrentItem(4, false);
        idle();
        GridView grid = vp.findViewById(R.id.name_lv);
        clickItem(grid, 0);
        assertEquals(7, grid.getAdapter().getCount()); // the 7 channels with status 1 of config 92
        click(vp.findViewById(R.id.tv_next));
        assertTrue(TotalUtil.getXuanid(app()).contains("军考"));
        assertStarted(w, MainActivity.class);
    }

    @Test
    public void pushWithUrlOpensPageElseHome() {
        MipushTestActivity a = Robolectric.buildActivity(MipushTestActivity.class).setup().get();
        // The payload nests a body object inside the body extra. A non-empty url is passed on
        // unchanged as h5url.
        a.onMessage(new Intent().putExtra("body", "{\"body\":{\"url\":\"https://h5.exam-app.example/news/1\",\"activity\":\"\"}}"));
        assertStarted(a, BookH5Activity.class, "h5url", "https://h5.exam-app.example/news/1");
        MipushTestActivity b = Robolectric.buildActivity(MipushTestActivity.class).setup().get();
        // With url and activity both empty, the message falls back to MainActivity.
        b.onMessage(new Intent().putExtra("body", "{\"body\":{\"url\":\"\",\"activity\":\"\"}}"));
        assertStarted(b, MainActivity.class);
    }

    @Test
    public void homeTabShowsSavedChannelsInOrderAndOpensEditor() {
        // The stored order puts moduleId 3 before 1, and the tabs must follow that order, not the
        // id order.
        TotalUtil.setXuanid(app(), "[{\"moduleId\":3,\"moduleName\":\"商城\",\"status\":1},{\"moduleId\":1,\"moduleName\":\"军考\",\"status\":1}]");
        MainActivity m = start(MainActivity.class);
        ViewPager vp = m.findViewById(R.id.view_pager);
        // The pager's adapter is set asynchronously, so the test waits until it exists and holds
        // both saved channels.
        await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 2);
        assertEquals("商城", vp.getAdapter().getPageTitle(0));
        assertEquals("军考", vp.getAdapter().getPageTitle(1));
        click(m, R.id.img_tab);
        assertStarted(m, MyChannelActivity.class);
    }

    @Test
    public void channelEditorAddsRemovesAndSaves() {
        // An empty saved value starts the editor with no channels of its own, so row 0 of mine is
        // the first one added.
        TotalUtil.setXuanid(app(), "");
        MyChannelActivity a = start(MyChannelActivity.class);
        RecyclerView all = a.findViewById(R.id.recycler_add), mine = a.findViewById(R.id.recycler_my);
        clickRow(all, 2, R.id.ll_tit);          // index 0 is "全部"; 2 is 文职
        clickRow(all, 1, R.id.ll_tit);          // 军考
        // Before the delete, mine holds only 文职 and 军考, because the repeated tap adds nothing and
        // shows a toast.
        clickRow(all, 1, R.id.ll_tit);          // again: already added
        awaitToast("已添加");
        clickRow(mine, 0, R.id.iv_delete);      // removes 文职
        click(a, R.id.tv_complete);
        // The leading .* is greedy, so only the last moduleId in the saved JSON survives the
        // replacement. For example, …"moduleId":5,…"moduleId":1,… becomes "[1]". The check
        // therefore shows that the list ends with module 1. If no moduleId is present, the string
        // is left unchanged and the assertion fails.
        assertEquals("[1]", TotalUtil.getXuanid(app()).replaceAll(".*\"moduleId\":(\\d+).*", "[$1]"));
        // Saving must end with RESULT_OK and the editor finishing.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void jobChannelEditorAddsAllAndSaves() {
        TotalUtil.setJobXuanid(app(), "");
        MyChannelActivity2 a = start(MyChannelActivity2.class);
        RecyclerView all = a.findViewById(R.id.recycler_add);
        // Row 0 is 全部. Tapping it must save all three job channels, but not the 全部 entry itself.
        clickRow(all, 0, R.id.ll_tit);          // "全部"
        click(a, R.id.tv_complete);
        String saved = TotalUtil.getJobXuanid(app());
        assertTrue(saved.contains("军队文职") && saved.contains("士官招考") && saved.contains("地方事业单位"));
        assertFalse(saved.contains("全部"));
    }
}
