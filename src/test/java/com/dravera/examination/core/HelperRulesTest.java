/*
 * Pins the rules of small helpers that screens depend on: sensitive-word filtering, the
 * Monday-first week, the streamed AI answer, permission callbacks, the privacy dialog, deleting
 * downloads, the repeat-tap filter and the broadcast registry. Each test calls one helper
 * directly, with a plain Application so none of the app's own start-up runs. Only the streaming
 * test starts the test server; the others need no network.
 */
package com.dravera.examination.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import com.dravera.examination.BroadCast.IListener;
import com.dravera.examination.BroadCast.ListenerManager;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.DataCleanManager;
import com.dravera.examination.Utils.MPermissionUtils;
import com.dravera.examination.Utils.SensitiveWordsUtil;
import com.dravera.examination.Utils.StartDialog;
import com.dravera.examination.Utils.VolcanoApiClient;
import com.dravera.examination.Utils.WeekUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/** The rules of the Utils and BroadCast helpers that the screens rest on (none needs the app's own Application). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelperRulesTest {

    @Test
    public void sensitiveWordsAreListedOnceInOrderOfAppearance() {
        // "代考" appears twice but is listed once, ahead of "赌博", in the order the words first
        // appear.
        assertEquals(Arrays.asList("代考", "赌博"), SensitiveWordsUtil.filterInfo("找人代考？不如赌博，再找代考"));
        assertTrue(SensitiveWordsUtil.filterInfo("请问军考数学怎么复习").isEmpty());
        // Empty input yields an empty list.
        assertTrue(SensitiveWordsUtil.filterInfo("").isEmpty());
    }

    @Test
    public void weekRunsMondayToSundayAndHoldsToday() {
        List<Date> week = WeekUtils.getWeekDates();
        // The week holds seven dates, starts on a Monday, and each following date is the next
        // calendar day; comparing only "yyyy-MM-dd" ignores the time of day.
        assertEquals(7, week.size());
        Calendar c = Calendar.getInstance();
        c.setTime(week.get(0));
        assertEquals(Calendar.MONDAY, c.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 1; i < 7; i++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            assertEquals(day.format(c.getTime()), day.format(week.get(i)));
        }
        // The course calendars find today by comparing the "EEEE" name of each date with this.
        SimpleDateFormat name = new SimpleDateFormat("EEEE");
        // Exactly one date of the week may share today's weekday name, and it must be today's
        // date, or the calendars would mark no day or two days.
        int today = 0;
        for (Date d : week) {
            if (name.format(d).equals(WeekUtils.getCurrentDayOfWeek())) {
                today++;
                assertEquals(day.format(new Date()), day.format(d));
            }
        }
        assertEquals(1, today);
    }

    @Test
    public void aiAnswerStreamsFromTheServiceAtTheHostSetting() throws Exception {
        // Starting the test server gives the client its host setting; without it the stream has
        // nowhere to go.
        BackendServer.startForTests();
        final StringBuilder chunks = new StringBuilder();
        // The callbacks run on another thread, so results go into a final array and the latch
        // holds the test until onComplete or onFailure fires.
        final String[] done = new String[2];
        final CountDownLatch latch = new CountDownLatch(1);
        new VolcanoApiClient(null).streamTextGeneration("{\"model\":\"deepseek-v3-250324\",\"stream\":true,"
                + "\"messages\":[{\"role\":\"user\",\"content\":[{\"type\":\"text\",\"text\":\"什么是军考\"}]}]}",
                new VolcanoApiClient.StreamTextCallback() {
                    public void onTextReceived(String text) {
                        chunks.append(text);
                    }

                    public void onComplete(String finishReason, String totalTokens, String fullText) {
                        done[0] = finishReason;
                        done[1] = fullText;
                        latch.countDown();
                    }

                    // A failure is written where the full text goes, so the assertion message
                    // below shows the error.
                    public void onFailure(Exception e) {
                        done[1] = "failed: " + e;
                        latch.countDown();
                    }
                });
        // Ten seconds without either callback fails the test.
        assertTrue(latch.await(10, TimeUnit.SECONDS));
        assertEquals("stop", done[0]);
        assertTrue(done[1], done[1].contains("什么是军考"));
        // The full text handed to onComplete must equal the chunks received, in order, so no chunk
        // is lost or repeated.
        assertEquals(done[1], chunks.toString());
    }

    @Test
    public void permissionListenerHearsTheRequestResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        MPermissionUtils.OnPermissionListener listener = new MPermissionUtils.OnPermissionListener() {
            public void onPermissionGranted() {
                heard.add("granted");
            }

            public void onPermissionDenied() {
                heard.add("denied");
            }
        };
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // The permission is not yet granted, so the request itself reports nothing; the result
        // arrives later through onRequestPermissionsResult.
        MPermissionUtils.requestPermissionsResult(activity, 1, storage, listener);
        assertTrue(heard.isEmpty());
        MPermissionUtils.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        // Once granted, the same request answers at once with granted, giving the order "denied",
        // then "granted".
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MPermissionUtils.requestPermissionsResult(activity, 1, storage, listener);
        assertEquals(Arrays.asList("denied", "granted"), heard);
    }

    @Test
    public void privacyDialogAnswersOnlyThroughItsButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> which = new ArrayList<>();
        StartDialog.Builder builder = new StartDialog.Builder(activity);
        builder.setTitle("服务协议和隐私政策");
        builder.setPositiveButton("同意并继续", new StartDialog.OnClickListener() {
            public void onClick(View view, StartDialog dialog, int w) {
                which.add(w);
            }
        });
        builder.setNegativeButton("不同意", null);
        StartDialog dialog = builder.show();
        // The back key must not close the dialog; only its buttons answer it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_custom_dialog_positive).performClick();
        // The positive button passes 1 as its which value and closes the dialog.
        assertEquals(Arrays.asList(1), which);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadsAreDeletedUnderTheSdRootAndRepeatTapsAreFiltered() throws Exception {
        // A temporary folder stands in for the SD root that the deletions resolve against.
        File root = Files.createTempDirectory("sd").toFile();
        File video = new File(root, "v1.mp4");
        File other = new File(root, "v2.mp4");
        File book = new File(root, "yuedu/a.pdf");
        book.getParentFile().mkdirs();
        assertTrue(video.createNewFile() && other.createNewFile() && book.createNewFile());
        DataCleanManager.delete(root.getPath(), false, "v1.mp4");
        // A name starting with a slash removes a whole folder with its files, while the plain file
        // name removes just that file; v2.mp4 stays.
        DataCleanManager.delete(root.getPath(), false, "/yuedu");
        assertFalse(video.exists() || book.getParentFile().exists());
        assertTrue(other.exists());

        // The first tap with a key passes, an immediate repeat with the same key is filtered, and
        // a new key passes, so the filter is kept per key.
        assertFalse(AntiShake.check("order"));
        assertTrue(AntiShake.check("order"));
        assertFalse(AntiShake.check("other"));
    }

    @Test
    public void orderChangesReachRegisteredListenersOnly() {
        final List<String> heard = new ArrayList<>();
        IListener listener = new IListener() {
            public void notifyAllActivity(int type, String message1, String message2) {
                // The type and first message are joined, so one heard broadcast reads "1status".
                heard.add(type + message1);
            }
        };
        ListenerManager.getInstance().registerListtener(listener);
        ListenerManager.getInstance().sendBroadCast(1, "status", "msg");
        ListenerManager.getInstance().unRegisterListener(listener);
        // This broadcast comes after unregistering, so only the first one is heard.
        ListenerManager.getInstance().sendBroadCast(1, "status", "msg");
        assertEquals(Arrays.asList("1status"), heard);
    }
}
