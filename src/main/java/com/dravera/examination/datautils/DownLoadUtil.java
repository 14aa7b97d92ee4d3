package com.dravera.examination.datautils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Download engine of the cache screens: fetches the file named by downLoadurl into the folder
 * given to the constructor (folder + name, so the folder ends with a separator), resuming from the
 * bytes already on disk. The listener hears on the main thread the total size, the bytes written
 * so far and the end. One file is fetched once: start() on a file that is already coming (from any
 * instance) only hands its callbacks to this instance. With -Dokgo.host set the request goes to
 * that base, keeping the path, as the app's other requests do.
 */
public class DownLoadUtil {
    public interface OnDownloadListener {
        void downloadStart(int fileSize);

        void downloadProgress(int downloadedSize);

        void downloadEnd();
    }

    private static final Map<String, Task> RUNNING = new HashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String dir;
    private String name, url;
    private OnDownloadListener listener;

    /** threadCount: the screens ask for 1; the file comes over one connection. */
    public DownLoadUtil(int threadCount, String dir, Context context) {
        this.dir = dir;
    }

    public void downLoadurl(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    public void start() {
        synchronized (RUNNING) {
            Task t = RUNNING.get(dir + name);
            if (t == null) {
                t = new Task(dir + name, url);
                RUNNING.put(t.path, t);
            }
            t.paused = false;
            t.owner = this;
            if (!t.isAlive()) t.start();
        }
    }

    public void pause() {
        synchronized (RUNNING) {
            Task t = RUNNING.get(dir + name);
            if (t != null) t.paused = true;
        }
    }

    private static final class Task extends Thread {
        final String path, url;
        final Handler main = new Handler(Looper.getMainLooper());
        volatile DownLoadUtil owner;
        volatile boolean paused;

        Task(String path, String url) {
            this.path = path;
            this.url = url;
        }

        @Override
        public void run() {
            File file = new File(path);
            file.getParentFile().mkdirs();
            long have = file.length();
            HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
            String host = System.getProperty("okgo.host");
            if (host != null && !host.isEmpty()) {
                HttpUrl base = HttpUrl.get(host);
                target.scheme(base.scheme()).host(base.host()).port(base.port());
            }
            Request request = new Request.Builder().url(target.build()).header("Range", "bytes=" + have + "-").build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (response.code() == 416) {
                    postStart(have);
                    post(have, true);
                    return;
                }
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                if (response.code() != 206) have = 0;
                postStart(have + response.body().contentLength());
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file, have > 0)) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        have += n;
                        synchronized (RUNNING) {
                            if (paused) {
                                RUNNING.remove(path);
                                return;
                            }
                        }
                        post(have, false);
                    }
                }
                post(have, true);
            } catch (IOException | RuntimeException e) {
                Log.e("DownLoadUtil", url, e);
            } finally {
                synchronized (RUNNING) {
                    if (RUNNING.get(path) == this) RUNNING.remove(path);
                }
            }
        }

        private void postStart(final long total) {
            main.post(() -> {
                if (owner.listener != null) owner.listener.downloadStart((int) total);
            });
        }

        private void post(final long size, final boolean end) {
            main.post(() -> {
                OnDownloadListener l = owner.listener;
                if (l == null) return;
                l.downloadProgress((int) size);
                if (end) l.downloadEnd();
            });
        }
    }
}
