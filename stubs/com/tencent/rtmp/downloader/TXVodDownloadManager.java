// Stand-in for the Tencent LiteAV downloader's com.tencent.rtmp.downloader.TXVodDownloadManager
// (not served): downloads the URL it is given, as it stands (no HLS unpacking), through OkHttp
// under the okgo.host setting, into the file getPlayPath() names: tp_dp_file/<name>/<name> (name:
// the URL's last segment, where the app's callers lock, play and delete it) in the folder set with
// TXPlayerGlobalSetting.setCacheFolderPath (else java.io.tmpdir). The listener hears of it on the
// main thread. Tasks are kept in memory for the process.
package com.tencent.rtmp.downloader;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.tencent.rtmp.TXPlayerGlobalSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class TXVodDownloadManager {
    private static final TXVodDownloadManager INSTANCE = new TXVodDownloadManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TXVodDownloadMediaInfo> tasks = new ArrayList<>();
    private final Map<TXVodDownloadMediaInfo, Call> calls = new HashMap<>();
    private Map<String, String> headers;
    private ITXVodDownloadListener listener;

    public static TXVodDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setListener(ITXVodDownloadListener listener) {
        this.listener = listener;
    }

    public synchronized List<TXVodDownloadMediaInfo> getDownloadMediaInfoList() {
        return new ArrayList<>(tasks);
    }

    public synchronized TXVodDownloadMediaInfo getDownloadMediaInfo(String url, long preferredResolution, String userName) {
        for (TXVodDownloadMediaInfo info : tasks) {
            if (info.url.equals(url) && info.preferredResolution == preferredResolution && String.valueOf(info.userName).equals(String.valueOf(userName))) {
                return info;
            }
        }
        return null;
    }

    public TXVodDownloadMediaInfo startDownload(TXVodDownloadDataSource dataSource) {
        // Always null in this stub, which downloads by URL only; the SDK's manager starts a
        // download of the file-ID source it is given.
        return null;
    }

    public synchronized TXVodDownloadMediaInfo startDownloadUrl(String url, long preferredResolution, String userName) {
        TXVodDownloadMediaInfo info = getDownloadMediaInfo(url, preferredResolution, userName);
        if (info == null) {
            String folder = TXPlayerGlobalSetting.getCacheFolderPath();
            if (folder == null) folder = System.getProperty("java.io.tmpdir");
            String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
            info = new TXVodDownloadMediaInfo(url, preferredResolution, userName,
                    new File(folder, "tp_dp_file/" + name + "/" + name).getPath());
            tasks.add(info);
        }
        if (info.state == 1 || info.state == 4) return info;
        final TXVodDownloadMediaInfo task = info;
        okhttp3.Request.Builder request;
        try {
            request = OkGo.request(HttpUrl.get(url));
        } catch (IllegalArgumentException e) {
            error(task, -5003, "invalid url");
            return task;
        }
        if (headers != null) for (Map.Entry<String, String> h : headers.entrySet()) request.header(h.getKey(), h.getValue());
        task.state = 1;
        post(() -> listener.onDownloadStart(task));
        Call call = OkGo.getOkHttpClient().newCall(request.build());
        calls.put(task, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (task.state == 2) post(() -> listener.onDownloadStop(task));
                else error(task, -5005, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        error(task, -5005, "HTTP " + r.code());
                        return;
                    }
                    task.size = r.body().contentLength();
                    File file = new File(task.playPath);
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            task.downloaded += n;
                            post(() -> listener.onDownloadProgress(task));
                        }
                    }
                    task.size = task.downloaded;
                    task.state = 4;
                    post(() -> listener.onDownloadFinish(task));
                } catch (IOException e) {
                    if (task.state == 2) post(() -> listener.onDownloadStop(task));
                    else error(task, -5005, String.valueOf(e.getMessage()));
                }
            }
        });
        return task;
    }

    public synchronized boolean stopDownload(TXVodDownloadMediaInfo info) {
        if (info == null || info.state != 1) return false;
        info.state = 2;
        calls.remove(info).cancel();
        return true;
    }

    private void error(TXVodDownloadMediaInfo task, int code, String msg) {
        task.state = 3;
        post(() -> listener.onDownloadError(task, code, msg));
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) r.run();
        });
    }
}
