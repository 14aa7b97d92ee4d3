/*
 * Robolectric test of the chapter downloader against the test backend. The first 1000 bytes of the
 * served file are written as a part file, and then a DownLoadUtil fetches that name from the media
 * URL. Its listener records the sizes and, when the download ends, writes the finished path into a
 * queue row stored through DBDao. The test polls the main looper until that row counts as finished
 * for user u1, then checks the sizes, the file's bytes and the stored path.
 */
package com.dravera.examination.players;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.dravera.examination.databean.DownloadingBean;
import com.dravera.examination.datautils.DownLoadUtil;
import com.dravera.examination.db.DBDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.BackendServer;
import server.MediaHandler;

/** The cache queue's engine fetches a chapter from its URL and the queue row records it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoDownloadTest {
    @Test
    public void resumesAPartFileFromTheServerAndTheRowRecordsTheFinishedFile() throws Exception {
        // Starts the backend so that the media URL is answered with the same bytes that
        // MediaHandler returns below.
        BackendServer.startForTests();
        Context ctx = RuntimeEnvironment.getApplication();
        String dir = ctx.getExternalFilesDir(null) + "/video/";
        byte[] served = MediaHandler.bytes("/video/41-1-sd.mp4");
        new File(dir).mkdirs();
        // Only the first 1000 bytes are written, yet both reported sizes are asserted to equal the
        // full served length.
        try (FileOutputStream part = new FileOutputStream(dir + "tx11.mp4")) {
            part.write(served, 0, 1000);
        }
        final DBDao dao = new DBDao(ctx);
        dao.openDataBase();
        // The queue row for user u1 has txVideoId tx11, which matches the part file's name.
        final DownloadingBean row = new DownloadingBean("7", "课程", "", "https://media.exam-app.example/video/41-1-sd.mp4", "",
                "第1节", 11, "tx11", 1, 0, "", 0, 0, 1, "u1", "2099-12-31", "");
        final long id = dao.insertData(row);
        final int[] size = new int[2];
        DownLoadUtil d = new DownLoadUtil(1, dir, ctx);
        d.downLoadurl("tx11.mp4", row.networkUrl);
        d.start();
        // The listener is attached after start(), so the test relies on no callback arriving
        // before this line; the loop below idles the main looper while it waits.
        d.setOnDownloadListener(new DownLoadUtil.OnDownloadListener() {
            public void downloadStart(int fileSize) {
                size[0] = fileSize;
            }

            public void downloadProgress(int downloadedSize) {
                size[1] = downloadedSize;
            }

            public void downloadEnd() {
                // Rebuilds the local path from the directory and txVideoId, giving dir +
                // "tx11.mp4", the file the download wrote.
                row.localUrl = dir + row.txVideoId + ".mp4";
                row.cStatus = 1;
                row.downStatus = 0;
                dao.updateData(id, row);
            }
        });
        // Polls every 20 ms for at most 10 s, idling the main looper on each pass, until
        // isDataExist finds a finished row for u1. On timeout, the assertions below fail instead.
        for (long end = System.currentTimeMillis() + 10_000; !dao.isDataExist("u1", 1) && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(served.length, served.length), Arrays.asList(size[0], size[1]));
        assertArrayEquals(served, Files.readAllBytes(new File(dir + "tx11.mp4").toPath()));
        List<DownloadingBean> done = dao.queryDataStatus("u1", 1);
        assertEquals(dir + "tx11.mp4", done.get(0).getLocalUrl());
    }
}
