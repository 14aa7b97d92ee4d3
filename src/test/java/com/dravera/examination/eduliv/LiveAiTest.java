/*
 * These tests drive the live-class and AI-assistant screens under Robolectric against the backend
 * replacement that the base class starts. Each test opens a screen and waits with waitFor until
 * the server's answers reach the views. It then taps through and checks the next screen started,
 * the latest toast, or the records the server has stored. Several tests recreate an activity, as a
 * rotation would, and check that the restored fragments load their lists again. The list helper
 * finds a page's list through the one view id that the pages of both live screens share.
 */
package com.dravera.examination.eduliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.AI_UI.activity.AiHomeActivity;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Live_UI.activity.LiveAllActivity;
import com.dravera.examination.Live_UI.activity.LiveDetailActivity;
import com.dravera.examination.Live_UI.activity.LiveStudyVideoDetailActivity;
import com.dravera.examination.Live_UI.activity.MyLiveAllActivity;
import com.dravera.examination.R;
import com.dravera.examination.Ui;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.superplayer.SuperPlayerDef;
import com.dravera.examination.superplayer.SuperPlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Live classes and the AI assistant's conversations. */
public class LiveAiTest extends EdulivBase {

    /**
     * The fragment's view must already exist; getView returns null before the fragment has created
     * it.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recy_video_list_pv);
    }

    @Test
    public void scheduleShowsSevenDaysAndTheListOpensALive() throws Exception {
        // Extras are passed as key/value pairs: typeId 1 and a title.
        LiveAllActivity a = start(LiveAllActivity.class, "typeId", "1", "title", "直播");
        // The test relies on this order: page 0 is the seven-day schedule and page 1 is the list
        // of lives.
        List<Fragment> pages = a.getSupportFragmentManager().getFragments();
        // Both lists load asynchronously. waitFor stops after about 200 rounds of 20 ms, so a list
        // that never fills shows up as a failed assertion instead of a hang.
        waitFor(() -> count(list(pages.get(0))) == 7 && count(list(pages.get(1))) == 2);
        assertEquals(7, count(list(pages.get(0))));
        RecyclerView lives = list(pages.get(1));
        // Row 1 of the lives list is live 702, and it opens the detail screen with that liveId.
        tapRow(lives, 1);
        Intent i = nextIntent(a);
        assertEquals(LiveDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("702", i.getStringExtra("liveId"));
    }

    /** Offline, the schedule's and the lives' loading overlays go away once their requests have failed. */
    @Test
    public void anOfflineScheduleHidesItsLoadingOverlay() throws Exception {
        // The current host is saved so that finally can put it back for later tests.
        String host = System.getProperty("okgo.host");
        // Nothing listens on port 1 of the loopback address, so every request fails at once.
        System.setProperty("okgo.host", "http://127.0.0.1:1"); // the device is offline
        try {
            LiveAllActivity a = start(LiveAllActivity.class, "typeId", "1", "title", "直播");
            List<Fragment> pages = a.getSupportFragmentManager().getFragments();
            // Both overlays are looked up before the wait; each page keeps the same view for the
            // whole test.
            View overlay = pages.get(0).getView().findViewById(R.id.dialog_views), overlay2 = pages.get(1).getView().findViewById(R.id.dialog_views);
            waitFor(() -> overlay.getVisibility() == View.GONE && overlay2.getVisibility() == View.GONE);
            assertEquals(View.GONE, overlay.getVisibility());
            assertEquals(View.GONE, overlay2.getVisibility());
        } finally {
            System.setProperty("okgo.host", host);
        }
    }

    @Test
    public void aFreeLiveIsJoinedThenEnteredAndAPaidOneGoesToTheOrder() throws Exception {
        // Signs in as user 10001, because joining needs a token.
        login();
        LiveDetailActivity a = start(LiveDetailActivity.class, "liveId", "701");
        // A non-empty title shows that the live's detail has arrived.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0);
        // Before the user has joined, tv_status2 only shows the 请先报名 toast.
        tap(a.findViewById(R.id.tv_status2));
        assertEquals("请先报名", toast());
        // Live 701 is free, so tv_purchase joins it, and the server's sign-up total for that live
        // becomes 127.
        tap(a.findViewById(R.id.tv_purchase));
        waitFor(() -> "报名成功".equals(toast()));
        assertEquals(127, server.find("lives", "id", "701").get("signTotal").getAsInt());
        // When the detail reloads, the button reads 去学习. tv_status2 then opens the live room with
        // the room's h5url, and tv_purchase opens the study screen.
        waitFor(() -> "去学习".equals(((TextView) a.findViewById(R.id.tv_purchase)).getText().toString()));
        tap(a.findViewById(R.id.tv_status2));
        Intent i = nextIntent(a);
        assertEquals(LiveRoomH5Activity.class.getName(), i.getComponent().getClassName());
        assertEquals("https://live.exam-app.example/room/701", i.getStringExtra("h5url"));
        tap(a.findViewById(R.id.tv_purchase));
        assertEquals(LiveStudyVideoDetailActivity.class.getName(), next(a));

        // Live 702 is paid. Its tv_purchase starts the order screen, and the loginString extra is
        // JSON text that names goodType live.
        LiveDetailActivity b = start(LiveDetailActivity.class, "liveId", "702");
        waitFor(() -> ((TextView) b.findViewById(R.id.tv_title)).getText().length() > 0);
        tap(b.findViewById(R.id.tv_purchase));
        i = nextIntent(b);
        assertEquals("com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("loginString").contains("\"goodType\":\"live\""));
    }

    @Test
    public void aRotatedLiveShowsItsScheduleAgain() throws Exception {
        // The controller is kept so that rotated.get() can be read again after the recreate.
        org.robolectric.android.controller.ActivityController<LiveDetailActivity> rotated = org.robolectric.Robolectric.buildActivity(LiveDetailActivity.class,
                new Intent(ctx, LiveDetailActivity.class).putExtra("liveId", "701")).setup();
        // Live 701's schedule page has two rows; the same count must come back once the activity
        // is recreated.
        waitFor(() -> scheduled(rotated.get()) == 2);
        assertEquals(2, scheduled(rotated.get()));
        rotated.get().recreate(); // a rotation: the system restores the schedule page
        waitFor(() -> scheduled(rotated.get()) == 2);
        assertEquals(2, scheduled(rotated.get()));
    }

    /** The rows of the schedule page, or -1 before it is shown. */
    private static int scheduled(LiveDetailActivity a) {
        // The schedule page is found by its class, and only once its view exists.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof com.dravera.examination.Live_UI.fragment.LiveCatalogFragment && f.getView() != null) return count(f.getView().findViewById(R.id.recy_jieshao));
        // Returning -1 keeps waitFor polling until the page is shown.
        return -1;
    }

    @Test
    public void myLivesListTheJoinedOnes() throws Exception {
        login();
        // Before joining, the lives page lists 2 joined lives. After live 701 is joined on its
        // detail screen, a newly started screen lists 3.
        MyLiveAllActivity before = start(MyLiveAllActivity.class, "typeId", "1");
        List<Fragment> pages = before.getSupportFragmentManager().getFragments();
        waitFor(() -> count(list(pages.get(1))) == 2);
        assertEquals(2, count(list(pages.get(1))));
        LiveDetailActivity d = start(LiveDetailActivity.class, "liveId", "701");
        waitFor(() -> ((TextView) d.findViewById(R.id.tv_title)).getText().length() > 0);
        tap(d.findViewById(R.id.tv_purchase));
        waitFor(() -> "报名成功".equals(toast()));
        MyLiveAllActivity after = start(MyLiveAllActivity.class, "typeId", "1");
        List<Fragment> pages2 = after.getSupportFragmentManager().getFragments();
        waitFor(() -> count(list(pages2.get(1))) == 3);
        assertEquals(3, count(list(pages2.get(1))));
    }

    /** My live classes rotated: both restored pages show the module's lives again, and a class opens. */
    @Test
    public void aRotatedMyLivesScreenShowsAndOpensTheModulesLivesAgain() throws Exception {
        login();
        // Built through a controller so that c.recreate() rebuilds the activity and c.get()
        // returns the new instance.
        ActivityController<MyLiveAllActivity> c = Robolectric.buildActivity(MyLiveAllActivity.class,
                new Intent(ctx, MyLiveAllActivity.class).putExtra("typeId", "1")).setup();
        waitFor(() -> count(list(c.get().getSupportFragmentManager().getFragments().get(1))) == 2);
        c.recreate(); // a rotation: the system restores both pages
        // The pages are fetched again after the recreate, because the earlier fragments belonged
        // to the destroyed activity.
        Fragment cal = c.get().getSupportFragmentManager().getFragments().get(0), full = c.get().getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> count(list(full)) == 2);
        assertEquals(2, count(list(full)));
        Ui.drain(); // the calendar's own first month answers before the user picks a day
        // The fragment's date listener is read by reflection and called with the calendar view, as
        // the CalendarView would call it. The field name must match the one declared in the
        // fragment.
        java.lang.reflect.Field f = cal.getClass().getDeclaredField("mOnDateChangeListener");
        f.setAccessible(true); // the user picks 2024-05-20 on the calendar
        ((CalendarView.OnDateChangeListener) f.get(cal)).onSelectedDayChange(cal.getView().findViewById(R.id.calendarview), 2024, 4, 20);
        // The picked day has one live. Its row opens the study screen for live 601.
        waitFor(() -> count(list(cal)) == 1);
        tapRow(list(cal), 0);
        Intent i = nextIntent(c.get());
        assertEquals(LiveStudyVideoDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("601", i.getStringExtra("liveId"));
    }

    /** The live classes screen rotated: the restored list page shows the type's lives again. */
    @Test
    public void aRotatedLiveListShowsTheTypesLivesAgain() throws Exception {
        // The same rotation check as for My live classes, run on the live classes screen; only the
        // lives page is checked.
        ActivityController<LiveAllActivity> c = Robolectric.buildActivity(LiveAllActivity.class,
                new Intent(ctx, LiveAllActivity.class).putExtra("typeId", "1")).setup();
        waitFor(() -> count(list(c.get().getSupportFragmentManager().getFragments().get(1))) == 2);
        c.recreate(); // a rotation: the system restores both pages
        Fragment lives = c.get().getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> count(list(lives)) == 2);
        assertEquals(2, count(list(lives)));
    }

    @Test
    public void liveRoomLoadsTheLivePage() throws Exception {
        // The title extra is empty. The WebView shadow records the last URL that was loaded.
        LiveRoomH5Activity a = start(LiveRoomH5Activity.class, "h5url", "https://live.exam-app.example/room/701", "title", "");
        assertEquals("https://live.exam-app.example/room/701", shadowOf((android.webkit.WebView) a.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }

    @Test
    public void replayPlaysAnEndedSessionAndALiveSessionOpensTheRoom() throws Exception {
        login();
        // The user is signed in but has not joined live 701, so the study screen shows the sign-up
        // toast.
        LiveStudyVideoDetailActivity notJoined = start(LiveStudyVideoDetailActivity.class, "liveId", "701");
        waitFor(() -> "请先报名".equals(toast()));
        assertEquals("请先报名", toast());
        JsonObject room = new JsonObject();
        room.addProperty("userId", "10001");
        room.addProperty("id", "701");
        // A userLiveRooms record for user 10001 and live 701 is written straight into the server's
        // store. Opening the study screen again then lists the live's two sessions.
        server.list("userLiveRooms").add(room);
        LiveStudyVideoDetailActivity a = start(LiveStudyVideoDetailActivity.class, "liveId", "701");
        NoScrollListview rooms = a.findViewById(R.id.mulu_lv);
        waitFor(() -> rooms.getAdapter().getCount() == 2);
        // Row 0 is an ended session: it plays in the video player on the same screen.
        tapItem(rooms, 0);
        SuperPlayerView player = a.findViewById(R.id.superVodPlayerView);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.getPlayerState());
        tap(a.findViewById(R.id.iv_share));
        // Row 1 is a session that is live now: it opens the live room screen instead.
        tapItem(rooms, 1);
        Intent i = nextIntent(a);
        assertEquals(LiveRoomH5Activity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void anAnswerIsSavedAndTheConversationCanBeRenamedAndDeleted() throws Exception {
        login();
        // tv_modelid is filled in once the model list has loaded, which means the screen is ready
        // to send.
        AiHomeActivity a = start(AiHomeActivity.class);
        waitFor(() -> "DeepSeek-V3".equals(((TextView) a.findViewById(R.id.tv_modelid)).getText().toString()));
        // With an empty question, send only shows a toast.
        tap(a.findViewById(R.id.iv_send));
        assertEquals("请输入您的问题", toast());
        ((EditText) a.findViewById(R.id.ed_content)).setText("1+1等于几");
        tap(a.findViewById(R.id.iv_send));
        // The server stores the question and the answer in aiChatInfos, and the wait ends once
        // that record exists.
        waitFor(() -> server.list("aiChatInfos").size() == 1);
        JsonObject info = server.list("aiChatInfos").get(0);
        assertEquals("1+1等于几", info.get("question").getAsString());
        assertTrue(info.get("answer").getAsString().length() > 0);

        // Opens the history list. A long press on a row shows the popup menu, and its edit item
        // opens the rename dialog.
        tap(a.findViewById(R.id.iv_my_list));
        RecyclerView history = a.findViewById(R.id.aichat_recyclerview);
        waitFor(() -> count(history) == 1);
        layout(history);
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_tit).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_edit));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("");
        // An empty name is refused with a toast and the dialog stays open, so the same dialog
        // takes the second try.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("会话不能为空", toast());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("加法");
        dialog.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "加法".equals(server.list("aiChats").get(0).get("chatTitle").getAsString()));
        assertEquals("加法", server.list("aiChats").get(0).get("chatTitle").getAsString());

        // The same popup is used for delete. Confirming it removes the conversation and its
        // messages on the server and empties the history list.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive).performClick();
        waitFor(() -> server.list("aiChats").isEmpty() && count(history) == 0);
        assertTrue(server.list("aiChatInfos").isEmpty());
    }

    @Test
    public void theHistoryOpenedWhileTheFirstAnswerStreamsLeavesTheConversationOnScreen() throws Exception {
        // The history is opened right after sending, before the answer is saved. The list shows
        // ll_null, while the conversation area still shows the question.
        login();
        AiHomeActivity a = start(AiHomeActivity.class);
        waitFor(() -> "DeepSeek-V3".equals(((TextView) a.findViewById(R.id.tv_modelid)).getText().toString()));
        ((EditText) a.findViewById(R.id.ed_content)).setText("1+1等于几");
        tap(a.findViewById(R.id.iv_send));
        tap(a.findViewById(R.id.iv_my_list)); // nothing saved yet: the history is empty
        waitFor(() -> a.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE && server.list("aiChatInfos").size() == 1);
        assertEquals(1, server.list("aiChatInfos").size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_messages).getVisibility());
        assertEquals("1+1等于几", ((TextView) a.findViewById(R.id.tv_send_content)).getText().toString());
    }

    @Test
    public void aCroppedPhotoIsUploadedAndAnsweredAsAnImageQuestion() throws Exception {
        login();
        // The camera and storage permissions are granted beforehand so that tv_pictures goes
        // straight to the camera intent.
        shadowOf((android.app.Application) ctx)
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AiHomeActivity a = start(AiHomeActivity.class);
        waitFor(() -> "DeepSeek-V3".equals(((TextView) a.findViewById(R.id.tv_modelid)).getText().toString()));
        tap(a.findViewById(R.id.tv_pictures));
        Intent camera = nextIntent(a);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo file is written where the app expects the camera to save it, and only then is
        // the camera result delivered.
        jpeg(new java.io.File(com.dravera.examination.Utils.TotalUtil.getSDPath2(ctx), "aiphoto.jpeg"));
        shadowOf(a).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        Intent crop = nextIntent(a);
        // The crop request carries its output URI. A JPEG is written there, and the crop result
        // that returns the URI starts the upload and the image question.
        android.net.Uri out = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        jpeg(new java.io.File(out.getPath()));
        shadowOf(a).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", out));
        waitFor(() -> server.list("aiChatInfos").size() == 1);
        JsonObject info = server.list("aiChatInfos").get(0);
        assertEquals("解答图片中的题目", info.get("question").getAsString());
        // The question text is fixed for image questions, and the stored picture path points under
        // /files/.
        assertTrue(info.get("picture").getAsString().contains("/files/"));
    }

    /**
     * Writes a 30 by 40 blank bitmap as a JPEG at quality 90, which is enough for the decoding and
     * upload steps. try-with-resources closes the stream.
     */
    private static void jpeg(java.io.File f) throws Exception {
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
    }
}
